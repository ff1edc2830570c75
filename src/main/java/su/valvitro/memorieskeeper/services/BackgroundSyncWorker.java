/*
 * Runs a background sync pass under WorkManager. Enqueuer schedules one unique, network-gated run
 * carrying hard_refresh and who_calls; doWork reads them back and, unless SessionHolder2 reports
 * sync disabled, calls runSync with task 0. runSync gives the shared SyncRepository a fresh
 * NetCryptoSyncHelper, posts the stored response-type SyncSession's public key over Rx, broadcasts
 * a local status intent, then installs a SyncProgressListener and a SyncSessionCallback seeded
 * with the last sync time. Dependencies come from factory-backed lazies resolved on first read;
 * refreshTokenAndRetry schedules an hourly token refresh and subscribes to an EventBus event to
 * retry.
 */
package su.valvitro.memorieskeeper.services;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;

import app.api.ApiClient;
import app.api.SyncRepository;
import app.api.SyncSessionCallback;
import app.crypto.NetCryptoSyncHelper;
import app.crypto.SyncSessionErrorHandler;
import app.crypto.SyncSessionSuccessHandler;
import app.files.FileManager;
import app.files.FileRepository;
import app.files.RealmManager;
import app.reactive.ErrorConsumer;
import app.reactive.SuccessConsumer;
import app.auth.SessionResponse;
import storage.RealmInstances;
import storage.SessionHolder2;
import app.sync.SyncCompleteCallback;
import app.sync.SyncRetryConsumer;
import app.ui.dispatch.ResultCallback;

import billing.AuthHeaders;

import kotlin.LazyKt;
import kotlin.Lazy;

import io.realm.g0_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Ref.LongRef;

import su.valvitro.memorieskeeper.model.SyncSession;
import su.valvitro.memorieskeeper.model.pojo.SyncSessionResponse;
import su.valvitro.memorieskeeper.net.webauth.token.RefreshTokenWorker;

public final class BackgroundSyncWorker extends Worker implements si.a_2 {
    /**
     * EventBus from ApiFactory; read only in refreshTokenAndRetry, to subscribe the retry
     * consumer.
     */
    public final Lazy apiLazy;
    /**
     * Resolves a FileRepository through AuthSessionFactory on the first getValue().
     */
    public final Lazy authSessionLazy;
    /**
     * Resolves a SessionHolder2; doWork reads it first, so the lookup happens once per worker
     * instance, on its first run.
     */
    public final Lazy connectivityLazy;
    /**
     * Resolves a RealmInstances through SyncSettingsFactory on the first read.
     */
    public final Lazy syncSettingsLazy;
    /**
     * Per-worker SyncRepository whose netCryptoSyncHelper and listener fields runSync overwrites
     * on every call.
     */
    public final SyncRepository cryptoSyncHelper;
    public final ApiClient syncApi;

    public static final class Enqueuer {
        /**
         * REPLACE under the fixed name "mkeeper-sync-work-ones" cancels any pending or running
         * instance, so rapid calls collapse into the latest one; the CONNECTED constraint holds
         * the run until a network is available. The map keys must match the ones doWork reads.
         */
        public static void enqueueOneTime(String whoCalls, boolean hardRefresh) {
            Constraints.Builder builder = new Constraints.Builder();
            builder.setRequiredNetworkType(NetworkType.CONNECTED);
            Constraints constraints = builder.build();
            HashMap hashMap = new HashMap();
            hashMap.put("hard_refresh", Boolean.valueOf(hardRefresh));
            hashMap.put("who_calls", whoCalls);
            OneTimeWorkRequest.Builder builder2 = new OneTimeWorkRequest.Builder(BackgroundSyncWorker.class);
            builder2.setConstraints(constraints);
            Data inputData = new Data(hashMap);
            // Serializing throws IllegalStateException when the payload exceeds WorkManager's Data
            // size limit, so an oversized whoCalls fails here, before anything is enqueued.
            Data.toByteArrayInternal(inputData);
            // input data of the work spec
            builder2.setInputData(inputData);
            WorkRequest request = builder2.build();
            OneTimeWorkRequest oneTimeWorkRequest = (OneTimeWorkRequest) request;
            WorkManager workManager = WorkManager.getInstance();
            ExistingWorkPolicy policy = ExistingWorkPolicy.REPLACE;
            List singletonList = Collections.singletonList(oneTimeWorkRequest);
            workManager.enqueueUniqueWork("mkeeper-sync-work-ones", policy, singletonList);
        }
    }

