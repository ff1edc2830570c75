/*
 * Drives BackgroundSyncWorker end to end against an in-process MemoriesServer, with several
 * devices of one account made by switching the Realm file, the stored session and the last sync
 * time in use(). Each test creates an activated account, signs each Device in, then alternates
 * use(device) and sync(device). sync(device) runs the worker off the main thread and polls the
 * main looper until a fresh server time is stored and a status 1002 broadcast was heard. Setup
 * resets LocalBroadcastManager and WorkManager and points the app at the loopback server; teardown
 * unregisters the receiver, cancels work, drops SyncRetryConsumer listeners and stops Koin.
 */
package su.valvitro.memorieskeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import app.api.ApiClient;
import app.auth.SessionResponse;
import app.files.FileManager;
import auth.SessionStore;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.MemoriesServer;
import storage.RealmInstances;
import storage.SessionHolder;
import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.model.SmartNote;
import su.valvitro.memorieskeeper.net.dto.ActivationRequest;
import su.valvitro.memorieskeeper.net.dto.LoginRequest;
import su.valvitro.memorieskeeper.net.dto.SignupRequest;
import su.valvitro.memorieskeeper.net.dto.TokenRefreshRequest;
import su.valvitro.memorieskeeper.net.webauth.token.RefreshTokenWorker;
import su.valvitro.memorieskeeper.services.BackgroundSyncWorker;
import su.valvitro.memorieskeeper.services.SyncService2;
import su.valvitro.memorieskeeper.view.activity.ASyncNotesDialog;

