/*
 * Runs data sync as a foreground Android service. start sends an intent with task TASK_SYNC and
 * the hard_refresh flag; onStartCommand then posts the ongoing notification and, for that task,
 * calls startSync. startSync installs a new NetCryptoSyncHelper on the shared syncManager, uploads
 * any stored response sync session and broadcasts status 1001. It then attaches the result
 * listener and a session callback seeded with the last sync time. refreshTokenAndRetry either
 * schedules token refresh work or stops the service, and the other dependencies arrive lazily
 * through the provider classes.
 */
package su.valvitro.memorieskeeper.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import i0.u.g;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.List;
import java.util.concurrent.TimeUnit;

import m.a.a.c;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.crypto.NetCryptoSyncHelper;
import app.crypto.SyncSessionErrorHandler;
import app.crypto.SyncSessionSuccessHandler;
import app.files.RealmManager;
import app.files.FileManager;
import app.ui.dispatch.ResultCallback;
import app.files.FileRepository;
import app.modules.main.service.RefreshTokenResultCallback;
import app.modules.main.service.SaveFromServerTransaction;
import app.modules.main.service.SyncResultListener;
import storage.RealmInstances;
import app.api.SyncRepository;
import app.api.SyncSessionCallback;
import app.api.ApiClient;

import su.valvitro.memorieskeeper.R;
import su.valvitro.memorieskeeper.model.SyncSession;
import su.valvitro.memorieskeeper.model.pojo.SyncSessionResponse;
import su.valvitro.memorieskeeper.net.webauth.token.RefreshTokenWorker;
import su.valvitro.memorieskeeper.view.activity.AContainerMainNew;

public final class SyncService2 extends Service implements m.a.f.a {

    /**
     * Used both to create the channel and to build the notification; on API 26 and later the two
     * must match for the notification to post.
     */
    public final String channelId = "Sync Service";
    /**
     * These fields are Lazy, so each lookup happens on the first getValue and not at construction;
     * each provider receives this service as its component and so goes through E().
     */
    public final Lazy syncSessionRepositoryLazy = b.r.a.b_2.W(new SyncSessionRepositoryProvider(this, "", null, m.a.a.e.b_2.a));
    public final Lazy settingsStoreLazy = b.r.a.b_2.W(new SettingsStoreProvider(this, "", null, m.a.a.e.b_2.a));
    public final Lazy netCryptoHelperLazy = b.r.a.b_2.W(new NetCryptoHelperProvider(this, "", null, m.a.a.e.b_2.a));
    public final ApiClient webAuthClient = new ApiClient();
    /**
     * Its value comes from events.EventBus.getInstance() and is cast to events.EventBus when
     * refreshTokenAndRetry subscribes.
     */
    public final Lazy workManagerLazy = b.r.a.b_2.W(WorkManagerProvider.INSTANCE);
    /**
     * There is one SyncRepository for each service instance; every startSync call replaces its
     * netCryptoSyncHelper and listener, so a later request overwrites the callbacks of an earlier
     * one.
     */
    public final SyncRepository syncManager = new SyncRepository();



    /**
     * Returning null means clients cannot bind; the service is driven only through start commands.
     */
    @Override
    @Nullable
    public IBinder onBind(@NotNull Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        return null;
    }


