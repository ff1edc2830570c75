/*
 * A WorkManager Worker that builds a Smart Notes text-analysis request. doWork reads the text and
 * the file JSON from the input data; startAnalysis broadcasts start statuses on the
 * TextAnalyseService action and stops with a 1004/3004 broadcast unless the user is authorized and
 * Smart Notes is enabled. It then fills an AnalyzeFile with the file's ids, the text, a language
 * code and the time zone, sets a TextAnalyseCallback on its SyncRepository, and sends the request
 * once the session key arrives. TextAnalyseLauncher enqueues the work, and TextAnalyseReceiver
 * turns the broadcasts into TextAnalyseListener calls.
 */
package su.valvitro.memorieskeeper.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.files.FileManager;
import app.files.FileRepository;
import app.files.RealmManager;

import io.realm.g0_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import app.api.SyncErrorCallback;
import app.api.AnalyzeFileRequest;
import app.api.SyncRepository;

import app.sync.TextAnalyseCallback;

import storage.SessionHolder2;
import storage.SessionHolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import su.valvitro.memorieskeeper.model.Dictionary;
import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.model.SmartNote;
import su.valvitro.memorieskeeper.model.SyncSession;
import su.valvitro.memorieskeeper.model.pojo.AnalyzeFile;

import app.ui4.ActivityCallbackDispatcher;
import app.ui4.FilterCallbackDispatcher;
import app.ui4.HtmlUtils;

/*
 * Запускается из WorkManager. Служит для сборки запроса на анализ текста
 * для проведения SmartNotes
 */
public final class TextAnalyseWorker extends Worker implements si.a_2 {
    /**
     * This is resolved through a TextAnalyseLauncher in the static block, so the static
     * analyseText can reach FileManager without a worker instance.
     */
    public static final Lazy uploaderLazy;
    /**
     * The launcher uses it to serialize files and the receiver uses it to parse smart notes; each
     * worker instance uses its own gson.
     */
    public static final Gson sharedGson;

    /**
     * Each lazy runs its provider, with this worker as owner, on the first getValue and then
     * caches the result.
     */
    public final Lazy connectivityLazy;
    public final RealmManager realmManager;
    public final Lazy tokenLazy;
    public final Lazy dictionaryLazy;
    public final Lazy fallbackLazy = LazyKt.lazy(DefaultProvider.INSTANCE);
    public final Gson gson;
    /**
     * A new repository is created per worker; startAnalysis sets its callback before sending.
     */
    public final SyncRepository syncManager = new SyncRepository();

    static {
        // This launcher serves only as the si.a_2 owner for the FileManager lookup.
        TextAnalyseLauncher launcher = new TextAnalyseLauncher();
        ji.b_2 resolveParams = ji.b_2.d;
        final class FileManagerLookup extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return launcher.u0().a.b(
                        new hi.g_2("", Reflection.getOrCreateKotlinClass(FileManager.class), null, resolveParams));
            }

