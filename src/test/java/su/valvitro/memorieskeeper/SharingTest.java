/*
 * Drives the contacts, sharing, premium and purchase screens under Robolectric with several
 * accounts, against a MemoriesServer run in the same process on the loopback address. The server,
 * its port and an account counter are static, so every test in the class talks to one server and
 * gets e-mails not used before. Each test's setup empties the local File store, points the app's
 * preferences at that server, restarts Koin through app.onCreate and clears the billing
 * singletons. The helpers follow a fixed order: account creates and activates a user, signIn makes
 * it the current one, and only then are screens started. Waits go through until, which keeps
 * running the main looper so that network, Realm and WorkManager results reach the views.
 */
package su.valvitro.memorieskeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import app.api.ApiClient;
import app.auth.SessionResponse;
import auth.SessionStore;
import billing.db.PremiumStatus;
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
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import reminders.SessionParser;
import ru.rustore.sdk.billingclient.model.product.ProductType;
import ru.rustore.sdk.billingclient.model.purchase.Purchase;
import ru.rustore.sdk.billingclient.model.purchase.PurchaseState;
import server.MemoriesServer;
import storage.SessionHolder;
import storage.SessionHolder2;
import su.valvitro.memorieskeeper.billing.MakePurchaseFragment;
import su.valvitro.memorieskeeper.billing.localdb.LocalBillingDb;
import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.model.Share;
import su.valvitro.memorieskeeper.model.pojo.SocialLink;
import su.valvitro.memorieskeeper.net.dto.ActivationRequest;
import su.valvitro.memorieskeeper.net.dto.FileShareRequest;
import su.valvitro.memorieskeeper.net.dto.ShareRequest;
import su.valvitro.memorieskeeper.net.dto.LoginRequest;
import su.valvitro.memorieskeeper.net.dto.SignupRequest;
import su.valvitro.memorieskeeper.services.BackgroundSyncWorker;
import su.valvitro.memorieskeeper.view.activity.AContainerMainNew;
import su.valvitro.memorieskeeper.view.activity.AEditorNew;
import su.valvitro.memorieskeeper.view.activity.ASocialLinkSettingsDialog;
import su.valvitro.memorieskeeper.view.activity.ASocialLinkShareDialog;
import su.valvitro.memorieskeeper.view.activity.ASocialLinks;
import su.valvitro.memorieskeeper.view.activity.AUsersDialog;