    /**
     * Opens a local Realm through its own RealmManager and hands realm.p0 a
     * SaveFromServerTransaction that carries the list, the key value, the context and the
     * listener. The manager is closed on both the normal and the throwing path, and the Throwable
     * is rethrown.
     */
    public final void saveFromServer(@NotNull List result, int decodedPrivateKey, @NotNull SyncService2 context, @NotNull SyncFinishedListener saveFromServerListener) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(saveFromServerListener, "saveFromServerListener");
        RealmManager realmManager = new RealmManager();
        Realm realm = realmManager.openLocalInstance();
        try {
            realm.p0(new SaveFromServerTransaction(result, decodedPrivateKey, context, saveFromServerListener));

            realmManager.close();
        } catch (Throwable th) {
            realmManager.close();
            throw th;
        }
    }


    /**
     * Branches on g.b applied to the code's text and 401: a true result schedules token refresh,
     * and a false one stops this service. String.valueOf turns a null code into the text null
     * instead of throwing.
     */
    public final void refreshTokenAndRetry(@Nullable String code, int decodedPrivateKey, boolean msgFromServer, @NotNull SyncService2 context) {
        PeriodicWorkRequest refreshTokenRequest;
        Intrinsics.checkNotNullParameter(context, "context");
        if (g.b(String.valueOf(code), "401", false, 2)) {
            Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build();
            Intrinsics.checkNotNullExpressionValue(constraints, "Builder()\n              \u2026\n                .build()");
            // The refresh worker repeats every hour and, because of the constraints, runs only
            // while a network connection is available.
            PeriodicWorkRequest.Builder requestBuilder = new PeriodicWorkRequest.Builder(RefreshTokenWorker.class, 1L, TimeUnit.HOURS);
            requestBuilder.setConstraints(constraints);
            WorkRequest workRequest = requestBuilder.build();
            Intrinsics.checkNotNullExpressionValue(workRequest, "Builder(RefreshTokenWork\u2026                 .build()");
            refreshTokenRequest = (PeriodicWorkRequest) workRequest;
            WorkManagerImpl workManager = WorkManagerImpl.getInstance();
            if (workManager != null) {
                // Unique work named mk-refresh-token-work with REPLACE means a repeated call swaps
                // out the scheduled refresh and does not stack a second one. The subscribe call
                // registers RefreshTokenResultCallback under refresh_token and result, and the
                // return skips the stopService below.
                workManager.enqueueUniquePeriodicWork("mk-refresh-token-work", androidx.work.ExistingPeriodicWorkPolicy.REPLACE, refreshTokenRequest);
                ((events.EventBus) workManagerLazy.getValue()).subscribe("refresh_token", "result", new RefreshTokenResultCallback(this, decodedPrivateKey, msgFromServer, context));
                return;
            }
            // Reached only when WorkManagerImpl.getInstance() returns null; in that case nothing
            // is enqueued or subscribed.
            throw new IllegalStateException("WorkManager is not initialized properly.  The most likely cause is that you disabled WorkManagerInitializer in your manifest but forgot to call WorkManager#initialize in your Application#onCreate or a ContentProvider.");
        }
        Intrinsics.checkNotNullParameter(context, "context");
        context.stopService(new Intent(context, SyncService2.class));
    }

    /**
     * Order matters: the helper is installed first, because the session lookup and the final
     * callback assignment both read it back through manager.netCryptoSyncHelper and throw an
     * uninitialized-property exception if it is null.
     */
    public final void startSync(int task, boolean hardRefresh, @NotNull SyncService2 context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SyncRepository manager = this.syncManager;
        manager.netCryptoSyncHelper = new NetCryptoSyncHelper();
        RealmManager realmManager = new RealmManager();
        realmManager.openLocalInstance();
        NetCryptoSyncHelper cryptoSyncHelper = manager.netCryptoSyncHelper;
        if (cryptoSyncHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("netCryptoSyncHelper");
            throw null;
        }
        FileManager syncDataRepository = (FileManager) cryptoSyncHelper.fileManager.getValue();
        Realm localRealm = syncDataRepository.getRealmManager().openLocalInstance();
        localRealm.p0(new ResultCallback(3, syncDataRepository, localRealm));
        FileRepository syncSessionRepository = (FileRepository) cryptoSyncHelper.fileRepository.getValue();
        // Only a stored session of TYPE_RESPONSE triggers the upload; with none, the method goes
        // straight on to closing the manager and broadcasting.
        SyncSession session = syncSessionRepository.findSyncSession(SyncSession.TYPE_RESPONSE);
        if (session != null) {
            String publicKey = session.getPublicKey();
            SyncSessionResponse response = new SyncSessionResponse(publicKey);
            ApiClient client = cryptoSyncHelper.apiClient;
            // With token abc the header is Bearer abc; with no token the request is still sent,
            // with an empty header.
            String authorization = client.getSession().getToken() != null ? "Bearer " + client.getSession().getToken() : "";
            // The request runs on the io scheduler and its handlers run on the main thread; the
            // call returns at once, so the broadcast and listener setup below do not wait for the
            // server.
            client.getApi().sendSyncSession(authorization, response)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SyncSessionSuccessHandler(cryptoSyncHelper), new SyncSessionErrorHandler(cryptoSyncHelper));
        }
        // Closes only the manager opened at the top; syncRealmManager is opened below and handed
        // on without being closed in this method.
        realmManager.close();
        // The local broadcast uses the class name as its action, carries the task and status 1001,
        // and reaches receivers in this process only.
        Intent intent = new Intent("su.valvitro.memorieskeeper.services.SyncService2");
        intent.putExtra("task", task);
        intent.putExtra("status", 1001);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        SyncResultListener syncResultListener = new SyncResultListener(this, hardRefresh, task, context);
        // Replaces any listener left by an earlier call; the new one carries hardRefresh, task and
        // context.
        manager.listener = syncResultListener;
        RealmManager syncRealmManager = new RealmManager();
        syncRealmManager.openLocalInstance();
        // A LongRef is a mutable box, so SyncSessionCallback shares this cell and does not get a
        // copy. For example, a stored time of 5000 stays 5000 on a normal sync and becomes 0 when
        // hardRefresh is true.
        Ref.LongRef lastSyncTime = new Ref.LongRef();
        lastSyncTime.element = ((RealmInstances) manager.fileDao.getValue()).getLastSyncTime();
        // Hard refresh resets the last sync time.
        if (hardRefresh) {
            lastSyncTime.element = 0L;
        }
        SyncSessionCallback sessionCallback = new SyncSessionCallback(manager, syncRealmManager, lastSyncTime);
        NetCryptoSyncHelper callbackHelper = manager.netCryptoSyncHelper;
        if (callbackHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("netCryptoSyncHelper");
            throw null;
        }
        callbackHelper.syncSessionCallback = sessionCallback;
    }

    /**
     * A null intent leaves task and hardRefresh null, and a missing task extra gives -1; in both
     * cases the notification is still posted but no sync starts.
     */
    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        Integer task;
        Boolean hardRefresh;
        NotificationChannel notificationChannel;
        if (intent == null) {
            task = null;
        } else {
            task = intent.getIntExtra("task", -1);
        }
        if (intent == null) {
            hardRefresh = null;
        } else {
            hardRefresh = intent.getBooleanExtra("hard_refresh", false);
        }

        if (Build.VERSION.SDK_INT >= 26) {
            // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT; creating a channel that
            // already exists has no effect, so this can run on every start.
            notificationChannel = new NotificationChannel(channelId, "Sync notifications", 3);
            NotificationManager manager = (NotificationManager) getSystemService(NotificationManager.class);
            Intrinsics.checkNotNull(manager);
            manager.createNotificationChannel(notificationChannel);
        }
        PendingIntent pendingIntentWithBackStack = PendingIntent.getActivity(this, 0, new Intent(this, AContainerMainNew.class), 335544320);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
        builder.setContentTitle("Sync in progress...");
        builder.setSmallIcon(R.drawable.ic_baseline_sync_24);
        builder.setContentIntent(pendingIntentWithBackStack);
        Notification notification = builder.build();
        Intrinsics.checkNotNullExpressionValue(notification, "Builder(this, CHANNEL_ID\u2026ent)\n            .build()");
        // Runs before any sync work and for every task, because a service launched through
        // startForegroundService must reach startForeground promptly.
        startForeground(900012, notification);
        if (task != null && task.intValue() == TASK_SYNC) {
            // The unboxing cannot meet null here, because a non-null task means the intent was
            // non-null and hardRefresh was read from it too.
            startSync(task.intValue(), (boolean) hardRefresh, this);
        }
        // 2 is Service.START_NOT_STICKY, so the system does not recreate the service by itself
        // after killing it.
        return 2;
    }


    /**
     * The provider classes call E() on this service, so all their lookups go through whatever
     * b.r.a.b_2.H() returns.
     */
    @Override
    public c E() {
        return b.r.a.b_2.H();
    }


    /**
     * Passed through saveFromServer into SaveFromServerTransaction.
     */
    public interface SyncFinishedListener {

        void onFinished();
    }

    public SyncService2() {
    }

    static {
        // TASK_SYNC is fixed at 0; start writes it into the intent and onStartCommand compares the
        // task extra against it, so any other value, including the default -1, starts nothing.
        TASK_SYNC = 0;
    }





    /**
     * The extras use the same keys, task and hard_refresh, that onStartCommand reads back.
     */
    public static final void start(@NotNull Context context, boolean hardRefresh, @NotNull String whoCall) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(whoCall, "whoCall");
        Intent intent = new Intent(context, SyncService2.class);
        intent.putExtra("task", SyncService2.TASK_SYNC);
        intent.putExtra("hard_refresh", hardRefresh);
        ContextCompat.startForegroundService(context, intent);
    }

    public static final int TASK_SYNC;
}
