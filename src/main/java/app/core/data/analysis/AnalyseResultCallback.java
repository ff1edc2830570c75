package app.core.data.analysis;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;

import java.util.UUID;

import app.api.SyncRepository;
import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.model.pojo.SmartNotesResponse;
import su.valvitro.memorieskeeper.services.TextAnalyseService;

/**
 * TextAnalyseService's counterpart of app.sync.TextAnalyseCallback. The result goes out on the
 * service's action in the form TextAnalyseService.AnalyseReceiver reads: found smart notes as
 * status 1004 / code 3001 with the notes' JSON as message (also under "content", with the file id
 * under "id" and the analysed text under "text"), a failure as status 1002 with the error message.
 * Either way the service is stopped afterwards.
 */
public final class AnalyseResultCallback implements SyncRepository.SmartNotesCallback {

    public final File file;
    public final Context context;
    public final TextAnalyseService service;
    public final String text;
    public final UUID fileId;

    public AnalyseResultCallback(File file, Context context, TextAnalyseService service, String text, UUID fileId) {
        this.file = file;
        this.context = context;
        this.service = service;
        this.text = text;
        this.fileId = fileId;
    }

    @Override
    public void onSmartNotesLoaded(SmartNotesResponse response) {
        String notes = new Gson().toJson(response.getSmartNotes());
        Intent intent = new Intent("su.valvitro.memorieskeeper.services.TextAnalyseService");
        intent.putExtra("status", 1004);
        intent.putExtra("code", 3001);
        intent.putExtra("message", notes);
        intent.putExtra("content", notes);
        intent.putExtra("id", fileId.toString());
        intent.putExtra("text", text);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        TextAnalyseService.Companion.stop(service);
    }

    @Override
    public void onError(Throwable error) {
        Intent intent = new Intent("su.valvitro.memorieskeeper.services.TextAnalyseService");
        intent.putExtra("status", 1002);
        intent.putExtra("message", String.valueOf(error.getMessage()));
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        TextAnalyseService.Companion.stop(service);
    }
}
