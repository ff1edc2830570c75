/*
 * Checks the settings screen as reached through the drawer of the main screen, and the screens and
 * links its items start. It covers which items show and are enabled, and that the theme and
 * statistics choices hold across a simulated process restart. Every activity a test builds is
 * passed through keep so that closeScreens can destroy it after the test and at each restart.
 * restart runs App.onCreate again over the stored settings after Koin is stopped. Setup and the
 * premium test clear process-wide singletons by reflection so that each test's application gets
 * new ones.
 */
package su.valvitro.memorieskeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;
import androidx.work.WorkManager;

import com.obmeno.licenseview.LicenseView;

import java.util.ArrayList;
import java.util.List;

import app.settings2.SettingsFragment;
import billing.db.PremiumStatus;
import io.realm.Realm;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import com.yandex.metrica.YandexMetrica;

import su.valvitro.memorieskeeper.billing.MakePurchaseFragment;
import su.valvitro.memorieskeeper.billing.localdb.LocalBillingDb;
import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.view.activity.AAbout;
import su.valvitro.memorieskeeper.view.activity.ABackup;
import su.valvitro.memorieskeeper.view.activity.AContainerMainNew;
import su.valvitro.memorieskeeper.view.activity.ADictionaries;
import su.valvitro.memorieskeeper.view.activity.ALicences;
import su.valvitro.memorieskeeper.view.activity.ALogin;
import su.valvitro.memorieskeeper.view.activity.APreferences;
import su.valvitro.memorieskeeper.view.activity.ASmartNoteTutorial;
import tutorial.StepFragment;

