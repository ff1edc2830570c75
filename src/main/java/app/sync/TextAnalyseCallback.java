/*
 * Handles the result of a smart-notes request for one file on behalf of a TextAnalyseWorker. On
 * success it broadcasts the file id, the stored message, status 1002, code 3001 and the notes as
 * JSON from the worker's gson; on failure it broadcasts status 1004, code 3004 and the error
 * message. Both paths close the worker's realm manager after the broadcast. A failure whose
 * message contains 401 first schedules a periodic token refresh and subscribes a
 * RefreshTokenResultListener, built from the same worker, context, file and message, to the
 * refresh result.
 */
package app.sync;

import android.content.Context;
import android.content.Intent;

import app.api.SyncRepository;
import app.files.RefreshTokenResultListener;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import kotlin.Lazy;

import java.util.List;
import java.util.concurrent.TimeUnit;

import events.EventBus;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.model.SmartNote;
import su.valvitro.memorieskeeper.model.pojo.SmartNotesResponse;
import su.valvitro.memorieskeeper.net.webauth.token.RefreshTokenWorker;
import su.valvitro.memorieskeeper.services.TextAnalyseWorker;

public final class TextAnalyseCallback implements SyncRepository.SmartNotesCallback {
    public final TextAnalyseWorker worker;
    public final File file;
    public final String message;
    public final Context context;

    public TextAnalyseCallback(TextAnalyseWorker textAnalyseWorker, File file, String str, Context context) {
        this.worker = textAnalyseWorker;
        this.file = file;
        this.message = str;
        this.context = context;
    }

    @Override
    public final void onSmartNotesLoaded(SmartNotesResponse smartNotesResponse) {
        List<SmartNote> smartNotes = smartNotesResponse.getSmartNotes();
        Intent intent = new Intent("su.valvitro.memorieskeeper.services.TextAnalyseService");
        intent.putExtra("id", file.getId());
        intent.putExtra("code", 3001);
        intent.putExtra("message", message);
        // The notes list goes into the intent as one JSON string, since it travels as a string
        // extra.
        intent.putExtra("content", worker.gson.toJson(smartNotes));
        intent.putExtra("status", 1002);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        worker.realmManager.close();
    }

    @Override
    public final void onError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        // String.valueOf turns a null message into the text null, so the 401 check below works on
        // null too.
        String message = th.getMessage();
        Lazy uploaderLazy = TextAnalyseWorker.uploaderLazy;
        this.worker.getClass();
        // An authorization failure schedules a token refresh and retries once it is done
        if (StringUtils.contains(String.valueOf(message), "401", false)) {
            // The refresh work runs only while a network connection is available.
            Constraints.Builder builder = new Constraints.Builder();
            builder.setRequiredNetworkType(NetworkType.CONNECTED);
            Constraints constraints = builder.build();
            // Repeats every hour for as long as the unique work stays enqueued.
            WorkRequest workRequest = ((PeriodicWorkRequest.Builder) new PeriodicWorkRequest.Builder(RefreshTokenWorker.class, 1L, TimeUnit.HOURS).setConstraints(constraints)).build();
            Intrinsics.checkNotNullExpressionValue(workRequest, "Builder(RefreshTokenWork\u2026                 .build()");
            PeriodicWorkRequest periodicWork = (PeriodicWorkRequest) workRequest;
            // A fixed unique name with REPLACE means repeated 401 failures swap out the existing
            // refresh work instead of adding more copies.
            WorkManager.getInstance().enqueueUniquePeriodicWork("mk-refresh-token-work", ExistingPeriodicWorkPolicy.REPLACE, periodicWork);

            ((EventBus) worker.fallbackLazy.getValue()).subscribe("refresh_token", "result", new RefreshTokenResultListener(worker, context, file, this.message));
        }

        // Sent for every failure, 401 included; the message extra is the raw throwable message and
        // may be null.
        Intent intent = new Intent("su.valvitro.memorieskeeper.services.TextAnalyseService");
        intent.putExtra("status", 1004);
        intent.putExtra("code", 3004);
        intent.putExtra("message", th.getMessage());
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        worker.realmManager.close();
        th.printStackTrace();
    }
}