            public FileManagerLookup() {
                super(0);
            }
        }
        uploaderLazy = LazyKt.lazy(new FileManagerLookup());
        sharedGson = new Gson();
    }

    public TextAnalyseWorker(final Context context, final WorkerParameters params) {
        super(context, params);
        ji.b_2 resolveParams = ji.b_2.d;

        this.connectivityLazy = LazyKt.lazy(new ConnectivityProvider(this, resolveParams));
        this.realmManager = new RealmManager();
        this.tokenLazy = LazyKt.lazy(new AuthTokenProvider(this, resolveParams));
        this.dictionaryLazy = LazyKt.lazy(new DictionaryProvider(this, resolveParams));

        LazyKt.lazy(new UploaderProvider(this, resolveParams));

        gson = new Gson();
    }


    @Override
    public ListenableWorker.Result doWork() {
        Data inputData = getInputData();

        // These keys must match the ones enqueueAnalysis puts in the input map.
        String currentText = inputData.getString("current_text_key");

        String fileJson = inputData.getString("file_key");

        // A missing key ends the work as Failure with no broadcast, so listeners see nothing for
        // it.
        if (currentText == null) return new ListenableWorker.Result.Failure();
        if (fileJson == null) return new ListenableWorker.Result.Failure();

        // The file JSON arrives without its text field; the text comes separately, and only the
        // ids are read from this object.
        File file = gson.fromJson(fileJson, File.class);
        Context context = getApplicationContext();
        startAnalysis(context, file, currentText);
        // Success is returned as soon as startAnalysis returns; the request it subscribes
        // completes later on other threads.
        return new ListenableWorker.Result.Success();
    }


    /*
     * Формируем запрос на анализ текста
     */
    public final void startAnalysis(
            final Context applicationContext,
            final File file,
            final String analyseText
    ) {
        // The two broadcasts go out back to back, and the receiver maps them to onStart and then
        // onComplete, before the checks run.
        Intent progressIntent2 = new Intent("su.valvitro.memorieskeeper.services.TextAnalyseService");
        progressIntent2.putExtra("status", 1001);
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(progressIntent2);

        Intent progressIntent1 = new Intent("su.valvitro.memorieskeeper.services.TextAnalyseService");
        progressIntent1.putExtra("status", 1003);
        progressIntent1.putExtra("code", 3001);
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(progressIntent1);

        // The instance is held only around the checks and is closed on both paths below.
        realmManager.openLocalInstance();


        // The && short-circuits, so connectivityLazy is not resolved when the user is not
        // authorized.
        boolean enabled = ((SessionHolder) tokenLazy.getValue()).isAuthorized()
                && ((SessionHolder2) connectivityLazy.getValue()).isSmartNotesEnabled();


        if (!enabled) {
            // The receiver maps 1004 with code 3004 to onFailure with this message.
            Intent errorIntent = new Intent("su.valvitro.memorieskeeper.services.TextAnalyseService");
            errorIntent.putExtra("status", 1004);
            errorIntent.putExtra("code", 3004);
            errorIntent.putExtra("message", "AccessToken is null or Smart Notes disabled");
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(errorIntent);
            realmManager.closeLocalInstance();
            return;
        }
        realmManager.closeLocalInstance();

        AnalyzeFile analyzeFile = new AnalyzeFile();
        analyzeFile.setFileId(file.getId());
        analyzeFile.setParentId(file.getParentId());
        analyzeFile.setRootId(file.getRootId());
        analyzeFile.setText(analyseText);

        FileRepository repo = (FileRepository) dictionaryLazy.getValue();
        Dictionary dictionary = repo.getDictionary();

        // Without a dictionary the language code falls back to "en".
        if (dictionary == null) {
            analyzeFile.setLangCode("en");
        } else {
            analyzeFile.setLangCode(dictionary.getLanguageCode());
        }

        analyzeFile.setTimeZone(Calendar.getInstance().getTimeZone().getID());

        TextAnalyseCallback analyseCallback = new TextAnalyseCallback(
                this, file, analyseText, applicationContext
        );

        SyncRepository syncRepo = syncManager;
        // The callback is set before the request is built, so responses are handled by
        // TextAnalyseCallback for this file and text.
        syncRepo.callback = analyseCallback;

        RealmManager requestRealm = new RealmManager();
        // This instance is handed to both handlers along with the request and is not closed in
        // this method.
        requestRealm.openLocalInstance();
        String requestJson = new Gson().toJson(analyzeFile);
        g0_2 realm = requestRealm.getLocalInstance();
        FileRepository sessionRepository = syncRepo.getSessionDao();
        SyncSession session = sessionRepository.findSyncSession(SyncSession.TYPE_RESPONSE);
        // With no response session this throws NullPointerException, so nothing is sent and the
        // exception leaves doWork.
        Objects.requireNonNull(session);
        // The request below is sent only when the value realm.w returns is non-null.
        SyncSession syncedSession = realm.w(session);

        // This method sets callback, not listener, so this calls whatever listener the repository
        // already holds, if any.
        SyncRepository.SyncListener listener = syncRepo.listener;
        if (listener != null) {
            listener.onSyncComplete();
        }

        if (syncedSession != null) {
            // The key request is subscribed on the io scheduler and its result is delivered on the
            // main thread, where the dispatchers run.
            io.reactivex.Single request = syncRepo.network.getSessionKey().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
            AnalyzeFileRequest onSuccess = new AnalyzeFileRequest(syncRepo, requestJson, syncedSession, requestRealm);
            FilterCallbackDispatcher successDispatcher = new FilterCallbackDispatcher(6, onSuccess);
            SyncErrorCallback onError = new SyncErrorCallback(requestRealm, syncRepo);
            ActivityCallbackDispatcher errorDispatcher = new ActivityCallbackDispatcher(6, onError);
            request.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver<>(successDispatcher, errorDispatcher));
        }
    }

    @Override
    public final gi.c_2 u0() {
        return si.a_2.a_3.a();
    }

    /*
     * Запуск анализатора SmartNotes
     */
    public static final class TextAnalyseLauncher implements si.a_2 {
        /*
         * Запускает анализ текста заметки
         */
        public static void analyseFile(File file) {
            String currentText;

            // On API 24 and later HtmlUtils.toSpanned is used, and older versions use the
            // one-argument Html.fromHtml; either way the note's HTML becomes plain text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                currentText = HtmlUtils.toSpanned(file.getText()).toString();
            } else {
                currentText = Html.fromHtml(file.getText()).toString();
            }

            // false means no copy is made first; the text is enqueued right away.
            analyseText(file, currentText, false);
        }

        public static void analyseText(
                final File file,
                final String currentText,
                final boolean isNeedSync
        ) {
            // normalized is what both branches enqueue, and the copy callback captures it.
            String normalized = bg.j_2.N(currentText, "\\n", "\n");

            // When a sync is needed, the work is enqueued only after copyFileAsync succeeds. On
            // error the trace is printed and no analysis is enqueued.
            if (isNeedSync) {
                ((FileManager) uploaderLazy.getValue()).copyFileAsync(file, false, new FileManager.Callback() {
                    @Override
                    public final void onSuccess(UUID uuid) {
                        enqueueAnalysis(normalized, file);
                    }
                    @Override
                    public final void onError(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
            } else {
                enqueueAnalysis(normalized, file);
            }
        }

        public static void enqueueAnalysis(final String text, final File file) {
            Constraints.Builder builderC = new Constraints.Builder();
            // The work waits until the device has a connected network.
            builderC.setRequiredNetworkType(NetworkType.CONNECTED);
            Constraints constraints = builderC.build();

            HashMap<String, Object> workerMap = new HashMap<>();
            workerMap.put("current_text_key", text);
            // Keys must match those read in doWork. The worker reads only the file's ids and gets
            // the text under its own key, so the file goes without its text, which could
            // otherwise take the data past its size limit.
            JsonObject fileJson = sharedGson.toJsonTree(file).getAsJsonObject();
            fileJson.remove(File.TEXT);
            workerMap.put("file_key", fileJson.toString());

            // The request names TextAnalyseWorker, so WorkManager constructs that class and calls
            // its doWork with the input data below.
            OneTimeWorkRequest.Builder requestA = new OneTimeWorkRequest.Builder(TextAnalyseWorker.class)
                    .setConstraints(constraints);

            Data inputData = new Data(workerMap);
            Data.toByteArrayInternal(inputData);
            requestA.setInputData(inputData);

            OneTimeWorkRequest request = requestA.build();

            List<OneTimeWorkRequest> requests = Collections.singletonList(request);

            // The unique name combined with REPLACE means a new request cancels a pending or
            // running one, so after two quick edits only the latest text is analysed.
            WorkManager.getInstance().enqueueUniqueWork("mkeeper-text-analyse-service",
                    ExistingWorkPolicy.REPLACE, requests);
        }

        @Override
        public final gi.c_2 u0() {
            return si.a_2.a_3.a();
        }
    }

    /*
     * Принимает статусы анализа текста и передаёт их слушателю
     */
    public static final class TextAnalyseReceiver extends BroadcastReceiver {
        /**
         * Every status this receiver handles is forwarded to this listener.
         */
        public final TextAnalyseListener listener;

        public TextAnalyseReceiver(final TextAnalyseListener listener) {
            this.listener = listener;
        }

        @Override
        public final void onReceive(final Context context, final Intent intent) {
            // Missing status or code extras read as 0, which matches no case below, so the intent
            // is ignored.
            int statusExtra = intent.getIntExtra("status", 0);
            int code = intent.getIntExtra("code", 0);
            String message = intent.getStringExtra("message");
            String fileContent = intent.getStringExtra("content");

            ArrayList snotes = null;

            // The content is parsed only when it is non-null and bg.j_2.K returns false for it;
            // otherwise snotes stays null.
            if (!(fileContent == null || bg.j_2.K(fileContent))) {
                Gson gson = sharedGson;
                com.google.gson.reflect.TypeToken listToken = new SmartNoteListType();
                snotes = gson.fromJson(fileContent, listToken.getType());
            }

            // A missing message becomes an empty string, so the listener always receives a
            // non-null string.
            if (message == null) message = "";

            TextAnalyseListener l_status = listener;

            // Status 1003 is acted on only with code 3001, and 1004 only with code 3004. For
            // example, 1003 with code 2006 does nothing.
            switch (statusExtra) {
                case 1001:
                    l_status.onStart();
                    break;
                case 1002:
                    l_status.onResult(message, snotes);
                    break;
                case 1003:
                    if (code == 3001) l_status.onComplete();
                    break;
                case 1004:
                    if (code == 3004) l_status.onFailure(message);
                    break;
            }
        }
    }

    /**
     * onResult may receive null notes when the broadcast carried no content.
     */
    public interface TextAnalyseListener {
        void onStart();
        void onFailure(String message);
        void onResult(String text, ArrayList<SmartNote> notes);
        void onComplete();
    }
}