/** The settings screen opened from the drawer: SettingsFragment in APreferences and the screens its items open. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private App app;

    @Before
    public void store() {
        app = (App) RuntimeEnvironment.getApplication();
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
        // The WorkManager singleton is cleared and then initialized with this test's application.
        WorkManager.initialize(app, new androidx.work.Configuration.Builder().build());
        Realm realm = Realm.getDefaultInstance();
        // Only the File table is emptied here.
        realm.executeTransaction(r -> r.where(File.class).findAll().deleteAllFromRealm());
        realm.close();
        // AppCompat keeps the delegates of live screens in a static list, which outlives a test; a theme
        // change recreates each screen in it, so screens that earlier tests left open are dropped.
        try {
            // A private static field of AppCompat is cleared by reflection. If the field is
            // missing or not accessible, setup fails with an AssertionError.
            java.lang.reflect.Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
            delegates.setAccessible(true);
            ((java.util.Collection<?>) delegates.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void stopKoin() {
        // Screens are destroyed before Koin stops, and the default night mode returns to following
        // the system, so the next test starts in the default mode.
        closeScreens();
        GlobalContext.INSTANCE.stopKoin();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /** Opens settings the way the user does: the drawer's settings card on the main screen. */
    private SettingsFragment openFromDrawer() {
        // The main screen is kept so that closeScreens destroys it too.
        AContainerMainNew main = keep(Robolectric.buildActivity(AContainerMainNew.class)).setup().get();
        ShadowLooper.idleMainLooper();
        Dialog prompt = ShadowDialog.getLatestDialog();
        if (prompt instanceof AlertDialog && prompt.isShowing()) {
            ((AlertDialog) prompt).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        }
        while (shadowOf(app).getNextStartedActivity() != null) ;
        main.findViewById(R.id.settingsCardView).performClick();
        ShadowLooper.idleMainLooper();
        // The recorded intent is checked and then used as is to build the settings screen.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(APreferences.class.getName(), intent.getComponent().getClassName());
        return open(intent);
    }

    /**
     * Controllers of every screen a test builds, in build order; closeScreens empties the list.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    private <T extends ActivityController<?>> T keep(T controller) {
        opened.add(controller);
        return controller;
    }

    /** Screens left open would still get the app's bus messages in the next test. */
    private void closeScreens() {
        // Each kept controller was set up to resumed, so pause, stop and destroy take it down in
        // lifecycle order.
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
        opened.clear();
    }

    private SettingsFragment open(Intent intent) {
        APreferences activity = keep(Robolectric.buildActivity(APreferences.class, intent)).setup().get();
        ShadowLooper.idleMainLooper();
        // Idling first lets the fragment be attached in settingsContainer before it is looked up.
        return (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.settingsContainer);
    }

    private SettingsFragment reopen() {
        // A bare intent with no extras, like a later visit to settings.
        return open(new Intent(RuntimeEnvironment.getApplication(), APreferences.class));
    }

    /** A new start of the process: the screens are gone, App.onCreate runs again over the stored settings. */
    private void restart() {
        closeScreens();
        // Koin's global context is stopped before App.onCreate runs again.
        GlobalContext.INSTANCE.stopKoin();
        // A mode that no choice in settings gives, so the start must set its own.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY);
        app.onCreate();
    }

    /** Taps an item; returns the class or the action and address of the screen it starts. */
    private String tap(SettingsFragment fragment, String key) {
        // Runs the item's click handling, then reads the one start that the click recorded. It
        // fails if the click started no screen.
        fragment.findPreference(key).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(key + " starts a screen", next);
        // An explicit intent gives its class name. An implicit one gives its action and data
        // joined by one space.
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getAction() + " " + next.getData();
    }

    /**
     * Sends a probe event and reports true when the library wrote any log line under its tag. That
     * is taken as the sign that sending is on.
     */
    private static boolean metricaSends() {
        ShadowLog.clear();
        YandexMetrica.reportEvent("probe");
        return !ShadowLog.getLogsForTag("AppMetrica").isEmpty();
    }

    @Test
    public void theDrawerOpensSettingsWithEveryItem() {
        SettingsFragment fragment = openFromDrawer();
        APreferences screen = (APreferences) fragment.requireActivity();
        assertEquals(app.getString(R.string.label_settings), screen.getSupportActionBar().getTitle());
        // The list starts below the toolbar, which itself keeps clear of the status bar.
        android.view.View root = screen.findViewById(android.R.id.content);
        // A 24 px top system inset is dispatched so that the screen's inset handling sets its
        // margins and padding.
        androidx.core.view.ViewCompat.dispatchApplyWindowInsets(root, new androidx.core.view.WindowInsetsCompat.Builder()
                .setSystemWindowInsets(androidx.core.graphics.Insets.of(0, 24, 0, 0)).build());
        int toolbarTop = ((android.view.ViewGroup.MarginLayoutParams) screen.findViewById(R.id.blurToolbarPreferences).getLayoutParams()).topMargin;
        assertTrue("toolbar margin " + toolbarTop, toolbarTop > 24);
        // The list's top padding must exceed the inset plus the action bar's height.
        assertTrue(screen.findViewById(R.id.settingsContainer).getPaddingTop()
                > 24 + reminders.LayoutConstants.getActionBarHeight(screen));
        // Every item the user should see, checked one by one for visibility.
        for (String key : new String[]{"account_key", "payment_key", "dictionary_key", "sn_tutorial_key",
                "confidential_policy_key", "terms_key", "licenses_key", "about_key", "export_key", "theme_key",
                "statistics.enable", "noteView", "editorSmartNoteView", "editorPageTransformer",
                "smart_note.enable", "smart_note_auto.enable", "editorPageUserInputOn"}) {
            assertTrue(key, fragment.findPreference(key).isVisible());
        }
        // The debug database item stays hidden.
        assertFalse(fragment.findPreference("debug_database_key").isVisible());
        // Summaries with nobody signed in and no dictionary chosen.
        assertEquals(app.getString(R.string.offline_mode), fragment.findPreference("account_key").getSummary());
        assertEquals(app.getString(R.string.not_selected), fragment.findPreference("dictionary_key").getSummary());
        // Without premium, the premium items stay off.
        assertFalse(fragment.findPreference("payment_key").isEnabled());
        assertFalse(fragment.findPreference("dictionary_key").isEnabled());
    }

    @Test
    public void aPaidUserHasThePremiumItems() throws InterruptedException {
        // The billing store and the view models' factory are process-wide singletons: this test's
        // application gets new ones, as a new process would.
        billing.BillingRepository.instance = null;
        LocalBillingDb.INSTANCE = null;
        newViewModelFactory();
        SettingsFragment fragment = openFromDrawer();
        // The billing stand-in answers unpaid and settings' billing model stores that; the test then
        // stores a paid entitlement in its place, as a confirmed subscription would.
        LocalBillingDb db = LocalBillingDb.Companion.getInstance(app);
        // Polls the premium_status table until a row with entitled = 0 is stored by the settings
        // billing model.
        until("the unpaid answer stored", () -> {
            try (Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT entitled FROM premium_status")) {
                return c.moveToFirst() && c.getInt(0) == 0;
            }
        });
        assertFalse(fragment.findPreference("payment_key").isEnabled());
        // Room's query executor runs the insert off the main thread, where Room allows writes by
        // default.
        db.getQueryExecutor().execute(() -> db.skuDetailsDao().insertEntitlements(new PremiumStatus(true)));
        // The fragment observes the stored status, so the premium items turn on once the paid row
        // is in.
        until("the premium items on", () -> fragment.findPreference("payment_key").isEnabled());
        assertTrue(fragment.findPreference("dictionary_key").isEnabled());
        assertTrue(fragment.findPreference("smart_note.enable").isEnabled());
    }

    /** Lifecycle's factory of AndroidViewModels keeps the first application it was given. */
    static void newViewModelFactory() {
        try {
            java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            factory.setAccessible(true);
            factory.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Checks the condition first, so one already true returns at once. Otherwise each round idles
     * the main looper and sleeps 10 ms. The wait fails with the given text once 10 seconds have
     * passed.
     */
    private static void until(String what, java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("waited for " + what, System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    @Test
    public void aChosenThemeIsAppliedAndStillAppliedAfterARestart() {
        SettingsFragment fragment = openFromDrawer();
        ListPreference theme = fragment.findPreference("theme_key");
        // With no stored choice, the theme summary reads auto.
        assertEquals(app.getString(R.string.auto), theme.getSummary());
        // What the list dialog does with the chosen entry.
        if (theme.callChangeListener("2")) theme.setValue("2");
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(app.getString(R.string.night), theme.getSummary());
        // The open screens are made again in the new theme.
        ShadowLooper.idleMainLooper();

        restart();
        // Night mode after the restart comes from the stored choice.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        fragment = reopen();
        // The reopened screen's configuration has the night bit of uiMode set.
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                fragment.requireActivity().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        theme = fragment.findPreference("theme_key");
        assertEquals("2", theme.getValue());
        assertEquals(app.getString(R.string.night), theme.getSummary());

        // Back to the system's choice, the same now as at the next start.
        if (theme.callChangeListener("0")) theme.setValue("0");
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
        assertEquals(app.getString(R.string.auto), theme.getSummary());
        restart();
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void statisticsTurnOffAndOnAndStaySoAfterARestart() {
        SettingsFragment fragment = openFromDrawer();
        SwitchPreferenceCompat statistics = fragment.findPreference("statistics.enable");
        // Statistics are on by default, and the probe shows sending.
        assertTrue(statistics.isChecked());
        assertTrue(metricaSends());

        // Unchecking turns sending off at once, and it stays off after the restart.
        statistics.performClick();
        assertFalse(statistics.isChecked());
        assertFalse(metricaSends());
        restart();
        assertFalse(metricaSends());
        statistics = reopen().findPreference("statistics.enable");
        assertFalse(statistics.isChecked());

        // Checking it again turns sending back on, both now and after a restart.
        statistics.performClick();
        assertTrue(statistics.isChecked());
        assertTrue(metricaSends());
        restart();
        assertTrue(metricaSends());
    }

    @Test
    public void theTutorialStepsThroughEveryStepAndEnds() {
        SettingsFragment fragment = openFromDrawer();
        // The tap's intent is only checked; the tutorial is then built with an intent of its own.
        assertEquals(ASmartNoteTutorial.class.getName(), tap(fragment, "sn_tutorial_key"));
        ASmartNoteTutorial tutorial = keep(Robolectric.buildActivity(ASmartNoteTutorial.class)).setup().get();
        ShadowLooper.idleMainLooper();
        // Six steps, each with one indicator view. The first and last steps share the smart notes
        // title.
        assertEquals(6, tutorial.indicatorLayout.getChildCount());
        Button next = tutorial.findViewById(R.id.next);
        String[] titles = {app.getString(R.string.smart_notes), app.getString(R.string.tutorial_title_3),
                app.getString(R.string.tutorial_title_2), app.getString(R.string.tutorial_title_4),
                app.getString(R.string.tutorial_title_5), app.getString(R.string.smart_notes)};
        for (int page = 0; page < titles.length; page++) {
            assertEquals(page, tutorial.viewPager.getCurrentItem());
            assertEquals(titles[page], String.valueOf(shownTitle(tutorial).getText()));
            // The button reads next on every step except the last, where it reads finish.
            assertEquals(app.getString(page == titles.length - 1 ? R.string.finish : R.string.next), next.getText());
            assertFalse(tutorial.isFinishing());
            next.performClick();
            ShadowLooper.idleMainLooper();
        }
        // The click on finish ends the activity.
        assertTrue("finish on the last step ends the tutorial", tutorial.isFinishing());
    }

    /** The title of the step the pager shows. */
    private static TextView shownTitle(ASmartNoteTutorial tutorial) {
        // For the pager's shown position, instantiateItem gives back the fragment that is already
        // there, whose title view is read.
        Object item = tutorial.adapter.instantiateItem(tutorial.viewPager, tutorial.viewPager.getCurrentItem());
        return ((StepFragment) item).titleView;
    }

    @Test
    public void licencesAndAboutOpen() {
        SettingsFragment fragment = openFromDrawer();
        assertEquals(ALicences.class.getName(), tap(fragment, "licenses_key"));
        ALicences licences = keep(Robolectric.buildActivity(ALicences.class)).setup().get();
        LicenseView list = licences.findViewById(R.id.licenseView);
        // The licence view has one child for each entry in the library array.
        assertEquals(app.getResources().getStringArray(R.array.licences_libraries).length, list.getChildCount());

        assertEquals(AAbout.class.getName(), tap(fragment, "about_key"));
        AAbout about = keep(Robolectric.buildActivity(AAbout.class)).setup().get();
        ShadowLooper.idleMainLooper();
        String text = String.valueOf(((TextView) about.findViewById(R.id.aboutText)).getText());
        // The about text begins with the app's name and a space.
        assertTrue(text, text.startsWith(app.getString(R.string.app_name) + " "));
    }

    @Test
    public void eachLinkMakesItsIntent() {
        SettingsFragment fragment = openFromDrawer();
        // The policy and terms items open web pages with ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW + " https://api.app.example/share/mk_pp.html", tap(fragment, "confidential_policy_key"));
        assertEquals(Intent.ACTION_VIEW + " https://api.app.example/share/mk_tc.html", tap(fragment, "terms_key"));
        assertEquals(ALogin.class.getName(), tap(fragment, "account_key"));
        assertEquals(ABackup.class.getName(), tap(fragment, "export_key"));
        // The premium items are off without premium; their handlers still name their screens.
        for (String[] item : new String[][]{{"payment_key", MakePurchaseFragment.class.getName()},
                {"dictionary_key", ADictionaries.class.getName()}}) {
            Preference preference = fragment.findPreference(item[0]);
            // performClick does nothing on a disabled preference, so the click listener is called
            // directly to see which screen it starts.
            preference.getOnPreferenceClickListener().onPreferenceClick(preference);
            assertEquals(item[1], shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
