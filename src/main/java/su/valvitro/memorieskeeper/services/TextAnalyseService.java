/*
 * Runs a foreground service that sends a file's current text for analysis over the network and
 * reports progress through local broadcasts. Launcher.start is the entry point: private files are
 * first copied by FileManager and the service is started from StartCallback, while other files
 * start it directly, in both cases with the file id and the text as extras. onStartCommand posts
 * the foreground notification and calls startAnalysis, which returns early unless the user is
 * authorized, smart notes are enabled and the file exists. Otherwise it builds an AnalyzeFile
 * request, registers AnalyseResultCallback on syncManager and hands the JSON to AnalyzeFileRequest
 * once the network session key arrives. AnalyseReceiver turns the status broadcasts back into
 * AnalyseListener calls.
 */
package su.valvitro.memorieskeeper.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import app.core.data.analysis.AnalyseResultCallback;
import app.files.FileManager;
import app.files.RealmManager;
import app.files.FileRepository;
import storage.SessionHolder2;
import storage.SessionHolder;
import app.api.SyncErrorCallback;
import app.api.AnalyzeFileRequest;
import app.api.SyncRepository;

import com.google.gson.Gson;

import androidx.core.app.NotificationCompat;

import io.realm.Realm;

import java.util.Calendar;
import java.util.Objects;
import java.util.UUID;

import su.valvitro.memorieskeeper.R;
import su.valvitro.memorieskeeper.model.Dictionary;
import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.model.SyncSession;
import su.valvitro.memorieskeeper.model.pojo.AnalyzeFile;
import su.valvitro.memorieskeeper.view.activity.AContainerMainNew;

public final class TextAnalyseService extends Service implements m.a.f.a {

    public interface AnalyseListener {

        void onStarted();

        void onCompleted();

        void onCompletedWithMessage(String message);

        void onFailed(String message);
    }

    public static final class AnalyseReceiver extends BroadcastReceiver {

        public final AnalyseListener listener;

        public AnalyseReceiver(AnalyseListener listener) {
            this.listener = listener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing status or code defaults to 0, which matches no case, so such a broadcast
            // is ignored; a missing message becomes the empty string, so listeners never receive
            // null.
            int status = intent.getIntExtra("status", 0);
            int code = intent.getIntExtra("code", 0);
            String message = intent.getStringExtra("message");
            if (message == null) message = "";

            // 1001 and 1002 fire whatever the code is, while 1003 and 1004 need code 3001. For
            // example, status 1004 with code 3001 and message "done" calls
            // onCompletedWithMessage("done"), but the same status with code 0 does nothing.
            switch (status) {
                case 1001:
                    listener.onStarted();
                    break;
                case 1002:
                    listener.onFailed(message);
                    break;
                case 1003:
                    if (code == 3001) {
                        listener.onCompleted();
                    }
                    break;
                case 1004:
                    if (code == 3001) {
                        listener.onCompletedWithMessage(message);
                    }
                    break;
            }
        }
    }

    /**
     * Used both to create the channel and to build the notification, which ties the notification
     * to that channel.
     */
    public final String channelId = "Text Analyse Service";

    /**
     * Each provider receives this service as its component, so its lookup reads the container from
     * E() below; this one and featureLazy yield the SessionHolder2 and SessionHolder that gate
     * startAnalysis.
     */
    public final i0.b_2 settingsLazy = b.r.a.b_2.W(new SettingsProvider(this, "", null, m.a.a.e.b_2.a));
    public final i0.b_2 defaultLazy = b.r.a.b_2.W(InstanceFactory.INSTANCE);
    public final i0.b_2 sessionRepoLazy = b.r.a.b_2.W(new SessionRepoProvider(this, "", null, m.a.a.e.b_2.a));
    /**
     * Holds the result callback, the pending listener, the network client and the session DAO that
     * startAnalysis works with.
     */
    public final SyncRepository syncManager = new SyncRepository();
    public final i0.b_2 featureLazy = b.r.a.b_2.W(new ConfigProvider(this, "", null, m.a.a.e.b_2.a));
    public final i0.b_2 fileRepoLazy = b.r.a.b_2.W(new FileRepoProvider(this, "", null, m.a.a.e.b_2.a));
    public final RealmManager sessionHelper = new RealmManager();

    /**
     * Must stay above the static block: static fields initialize in text order, and
     * SyncRepoProvider receives Companion as its component.
     */
    public static final Launcher Companion = new Launcher();

    public static final i0.b_2<FileManager> syncRepoLazy;

    static {
        m.a.a.e.b_2 parameters = m.a.a.e.b_2.a;
        // Kept static because Launcher.start has no service instance to read from; Companion's E()
        // returns the same container as the service's E().
        syncRepoLazy = b.r.a.b_2.W(new SyncRepoProvider(Companion, "", null, parameters));
    }

    public static final class Launcher implements m.a.f.a {

        @Override
        public m.a.a.c E() {
            return b.r.a.b_2.H();
        }

        // Either syncs the file first and starts the service from the callback, or starts it right away.
        public final void start(Context context, File file,
                String currentText, boolean isPrivate) {
            // For private files the service is started only from StartCallback.onSuccess, so a
            // failed copy leaves it unstarted.
            if (isPrivate) {
                syncRepoLazy.getValue().copyFileAsync(file, false, new StartCallback(context, currentText, file));
            } else {
                Intent intent = new Intent(context, TextAnalyseService.class);
                // The keys must match those that onStartCommand reads and that StartCallback sets.
                intent.putExtra("current_text_key", currentText);
                intent.putExtra("file_id_key", file.getId().toString());
                androidx.core.content.ContextCompat.startForegroundService(context, intent);
            }
        }

