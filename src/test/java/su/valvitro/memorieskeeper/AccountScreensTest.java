/*
 * Drives the account screens (sign-in, registration, password reset, sign-out, sessions, account
 * settings, GDPR) under Robolectric against a MemoriesServer on the loopback address. Each test
 * makes its account through the app's own auth client and API, taking activation and confirmation
 * codes from the last mail the server recorded for that address, then clicks through the real
 * activity and waits for the outcome. Waiting is done by until, which polls a condition while
 * draining the main looper, because network answers come back from other threads as posted tasks.
 * The server is started once and shared by every test; before each test the app is restarted with
 * its local-server preferences pointing at it, and after each the looper is drained, the main
 * screen destroyed and queued work cancelled.
 */
package su.valvitro.memorieskeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import android.app.Activity;

import app.api.ApiClient;
import retrofit2.HttpException;
import app.auth.SessionResponse;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.MemoriesServer;
import storage.SessionHolder;
import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.net.dto.ActivationRequest;
import su.valvitro.memorieskeeper.net.dto.LoginRequest;
import su.valvitro.memorieskeeper.net.dto.SignupRequest;
import su.valvitro.memorieskeeper.view.activity.AContainerMainNew;
import su.valvitro.memorieskeeper.view.activity.ALogin;
import su.valvitro.memorieskeeper.view.activity.AGDPR;
import su.valvitro.memorieskeeper.view.activity.ARegistration;
import su.valvitro.memorieskeeper.view.activity.AResetPassword;
import su.valvitro.memorieskeeper.view.activity.ASyncNotesDialog;
import su.valvitro.memorieskeeper.view.activity.AUserSessions;
import su.valvitro.memorieskeeper.view.activity.AUserSettings;