/**
 * The encrypted sync through BackgroundSyncWorker against the server stand-in: two devices (two
 * stores and sessions) on one account.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {
    private static MemoriesServer server;
    /**
     * The port that start(0) returned; it is written into the preferences before every test.
     */
    private static int port;
    private static int runs;
    private App app;
    /**
     * Every intent the receiver has heard on the SyncService2 action since the last use();
     * statuses() reads it.
     */
    private final List<Intent> broadcasts = new ArrayList<>();

    /** One device: its own notes store, its signed-in session and its last sync time. */
    private static final class Device {
        /**
         * Evaluated when the Device is constructed, so the counter is bumped at that moment,
         * before any account() call that follows.
         */
        final String store = "sync-device-" + (++runs) + ".realm";
        SessionResponse session;
        /**
         * Copied from the store after each sync and written back by use(), so each device keeps
         * its own sync point when the test switches between them.
         */
        long lastSync;
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            broadcasts.add(intent);
        }
    };

    @Before
    public void pointAtServer() throws Exception {
        // Started once per class; stopServer sets the field back to null, so the next class starts
        // a new server.
        if (server == null) {
            server = new MemoriesServer();
            port = server.start(0);
        }
        app = (App) RuntimeEnvironment.getApplication();
        // LocalBroadcastManager is a process-wide singleton: screens that earlier test classes left
        // open would hear this class's sync broadcasts.
        java.lang.reflect.Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        // With the static instance cleared, the next getInstance builds a new manager for this
        // test's application.
        instance.set(null, null);
        // Clearing the delegate lets initialize run again in every test rather than meet an
        // already initialised WorkManager.
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
        WorkManager.initialize(app, new androidx.work.Configuration.Builder().build());
        // commit writes synchronously, so the loopback host and port are stored before the test
        // body runs.
        app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE).edit()
                .putBoolean("local_server.enable", true)
                .putString("local_server.host", java.net.InetAddress.getLoopbackAddress().getHostAddress())
                .putInt("local_server.port", port)
                .commit();
    }

    @After
    public void stopKoin() throws Exception {
        LocalBroadcastManager.getInstance(app).unregisterReceiver(receiver);
        // Cancelling keeps queued refresh or sync requests from one test out of the next.
        WorkManager.getInstance(app).cancelAllWork();
        // The retry a 401 subscribes stays on the process-wide bus otherwise.
        java.lang.reflect.Field field = events.EventBus.class.getDeclaredField("listeners");
        field.setAccessible(true);
        // The listeners field is read as a map whose values are collections; only
        // SyncRetryConsumer entries are removed, and other subscribers stay.
        for (Object listeners : ((Map<?, ?>) field.get(events.EventBus.getInstance())).values()) {
            ((java.util.Collection<?>) listeners).removeIf(l -> l instanceof app.sync.SyncRetryConsumer);
        }
        GlobalContext.INSTANCE.stopKoin();
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) server.stop();
        server = null;
    }

    /** The app starts on the device: Koin again, its store, its session and last sync time. */
    private void use(Device device) {
        // The order matters. Koin is stopped and onCreate runs again so the Koin objects are
        // rebuilt. Then the default Realm is pointed at this device's file before anything opens
        // it, and only then are the session and sync time written through the new graph.
        LocalBroadcastManager.getInstance(app).unregisterReceiver(receiver);
        GlobalContext.INSTANCE.stopKoin();
        app.onCreate();
        // Each Device has its own file name, so a new Device starts with an empty store.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder(app).name(device.store).build());
        // A Device without a session clears the holder, which withoutAnAccountNothingSyncs relies
        // on.
        if (device.session != null) holder().save(device.session);
        else holder().clear();
        ((SharedPreferences) KoinJavaComponent.get(SharedPreferences.class)).edit().putLong("last_sync_time", device.lastSync).commit();
        // Clearing here means statuses() sees only what this device's syncs broadcast.
        broadcasts.clear();
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, new IntentFilter("su.valvitro.memorieskeeper.services.SyncService2"));
    }

    private static long lastSync() {
        return ((RealmInstances) KoinJavaComponent.get(RealmInstances.class)).getLastSyncTime();
    }

    private BackgroundSyncWorker worker() {
        // hard_refresh false is the ordinary sync; the modal-dialog test instead runs with the
        // input WorkManager stored.
        return worker(new Data.Builder().putBoolean("hard_refresh", false).putString("who_calls", "SyncTest").build());
    }

    private BackgroundSyncWorker worker(Data input) {
        // Runnable::run as the task executor runs internal callbacks inline; the trailing nulls
        // leave the other collaborators unset, because doWork is called directly.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, List.of(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, null, null, null);
        return new BackgroundSyncWorker(app, params);
    }

    /** Runs the work on a background thread, as WorkManager's executor does. */
    private static ListenableWorker.Result run(BackgroundSyncWorker worker) throws Exception {
        // doWork runs on a common-pool thread while get() blocks the test thread until it returns;
        // anything it posts to the main looper still needs idling.
        return java.util.concurrent.CompletableFuture.supplyAsync(worker::doWork).get();
    }

    /** Runs the worker as WorkManager would and waits until the server time is stored. */
    private void sync(Device device) throws Exception {
        // The server runs on this machine: the time it answers is no earlier than now. (An earlier test's
        // answer may still reach the main looper and store its older time.)
        long start = System.currentTimeMillis();
        // A success result alone does not show the sync finished, because its results arrive
        // through the main looper; the wait below checks for them.
        assertEquals(ListenableWorker.Result.success(), run(worker()));
        // start is taken before the run, so an older time stored by an earlier test's late answer
        // fails the first check and the loop keeps waiting.
        until("the sync", () -> lastSync() >= start && statuses().contains(1002));
        device.lastSync = lastSync();
    }

    private List<Integer> statuses() {
        List<Integer> out = new ArrayList<>();
        // An intent without a status extra counts as 0.
        for (Intent intent : broadcasts) out.add(intent.getIntExtra("status", 0));
        return out;
    }

    private static void until(String what, BooleanSupplier condition) throws InterruptedException {
        // Twenty-second limit. Each pass runs the queued main-looper tasks, where broadcasts and
        // stored times arrive, then sleeps 10 ms so background threads can progress.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("waited for " + what);
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    private static SessionHolder holder() {
        return (SessionHolder) KoinJavaComponent.get(SessionHolder.class);
    }

    private static SessionStore auth() {
        return (SessionStore) KoinJavaComponent.get(SessionStore.class);
    }

    /** A new, activated account; each device signs in to it with its own session. */
    private static String account() {
        // Signup goes through SessionStore and activation through a new ApiClient; the code is the
        // text of the newest mail the server holds for the address.
        String email = "sync" + (++runs) + "@example.org";
        SignupRequest signup = new SignupRequest();
        signup.setEmail(email);
        signup.setPassword("pass");
        auth().signup(signup).blockingGet();
        ActivationRequest activation = new ActivationRequest();
        activation.setEmail(email);
        List<MemoriesServer.Mail> mails = server.mailsTo(email);
        activation.setCode(mails.get(mails.size() - 1).text);
        new ApiClient().getApi().activate(activation).blockingGet();
        return email;
    }

    private static SessionResponse signIn(String email) {
        LoginRequest request = new LoginRequest();
        request.setEmail(email);
        request.setPassword("pass");
        request.setClientName("M_KEEPER_ANDROID");
        return auth().login(request).blockingGet();
    }

    /**
     * copyToRealmOrUpdate stores a managed copy, and the caller keeps the unmanaged File, whose id
     * is used to find the stored one later.
     */
    private static File note(String name, String text) {
        File file = new File();
        file.setName(name);
        file.setText(text);
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(file));
        realm.close();
        return file;
    }

    private static File find(UUID id) {
        // Searches whichever store use() selected last and returns null when the note is absent
        // there.
        return Realm.getDefaultInstance().where(File.class).equalTo("id", id).findFirst();
    }

    @Test
    public void notesTravelBetweenTwoDevicesEncrypted() throws Exception {
        // The phone writes two notes and a smart note and syncs, and the tablet's empty store
        // receives them. Then an edit on the tablet and a wipe on the phone travel both ways, and
        // finally every upload the server kept is checked for plain text.
        Device phone = new Device();
        Device tablet = new Device();
        use(phone);
        String email = account();
        phone.session = signIn(email);
        tablet.session = signIn(email);

        use(phone);
        File kept = note("Shopping", "milk and bread");
        File gone = note("Old plan", "to be deleted");
        Realm.getDefaultInstance().executeTransaction(r -> {
            SmartNote reminder = new SmartNote();
            reminder.setText("buy milk");
            reminder.setFileId(kept.getId());
            // The smart note is added to the managed File's list in the same transaction, so it
            // travels as part of that note.
            find(kept.getId()).getSmartNotes().add(r.copyToRealmOrUpdate(reminder));
        });
        sync(phone);
        // The version is checked after the sync, showing the phone's note was updated from the
        // server's answer.
        assertNotNull("the server's version", find(kept.getId()).getVersion());

        // The other device, with an empty store, gets both notes.
        use(tablet);
        // The tablet store starts without the note, so what follows can only come from the server.
        assertNull(find(kept.getId()));
        sync(tablet);
        assertEquals("milk and bread", find(kept.getId()).getText());
        assertEquals("Old plan", find(gone.getId()).getName());
        assertEquals("buy milk", find(kept.getId()).getSmartNotes().get(0).getText());

        // An edit there and a deletion here travel too.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            File file = find(kept.getId());
            file.setText("milk, bread and tea");
            // updatedAt is changed together with the text, as edit() below does too.
            file.setUpdatedAt(System.currentTimeMillis());
        });
        sync(tablet);
        use(phone);
        realm = Realm.getDefaultInstance();
        // wipeFile runs in a transaction on the phone's store; the assertion below checks the note
        // only after the following sync.
        realm.executeTransaction(r -> new FileManager().wipeFile(gone.getId()));
        sync(phone);
        assertEquals("milk, bread and tea", find(kept.getId()).getText());
        assertNull("the wiped note is removed after the sync", find(gone.getId()));
        use(tablet);
        sync(tablet);
        assertEquals("milk, bread and tea", find(kept.getId()).getText());
        assertNull(find(gone.getId()));

        // The server keeps the uploads as sent: no plain text, not even under the Base64.
        List<String> uploads = server.sync.uploadsOf(email);
        assertFalse(uploads.isEmpty());
        for (String upload : uploads) {
            // ISO-8859-1 maps each byte to one char, so an ASCII word sent unencrypted inside the
            // payload would show up as a substring.
            String bytes = new String(Base64.decode(upload, Base64.DEFAULT), StandardCharsets.ISO_8859_1);
            // The note id is checked too, so identifiers must not appear any more than the text
            // does.
            for (String plain : new String[]{"milk", "Shopping", "Old plan", kept.getId().toString()}) {
                assertFalse(upload.contains(plain));
                assertFalse(bytes.contains(plain));
            }
        }
    }

    @Test
    public void aNoteEditedOnBothDevicesKeepsTheEditTheServerGotFirst() throws Exception {
        // The tablet's edit reaches the server first and the phone's edit is made and sent later.
        // Both stores still end with the tablet's text, so the later updatedAt does not win.
        Device phone = new Device();
        Device tablet = new Device();
        use(phone);
        String email = account();
        phone.session = signIn(email);
        tablet.session = signIn(email);
        use(phone);
        File file = note("List", "first");
        sync(phone);
        use(tablet);
        sync(tablet);
        edit(file.getId(), "tablet's edit");
        sync(tablet);
        use(phone);
        edit(file.getId(), "phone's later edit");
        sync(phone);
        use(tablet);
        sync(tablet);
        assertEquals("tablet's edit", find(file.getId()).getText());
        use(phone);
        assertEquals("tablet's edit", find(file.getId()).getText());
    }

    @Test
    public void aNoteMovedToTheTrashOnOneDeviceIsInTheTrashOnTheOther() throws Exception {
        Device phone = new Device();
        // The trash flag set by setFileTrashed on the phone must show on the tablet's copy after
        // both devices sync.
        Device tablet = new Device();
        use(phone);
        String email = account();
        phone.session = signIn(email);
        tablet.session = signIn(email);
        use(phone);
        File file = note("Old list", "done");
        sync(phone);
        use(tablet);
        sync(tablet);
        use(phone);
        Realm.getDefaultInstance().executeTransaction(r -> new FileManager().setFileTrashed(file.getId(), true));
        sync(phone);
        use(tablet);
        sync(tablet);
        assertTrue(find(file.getId()).getInTrash());
    }

    private static void edit(UUID id, String text) {
        Realm.getDefaultInstance().executeTransaction(r -> {
            File file = find(id);
            file.setText(text);
            file.setUpdatedAt(System.currentTimeMillis());
        });
    }

    @Test
    public void gdprDeleteDataEmptiesTheAccountForTheOtherDevice() throws Exception {
        Device phone = new Device();
        // After a sync, the GDPR screen's button opens a dialog asking for a code. The test types
        // the newest mailed code, submits and waits for the success text; the tablet's next sync
        // then removes the note from its store.
        Device tablet = new Device();
        use(phone);
        String email = account();
        phone.session = signIn(email);
        tablet.session = signIn(email);
        use(phone);
        File file = note("Private", "to be removed");
        sync(phone);
        org.robolectric.Robolectric.buildActivity(su.valvitro.memorieskeeper.view.activity.AGDPR.class).setup().get()
                .findViewById(R.id.removeUserDataButton).performClick();
        // The dialog appears asynchronously, so its code field is polled for.
        until("the code dialog", () -> dialogView(R.id.codeEditText) != null);
        List<MemoriesServer.Mail> mails = server.mailsTo(email);
        ((android.widget.EditText) dialogView(R.id.codeEditText)).setText(mails.get(mails.size() - 1).text);
        dialogView(R.id.submitButton).performClick();
        String done = app.getString(R.string.user_data_removed_successfully);
        // Both conditions must hold: the code dialog is gone and the latest showing dialog
        // contains the success string.
        until("the removal message", () -> dialogView(R.id.codeEditText) == null && shows(dialogView(android.R.id.content), done));

        use(tablet);
        sync(tablet);
        assertNull(find(file.getId()));
    }

    private static boolean shows(android.view.View view, String text) {
        // Depth-first search through the view tree; contentEquals compares the CharSequence
        // without needing a String.
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return true;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static android.view.View dialogView(int id) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Returns null when no dialog has been shown yet or the latest one is dismissed, which the
        // waits treat as not there.
        return dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
    }

    @Test
    public void withoutAnAccountNothingSyncs() throws Exception {
        // A Device with no session: the worker still returns success, but nothing is broadcast,
        // even after the main looper is idled once.
        use(new Device());
        note("Local only", "stays here");
        assertEquals(ListenableWorker.Result.success(), run(worker()));
        ShadowLooper.idleMainLooper();
        assertTrue(broadcasts.isEmpty());
    }

    @Test
    public void withNothingToSendTheServersAnswerStillEndsTheRun() throws Exception {
        // An account with an empty store: the sync still ends with status 1002, and it also
        // broadcasts 1004 with code 2004 and a message containing 406, while no upload reaches the
        // server.
        Device phone = new Device();
        use(phone);
        String email = account();
        phone.session = signIn(email);
        use(phone);
        sync(phone);
        Intent answer = broadcasts.get(statuses().indexOf(1004));
        assertEquals(2004, answer.getIntExtra("code", 0));
        assertTrue(answer.getStringExtra("message").contains("406"));
        assertTrue(server.sync.uploadsOf(email).isEmpty());
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheSyncRunsAgain() throws Exception {
        // Refreshing the token once makes the phone's stored access token rejected with 401, and
        // the worker broadcasts 1004 with code 2002, uploads nothing and queues
        // mk-refresh-token-work. Running RefreshTokenWorker by hand lets the subscribed retry run
        // the sync again, which uploads exactly once and gives the note a server version.
        Device phone = new Device();
        use(phone);
        String email = account();
        phone.session = signIn(email);
        // The token is renewed elsewhere, so the stored one is rejected (401).
        TokenRefreshRequest request = new TokenRefreshRequest();
        request.setRefreshToken(phone.session.getRefreshToken());
        auth().refreshToken("Bearer " + phone.session.getAccessToken(), request).blockingGet();
        use(phone);
        File file = note("After login", "sent later");

        // The retried sync must store a time different from this one.
        long before = lastSync();
        run(worker());
        until("the error", () -> statuses().contains(1004));
        Intent error = broadcasts.get(statuses().indexOf(1004));
        assertEquals(2002, error.getIntExtra("code", 0));
        assertTrue(error.getStringExtra("message").contains("401"));
        assertTrue(server.sync.uploadsOf(email).isEmpty());
        assertFalse(WorkManager.getInstance(app).getWorkInfosForUniqueWork("mk-refresh-token-work").get().isEmpty());

        // Robolectric's scheduler doesn't run the queued refresh: run it as WorkManager would.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, List.of(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, null, null, null);
        assertEquals(ListenableWorker.Result.success(), new RefreshTokenWorker(app, params).doWork());
        until("the sync after the refresh", () -> lastSync() != before && statuses().contains(1002));
        assertEquals(1, server.sync.uploadsOf(email).size());
        assertNotNull(find(file.getId()).getVersion());
    }

    @Test
    public void theModalSyncAfterLoginRestoresTheNotes() throws Exception {
        // On the tablet, ASyncNotesDialog shows a dialog and enqueues exactly one
        // mkeeper-sync-work-ones request with hard_refresh true. The test reads that stored input,
        // runs the worker with it and waits for the dialog to close with the phone's note
        // restored.
        Device phone = new Device();
        Device tablet = new Device();
        use(phone);
        String email = account();
        phone.session = signIn(email);
        tablet.session = signIn(email);
        use(phone);
        File file = note("Restored", "from the server");
        sync(phone);

        use(tablet);
        ASyncNotesDialog screen = org.robolectric.Robolectric.buildActivity(ASyncNotesDialog.class).setup().get();
        assertTrue(screen.dialog.isShowing());
        List<androidx.work.WorkInfo> queued = WorkManager.getInstance(app).getWorkInfosForUniqueWork("mkeeper-sync-work-ones").get();
        assertEquals(1, queued.size());
        // Robolectric's scheduler doesn't run the queued sync: run it with its input as WorkManager would.
        String id = queued.get(0).getId().toString();
        // The work database is read on another thread, because Room by default rejects queries
        // made on the main thread.
        Data input = java.util.concurrent.CompletableFuture.supplyAsync(() -> androidx.work.impl.WorkManagerImpl.getInstance(app)
                .getWorkDatabase().workSpecDao().getWorkSpec(id).input).get();
        assertTrue(input.getBoolean("hard_refresh", false));
        run(worker(input));
        until("the dialog to close", () -> !screen.dialog.isShowing());
        assertEquals("from the server", find(file.getId()).getText());
    }

    @Test
    public void theSyncServiceFetchesAndSends() throws Exception {
        // SyncService2.start only records a started service under Robolectric. The test builds
        // that service from the recorded intent and calls startCommand, then waits for a new
        // stored time and status 1002. By then the tablet's note has been fetched and the phone's
        // note carries a server version.
        Device phone = new Device();
        Device tablet = new Device();
        use(phone);
        String email = account();
        phone.session = signIn(email);
        tablet.session = signIn(email);
        use(tablet);
        File there = note("From the tablet", "fetched");
        sync(tablet);

        use(phone);
        File here = note("From the phone", "sent");
        long before = lastSync();
        SyncService2.start(app, false, "SyncTest");
        Intent started = org.robolectric.Shadows.shadowOf(app).getNextStartedService();
        org.robolectric.android.controller.ServiceController<SyncService2> service =
                org.robolectric.Robolectric.buildService(SyncService2.class, started).create().startCommand(0, 1);
        until("the service's sync", () -> lastSync() != before && statuses().contains(1002));
        assertEquals("fetched", find(there.getId()).getText());
        assertNotNull("the server's version of the sent note", find(here.getId()).getVersion());
        // Destroying the controller ends the service before @After stops Koin.
        service.destroy();
    }
}
