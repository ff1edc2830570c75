/*
 * Tests the dictionaries screen and the editor's smart-note search against a local server that
 * each test class starts once, including how both recover after a token refresh. Before every
 * test, the setup clears the app's static event bus and re-creates WorkManager. It also empties
 * the Realm store, points the app's preferences at the server's loopback port, restarts Koin
 * through app.onCreate and signs up a fresh account. Tests then combine the helpers in a fixed
 * order: premium, importDictionary, syncSession, note, editor and search. They poll with until()
 * and run queued workers directly, because the test scheduler never starts them. After each test,
 * the opened screens are destroyed, queued work is cancelled, and the billing database and store
 * are dropped.
 */
package su.valvitro.memorieskeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import app.api.ApiClient;
import app.auth.SessionResponse;
import app.files.FileRepository;
import auth.SessionStore;
import io.realm.Realm;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.MemoriesServer;
import storage.SessionHolder;
import su.valvitro.memorieskeeper.model.Dictionary;
import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.model.SmartNote;
import su.valvitro.memorieskeeper.model.SyncSession;
import su.valvitro.memorieskeeper.net.dto.ActivationRequest;
import su.valvitro.memorieskeeper.net.dto.LoginRequest;
import su.valvitro.memorieskeeper.net.dto.SignupRequest;
import su.valvitro.memorieskeeper.net.dto.TokenRefreshRequest;
import su.valvitro.memorieskeeper.services.BackgroundSyncWorker;
import su.valvitro.memorieskeeper.services.TextAnalyseWorker;
import su.valvitro.memorieskeeper.view.activity.ADictionaries;
import su.valvitro.memorieskeeper.view.activity.AEditorNew;