/** Contacts and sharing between two accounts through the real screens, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SharingTest {
    /**
     * Created by the first setup and kept for every later test of the class; it is stopped and
     * cleared in stopServer.
     */
    private static MemoriesServer server;
    /**
     * The port the server bound; written into the app's preferences on every setup.
     */
    private static int port;
    private static int accounts;
    private App app;
    /**
     * Every activity controller a test starts; stopKoin pauses, stops and destroys each one so
     * none outlives its test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void pointAtServer() {
        // Only the first test of the class starts the server; later tests reuse it and the same
        // port.
        if (server == null) {
            server = new MemoriesServer();
            try {
                // Port 0 lets the system choose a free port, and start answers the one actually
                // bound.
                port = server.start(0);
            } catch (java.io.IOException e) {
                // The checked IOException becomes an AssertionError, so a server that cannot start
                // fails the test at once.
                throw new AssertionError(e);
            }
        }
        app = (App) RuntimeEnvironment.getApplication();
        // Clears the WorkManager left by the previous test, because WorkManager.initialize throws
        // when one is already initialized.
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
        WorkManager.initialize(app, new androidx.work.Configuration.Builder().build());
        // Each test starts from an empty File store, whatever notes earlier tests wrote.
        Realm.getDefaultInstance().executeTransaction(r -> r.where(File.class).findAll().deleteAllFromRealm());
        // commit writes synchronously, so the loopback host and port are stored before
        // app.onCreate runs below.
        app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE).edit()
                .putBoolean("local_server.enable", true)
                .putString("local_server.host", java.net.InetAddress.getLoopbackAddress().getHostAddress())
                .putInt("local_server.port", port)
                .commit();
        // Koin refuses a second start while one is running, so it is stopped before onCreate
        // starts it again.
        GlobalContext.INSTANCE.stopKoin();
        app.onCreate();
        // The billing store is a process-wide singleton: this test's application gets a new one, as a new process would.
        billing.BillingRepository.instance = null;
        // Cleared together with the repository, so LocalBillingDb.Companion.getInstance builds a
        // new database for this test.
        LocalBillingDb.INSTANCE = null;
        SettingsTest.newViewModelFactory();
    }

    @After
    public void stopKoin() {
        // Runs after each test, whether or not it passed, so no screen left open keeps polling the
        // server into the next test.
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
        // Cancels queued work, such as a sync a button started, so it cannot run during the next
        // test.
        WorkManager.getInstance(app).cancelAllWork();
        // Each getDefaultInstance call on this thread adds a reference to the Realm, and it only
        // closes when all are released, so close repeats until isClosed.
        Realm realm = Realm.getDefaultInstance();
        while (!realm.isClosed()) realm.close();
        // Leaves no Koin context behind; the next setup stops Koin again anyway before restarting
        // it.
        GlobalContext.INSTANCE.stopKoin();
    }

    @AfterClass
    public static void stopServer() {
        // Null when no test of the class reached setup.
        if (server != null) server.stop();
        // Cleared so the next class run starts a new server instead of reusing a stopped one.
        server = null;
    }

    /** A new, activated account on the server; answers its e-mail. */
    private static String account() {
        String email = "friend" + (++accounts) + "@example.org";
        SignupRequest signup = new SignupRequest();
        signup.setEmail(email);
        signup.setPassword("secret1");
        ((SessionStore) KoinJavaComponent.get(SessionStore.class)).signup(signup).blockingGet();
        ActivationRequest activation = new ActivationRequest();
        activation.setEmail(email);
        // The server keeps the mails it sends; the latest mail to the address is read, and its
        // text is taken as the activation code.
        List<MemoriesServer.Mail> mails = server.mailsTo(email);
        activation.setCode(mails.get(mails.size() - 1).text);
        // Activation goes straight to the server API, not through any screen.
        new ApiClient().getApi().activate(activation).blockingGet();
        return email;
    }

    /** Signs in as ALogin's handler does: session stored, its user recorded as the current one; answers the user's id. */
    private static String signIn(String email) {
        LoginRequest request = new LoginRequest();
        request.setEmail(email);
        request.setPassword("secret1");
        // Fixed client name used by every sign-in in this test.
        request.setClientName("M_KEEPER_ANDROID");
        // Each call logs in again, so switching accounts replaces the stored session before any
        // screen is started.
        SessionResponse session = ((SessionStore) KoinJavaComponent.get(SessionStore.class)).login(request).blockingGet();
        ((SessionHolder) KoinJavaComponent.get(SessionHolder.class)).save(session);
        // The user id is taken from the access token, not from a separate request.
        String userId = SessionParser.parse(session.getAccessToken()).userId;
        SessionHolder2 status = (SessionHolder2) KoinJavaComponent.get(SessionHolder2.class);
        // Records the user as the current one and as signed in, so screens opened next act for
        // this account.
        status.setUserId(userId);
        status.setLoggedOut(false);
        status.setSettingsDialogShown();
        return userId;
    }

    private static void until(String what, BooleanSupplier condition) throws InterruptedException {
        // Ten seconds from the first check; the condition is checked before the deadline, so one
        // already true returns at once without running the looper.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            // fail throws, so the loop ends with a message naming what was awaited.
            if (System.currentTimeMillis() > end) fail("waited for " + what);
            // Runs tasks posted to the main thread, such as results handed back from background
            // threads, before checking again.
            ShadowLooper.idleMainLooper();
            // The short sleep gives background threads time between checks.
            Thread.sleep(10);
        }
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup drives the activity through create, start, resume and visible in one call.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // Kept in opened so stopKoin destroys it after the test.
        opened.add(controller);
        // Runs what the activity posted while it came up.
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /**
     * The billing stand-in answers unpaid, and the screen's billing model stores that; this test
     * then stores an entitlement in its place, as a confirmed subscription would.
     */
    private void premium() throws InterruptedException {
        // Since setup cleared LocalBillingDb.INSTANCE, this is the database created in this test.
        LocalBillingDb db = LocalBillingDb.Companion.getInstance(app);
        // Waits for the screen's own unpaid row first; writing the entitlement before it would let
        // that later write put back entitled = 0.
        until("the unpaid answer stored", () -> {
            try (Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT entitled FROM premium_status")) {
                // An empty table makes moveToFirst false, so waiting continues until a row exists.
                return c.moveToFirst() && c.getInt(0) == 0;
            }
        });
        // Room refuses database access on the main thread by default, so the insert runs on the
        // database's query executor.
        db.getQueryExecutor().execute(() -> db.skuDetailsDao().insertEntitlements(new PremiumStatus(true)));
    }

    /** Runs a sync pass on a background thread, as WorkManager's executor does, and waits until it stores the server time. */
    private void sync() throws Exception {
        android.content.SharedPreferences prefs = KoinJavaComponent.get(android.content.SharedPreferences.class);
        // The previous sync time, compared below to tell when this pass has stored a new one.
        long before = prefs.getLong("last_sync_time", 0);
        // Built by hand with a random id, empty input and no tags; Runnable::run as the executor
        // makes the worker's background steps run on the calling thread.
        androidx.work.WorkerParameters params = new androidx.work.WorkerParameters(UUID.randomUUID(), androidx.work.Data.EMPTY, List.of(),
                new androidx.work.WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, null, null, null);
        // supplyAsync runs doWork on the common pool, off the main thread, and get blocks until it
        // returns, rethrowing a failure as an ExecutionException.
        java.util.concurrent.CompletableFuture.supplyAsync(new BackgroundSyncWorker(app, params)::doWork).get();
        // A pass that stored the same time as before would make this wait time out.
        until("the end of the sync", () -> prefs.getLong("last_sync_time", 0) != before);
    }

    /** The view of the shown dialog that has the id. */
    private static <V extends View> V inDialog(int id) throws InterruptedException {
        // Checks the newest dialog only; an older dialog that holds the id does not count.
        until("a dialog with " + id, () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(id) != null;
        });
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    private static void layout(View view) {
        // Without a measure and layout pass a RecyclerView has no child rows under Robolectric;
        // 1080 by 5000 pixels leaves room for many rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 5000);
    }

    /** The row of the list whose texts hold the text, once the list shows it. */
    private static View row(RecyclerView list, String text) throws InterruptedException {
        // Polls because the rows appear only after the list's data arrives from the server.
        until("a row with " + text, () -> rowNow(list, text) != null);
        return rowNow(list, text);
    }

    private static View rowNow(RecyclerView list, String text) {
        // Lays the list out again on each check, so rows added since the last pass are attached.
        layout(list);
        // Only attached children are searched, so a row laid out past the 5000-pixel height is not
        // found.
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            texts(list.getChildAt(i), texts);
            if (texts.contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    private static void texts(View view, List<String> out) {
        // Only the view's own visibility is checked, not its parents', so a visible TextView
        // inside a hidden group still counts.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) out.add(String.valueOf(((TextView) view).getText()));
        if (view instanceof ViewGroup) {
            // Walks the whole row depth first, collecting every visible TextView's text.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Switches the signed-in user's visibility in the contacts settings dialog; answers the switch's state after the reload. */
    private boolean toggleVisibility() throws InterruptedException {
        start(ASocialLinkSettingsDialog.class, new Intent(app, ASocialLinkSettingsDialog.class));
        SwitchCompat visible = inDialog(R.id.switchUserVisibility);
        // The switch stays disabled until the user's current privacy has loaded, so its state is
        // read only after that.
        until("privacy loaded", visible::isEnabled);
        boolean before = visible.isChecked();
        // The click sends the change; the dialog reloads the privacy and re-enables the switch.
        visible.performClick();
        ShadowLooper.idleMainLooper();
        // Ends when the switch is enabled again with the opposite state; a change the server
        // refuses leaves the state as before and this wait fails.
        until("privacy reloaded", () -> visible.isEnabled() && visible.isChecked() != before);
        return visible.isChecked();
    }

    /** Searches the e-mail in the users dialog; answers the dialog and its result list once the search ends. */
    private RecyclerView search(String email) throws InterruptedException {
        // The dialog reads the entitlement first, so premium() is called only after it has
        // started.
        start(AUsersDialog.class, new Intent(app, AUsersDialog.class));
        premium();
        // The users layout becomes visible only once the entitlement stored by premium() has been
        // read.
        until("the search shown", () -> {
            View users = ShadowDialog.getLatestDialog().findViewById(R.id.usersLayout);
            return users != null && users.getVisibility() == View.VISIBLE;
        });
        ((EditText) inDialog(R.id.editText)).setText(email);
        inDialog(R.id.searchButton).performClick();
        ShadowLooper.idleMainLooper();
        // The progress bar going back to GONE marks the end of the search.
        View progress = inDialog(R.id.usersLoadingProgressBar);
        until("the search done", () -> progress.getVisibility() == View.GONE);
        // The result list of the newest dialog.
        return inDialog(R.id.recycleView);
    }

    @Test
    public void visibilityDecidesWhetherSearchFindsTheUser() throws InterruptedException {
        String first = account();
        String second = account();
        // The first account signs in and turns its visibility on.
        signIn(first);
        // A new account is hidden until it turns visibility on.
        assertTrue(toggleVisibility());
        // The second account searches for the first one's exact e-mail.
        signIn(second);
        RecyclerView found = search(first);
        assertNotNull(row(found, first));
        // Unknown e-mail: the list stays empty.
        RecyclerView none = search("nobody@example.org");
        // Laid out first so the list has taken the search result before its count is read.
        layout(none);
        assertEquals(0, none.getAdapter().getItemCount());

        signIn(first);
        // A second toggle turns visibility off again.
        assertFalse(toggleVisibility());
        signIn(second);
        RecyclerView hidden = search(first);
        layout(hidden);
        // The same search as before now finds nobody.
        assertEquals(0, hidden.getAdapter().getItemCount());
    }

    @Test
    public void aContactAsksApprovesSharesAndTheOtherOpensTheSharedFile() throws Exception {
        String owner = account();
        String friend = account();
        String friendId = signIn(friend);
        // The friend becomes visible so the owner's search can find it.
        assertTrue(toggleVisibility());

        // The owner adds the friend from the contacts screen: its add button opens the users dialog.
        String ownerId = signIn(owner);
        ASocialLinks contacts = start(ASocialLinks.class, new Intent(app, ASocialLinks.class));
        contacts.findViewById(R.id.addButton).performClick();
        ShadowLooper.idleMainLooper();
        // Robolectric records the started intent without opening the screen, so the dialog is
        // started separately by search below.
        assertEquals(AUsersDialog.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        RecyclerView users = search(friend);
        // The users dialog search() started is the last controller in opened.
        AUsersDialog usersDialog = (AUsersDialog) opened.get(opened.size() - 1).get();
        row(users, friend).findViewById(R.id.addUser).performClick();
        // Adding the user finishes the dialog.
        until("the users dialog closed", usersDialog::isFinishing);

        // The friend sees the request among the contacts and approves it.
        signIn(friend);
        ASocialLinks friendContacts = start(ASocialLinks.class, new Intent(app, ASocialLinks.class));
        // The link request from the owner shows as a row with the owner's e-mail and an approve
        // button.
        row(friendContacts.findViewById(R.id.recycleView), owner).findViewById(R.id.approveSocialLink).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView friendList = friendContacts.findViewById(R.id.recycleView);
        // The list reloads with the link approved on both sides.
        until("the link approved", () -> {
            List<SocialLink> links = ((app.ui2.SocialLinksAdapter) friendList.getAdapter()).getSocialLinks();
            // One link, approved by its source, the owner, and its target, the friend.
            return links.size() == 1 && links.get(0).getSourceApprove() && links.get(0).getTargetApprove();
        });

        // The contacts search keeps the links whose other user matches.
        androidx.appcompat.widget.SearchView search = (androidx.appcompat.widget.SearchView)
                ((androidx.appcompat.widget.Toolbar) friendContacts.findViewById(R.id.socialLinksToolbar)).getMenu().findItem(R.id.action_search).getActionView();
        // Expands the search view so its query reaches the list.
        search.setIconified(false);
        search.setQuery("somebody else", false);
        // A query matching no linked user's e-mail empties the list.
        until("no contact matches", () -> friendList.getAdapter().getItemCount() == 0);
        search.setQuery(owner.substring(0, 7), false);
        until("the owner matches", () -> friendList.getAdapter().getItemCount() == 1);

        // The owner's sync uploads a note in a folder, which the owner then shares with the friend from the share dialog.
        signIn(owner);
        // Folder values are strings: "1" marks the folder, "0" the note.
        File kitchen = new File();
        kitchen.setName("Kitchen");
        kitchen.setFolder("1");
        File note = new File();
        note.setName("Recipes");
        note.setFolder("0");
        note.setText("soup");
        // The ids are read before anything is stored, so the note is made the child of the folder
        // in the same transaction.
        note.setParentId(kitchen.getId());
        note.setRootId(kitchen.getId());
        Realm.getDefaultInstance().executeTransaction(r -> {
            r.copyToRealmOrUpdate(kitchen);
            r.copyToRealmOrUpdate(note);
        });
        sync();
        // A set upload time shows the sync sent the note to the server; the share dialog needs
        // that.
        assertNotNull(Realm.getDefaultInstance().where(File.class).equalTo("id", note.getId()).findFirst().getUploadedAt());
        // The dialog receives the note's id as a string extra named id.
        Intent share = new Intent(app, ASocialLinkShareDialog.class).putExtra("id", note.getId().toString());
        start(ASocialLinkShareDialog.class, share);
        premium();
        // The dialog's list of contacts that the note can be shared with.
        RecyclerView contactsToShare = inDialog(R.id.recycleView);
        until("the share list shown", () -> contactsToShare.getVisibility() == View.VISIBLE);
        View friendRow = row(contactsToShare, friend);
        // Its add-contact button opens the contacts screen asking for the users dialog.
        while (shadowOf(app).getNextStartedActivity() != null) ;
        inDialog(R.id.addUserButton).performClick();
        ShadowLooper.idleMainLooper();
        Intent addContact = shadowOf(app).getNextStartedActivity();
        // The add-contact button starts the contacts screen.
        assertEquals(ASocialLinks.class.getName(), addContact.getComponent().getClassName());
        start(ASocialLinks.class, addContact);
        // That contacts screen, started with the button's intent, starts the users dialog at once.
        assertEquals(AUsersDialog.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The friend's row, found before the other screens opened, still belongs to the share
        // dialog's list.
        friendRow.findViewById(R.id.shareFile).performClick();
        ShadowLooper.idleMainLooper();
        FileShareRequest asked = new FileShareRequest();
        asked.setFileId(note.getId());
        asked.setTargetUserId(UUID.fromString(friendId));
        // Asks the server, still as the owner, whether the note is now shared with the friend.
        until("the file shared", () -> new ApiClient().getShare(asked).blockingGet().isExist());
        // The edit-right button is enabled on the row only once the row shows the share.
        until("the row shows the share", () -> rowNow(contactsToShare, friend).findViewById(R.id.shareCanEdit).isEnabled());

        // On the friend's device the note alone arrives by sync (its owner's id kept, outside any folder); the drawer lists
        // its owner under shared-with-me, and the owner's files open in shared mode.
        signIn(friend);
        Share seen = new ApiClient().getShare(asked).blockingGet();
        assertTrue(seen.isExist());
        // Shared with the share button alone, the note carries no edit right.
        assertFalse(seen.getCanEdit());
        // The friend's device: a store without the note, never synced.
        Realm.getDefaultInstance().executeTransaction(r -> r.where(File.class).findAll().deleteAllFromRealm());
        ((android.content.SharedPreferences) KoinJavaComponent.get(android.content.SharedPreferences.class)).edit().putLong("last_sync_time", 0).commit();
        sync();
        File arrived = Realm.getDefaultInstance().where(File.class).equalTo("id", note.getId()).findFirst();
        // The arrived note keeps the owner's user id, not the friend's.
        assertEquals(UUID.fromString(ownerId), arrived.getUserId());
        assertEquals("soup", arrived.getText());
        // Only the note arrives; its folder is not synced to the friend.
        assertEquals(1, Realm.getDefaultInstance().where(File.class).findAll().size());
        // Built directly rather than through start to keep the typed controller; it is added to
        // opened by hand.
        ActivityController<AContainerMainNew> controller = Robolectric.buildActivity(AContainerMainNew.class).setup();
        opened.add(controller);
        ShadowLooper.idleMainLooper();
        Dialog prompt = ShadowDialog.getLatestDialog();
        // An alert shown at start is closed with its negative button so it does not stay over the
        // screen; when none shows, nothing is clicked.
        if (prompt instanceof AlertDialog && prompt.isShowing()) {
            ((AlertDialog) prompt).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        }
        while (shadowOf(app).getNextStartedActivity() != null) ;
        AContainerMainNew main = controller.get();
        RecyclerView sharedUsers = main.findViewById(R.id.sharedUsersRecycleView);
        until("the shared users shown", () -> sharedUsers.getVisibility() == View.VISIBLE);
        // Tapping the owner in the shared-with-me list opens the owner's shared files.
        row(sharedUsers, owner).findViewById(R.id.cardViewFile).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(main.getString(R.string.shared_files), main.getSupportActionBar().getTitle());
        assertEquals("/" + owner, main.getSupportActionBar().getSubtitle());
        // The file list fragment is looked up by its tag.
        RecyclerView files = ((app.settings2.FileListFragment) main.getSupportFragmentManager().findFragmentByTag("FSheetList")).getRecyclerView();
        row(files, "Recipes").performClick();
        ShadowLooper.idleMainLooper();
        Intent editor = shadowOf(app).getNextStartedActivity();
        assertEquals(AEditorNew.class.getName(), editor.getComponent().getClassName());
        assertEquals(note.getId().toString(), editor.getStringExtra("id"));
        // The editor is told the note is a shared one.
        assertTrue(editor.getBooleanExtra("shared", false));
        // Shared without the edit right, the note opens for reading: a tap on the page starts no editing.
        ActivityController<AEditorNew> opening = Robolectric.buildActivity(AEditorNew.class, editor).setup();
        opened.add(opening);
        // Waits until the activity has made its editor fragment.
        until("the editor page", () -> opening.get().editorFragment != null);
        ShadowLooper.idleMainLooper();
        View page = opening.get().editorFragment.editor.getWebView();
        // A down and an up at the same point make a tap on the page.
        page.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 400, 900, 0));
        page.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 400, 900, 0));
        ShadowLooper.idleMainLooper();
        // Without the edit right, the tap leaves the editor out of edit mode.
        assertFalse(opening.get().editMode);
    }

    /** Two accounts made contacts through the server's API, then a note of the first one synced; answers the note. */
    private File linkedAndSynced(String owner, String friend) throws Exception {
        // The friend turns visibility on first, so the owner's link request by e-mail can reach
        // it.
        signIn(friend);
        assertTrue(toggleVisibility());
        signIn(owner);
        su.valvitro.memorieskeeper.net.dto.SocialLinkRequest ask = new su.valvitro.memorieskeeper.net.dto.SocialLinkRequest();
        ask.setTargetUserEmail(friend);
        // The owner asks for the link by the friend's e-mail straight through the API.
        new ApiClient().createSocialLink(ask).blockingGet();
        signIn(friend);
        su.valvitro.memorieskeeper.net.dto.ApproveSocialLinkRequest approve = new su.valvitro.memorieskeeper.net.dto.ApproveSocialLinkRequest();
        // The friend's first and only link is the owner's request.
        approve.setSocialLinkId(new ApiClient().getSocialLinks().blockingGet().get(0).getId());
        approve.setApprove(true);
        ApiClient friendApi = new ApiClient();
        // The approval call takes the bearer token of the session signIn stored.
        friendApi.getApi().approveSocialLink("Bearer " + friendApi.getAuthState().getAccessToken(), approve).blockingGet();

        // The owner is signed in again for the notes and the sync.
        signIn(owner);
        File home = new File();
        home.setName("Home");
        home.setFolder("1");
        File note = new File();
        note.setName("Plans");
        note.setFolder("0");
        note.setParentId(home.getId());
        note.setRootId(home.getId());
        Realm.getDefaultInstance().executeTransaction(r -> {
            r.copyToRealmOrUpdate(home);
            r.copyToRealmOrUpdate(note);
        });
        // Uploads the folder and the note, so they can be shared; the caller is left signed in as
        // the owner.
        sync();
        return note;
    }

    @Test
    public void theShareDialogGivesTheEditRightThenTakesTheShareBack() throws Exception {
        String owner = account();
        String friend = account();
        String friendId = signIn(friend);
        File note = linkedAndSynced(owner, friend);
        start(ASocialLinkShareDialog.class, new Intent(app, ASocialLinkShareDialog.class).putExtra("id", note.getId().toString()));
        premium();
        RecyclerView contacts = inDialog(R.id.recycleView);
        // The share button shares the note with the friend, without the edit right.
        row(contacts, friend).findViewById(R.id.shareFile).performClick();
        FileShareRequest asked = new FileShareRequest();
        asked.setFileId(note.getId());
        asked.setTargetUserId(UUID.fromString(friendId));
        // Waits for the server to hold the share and for the row to show it by enabling the
        // edit-right button.
        until("the row shows the share", () -> new ApiClient().getShare(asked).blockingGet().isExist()
                && rowNow(contacts, friend).findViewById(R.id.shareCanEdit).isEnabled());
        // The edit-right button gives the friend the right to edit the shared note.
        rowNow(contacts, friend).findViewById(R.id.shareCanEdit).performClick();
        until("the edit right given", () -> new ApiClient().getShare(asked).blockingGet().getCanEdit());
        // The share button of a shared note takes the share back.
        until("the row shows the edit right", () -> rowNow(contacts, friend).findViewById(R.id.shareCanEdit).isEnabled());
        // On a note already shared, the share button removes the share.
        rowNow(contacts, friend).findViewById(R.id.shareFile).performClick();
        until("the share taken back", () -> !new ApiClient().getShare(asked).blockingGet().isExist());
    }

    @Test
    public void removingAContactTakesBackTheNotesSharedWithIt() throws Exception {
        String owner = account();
        String friend = account();
        String friendId = signIn(friend);
        File note = linkedAndSynced(owner, friend);
        ShareRequest share = new ShareRequest();
        share.setFileId(note.getId());
        share.setTargetUserId(UUID.fromString(friendId));
        ApiClient api = new ApiClient();
        // Created straight through the API by the owner, without the edit right.
        api.getApi().createShare("Bearer " + api.getAuthState().getAccessToken(), share).blockingGet();
        FileShareRequest asked = new FileShareRequest();
        asked.setFileId(note.getId());
        asked.setTargetUserId(UUID.fromString(friendId));
        assertTrue(api.getShare(asked).blockingGet().isExist());

        ASocialLinks contacts = start(ASocialLinks.class, new Intent(app, ASocialLinks.class));
        RecyclerView list = contacts.findViewById(R.id.recycleView);
        // On an approved link this button withdraws the owner's approval.
        row(list, friend).findViewById(R.id.approveSocialLink).performClick();
        until("the contact withdrawn", () -> {
            List<SocialLink> links = ((app.ui2.SocialLinksAdapter) list.getAdapter()).getSocialLinks();
            // The single link is now no longer approved by its source, the owner.
            return links.size() == 1 && !links.get(0).getSourceApprove();
        });
        // Withdrawing the contact also removed the share held on the server.
        assertFalse(api.getShare(asked).blockingGet().isExist());

        // Once the friend withdraws too, neither side approves: the row does not show the contact as linked.
        signIn(friend);
        ASocialLinks withdrawn = start(ASocialLinks.class, new Intent(app, ASocialLinks.class));
        RecyclerView friendRows = withdrawn.findViewById(R.id.recycleView);
        // The friend now withdraws its own approval.
        row(friendRows, owner).findViewById(R.id.approveSocialLink).performClick();
        until("neither side approves", () -> {
            List<SocialLink> links = ((app.ui2.SocialLinksAdapter) friendRows.getAdapter()).getSocialLinks();
            // The target, the friend, no longer approves either.
            return links.size() == 1 && !links.get(0).getTargetApprove();
        });
        // A newly started contacts screen shows the link as stored now, not the list state just
        // changed.
        ASocialLinks reopened = start(ASocialLinks.class, new Intent(app, ASocialLinks.class));
        android.widget.ImageView linked = row(reopened.findViewById(R.id.recycleView), owner).findViewById(R.id.connectedLinkIV);
        // The unchecked radio icon marks a contact that is not linked.
        assertEquals(R.drawable.ic_baseline_radio_button_unchecked_24, shadowOf(linked.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aContactWithTheEditRightSendsAnEditTheOwnerGets() throws Exception {
        String owner = account();
        String friend = account();
        String friendId = signIn(friend);
        File note = linkedAndSynced(owner, friend);
        ShareRequest share = new ShareRequest();
        share.setFileId(note.getId());
        share.setTargetUserId(UUID.fromString(friendId));
        // This share carries the edit right from the start.
        share.setCanEdit(true);
        ApiClient api = new ApiClient();
        api.getApi().createShare("Bearer " + api.getAuthState().getAccessToken(), share).blockingGet();

        // Each device: a store without the notes, never synced.
        signIn(friend);
        // The friend's device starts empty, so the sync fetches the shared note.
        newDevice();
        sync();
        Realm.getDefaultInstance().executeTransaction(r -> {
            File arrived = r.where(File.class).equalTo("id", note.getId()).findFirst();
            arrived.setText("edited by the contact");
            // A newer update time makes the next sync send the edited text.
            arrived.setUpdatedAt(System.currentTimeMillis());
        });
        sync();
        signIn(owner);
        // The owner's device also starts empty, so the text must come from the server.
        newDevice();
        sync();
        // The owner's note has the contact's edit, still in the owner's folder.
        File got = Realm.getDefaultInstance().where(File.class).equalTo("id", note.getId()).findFirst();
        assertEquals("edited by the contact", got.getText());
        // The edit keeps the note under the owner's folder rather than moving it.
        assertEquals(note.getParentId(), got.getParentId());
    }

    private static void newDevice() {
        // Empties the local store and resets the sync time, as a fresh install would have.
        Realm.getDefaultInstance().executeTransaction(r -> r.where(File.class).findAll().deleteAllFromRealm());
        ((android.content.SharedPreferences) KoinJavaComponent.get(android.content.SharedPreferences.class)).edit().putLong("last_sync_time", 0).commit();
    }

    @Test
    public void theShareDialogOffersPremiumUnpaidAndSyncForANoteNotUploaded() throws Exception {
        // A new account signed in, never made premium.
        signIn(account());
        // The note is stored locally only, never synced, so it has no upload time.
        File note = new File();
        note.setName("Draft");
        note.setFolder("0");
        Realm.getDefaultInstance().executeTransaction(r -> r.copyToRealmOrUpdate(note));
        start(ASocialLinkShareDialog.class, new Intent(app, ASocialLinkShareDialog.class).putExtra("id", note.getId().toString()));
        View buy = inDialog(R.id.buyPremiumLayout);
        // With no entitlement, the premium offer shows and the share part stays hidden.
        until("the premium offer shown", () -> buy.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, inDialog(R.id.shareLayout).getVisibility());
        while (shadowOf(app).getNextStartedActivity() != null) ;
        inDialog(R.id.premiumButton).performClick();
        ShadowLooper.idleMainLooper();
        // The premium button starts the purchase screen.
        assertEquals(su.valvitro.memorieskeeper.billing.MakePurchaseFragment.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Once the entitlement is stored, the offer hides and the sync button shows.
        premium();
        View sync = inDialog(R.id.syncButton);
        until("the share part shown", () -> buy.getVisibility() == View.GONE && sync.getVisibility() == View.VISIBLE);
        // A note not uploaded gets no contacts list and no add-contact button.
        assertEquals(View.GONE, inDialog(R.id.recycleView).getVisibility());
        assertEquals(View.GONE, inDialog(R.id.addUserButton).getVisibility());
        // Its sync button queues the one-time sync that uploads the note.
        WorkManager.getInstance(app).cancelUniqueWork("mkeeper-sync-work-ones").getResult().get();
        assertFalse(syncQueued());
        sync.performClick();
        ShadowLooper.idleMainLooper();
        // The button's label changes to the syncing text.
        assertEquals(app.getString(R.string.syncing), ((TextView) sync).getText().toString());
        // The click queued the one-time sync under its unique name.
        assertTrue(syncQueued());
    }

    @Test
    public void thePurchaseScreenListsTheSubscriptionsAndDropsACancelledPurchase() throws Exception {
        // No account is signed in for this test.
        MakePurchaseFragment screen = start(MakePurchaseFragment.class, new Intent(app, MakePurchaseFragment.class));
        RecyclerView subs = screen.findViewById(R.id.subsRecyclerView);
        // The billing client offers two subscriptions and no in-app products.
        until("the store's subscriptions listed", () -> subs.getAdapter().getItemCount() == 2);
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.inappRecyclerView)).getAdapter().getItemCount());
        aj.b_2 client = (aj.b_2) screen.billingViewModel.repository.getRuStoreBillingClient();
        // Clears earlier logs so only messages after this click can end the waits below.
        ShadowLog.clear();
        // Tapping the first subscription's card starts its purchase.
        subs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.inventoryCardView).performClick();
        // The user leaves the payment sheet; PaymentResultHandler sends the cancelled purchase to the
        // purchase job, which deletes it from the store.
        until("the payment sheet left", () -> ShadowLog.getLogsForTag("MemoriesKeeperApp").stream()
                .anyMatch(log -> log.msg.startsWith("payment sheet cancelled")));
        // Waits until the client's purchase list is empty.
        until("the cancelled purchase deleted", () -> client.c.getPurchases().isEmpty());
        // The cancelled purchase leaves the session without premium.
        assertFalse(((SessionHolder) KoinJavaComponent.get(SessionHolder.class)).isPremium());
    }

    @Test
    public void aPaidSubscriptionIsCheckedWithTheServerWhichRefusesIt() throws Exception {
        signIn(account());
        MakePurchaseFragment screen = start(MakePurchaseFragment.class, new Intent(app, MakePurchaseFragment.class));
        billing.BillingRepository repository = screen.billingViewModel.repository;
        // Paid, set by the test: the store lists a confirmed subscription.
        ((aj.b_2) repository.getRuStoreBillingClient()).c.purchases.add(new Purchase("paid-1", "sku_id_premium_monthly",
                ProductType.SUBSCRIPTION, "order-1", PurchaseState.CONFIRMED, "token-1"));
        // Cleared so only this check's log can end the wait.
        ShadowLog.clear();
        // The repository asks the server to verify the purchases the store lists.
        repository.checkRemotePurchases();
        // The server answers the check with a 400 status, which the repository logs with the error
        // attached.
        until("the server's answer", () -> ShadowLog.getLogsForTag("RuStoreBillingRepository").stream()
                .anyMatch(log -> "verifySubscription failed".equals(log.msg) && String.valueOf(log.throwable).contains("400")));
        // Runs what the failure posted to the main thread before the premium state is read.
        ShadowLooper.idleMainLooper();
        // A refused verification leaves the session without premium.
        assertFalse(((SessionHolder) KoinJavaComponent.get(SessionHolder.class)).isPremium());
    }

    private boolean syncQueued() throws Exception {
        // Reads every work item under the one-time sync's unique name.
        for (androidx.work.WorkInfo info : WorkManager.getInstance(app).getWorkInfosForUniqueWork("mkeeper-sync-work-ones").get()) {
            // Only unfinished work counts; succeeded, failed or cancelled work does not.
            if (!info.getState().isFinished()) return true;
        }
        // No item, or only finished ones, means no sync is queued.
        return false;
    }
}