    /**
     * Passed through startSync into SyncCompleteCallback together with the list, task and context.
     */
    public interface SyncListener {
        void onSyncFinished();
    }

    /**
     * Each factory receives this worker as its component plus the shared parameters object;
     * wrapping them in lazies defers every lookup until a value is first read.
     */
    public BackgroundSyncWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        ji.b_2 parameters = ji.b_2.d;
        this.connectivityLazy = LazyKt.lazy(new ConnectivityFactory(this, parameters));
        this.authSessionLazy = LazyKt.lazy(new AuthSessionFactory(this, parameters));
        this.syncSettingsLazy = LazyKt.lazy(new SyncSettingsFactory(this, parameters));
        LazyKt.lazy(new CryptoHelperFactory(this, parameters));
        this.syncApi = new ApiClient();
        this.apiLazy = LazyKt.lazy(ApiFactory.INSTANCE);
        this.cryptoSyncHelper = new SyncRepository();
    }

    /**
     * The finally block makes realmManager.close() run even when P throws, so the manager is
     * closed on both paths.
     */
    public static void startSync(List list, int task, Context context, SyncListener syncListener) {
        RealmManager realmManager = new RealmManager();
        g0_2 realm = realmManager.openLocalInstance();
        try {
            realm.P(new SyncCompleteCallback(list, task, context, syncListener));
        } finally {
            realmManager.close();
        }
    }

    @Override
    public final ListenableWorker.Result doWork() {
        // When sync is disabled nothing runs, yet Success is still returned, so WorkManager does
        // not retry the run.
        if (!((SessionHolder2) this.connectivityLazy.getValue()).isSyncDisabled()) {
            Data params = getInputData();
            // Reading the raw map instead of getBoolean lets a missing or non-Boolean value fall
            // back to false; for example, hard_refresh absent gives hardRefresh=false.
            Object hardRefreshValue = params.getKeyValueMap().get("hard_refresh");
            Boolean hardRefreshFlag = hardRefreshValue instanceof Boolean ? (Boolean) hardRefreshValue : null;
            boolean hardRefresh = hardRefreshFlag != null ? hardRefreshFlag.booleanValue() : false;
            String whoCalls = params.getString("who_calls");
            // A missing who_calls becomes the text "null", which is logged and later sent as the
            // broadcast message.
            if (whoCalls == null) {
                whoCalls = "null";
            }
            Log.d("mkeeper-sync-work", "task: 0, hardRefresh: " + hardRefresh + ", whoCalls: " + whoCalls);
            Context context = getApplicationContext();
            // runSync only starts its network request, so Success is returned without waiting for
            // the server's answer.
            runSync(0, context, whoCalls, hardRefresh);
        }
        return new ListenableWorker.Result.Success();
    }

    public final void refreshTokenAndRetry(String errorMessage, int task, boolean hardRefresh, Context context, String whoCalls) {
        // String.valueOf turns a null errorMessage into "null" before the "401" check. Only when Q
        // returns true does this replace the periodic job with a network-gated hourly
        // RefreshTokenWorker, then subscribe a SyncRetryConsumer to the "refresh_token"/"result"
        // event, carrying this call's task, context, whoCalls and hardRefresh.
        if (bg.n.Q(String.valueOf(errorMessage), "401", false)) {
            Constraints.Builder builder = new Constraints.Builder();
            builder.setRequiredNetworkType(NetworkType.CONNECTED);
            Constraints constraints = builder.build();
            PeriodicWorkRequest.Builder builder2 = new PeriodicWorkRequest.Builder(RefreshTokenWorker.class, 1L, TimeUnit.HOURS);
            builder2.setConstraints(constraints);
            WorkRequest request = builder2.build();
            PeriodicWorkRequest periodicWorkRequest = (PeriodicWorkRequest) request;
            // REPLACE on the unique name "mk-refresh-token-work" cancels the existing periodic
            // job, so each call restarts the hourly schedule.
            WorkManager.getInstance().enqueueUniquePeriodicWork("mk-refresh-token-work", ExistingPeriodicWorkPolicy.REPLACE, periodicWorkRequest);
            ((events.EventBus) this.apiLazy.getValue()).subscribe("refresh_token", "result", new SyncRetryConsumer(task, context, whoCalls, this, hardRefresh));
        }
    }

    public final void runSync(int task, Context context, String whoCalls, boolean hardRefresh) {
        SyncRepository syncRepository = this.cryptoSyncHelper;
        // A new helper replaces the previous run's helper on the shared repository, so its earlier
        // syncSessionCallback is no longer reachable from here.
        syncRepository.netCryptoSyncHelper = new NetCryptoSyncHelper();
        RealmManager realmManager = new RealmManager();
        // This instance stays open until realmManager.close() below, after the session request has
        // been issued.
        realmManager.openLocalInstance();
        NetCryptoSyncHelper netCryptoSyncHelper = syncRepository.netCryptoSyncHelper;
        FileManager fileManager = (FileManager) netCryptoSyncHelper.fileManager.getValue();
        g0_2 realm = fileManager.getRealmManager().openLocalInstance();
        // The file manager's own realm receives a ResultCallback through P before the session
        // lookup.
        realm.P(new ResultCallback(3, fileManager, realm));
        FileRepository fileRepository = (FileRepository) netCryptoSyncHelper.fileRepository.getValue();
        // With no stored session of this type no request is sent, but the broadcast and the
        // callback setup below still run.
        SyncSession findSyncSession = fileRepository.findSyncSession(SyncSession.TYPE_RESPONSE);
        if (findSyncSession != null) {
            SyncSessionResponse syncSessionResponse = new SyncSessionResponse(findSyncSession.getPublicKey());
            ApiClient apiClient = netCryptoSyncHelper.apiClient;
            String authHeader = "";
            // Without a current session authHeader stays empty and the request is still sent.
            if (apiClient.getSession().getCurrent() != null) {
                authHeader = AuthHeaders.buildAuthHeader(apiClient, new StringBuilder("Bearer "));
            }
            SessionResponse session = apiClient.getSession().getCurrent();
            // A missing session yields the text "null" as userSessionId, not a null field.
            syncSessionResponse.setUserSessionId(String.valueOf(session != null ? session.getId() : null));
            // subscribeOn moves the call onto the io scheduler and observeOn delivers results on
            // the main thread, so runSync returns before the server answers.
            io.reactivex.Single request = apiClient.getApi().sendSyncSession(authHeader, syncSessionResponse).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
            SyncSessionSuccessHandler successHandler = new SyncSessionSuccessHandler(netCryptoSyncHelper);
            SuccessConsumer successConsumer = new SuccessConsumer(5, successHandler);
            SyncSessionErrorHandler errorHandler = new SyncSessionErrorHandler(netCryptoSyncHelper);
            ErrorConsumer errorConsumer = new ErrorConsumer(5, errorHandler);
            request.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver<>(successConsumer, errorConsumer));
        }
        realmManager.close();
        // LocalBroadcastManager delivers only to receivers registered in this app process; task,
        // status 1001 and whoCalls travel as extras.
        Intent intent = new Intent("su.valvitro.memorieskeeper.services.SyncService2");
        intent.putExtra("task", task);
        intent.putExtra("status", 1001);
        intent.putExtra("message", whoCalls);
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        // Set after the request is subscribed, replacing any listener left by an earlier call on
        // the same repository.
        syncRepository.listener = new SyncProgressListener(task, context, whoCalls, this, hardRefresh);
        RealmManager syncRealmManager = new RealmManager();
        // Opened here but not closed in this method; it is handed to SyncSessionCallback instead.
        syncRealmManager.openLocalInstance();
        // LongRef boxes the timestamp, so the callback receives a mutable long holder rather than
        // a copied value.
        LongRef lastSyncTime = new LongRef();
        lastSyncTime.element = ((RealmInstances) syncRepository.fileDao.getValue()).getLastSyncTime();
        // a hard refresh syncs everything from the beginning
        if (hardRefresh) {
            lastSyncTime.element = 0L;
        }
        SyncSessionCallback syncSessionCallback = new SyncSessionCallback(syncRepository, syncRealmManager, lastSyncTime);
        NetCryptoSyncHelper callbackHelper = syncRepository.netCryptoSyncHelper;
        // The callback is only stored on the helper; runSync itself never invokes it.
        callbackHelper.syncSessionCallback = syncSessionCallback;
    }

    @Override
    public final gi.c_2 u0() {
        return si.a_2.a_3.a();
    }
}