/** Smart notes: the dictionaries screen and the text analysis of a note, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SmartNotesTest {
    /**
     * Shared by every test in the class: created in the first setup and stopped in stopServer;
     * port is the one the server chose for start(0).
     */
    private static MemoriesServer server;
    private static int port;
    /**
     * Static and never reset, so each signIn in the class gets a new address: the first is
     * "smart1", the next "smart2".
     */
    private static int accounts;
    private App app;
    /**
     * Every activity opened through open(), so the teardown can destroy them all and none keeps
     * listening into the next test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** The stored notes, smart notes, dictionary and sync sessions go: the Realm stand-in is static across tests. */
    private static void clearStore() {
        Realm realm = Realm.getDefaultInstance();
        // One transaction removes all four kinds together, so no test sees notes without their
        // smart notes or a dictionary from an earlier run.
        realm.executeTransaction(r -> {
            r.where(File.class).findAll().deleteAllFromRealm();
            r.where(SmartNote.class).findAll().deleteAllFromRealm();
            r.where(Dictionary.class).findAll().deleteAllFromRealm();
            r.where(SyncSession.class).findAll().deleteAllFromRealm();
        });
        realm.close();
    }

    @Before
    public void pointAtServer() throws Exception {
        if (server == null) {
            server = new MemoriesServer();
            // Port 0 lets the server take any free port, and start returns the one it took.
            port = server.start(0);
        }
        app = (App) RuntimeEnvironment.getApplication();
        // Screens that earlier test classes left open still listen on the app's static event bus (a token
        // refresh would start their syncs next to this test's analysis): they are dropped.
        java.lang.reflect.Field listeners = events.EventBus.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        ((java.util.Map<?, ?>) listeners.get(events.EventBus.getInstance())).clear();
        // Clears the WorkManager instance set in an earlier test, so initialize below installs a
        // new one with an empty queue.
        WorkManagerImpl.setDelegate(null);
        WorkManager.initialize(app, new androidx.work.Configuration.Builder().build());
        // Emptied before the test too, so leftovers from a test that failed before its teardown do
        // not count.
        clearStore();
        // commit writes synchronously, so the host, port and list mode are in place before
        // onCreate below rebuilds the app's components.
        app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE).edit()
                .putBoolean("local_server.enable", true)
                .putString("local_server.host", java.net.InetAddress.getLoopbackAddress().getHostAddress())
                .putInt("local_server.port", port)
                // The editor shows the found notes in its list (mode 1) rather than in popups.
                .putString("editorSmartNoteView", "1")
                .commit();
        // Koin is stopped first so the application's startup in onCreate meets no running context;
        // signIn needs the rebuilt one.
        GlobalContext.INSTANCE.stopKoin();
        app.onCreate();
        signIn();
    }

    @After
    public void stopKoin() {
        // Each controller goes through pause, stop and destroy in lifecycle order.
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
        WorkManager.getInstance(app).cancelAllWork();
        // Drops the billing database that premium() builds, so the next test starts unpaid.
        app.deleteDatabase("rms_mk_purchase_db");
        clearStore();
        // Koin is left stopped; the next setup starts it again through onCreate.
        GlobalContext.INSTANCE.stopKoin();
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) server.stop();
        server = null;
    }

    /** A new account, signed in through the app's auth client; its session is stored as ALogin stores it. */
    private static SessionResponse signIn() {
        String email = "smart" + (++accounts) + "@example.org";
        SessionStore auth = (SessionStore) KoinJavaComponent.get(SessionStore.class);
        SignupRequest signup = new SignupRequest();
        signup.setEmail(email);
        signup.setPassword("pass");
        // blockingGet waits for the reply, and a failed request throws, which fails the test.
        auth.signup(signup).blockingGet();
        ActivationRequest activation = new ActivationRequest();
        activation.setEmail(email);
        List<MemoriesServer.Mail> mails = server.mailsTo(email);
        // The newest mail to the address holds the activation code; an empty list would throw
        // here.
        activation.setCode(mails.get(mails.size() - 1).text);
        new ApiClient().getApi().activate(activation).blockingGet();
        LoginRequest login = new LoginRequest();
        login.setEmail(email);
        login.setPassword("pass");
        login.setClientName("M_KEEPER_ANDROID");
        SessionResponse session = auth.login(login).blockingGet();
        ((SessionHolder) KoinJavaComponent.get(SessionHolder.class)).save(session);
        return session;
    }

    /** Paid, as the billing code records an entitled purchase (the billing stand-in itself answers unpaid). */
    private void premium() throws InterruptedException {
        // Made by the billing store itself (tables it did not make fail its schema check); this test's own store.
        billing.BillingRepository.instance = null;
        // Both singletons are cleared so getInstance builds the database for the current
        // application object.
        su.valvitro.memorieskeeper.billing.localdb.LocalBillingDb.INSTANCE = null;
        su.valvitro.memorieskeeper.billing.localdb.LocalBillingDb db = su.valvitro.memorieskeeper.billing.localdb.LocalBillingDb.Companion.getInstance(app);
        // The entitlement is written on its own thread and joined, so the write is done before the
        // caller opens the editor.
        Thread insert = new Thread(() -> db.skuDetailsDao().insertEntitlements(new billing.db.PremiumLifetime(true)));
        insert.start();
        insert.join();
    }

    private static void until(String what, BooleanSupplier condition) throws InterruptedException {
        // Fifteen seconds from the first check; the condition is tested before any idling, so one
        // that already holds returns at once.
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("waited for " + what);
            // Each pass runs the main looper's pending tasks, then sleeps 10 ms so background
            // threads can progress.
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    private static WorkerParameters params(Data input) {
        // A random work id with the given input, no tags and attempt and generation 0; the
        // executor runs tasks inline on the calling thread.
        return new WorkerParameters(UUID.randomUUID(), input, List.of(), new WorkerParameters.RuntimeExtras(), 0, 0,
                Runnable::run, null, null, null, null);
    }

    /** A sync run, as the periodic sync work starts it: it makes the sync session the analysis is encrypted with. */
    private void syncSession() throws InterruptedException {
        android.content.SharedPreferences prefs = KoinJavaComponent.get(android.content.SharedPreferences.class);
        // The earlier value is kept, because the end of the run is detected by the stored time
        // changing, not by any fixed value.
        long before = prefs.getLong("last_sync_time", 0);
        // The worker is run directly, and its result must be success before the waits below.
        assertEquals(ListenableWorker.Result.success(), new BackgroundSyncWorker(app, params(Data.EMPTY)).doWork());
        until("the sync session", () -> new FileRepository().findSyncSession(SyncSession.TYPE_REQUEST) != null);
        // The run goes on after doWork returns; it ends by storing the server time.
        until("the end of the sync", () -> prefs.getLong("last_sync_time", 0) != before);
    }

    private <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        // setup takes the activity through create, start, resume and becoming visible.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        // Tasks that the activity posts while starting run before the caller looks at its views.
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // A list that is never measured and laid out has no child rows; an exact 1080 by 3000 size
        // makes it create rows for the items in view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        return list;
    }

    /** Imports the dictionary of the language through the dictionaries screen. */
    private ADictionaries importDictionary(String languageNative) throws InterruptedException {
        ADictionaries screen = open(ADictionaries.class, new Intent(app, ADictionaries.class));
        RecyclerView list = screen.findViewById(R.id.recycleView);
        until("the dictionaries", () -> list.getAdapter() != null);
        laidOut(list);
        View row = null;
        // Rows are matched by exact text; if two matched, the last one would be clicked.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.text_text_view);
            if (languageNative.contentEquals(name.getText())) row = list.getChildAt(i);
        }
        assertNotNull(languageNative + " listed", row);
        row.performClick();
        // The click alone does not prove the import; the wait ends only when the repository
        // returns a dictionary.
        until("the imported dictionary", () -> new FileRepository().getDictionary() != null);
        return screen;
    }

    /** A note in a notebook. */
    private File note(String html) {
        File book = new File();
        book.setName("Plans");
        // Folder "1" marks the notebook, which is its own root; the note below has folder "0" and
        // hangs under it.
        book.setFolder("1");
        book.setRootId(book.getId());
        File f = new File();
        f.setName("Today");
        f.setFolder("0");
        f.setText(html);
        f.setParentId(book.getId());
        f.setRootId(book.getId());
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            // copyToRealmOrUpdate writes both objects, or replaces any already stored with the
            // same id.
            r.copyToRealmOrUpdate(book);
            r.copyToRealmOrUpdate(f);
        });
        realm.close();
        // The caller gets the object built here; only its id is used to find the stored copy
        // later.
        return f;
    }

    private AEditorNew editor(File file) throws InterruptedException {
        AEditorNew editor = open(AEditorNew.class, new Intent(app, AEditorNew.class)
                .putExtra("id", file.getId().toString()).putExtra("parentId", file.getParentId().toString()));
        // The editor fragment appears after the activity starts, so the wait comes before any use
        // of it.
        until("the editor page", () -> editor.editorFragment != null);
        ShadowLooper.idleMainLooper();
        return editor;
    }

    /** The editor's smart-note search item, then the queued analysis work run as WorkManager would run it. */
    private void search(AEditorNew editor) throws Exception {
        android.view.MenuItem item = editor.getBinding().editorToolbar.getMenu().findItem(R.id.searchSmartNotes);
        // The item is visible only when the editor allows the search; withoutPremium... checks the
        // opposite case.
        assertTrue("the search item is shown", item.isVisible());
        editor.onOptionsItemSelected(item);
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("mkeeper-text-analyse-service").get();
        // Selecting the item must queue exactly one unique analysis job.
        assertEquals(1, work.size());
        String id = work.get(0).getId().toString();
        // The job's input is read from WorkManager's database on another thread, off the test's
        // main thread, and get() waits for it.
        Data input = java.util.concurrent.CompletableFuture.supplyAsync(() ->
                WorkManagerImpl.getInstance(app).getWorkDatabase().workSpecDao().getWorkSpec(id).input).get();
        // The worker runs with that same input, as the scheduler would run it.
        assertEquals(ListenableWorker.Result.success(), new TextAnalyseWorker(app, params(input)).doWork());
    }

    private static List<SmartNote> stored(File file) {
        // Reads the stored note, so the list reflects what the analysis saved; a missing note
        // would throw here.
        File f = Realm.getDefaultInstance().where(File.class).equalTo("id", file.getId()).findFirst();
        return f.getSmartNotes();
    }

    @Test
    public void theDictionariesScreenListsTheServersDictionariesAndImportsOne() throws Exception {
        importDictionary("English");
        // A second import takes the place of the first: the app keeps one dictionary.
        ADictionaries screen = importDictionary("Русский");
        // The second dictionary's code is waited for, since the first import already satisfied
        // importDictionary's own wait.
        until("the second dictionary", () -> "ru".equals(new FileRepository().getDictionary().getLanguageCode()));
        assertEquals(1, Realm.getDefaultInstance().where(Dictionary.class).findAll().size());
        RecyclerView list = laidOut(screen.findViewById(R.id.recycleView));
        // Both languages the server offers stay listed after the import.
        assertEquals(2, list.getAdapter().getItemCount());
        Dictionary dictionary = new FileRepository().getDictionary();
        assertEquals("ru", dictionary.getLanguageCode());
        assertEquals("Russian", dictionary.getLanguageEn());
        assertEquals("1", dictionary.getVersion());
        // The imported language is marked in the list, the other is not.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            boolean russian = "Русский".contentEquals(((TextView) row.findViewById(R.id.text_text_view)).getText());
            assertEquals(russian, row.findViewById(R.id.selectedColor).getVisibility() == View.VISIBLE);
            // The stored version "1" is shown with a "v" prefix on every row.
            assertEquals("v1", String.valueOf(((TextView) row.findViewById(R.id.versionTextView)).getText()));
        }
    }

    @Test
    public void theEditorsDictionaryPromptOpensTheDictionariesScreen() throws Exception {
        premium();
        AEditorNew editor = editor(note("<p>Call Anna tomorrow at 10</p>"));
        // With a paid editor and no dictionary, the latest dialog must be the editor's dictionary
        // prompt.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue("no dictionary yet: the editor asks for one", prompt != null && prompt.isShowing());
        prompt.findViewById(R.id.openButton).performClick();
        ShadowLooper.idleMainLooper();
        // The button's effect is seen as the next activity the editor started.
        assertEquals(ADictionaries.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutPremiumTheEditorOffersNoSmartNoteSearch() throws Exception {
        importDictionary("English");
        AEditorNew editor = editor(note("<p>Call Anna tomorrow at 10</p>"));
        // A dictionary is imported but premium() is skipped, and that alone must hide the search
        // item.
        assertFalse(editor.getBinding().editorToolbar.getMenu().findItem(R.id.searchSmartNotes).isVisible());
    }

    @Test
    public void theSearchFindsRemindersRepeatsAndWishesInTheNoteAndStoresThem() throws Exception {
        premium();
        importDictionary("English");
        // The sync must run before the search, because the analysis needs the sync session it
        // creates.
        syncSession();
        File file = note("<p>Call Anna tomorrow at 10. Buy milk every Monday. I want a red bike. Read a book.</p>");
        AEditorNew editor = editor(file);
        search(editor);
        until("the found smart notes", () -> stored(file).size() == 3);
        List<SmartNote> notes = stored(file);

        SmartNote call = notes.get(0);
        assertEquals("Call Anna tomorrow at 10", call.getText());
        assertTrue(call.getReminder());
        assertFalse(call.getWish());
        // Expected time: now plus one day, set to 10:00:00.000 in the local time zone, matched to
        // the millisecond.
        Calendar tomorrowAtTen = Calendar.getInstance();
        tomorrowAtTen.add(Calendar.DAY_OF_YEAR, 1);
        tomorrowAtTen.set(Calendar.HOUR_OF_DAY, 10);
        tomorrowAtTen.set(Calendar.MINUTE, 0);
        tomorrowAtTen.set(Calendar.SECOND, 0);
        tomorrowAtTen.set(Calendar.MILLISECOND, 0);
        assertEquals(tomorrowAtTen.getTimeInMillis(), call.getFromDate());
        assertEquals(file.getId(), call.getFileId());
        assertTrue(call.getRepeatFrequencies().isEmpty());

        SmartNote milk = notes.get(1);
        assertEquals("Buy milk every Monday", milk.getText());
        assertTrue(milk.getReminder());
        assertEquals(List.of("WEEKLY"), new ArrayList<>(milk.getRepeatFrequencies()));
        assertEquals(List.of(1), new ArrayList<>(milk.getRepeatIntervals()));
        Calendar monday = Calendar.getInstance();
        monday.setTimeInMillis(milk.getFromDate());
        assertEquals(Calendar.MONDAY, monday.get(Calendar.DAY_OF_WEEK));
        // The next Monday lies strictly after now and before now plus 8 days (691,200,000 ms).
        assertTrue(milk.getFromDate() > System.currentTimeMillis());
        assertTrue(milk.getFromDate() < System.currentTimeMillis() + 8L * 24 * 60 * 60 * 1000);

        SmartNote bike = notes.get(2);
        assertTrue(bike.getWish());
        assertFalse(bike.getReminder());
        // The offsets point into the analysed text: the sentence's start, then the wish words within it.
        assertEquals("Call Anna tomorrow at 10. Buy milk every Monday. ".length(), bike.getSentenceIndex());
        // The first cluster's start and end index into the smart note's own text.
        assertEquals("I want", bike.getText().substring(bike.getKlasters().get(0).getStartIndex(), bike.getKlasters().get(0).getEndIndex()));

        // The editor lists the found notes; "Read a book" has no date, repeat or wish and gives none.
        RecyclerView list = editor.editorFragment.panel().getSmartNotesList();
        // The looper is advanced by 200 ms so list updates posted with a delay are shown.
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());
        // The found reminders are set to be posted at their time.
        android.app.AlarmManager alarms = (android.app.AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // The wait compares each scheduled alarm's trigger time with the call reminder's start.
        until("the reminder's alarm", () -> shadowOf(alarms).getScheduledAlarms().stream()
                .anyMatch(a -> a.getTriggerAtMs() == call.getFromDate()));
    }

    @Test
    public void typingInAPaidEditorAnalysesTheTextOnceTypingPauses() throws Exception {
        premium();
        // Turns on analysis while typing, which this test relies on instead of the search item.
        app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE).edit()
                .putBoolean("smart_note_auto.enable", true).commit();
        // A note of some thousand characters: its text fits the work's data once, not twice.
        AEditorNew editor = editor(note("<p>Call Anna" + " and Bob".repeat(700) + "</p>"));
        editor.getBinding().editModeButton.performClick();
        // The premium state comes from the billing store a moment after the editor opens.
        for (int i = 0; i < 200 && !editor.keyboardVisible; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ((com.ebolo.krichtexteditor.ui.widgets.TextEditorWebView) editor.editorFragment.editor.getWebView()).typeText(" tomorrow at 10");
        // The main looper's clock is moved 4 seconds on, so the delay after typing stops runs out.
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        until("the analysis work", () -> {
            try {
                // get() may throw checked exceptions, which a BooleanSupplier cannot; they are
                // rethrown as AssertionError.
                return !WorkManager.getInstance(app).getWorkInfosForUniqueWork("mkeeper-text-analyse-service").get().isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** The session's token is renewed elsewhere, so the stored one is refused (401). */
    private static void renewTokenElsewhere() {
        // The current session is read from the holder the app uses.
        SessionResponse current = ((SessionHolder) KoinJavaComponent.get(SessionHolder.class)).getCurrentSession();
        TokenRefreshRequest request = new TokenRefreshRequest();
        request.setRefreshToken(current.getRefreshToken());
        ((SessionStore) KoinJavaComponent.get(SessionStore.class)).refreshToken("Bearer " + current.getAccessToken(), request).blockingGet();
    }

    private void untilRefreshWork() throws InterruptedException {
        until("the token refresh work", () -> {
            try {
                // A refused request is expected to queue this unique refresh work, and the wait
                // ends as soon as it appears.
                return !WorkManager.getInstance(app).getWorkInfosForUniqueWork("mk-refresh-token-work").get().isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void aRefusedDictionaryListLoadsAgainAfterTheTokenRefresh() throws Exception {
        renewTokenElsewhere();
        ADictionaries screen = open(ADictionaries.class, new Intent(app, ADictionaries.class));
        untilRefreshWork();
        // After the refusal the progress bar is hidden and no adapter is set, so the list shows
        // nothing.
        assertEquals(View.GONE, screen.findViewById(R.id.dictionaryProgressBar).getVisibility());
        RecyclerView list = screen.findViewById(R.id.recycleView);
        assertEquals(null, list.getAdapter());
        // Once the token is refreshed, the list loads again.
        assertEquals(ListenableWorker.Result.success(),
                new su.valvitro.memorieskeeper.net.webauth.token.RefreshTokenWorker(app, params(Data.EMPTY)).doWork());
        // Running the refresh must reload the list by itself, with the same two dictionaries.
        until("the dictionaries", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aRefusedAnalysisEndsInAFailureAndRunsAgainAfterTheTokenRefresh() throws Exception {
        premium();
        importDictionary("English");
        syncSession();
        File file = note("<p>Call Anna tomorrow at 10</p>");
        AEditorNew editor = editor(file);
        renewTokenElsewhere();
        List<String> failures = new ArrayList<>();
        // The receiver listens on the analysis broadcast action and collects the failure messages.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(app).registerReceiver(
                new TextAnalyseWorker.TextAnalyseReceiver(new TextAnalyseWorker.TextAnalyseListener() {
                    public void onStart() {}
                    public void onFailure(String message) { failures.add(message); }
                    public void onResult(String text, ArrayList<SmartNote> notes) {}
                    public void onComplete() {}
                }), new android.content.IntentFilter("su.valvitro.memorieskeeper.services.TextAnalyseService"));
        search(editor);
        untilRefreshWork();
        until("the failure status", () -> !failures.isEmpty());
        // The message must carry the 401 status, and it is shown if the check fails.
        assertTrue(failures.get(0), failures.get(0).contains("401"));
        // The failure also lifts the editor's blocking overlay, and nothing is stored.
        until("the editor unblocked", () -> editor.getBinding().blocker.getVisibility() != View.VISIBLE);
        assertTrue(stored(file).isEmpty());

        // Robolectric's job scheduler never starts the queued refresh: run it as WorkManager would. Its result
        // starts the same analysis again, now with the new token.
        assertEquals(ListenableWorker.Result.success(),
                new su.valvitro.memorieskeeper.net.webauth.token.RefreshTokenWorker(app, params(Data.EMPTY)).doWork());
        // The retry after the refresh finds the one reminder in the note.
        until("the smart note found on the retry", () -> stored(file).size() == 1);
        assertTrue(stored(file).get(0).getReminder());
    }
}