/** The account jobs through the real screens, against the server stand-in started here and reached through the local-server setting. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    private static MemoriesServer server;
    /**
     * The port that start(0) returned, written into the local-server preferences before each
     * restart of the app.
     */
    private static int port;
    /**
     * Counter behind account's addresses; being static it keeps rising across tests, so no two
     * accounts made on the shared server collide.
     */
    private static int accounts;
    private App app;
    private org.robolectric.android.controller.ActivityController<AContainerMainNew> main;

    @Before
    public void pointAtServer() throws Exception {
        if (server == null) {
            server = new MemoriesServer();
            port = server.start(0);
        }
        app = (App) RuntimeEnvironment.getApplication();
        // Drops the WorkManager instance left by the previous test, since initialize throws when
        // one is already set.
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
        WorkManager.initialize(app, new androidx.work.Configuration.Builder().build());
        // Every test starts with no local files, so checks such as an empty File table see only
        // what the test itself added.
        Realm.getDefaultInstance().executeTransaction(r -> r.where(File.class).findAll().deleteAllFromRealm());
        // The local-server setting, then the app starts again, as it does on a device after the setting changes.
        app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE).edit()
                .putBoolean("local_server.enable", true)
                .putString("local_server.host", java.net.InetAddress.getLoopbackAddress().getHostAddress())
                .putInt("local_server.port", port)
                .commit();
        // app.onCreate below starts Koin again, and a second start while one is running throws, so
        // the current container is stopped first.
        GlobalContext.INSTANCE.stopKoin();
        app.onCreate();
    }

    @After
    public void stopKoin() throws InterruptedException {
        // Answers still on their way (the drawer's retries, a change's confirmation) land on this test's
        // screens, not on the next test's.
        for (int i = 0; i < 30; i++) {
            // Thirty rounds of a 10 ms sleep followed by running whatever background threads
            // posted to the main looper, about 300 ms in all.
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // The main screen and its queued sync would otherwise outlive the test.
        if (main != null) main.pause().stop().destroy();
        // Cancels what this test queued (syncs, token refresh) while this WorkManager instance is
        // still the current one; the next @Before replaces it.
        WorkManager.getInstance(app).cancelAllWork();
        // Also stopped here so no Koin container outlives the last test.
        GlobalContext.INSTANCE.stopKoin();
    }

    @AfterClass
    public static void stopServer() {
        // The null check covers a run where no @Before got as far as starting it; clearing the
        // field makes a later @Before start a new one.
        if (server != null) server.stop();
        server = null;
    }

    /** A new, activated account on the server, made through the app's auth client and API. */
    private static String account(String password) {
        // Each call takes the next number, so the third account of a run is named user3, and
        // addresses never repeat within a run.
        String email = "user" + (++accounts) + "@example.org";
        SessionStore auth = auth();
        SignupRequest signup = new SignupRequest();
        signup.setEmail(email);
        signup.setPassword(password);
        // blockingGet waits for the answer and rethrows a failure, so a refused sign-up fails the
        // calling test right here.
        auth.signup(signup).blockingGet();
        ActivationRequest activation = new ActivationRequest();
        activation.setEmail(email);
        // The code is the full text of the last mail the server recorded for this address.
        activation.setCode(lastMail(email));
        // Until this succeeds the server refuses sign-in with "User is disabled", as
        // registersAndActivatesANewAccount checks.
        new ApiClient().getApi().activate(activation).blockingGet();
        return email;
    }

    private static SessionStore auth() {
        // Both helpers look up Koin's current container, so they return the instances built by the
        // latest app.onCreate.
        return (SessionStore) KoinJavaComponent.get(SessionStore.class);
    }

    private static SessionHolder holder() {
        return (SessionHolder) KoinJavaComponent.get(SessionHolder.class);
    }

    private static String lastMail(String email) {
        List<MemoriesServer.Mail> mails = server.mailsTo(email);
        // With no mail to the address the list is empty and get(-1) throws
        // IndexOutOfBoundsException, failing the test.
        return mails.get(mails.size() - 1).text;
    }

    /** Signs in through the auth client and stores the session, as ALogin's handler does. */
    private static SessionResponse signIn(String email, String password) {
        LoginRequest request = new LoginRequest();
        request.setEmail(email);
        request.setPassword(password);
        request.setClientName("M_KEEPER_ANDROID");
        SessionResponse session = auth().login(request).blockingGet();
        // Saved as the current session, so a second signIn for the same account makes the newer
        // session current, which listsSessionsAndEndsAnother relies on.
        holder().save(session);
        return session;
    }

    private static void until(String what, BooleanSupplier condition) throws InterruptedException {
        // Ten-second deadline from the first check; past it the test fails with a message naming
        // what it waited for.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("waited for " + what);
            // Each round runs what has been posted to the main looper, then sleeps 10 ms to let
            // network threads post more.
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    private static void texts(View view, List<String> out) {
        // Only visible TextViews count, so hidden text in a dialog layout doesn't satisfy a check;
        // buttons are TextViews too, so their labels are collected as well.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) out.add(String.valueOf(((TextView) view).getText()));
        if (view instanceof ViewGroup) {
            // Depth first, in child order, over the whole tree.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Texts of the dialog shown last, or an empty list. */
    private static List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog is read, and only while it is showing.
        if (dialog != null && dialog.isShowing()) texts(dialog.getWindow().getDecorView(), out);
        return out;
    }

    /** The shown dialog that holds the view, once a request has brought it up. */
    private static View inDialog(int id) throws InterruptedException {
        // The wait ends once the latest dialog is showing and its layout holds the id.
        until("a dialog with " + id, () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(id) != null;
        });
        // Read again after the wait; the condition has just proved the latest dialog holds the
        // view.
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** The auth server's answer to a sign-in: "" when it signs in, else its error body. */
    private static String signInError(String email, String password) {
        try {
            // A successful sign-in here also saves the session as current, so later checks of
            // getCurrentSession see it.
            signIn(email, password);
            return "";
        } catch (HttpException e) {
            try {
                // Tests only look for the server's wording in this body, such as "Bad credentials"
                // or "User is not found!".
                return e.response().errorBody().string();
            } catch (java.io.IOException io) {
                throw new AssertionError(io);
            }
        }
    }

    private void typeAndLogin(ALogin login, String email, String password) {
        ((EditText) login.findViewById(R.id.emailET)).setText(email);
        ((EditText) login.findViewById(R.id.passwordET)).setText(password);
        login.findViewById(R.id.loginButton).performClick();
        // One idle starts the request; callers wait for its answer with until.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void logInShowsWrongPasswordThenSignsIn() throws Exception {
        String email = account("right-one");
        // setup() takes the activity through create, start and resume, so its views exist.
        ALogin login = Robolectric.buildActivity(ALogin.class).setup().get();
        ShadowLooper.idleMainLooper();

        typeAndLogin(login, email, "wrong-one");
        String wrong = app.getString(R.string.wrong_password);
        until("the wrong-password message", () -> dialogTexts().contains(wrong));
        // account() never signs in, so after the refused attempt there is still no current
        // session.
        assertNull(holder().getCurrentSession());

        // An account not yet activated gets the activation dialog, and no error message.
        SignupRequest signup = new SignupRequest();
        // Signed up but never activated, so the server refuses this sign-in as disabled.
        signup.setEmail("later@example.org");
        signup.setPassword("later-pass");
        auth().signup(signup).blockingGet();
        typeAndLogin(login, "later@example.org", "later-pass");
        // Waits only for the activation dialog's code field to appear.
        inDialog(R.id.codeEditText);
        // Every dialog shown so far is checked, not only the latest, so an error dialog behind the
        // activation one would also fail the test.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            List<String> out = new ArrayList<>();
            if (shown.isShowing()) texts(shown.getWindow().getDecorView(), out);
            assertTrue(out.stream().noneMatch(text -> text.startsWith("Error:")));
        }

        typeAndLogin(login, email, "right-one");
        // The first-sync screen being started is the visible result of the sign-in;
        // peekNextStartedActivity doesn't consume the intent, so the check can repeat.
        until("the first sync", () -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && ASyncNotesDialog.class.getName().equals(next.getComponent().getClassName());
        });
        SessionResponse session = holder().getCurrentSession();
        assertNotNull(session);
        // The access token carries the account's address, which SessionParser reads back.
        assertEquals(email, reminders.SessionParser.parse(session.getAccessToken()).email);
    }

    @Test
    public void mainScreenShowsTheAccountAndQueuesASync() throws Exception {
        String email = account("pass");
        signIn(email, "pass");
        // Assigned to the field as well as the local so the teardown can reach it.
        AContainerMainNew main = (this.main = Robolectric.buildActivity(AContainerMainNew.class).setup()).get();
        ShadowLooper.idleMainLooper();
        // An alert that may open on start is declined with its negative button; when none is
        // showing the step is skipped.
        Dialog prompt = ShadowDialog.getLatestDialog();
        if (prompt instanceof AlertDialog && prompt.isShowing()) {
            ((AlertDialog) prompt).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        }
        TextView shown = main.findViewById(R.id.drawerUserEmailText);
        // The drawer fills in asynchronously, so its text is polled; contentEquals compares the
        // CharSequence without copying it.
        until("the drawer's e-mail", () -> email.contentEquals(shown.getText()));

        // Pull-to-refresh: the gesture ends in the layout's refresh listener.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // mListener is private in SwipeRefreshLayout, so reflection reads it; if the library
        // renames it, getDeclaredField throws NoSuchFieldException.
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(main.findViewById(R.id.swipeRefreshMain))).onRefresh();
        // The pull must have queued exactly one entry under the one-off sync's unique name.
        List<WorkInfo> pulled = WorkManager.getInstance(app).getWorkInfosForUniqueWork("mkeeper-sync-work-ones").get();
        assertEquals(1, pulled.size());

        shadowOf(main).clickMenuItem(R.id.update);
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("mkeeper-sync-work-ones").get();
        // The update item queues a new request under the same name, so some entry must have an id
        // other than the pulled one; the old entry may still be listed.
        assertTrue(work.stream().anyMatch(w -> !w.getId().equals(pulled.get(0).getId())));
    }

    @Test
    public void registersAndActivatesANewAccount() throws Exception {
        ARegistration registration = Robolectric.buildActivity(ARegistration.class).setup().get();
        // A password changed after its confirmation is refused, and the progress dialog goes.
        ((EditText) registration.findViewById(R.id.emailET)).setText("new@example.org");
        ((EditText) registration.findViewById(R.id.passwordET)).setText("first-pass");
        ((EditText) registration.findViewById(R.id.passwordRetype)).setText("first-pass");
        ((EditText) registration.findViewById(R.id.passwordET)).setText("other-pass");
        // The click checks the two password fields before anything is sent.
        registration.findViewById(R.id.registerButton).performClick();
        String notEqual = app.getString(R.string.passwords_not_equals);
        until("the mismatch message", () -> dialogTexts().contains(notEqual));
        assertFalse(registration.progressDialog.isShowing());

        ((EditText) registration.findViewById(R.id.emailET)).setText("new@example.org");
        ((EditText) registration.findViewById(R.id.passwordET)).setText("first-pass");
        ((EditText) registration.findViewById(R.id.passwordRetype)).setText("first-pass");
        // With both fields matching, the sign-up goes to the server and the activation dialog
        // opens.
        registration.findViewById(R.id.registerButton).performClick();
        ShadowLooper.idleMainLooper();

        EditText code = (EditText) inDialog(R.id.codeEditText);
        // Before the code is entered the account exists but is disabled; the failed sign-in saves
        // no session.
        assertTrue(signInError("new@example.org", "first-pass").contains("User is disabled"));
        // The mailed text is the code itself, as in account().
        code.setText(lastMail("new@example.org"));
        ShadowDialog.getLatestDialog().findViewById(R.id.activateButton).performClick();
        // On activation the screen finishes with RESULT_OK and the address as the "email" extra.
        until("the activation", () -> shadowOf(registration).getResultCode() == Activity.RESULT_OK);
        assertEquals("new@example.org", shadowOf(registration).getResultIntent().getStringExtra("email"));
        // The same credentials now sign in, and this call saves that session.
        assertEquals("", signInError("new@example.org", "first-pass"));
    }

    @Test
    public void resetPasswordMailsANewOne() throws Exception {
        String email = account("forgotten");
        AResetPassword reset = Robolectric.buildActivity(AResetPassword.class).setup().get();
        ((EditText) reset.findViewById(R.id.emailET)).setText(email);
        // The reset mails a new password, which replaces the old one on the server.
        reset.findViewById(R.id.resetPasswordButton).performClick();
        ShadowLooper.idleMainLooper();
        String done = app.getString(R.string.password_reset_completed_successfully);
        until("the reset message", () -> dialogTexts().contains(done));
        assertTrue(signInError(email, "forgotten").contains("Bad credentials"));
        // The last mail's whole text works as the new password.
        assertEquals("", signInError(email, lastMail(email)));
    }

    @Test
    public void logOutWithoutSavingDeletesTheLocalNotes() throws Exception {
        signIn(account("pass"), "pass");
        File note = new File();
        note.setName("Dropped");
        note.setFolder("0");
        // copyToRealmOrUpdate stores the note by its id; @Before emptied the table, so it is the
        // only file.
        Realm.getDefaultInstance().executeTransaction(r -> r.copyToRealmOrUpdate(note));
        ALogin login = Robolectric.buildActivity(ALogin.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The menu item opens a choice dialog whose own logoutButton, sharing the menu item's id,
        // is the option that drops local files.
        shadowOf(login).clickMenuItem(R.id.logoutButton);
        ShadowLooper.idleMainLooper();
        inDialog(R.id.logoutButton).performClick();
        // Deletion is judged by an empty File table, so any file left behind keeps the wait going.
        until("the notes deleted", () -> Realm.getDefaultInstance().where(File.class).findAll().isEmpty());
        assertNull(holder().getCurrentSession());
    }

    @Test
    public void saveAndLogOutKeepsLocalNotesThenLogsInAgain() throws Exception {
        String email = account("pass");
        // The access token is kept to prove later that the ended session is refused.
        String token = signIn(email, "pass").getAccessToken();
        File note = new File();
        note.setName("Kept");
        note.setFolder("0");
        Realm.getDefaultInstance().executeTransaction(r -> r.copyToRealmOrUpdate(note));

        ALogin login = Robolectric.buildActivity(ALogin.class).setup().get();
        ShadowLooper.idleMainLooper();
        // With a stored session the login screen shows the account button and, once loaded, the
        // address.
        assertEquals(View.VISIBLE, login.findViewById(R.id.accountButton).getVisibility());
        TextView account = login.findViewById(R.id.email);
        until("the account", () -> email.contentEquals(account.getText()));
        shadowOf(login).clickMenuItem(R.id.logoutButton);
        ShadowLooper.idleMainLooper();
        // saveLogoutButton is the dialog's other option, which keeps the local files.
        inDialog(R.id.saveLogoutButton).performClick();
        ShadowLooper.idleMainLooper();
        // Both the cleared session and the screen's switch back to its sign-in button are waited
        // for.
        until("the sign-out", () -> holder().getCurrentSession() == null
                && login.findViewById(R.id.loginButton).getVisibility() == View.VISIBLE);
        // The note is looked up by its own id, so this exact row must have survived.
        assertNotNull(Realm.getDefaultInstance().where(File.class).equalTo("id", note.getId()).findFirst());
        try {
            // The ended session's access token must be refused with 401; any successful answer
            // fails the test.
            new ApiClient().getApi().getPrincipal("Bearer " + token).blockingGet();
            fail("the ended session still answers");
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }

        // The same screen instance signs in again after the sign-out.
        typeAndLogin(login, email, "pass");
        until("the new session", () -> holder().getCurrentSession() != null);
    }

    @Test
    public void listsSessionsAndEndsAnother() throws Exception {
        String email = account("pass");
        // Two sign-ins make two sessions; the second is current, so mine is the one this device
        // holds.
        String other = signIn(email, "pass").getSessionId();
        String mine = signIn(email, "pass").getSessionId();
        AUserSessions screen = Robolectric.buildActivity(AUserSessions.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycleView);
        until("both sessions", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Measured and laid out by hand at 1080 by 5000 px so both rows get child views before one
        // is clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        // Row order isn't assumed: if the first listed session is the other one its row is 0, else
        // 1; child index equals adapter position because both rows fit from the top.
        int row = screen.sessionsAdapter.sessions.get(0).getId().toString().equals(other) ? 0 : 1;
        list.getChildAt(row).findViewById(R.id.logoutSession).performClick();
        until("one session", () -> list.getAdapter().getItemCount() == 1);
        // Only the ended session is gone and the device's current session is unchanged.
        assertEquals(mine, screen.sessionsAdapter.sessions.get(0).getId().toString());
        assertEquals(mine, holder().getCurrentSession().getSessionId());
    }

    @Test
    public void accountSettingsChangeTheNickname() throws Exception {
        String email = account("pass");
        signIn(email, "pass");
        AUserSettings settings = Robolectric.buildActivity(AUserSettings.class).setup().get();
        EditText shownEmail = settings.findViewById(R.id.editTextEmail);
        // The nickname is typed only after the screen has shown the loaded account.
        until("the account", () -> email.contentEquals(shownEmail.getText()));
        ((EditText) settings.findViewById(R.id.editTextNickname)).setText("Ann");
        settings.findViewById(R.id.changeNicknameButton).performClick();
        // Checked on the server through the API, not on the screen.
        until("the new nickname", () -> "Ann".equals(new ApiClient().getUserDetails().blockingGet().getNickname()));
    }

    @Test
    public void accountSettingsChangeThePasswordWithTheMailedCode() throws Exception {
        String email = account("old-pass");
        signIn(email, "old-pass");
        AUserSettings settings = Robolectric.buildActivity(AUserSettings.class).setup().get();
        EditText shownEmail = settings.findViewById(R.id.editTextEmail);
        until("the account", () -> email.contentEquals(shownEmail.getText()));
        ((EditText) settings.findViewById(R.id.editTextOldPassword)).setText("old-pass");
        ((EditText) settings.findViewById(R.id.editTextNewPassword)).setText("new-pass");
        ((EditText) settings.findViewById(R.id.editTextNewPasswordRepeat)).setText("new-pass");
        settings.findViewById(R.id.changePasswordButton).performClick();
        // The change first asks for a code mailed to the account.
        EditText code = (EditText) inDialog(R.id.codeEditText);
        code.setText(lastMail(email));
        ShadowDialog.getLatestDialog().findViewById(R.id.submitButton).performClick();
        EditText newPassword = settings.findViewById(R.id.editTextNewPassword);
        // The screen clears the new-password field once the server has answered, which the test
        // takes as the end of the request.
        until("the change's answer", () -> newPassword.getText().length() == 0);
        assertEquals("", signInError(email, "new-pass"));
        // The old password must now fail with any error body; its wording isn't checked.
        assertTrue(signInError(email, "old-pass").length() > 0);
    }

    @Test
    public void accountSettingsChangeTheEmailConfirmedFromBothAddresses() throws Exception {
        String email = account("pass");
        signIn(email, "pass");
        AUserSettings settings = Robolectric.buildActivity(AUserSettings.class).setup().get();
        EditText shownEmail = settings.findViewById(R.id.editTextEmail);
        until("the account", () -> email.contentEquals(shownEmail.getText()));
        // The new address is the old one with a prefix, so it is unique like every address
        // account() makes.
        shownEmail.setText("moved-" + email);
        settings.findViewById(R.id.changeEmailButton).performClick();
        EditText code = (EditText) inDialog(R.id.codeEditText);
        // The first code goes to the current address.
        code.setText(lastMail(email));
        ShadowDialog.getLatestDialog().findViewById(R.id.submitButton).performClick();
        // Both dialogs have a code field, so the second dialog's field is found from the root view
        // of its activate button rather than from the latest dialog.
        EditText activation = (EditText) inDialog(R.id.activateButton).getRootView().findViewById(R.id.codeEditText);
        activation.setText(lastMail("moved-" + email));
        ShadowDialog.getLatestDialog().findViewById(R.id.activateButton).performClick();
        String changed = app.getString(R.string.email_changed_successfully);
        until("the change confirmed", () -> dialogTexts().contains(changed));
        assertEquals("", signInError("moved-" + email, "pass"));
        // The old address no longer matches any account.
        assertTrue(signInError(email, "pass").contains("User is not found!"));
    }

    @Test
    public void gdprDeletesTheAccount() throws Exception {
        String email = account("pass");
        signIn(email, "pass");
        AGDPR gdpr = Robolectric.buildActivity(AGDPR.class).setup().get();
        gdpr.findViewById(R.id.removeAccountButton).performClick();
        ShadowLooper.idleMainLooper();
        EditText code = (EditText) inDialog(R.id.codeEditText);
        // The confirmation dialog must name the account's address; the shown text is the assertion
        // message so a failure prints it.
        String shown = String.valueOf(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.descriptionText)).getText());
        assertTrue(shown, shown.contains(email));
        code.setText(lastMail(email));
        ShadowDialog.getLatestDialog().findViewById(R.id.submitButton).performClick();
        // Polled through sign-in attempts until the server no longer knows the account; a failing
        // sign-in saves no session.
        until("the deletion", () -> signInError(email, "pass").contains("User is not found!"));
        String done = app.getString(R.string.user_deleted_successfully);
        until("the deletion message", () -> dialogTexts().contains(done));
        // The deletion also clears the stored session.
        assertNull(holder().getCurrentSession());
    }

    @Test
    public void gdprMailsTheUsersData() throws Exception {
        String email = account("pass");
        signIn(email, "pass");
        AGDPR gdpr = Robolectric.buildActivity(AGDPR.class).setup().get();
        gdpr.findViewById(R.id.exportUserDataButton).performClick();
        String done = app.getString(R.string.user_data_successfully_exported);
        until("the export message", () -> dialogTexts().contains(done));
        // The export arrives as a mail whose text contains the address.
        assertTrue(lastMail(email).contains(email));
    }

    @Test
    public void accountSettingsShowAndSwitchTheSearchVisibility() throws Exception {
        String email = account("pass");
        signIn(email, "pass");
        su.valvitro.memorieskeeper.net.dto.UserPrivacyRequest visible = new su.valvitro.memorieskeeper.net.dto.UserPrivacyRequest();
        visible.setPrivacy("VISIBLE");
        // Made visible on the server first, so the switch must load checked.
        new ApiClient().changePrivacy(visible).blockingGet();
        AUserSettings settings = Robolectric.buildActivity(AUserSettings.class).setup().get();
        androidx.appcompat.widget.SwitchCompat shown = settings.findViewById(R.id.searchVisibilitySwitch);
        // The switch is enabled again only once the screen has finished with it, so both enabled
        // and checked are waited for.
        until("the privacy shown", () -> shown.isEnabled() && shown.isChecked());
        shown.performClick();
        until("the privacy switched off", () -> shown.isEnabled() && !shown.isChecked());
        // After the switch is turned off the server's privacy answer is empty.
        assertTrue(new ApiClient().getPrivacy().blockingGet().isEmpty());
    }

    @Test
    public void aRejectedTokenIsRefreshedByTheWorker() throws Exception {
        String email = account("pass");
        SessionResponse first = signIn(email, "pass");
        // The session's token is renewed elsewhere, so the stored one is now rejected (401).
        su.valvitro.memorieskeeper.net.dto.TokenRefreshRequest request = new su.valvitro.memorieskeeper.net.dto.TokenRefreshRequest();
        request.setRefreshToken(first.getRefreshToken());
        // The stored session still holds the first access token, which is no longer accepted.
        auth().refreshToken("Bearer " + first.getAccessToken(), request).blockingGet();

        AContainerMainNew main = (this.main = Robolectric.buildActivity(AContainerMainNew.class).setup()).get();
        TextView shownText = main.findViewById(R.id.drawerUserEmailText);
        // The main screen's rejected request queues the unique refresh work, whose appearance ends
        // the wait.
        until("the refresh work", () -> {
            try {
                return !WorkManager.getInstance(app).getWorkInfosForUniqueWork("mk-refresh-token-work").get().isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Meanwhile the drawer shows the offline text instead of the address.
        assertEquals(app.getString(R.string.offline_mode), String.valueOf(shownText.getText()));
        // Robolectric's job scheduler never starts the queued work: run the worker as WorkManager would.
        androidx.work.WorkerParameters params = new androidx.work.WorkerParameters(java.util.UUID.randomUUID(), androidx.work.Data.EMPTY,
                List.of(), new androidx.work.WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, null, null, null);
        // doWork runs on this thread and must report success; the parameters give it a random id,
        // no input or tags, zero attempts and generation, and Runnable::run as an inline executor.
        assertEquals(androidx.work.ListenableWorker.Result.success(),
                new su.valvitro.memorieskeeper.net.webauth.token.RefreshTokenWorker(app, params).doWork());
        // The worker saved a renewed session, so its access token differs from the rejected one.
        assertNotEquals(first.getAccessToken(), holder().getCurrentSession().getAccessToken());
        // An API call made with the renewed token reaches the same account.
        assertEquals(email, new ApiClient().getUserDetails().blockingGet().getEmail());
    }
}