        /**
         * Stopping the service also removes the foreground notification posted in onStartCommand.
         */
        public final void stop(Context context) {
            context.stopService(new Intent(context, TextAnalyseService.class));
        }

    }

    public final void startAnalysis(Context context, UUID uuid, String currentText) {
        // Both the 1001 broadcast and the 1003 broadcast with code 3001 go out before any check
        // below, so a registered AnalyseReceiver calls onStarted and then onCompleted even when
        // this method returns early.
        Intent startIntent = new Intent("su.valvitro.memorieskeeper.services.TextAnalyseService");
        startIntent.putExtra("status", 1001);
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(startIntent);

        Intent completedIntent = new Intent("su.valvitro.memorieskeeper.services.TextAnalyseService");
        completedIntent.putExtra("status", 1003);
        completedIntent.putExtra("code", 3001);
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(completedIntent);

        // This Realm is closed on every exit path before the network step; copyFromRealm below
        // detaches the file, so it stays readable after the close.
        Realm manager = sessionHelper.openLocalInstance();

        // If the user is not authorized or smart notes are turned off, the analysis ends silently.
        if (!((SessionHolder) featureLazy.getValue()).isAuthorized() || !((SessionHolder2) settingsLazy.getValue()).isSmartNotesEnabled()) {
            manager.close();
            return;
        }

        // Null means the id names no stored file, so nothing is sent.
        File file = ((FileRepository) fileRepoLazy.getValue()).findFileById(uuid);
        if (file == null) {
            manager.close();
            return;
        }

        File uploadedFile = manager.copyFromRealm(file);
        manager.close();
        AnalyzeFile analyzeFile = new AnalyzeFile();
        analyzeFile.setFileId(uploadedFile.getId());
        analyzeFile.setParentId(uploadedFile.getParentId());
        analyzeFile.setRootId(uploadedFile.getRootId());
        analyzeFile.setText(currentText);

        // The language code comes from the stored dictionary, or is "en" when there is none.
        Dictionary dictionary = ((FileRepository) fileRepoLazy.getValue()).getDictionary();
        if (dictionary != null) {
            analyzeFile.setLangCode(dictionary.getLanguageCode());
        } else {
            analyzeFile.setLangCode("en");
        }

        // Time zone ID of the device default, e.g. "Europe/Moscow".
        analyzeFile.setTimeZone(Calendar.getInstance().getTimeZone().getID());

        AnalyseResultCallback analyseTask = new AnalyseResultCallback(uploadedFile, context, this, currentText, uuid);
        // Registered before the request is issued, so the result has a handler when it arrives.
        syncManager.callback = analyseTask;

        // Serialize the request and send it against a detached copy of the response session.
        RealmManager analyzeRealmProvider = new RealmManager();
        // A second Realm holder, left open here and passed to both the success handler and the
        // error handler below.
        analyzeRealmProvider.open();
        String json = new Gson().toJson(analyzeFile);
        Realm sessionRealm = analyzeRealmProvider.getRealm();
        FileRepository sessionRepository = syncManager.getSessionDao();
        SyncSession responseSession = sessionRepository.findSyncSession(SyncSession.TYPE_RESPONSE);
        // A missing response session throws NullPointerException here, before any request is made.
        Objects.requireNonNull(responseSession);
        SyncSession copiedSession = sessionRealm.copyFromRealm(responseSession);
        // A listener that is already waiting is completed before the new request starts.
        SyncRepository.SyncListener pendingTask = syncManager.listener;
        if (pendingTask != null) {
            pendingTask.onSyncComplete();
        }
        if (copiedSession != null) {
            // The session key is fetched on the io scheduler and both handlers run on the Android
            // main thread. On success, AnalyzeFileRequest receives the JSON, the detached session
            // and the second Realm holder; on failure, SyncErrorCallback receives that holder and
            // syncManager.
            syncManager.network.getSessionKey()
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(new app.ui4.FilterCallbackDispatcher(6, new AnalyzeFileRequest(syncManager, json, copiedSession, analyzeRealmProvider)),
                            new app.ui4.ActivityCallbackDispatcher(6, new SyncErrorCallback(analyzeRealmProvider, syncManager)));
        }
    }

    /**
     * Container that the instance providers resolve from; Launcher.E makes the same call.
     */
    @Override
    public m.a.a.c E() {
        return b.r.a.b_2.H();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The extras come from Launcher.start or StartCallback, and the id must be in
        // UUID.toString form.
        UUID fileUuid = UUID.fromString(intent == null ? null : intent.getStringExtra("file_id_key"));
        String currentText = intent == null ? null : intent.getStringExtra("current_text_key");

        // Notification channels exist only from Android O; on earlier versions NotificationCompat
        // ignores the channel id.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = new NotificationChannel(channelId, "Text analyse notifications", NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = getSystemService(NotificationManager.class);
            Objects.requireNonNull(manager);
            manager.createNotificationChannel(serviceChannel);
        }

        Intent notificationIntent = new Intent(this, AContainerMainNew.class);
        // Tapping the notification opens AContainerMainNew; FLAG_IMMUTABLE is required for
        // PendingIntents on Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder notification = new NotificationCompat.Builder(this, channelId);
        notification.setContentTitle("Text analysis in progress...");
        notification.setSmallIcon(R.drawable.ic_text_analyse);
        notification.setContentIntent(pendingIntent);

        // Must follow startForegroundService promptly or the system raises an error, so it runs
        // before any analysis work.
        startForeground(900022, notification.build());

        // A missing text extra throws here, after the notification is already shown.
        Objects.requireNonNull(currentText);
        startAnalysis(this, fileUuid, currentText);

        // If the process is killed, the system does not recreate the service, so an interrupted
        // analysis is not retried.
        return Service.START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
