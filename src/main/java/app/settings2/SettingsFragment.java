/*
 * Builds the settings screen from the preferences XML, attaches a listener to each preference, and
 * keeps summaries and the enabled state of premium items in step with stored settings, the session
 * and billing state. Its SettingsStore, SessionHolder and RealmManager are resolved lazily on
 * first use. The lifecycle sets the order: onCreatePreferences inflates the XML and stores the
 * preferences that updatePremiumItems toggles, onViewCreated opens a local Realm instance,
 * onResume refreshes the dictionary and account summaries and the premium items, and onDestroy
 * closes the RealmManager.
 */
package app.settings2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceGroupAdapter;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import app.auth.SessionResponse;

import billing.BillingViewModel;

import app.files.FileRepository;
import app.files.RealmManager;

import kotlin.Lazy;
import kotlin.LazyKt;

import io.realm.g0_2;

import kotlin.jvm.internal.Intrinsics;

import si.a_2;

import storage.SessionHolder;
import prefs.SettingsStore;

import su.valvitro.memorieskeeper.model.Dictionary;

import reminders.SessionParser;

public final class SettingsFragment extends PreferenceFragmentCompat implements a_2 {

    public static final int DEFAULT_MODE = 0;
    /**
     * Kept so updatePremiumItems can enable or disable them; they stay null until
     * onCreatePreferences assigns them, which is why every use is null-checked.
     */
    public Preference dictionaryPref;
    public Preference smartNotePref;
    public Preference smartNoteAutoPref;
    public Preference paymentPref;
    /**
     * Scoped to this fragment through ViewModelProvider(this); its state LiveData feeds
     * BillingStateHandler and every PremiumObserver.
     */
    public BillingViewModel viewModel;
    /**
     * Assigned in onViewCreated from RealmManager.openLocalInstance.
     */
    public g0_2 realmInstance;
    /**
     * Each delegate calls its lazy class's invoke once, on the first getValue, and returns the
     * same object afterwards.
     */
    public final Lazy settingsStore$delegate;
    public final Lazy sessionManager$delegate;
    public final Lazy realmManager$delegate;

    public SettingsFragment() {
        // The same parameters object goes to all four lazies.
        ji.b_2 parameters = ji.b_2.d;
        // Only the wrappers are built here, so constructing the fragment resolves nothing;
        // resolution waits for the first getValue.
        settingsStore$delegate = LazyKt.lazy(new PreferencesLazy(this, parameters));
        sessionManager$delegate = LazyKt.lazy(new SessionLazy(this, parameters));
        // The repository lazy is created but never stored
        LazyKt.lazy(new DictionaryLazy(this, parameters));
        realmManager$delegate = LazyKt.lazy(new RealmLazy(this, parameters));
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String str) {
        // Every findPreference key below must exist in this XML: Intrinsics.checkNotNull throws
        // NullPointerException when a lookup returns null.
        setPreferencesFromResource(su.valvitro.memorieskeeper.R.xml.preferences, str);
        // ViewModelProvider.get returns the view model, so this branch runs and requireActivity
        // throws IllegalStateException if the fragment is not attached; its return value is
        // discarded.
        if ((this.viewModel = new ViewModelProvider(this).get(BillingViewModel.class)) != null) {
            requireActivity();
        }
        Preference debugDatabasePref = findPreference("debug_database_key");
        Intrinsics.checkNotNull(debugDatabasePref);
        Preference debugDatabaseTitlePref = findPreference("debug_database_title_key");
        Intrinsics.checkNotNull(debugDatabaseTitlePref);
        // Hide the debug preferences and notify the adapter of the hierarchy change
        debugDatabaseTitlePref.setVisible(false);
        debugDatabasePref.setVisible(false);
        Preference accountPref = findPreference("account_key");
        Intrinsics.checkNotNull(accountPref);
        // Handler classes are reused across preferences with a different int each time:
        // SettingsClickHandler gets 0 to 4, BackupPreferenceListener and StatsPreferenceListener
        // get 0 to 3.
        accountPref.setOnPreferenceClickListener(new SettingsClickHandler(this, 0));
        Preference paymentPreference = findPreference("payment_key");
        Intrinsics.checkNotNull(paymentPreference);
        // Stored because updatePremiumItems enables it only for premium sessions.
        this.paymentPref = paymentPreference;
        paymentPreference.setOnPreferenceClickListener(new SettingsClickHandler(this, 2));
        Preference dictionaryPreference = findPreference("dictionary_key");
        Intrinsics.checkNotNull(dictionaryPreference);
        this.dictionaryPref = dictionaryPreference;
        dictionaryPreference.setOnPreferenceClickListener(new BackupPreferenceListener(this, 1));
        Preference tutorialPref = findPreference("sn_tutorial_key");
        Intrinsics.checkNotNull(tutorialPref);
        tutorialPref.setOnPreferenceClickListener(new StatsPreferenceListener(this, 1));
        Preference policyPref = findPreference("confidential_policy_key");
        Intrinsics.checkNotNull(policyPref);
        policyPref.setOnPreferenceClickListener(new SettingsClickHandler(this, 3));
        Preference termsPref = findPreference("terms_key");
        Intrinsics.checkNotNull(termsPref);
        termsPref.setOnPreferenceClickListener(new BackupPreferenceListener(this, 2));
        Preference licensesPref = findPreference("licenses_key");
        Intrinsics.checkNotNull(licensesPref);
        licensesPref.setOnPreferenceClickListener(new StatsPreferenceListener(this, 2));
        Preference aboutPref = findPreference("about_key");
        Intrinsics.checkNotNull(aboutPref);
        aboutPref.setOnPreferenceClickListener(new SettingsClickHandler(this, 4));
        Preference exportPref = findPreference("export_key");
        Intrinsics.checkNotNull(exportPref);
        exportPref.setOnPreferenceClickListener(new BackupPreferenceListener(this, 3));
        Preference statisticsPref = findPreference("statistics.enable");
        Intrinsics.checkNotNull(statisticsPref);
        // StatsPreferenceListener serves as a change listener here and for smart_note_auto.enable,
        // but as a click listener for the tutorial and licenses items.
        statisticsPref.setOnPreferenceChangeListener(new StatsPreferenceListener(this, 3));
        Preference themePref = findPreference("theme_key");
        Intrinsics.checkNotNull(themePref);
        // The cast throws ClassCastException unless the XML declares theme_key as a
        // ListPreference; the same holds for the three casts below.
        ListPreference themeListPref = (ListPreference) themePref;
        // Summary and value are filled from the stored setting before the listener is attached, so
        // the list opens on the saved choice.
        updateThemeSummary(themeListPref);
        themeListPref.setOnPreferenceChangeListener(new ThemePreferenceListener(this, themeListPref, 0));
        Preference noteViewPref = findPreference("noteView");
        Intrinsics.checkNotNull(noteViewPref);
        ListPreference noteViewListPref = (ListPreference) noteViewPref;
        updateNoteViewSummary(noteViewListPref);
        // The change listeners for the two view lists come from app.ui.dispatch and receive a tag,
        // this fragment and the list.
        noteViewListPref.setOnPreferenceChangeListener(new app.ui.dispatch.RealmTaskCallback(4, this, noteViewListPref));
        Preference smartNoteViewPref = findPreference("editorSmartNoteView");
        Intrinsics.checkNotNull(smartNoteViewPref);
        ListPreference smartNoteViewListPref = (ListPreference) smartNoteViewPref;
        updateSmartNoteViewSummary(smartNoteViewListPref);
        smartNoteViewListPref.setOnPreferenceChangeListener(new app.ui.dispatch.ResultCallback(6, this, smartNoteViewListPref));
        Preference pageTransformerPref = findPreference("editorPageTransformer");
        Intrinsics.checkNotNull(pageTransformerPref);
        ListPreference pageTransformerListPref = (ListPreference) pageTransformerPref;
        updatePageTransformerSummary(pageTransformerListPref);
        pageTransformerListPref.setOnPreferenceChangeListener(new ThemePreferenceListener(this, pageTransformerListPref, 1));
        Preference smartNoteAutoPreference = findPreference("smart_note_auto.enable");
        Intrinsics.checkNotNull(smartNoteAutoPreference);
        this.smartNoteAutoPref = smartNoteAutoPreference;
        smartNoteAutoPreference.setOnPreferenceChangeListener(new StatsPreferenceListener(this, 0));
        Preference smartNotePreference = findPreference("smart_note.enable");
        Intrinsics.checkNotNull(smartNotePreference);
        this.smartNotePref = smartNotePreference;
        // SettingsClickHandler handles a change here, while its other four uses are click
        // listeners.
        smartNotePreference.setOnPreferenceChangeListener(new SettingsClickHandler(this, 1));
        Preference userInputPref = findPreference("editorPageUserInputOn");
        Intrinsics.checkNotNull(userInputPref);
        userInputPref.setOnPreferenceChangeListener(new BackupPreferenceListener(this, 0));
        BillingViewModel billingViewModel = this.viewModel;
        if (billingViewModel != null) {
            LiveData state = billingViewModel.state;
            if (state != null) {
                BillingStateHandler stateHandler = new BillingStateHandler(this);
                // Observing with the fragment as owner keeps the observer active only while the
                // fragment is started and removes it on destroy.
                state.observe(this, stateHandler);
            }
        }
    }

    public final void updatePageTransformerSummary(ListPreference listPreference) {
        // The stored name is set as the list value first, then mapped to its label; a name outside
        // the four cases leaves the summary unchanged. getPageTransformer must not return null,
        // since a switch on a null String throws NullPointerException.
        listPreference.setValue(getSettingsStore().getPageTransformer());
        switch (getSettingsStore().getPageTransformer()) {
            case "BookTransformer":
                listPreference.setSummary(getString(su.valvitro.memorieskeeper.R.string.book_pager_transformer));
                break;
            case "DepthPageTransformer":
                listPreference.setSummary(getString(su.valvitro.memorieskeeper.R.string.slide_pager_transformer));
                break;
            case "StandardTransformer":
                listPreference.setSummary(getString(su.valvitro.memorieskeeper.R.string.standard_pager_transformer));
                break;
            case "ZoomOutPageTransformer":
                listPreference.setSummary(getString(su.valvitro.memorieskeeper.R.string.zoom_out_pager_transformer));
                break;
            default:
                break;
        }
    }

    public final void updateSmartNoteViewSummary(ListPreference listPreference) {
        // Maps 0, 1 and 2 to the pop-up, horizontal list and both labels and sets the matching
        // value, e.g. 1 gives value "1" with horizontal_list; any other number leaves both summary
        // and value untouched.
        int smartNoteView = getSettingsStore().getSmartNoteView();
        if (smartNoteView != 0) {
            if (smartNoteView != 1) {
                if (smartNoteView == 2) {
                    listPreference.setSummary(getString(su.valvitro.memorieskeeper.R.string.both));
                    listPreference.setValue("2");
                }
            } else {
                listPreference.setSummary(getString(su.valvitro.memorieskeeper.R.string.horizontal_list));
                listPreference.setValue("1");
            }
        } else {
            listPreference.setSummary(getString(su.valvitro.memorieskeeper.R.string.pop_up_window));
            listPreference.setValue("0");
        }
    }

    public final void updateNoteViewSummary(ListPreference listPreference) {
        // Same pattern as the smart note view: 0 default, 1 compact, 2 title only; other numbers
        // change nothing.
        int noteView = getSettingsStore().getNoteView();
        if (noteView != 0) {
            if (noteView != 1) {
                if (noteView == 2) {
                    listPreference.setSummary(getString(su.valvitro.memorieskeeper.R.string.note_view_only_title));
                    listPreference.setValue("2");
                }
            } else {
                listPreference.setSummary(getString(su.valvitro.memorieskeeper.R.string.note_view_compact));
                listPreference.setValue("1");
            }
        } else {
            listPreference.setSummary(getString(su.valvitro.memorieskeeper.R.string.note_view_default));
            listPreference.setValue("0");
        }
    }

    public final SettingsStore getSettingsStore() {
        // The first call runs PreferencesLazy.invoke; later calls return the cached SettingsStore.
        return (SettingsStore) this.settingsStore$delegate.getValue();
    }

    public final void updatePremiumItems() {
        // Premium enables the smart note, dictionary and payment items, while auto search also
        // needs smart notes turned on in the settings store; without premium all four are
        // disabled.
        if (((SessionHolder) this.sessionManager$delegate.getValue()).isPremium()) {
            Preference smartNotePref = this.smartNotePref;
            if (smartNotePref != null) {
                smartNotePref.setEnabled(true);
            }
            Preference smartNoteAutoPref = this.smartNoteAutoPref;
            if (smartNoteAutoPref != null) {
                // Example: a premium session with isSmartNoteEnabled false leaves auto search
                // disabled while smart notes itself is enabled.
                smartNoteAutoPref.setEnabled(getSettingsStore().isSmartNoteEnabled());
            }
            Preference dictionaryPref = this.dictionaryPref;
            if (dictionaryPref != null) {
                dictionaryPref.setEnabled(true);
            }
            Preference paymentPref = this.paymentPref;
            if (paymentPref != null) {
                paymentPref.setEnabled(true);
            }
        } else {
            Preference smartNotePref = this.smartNotePref;
            if (smartNotePref != null) {
                smartNotePref.setEnabled(false);
            }
            Preference smartNoteAutoPref = this.smartNoteAutoPref;
            if (smartNoteAutoPref != null) {
                smartNoteAutoPref.setEnabled(false);
            }
            Preference dictionaryPref = this.dictionaryPref;
            if (dictionaryPref != null) {
                dictionaryPref.setEnabled(false);
            }
            Preference paymentPref = this.paymentPref;
            if (paymentPref != null) {
                paymentPref.setEnabled(false);
            }
        }
        String strB0 = getString(su.valvitro.memorieskeeper.R.string.smart_notes_auto_search);
        Intrinsics.checkNotNullExpressionValue(strB0, "getString(R.string.smart_notes_auto_search)");
        // The prefixed text is the premium label, a colon and a space, then the auto search label;
        // PremiumObserver receives both forms.
        String str = getString(su.valvitro.memorieskeeper.R.string.premium) + ": " + strB0;
        BillingViewModel billingViewModel = this.viewModel;
        if (billingViewModel != null) {
            LiveData state = billingViewModel.state;
            if (state != null) {
                // Runs from every onResume and adds one more PremiumObserver to state each time,
                // each tied to the fragment's lifecycle.
                state.observe(this, new PremiumObserver(this, strB0, str));
            }
        }
    }

    public final void updateThemeSummary(ListPreference listPreference) {
        // 0 shows auto, 1 day and 2 night, each with the matching string value; other numbers
        // leave the list as it was.
        int theme = getSettingsStore().getTheme();
        if (theme != 0) {
            if (theme != 1) {
                if (theme == 2) {
                    listPreference.setSummary(getString(su.valvitro.memorieskeeper.R.string.night));
                    listPreference.setValue("2");
                }
            } else {
                listPreference.setSummary(getString(su.valvitro.memorieskeeper.R.string.day));
                listPreference.setValue("1");
            }
        } else {
            listPreference.setSummary(getString(su.valvitro.memorieskeeper.R.string.auto));
            listPreference.setValue("0");
        }
    }

    @Override
    public final void onDestroy() {
        // super.onDestroy runs first, then the RealmManager is closed; if the view was never
        // created, the getValue on the next line resolves the manager only to close it.
        super.onDestroy();
        ((RealmManager) this.realmManager$delegate.getValue()).close();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A new FileRepository is built on each resume, so the summary reflects the dictionary
        // stored at that moment.
        Dictionary dictionary = new FileRepository().getDictionary();
        Preference dictionaryPreference = findPreference("dictionary_key");
        Intrinsics.checkNotNull(dictionaryPreference);
        // Shows the dictionary's native language name, or the not_selected string when no
        // dictionary is set.
        dictionaryPreference.setSummary(dictionary != null ? dictionary.getLanguageNative() : null);
        if (dictionary == null) {
            dictionaryPreference.setSummary(getResources().getString(su.valvitro.memorieskeeper.R.string.not_selected));
        }
        SessionResponse session = ((SessionHolder) this.sessionManager$delegate.getValue()).getSession();
        Preference accountPreference = findPreference("account_key");
        Intrinsics.checkNotNull(accountPreference);
        if (session != null) {
            String token = session.getToken();
            // A session must carry a token; checkNotNull throws NullPointerException otherwise.
            Intrinsics.checkNotNull(token);
            // String.valueOf turns a null accountName into the text "null" instead of throwing.
            accountPreference.setSummary(String.valueOf(SessionParser.parse(token).accountName));
        }
        if (session == null) {
            // Without a session the account item reads as offline mode.
            accountPreference.setSummary(getResources().getString(su.valvitro.memorieskeeper.R.string.offline_mode));
        }
        // Runs last so the premium items follow the current session on every return to the screen.
        updatePremiumItems();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The first getValue here resolves RealmManager; the opened instance is kept for the
        // fragment's life, and checkNotNullExpressionValue throws if openLocalInstance returns
        // null.
        g0_2 localInstance = ((RealmManager) this.realmManager$delegate.getValue()).openLocalInstance();
        Intrinsics.checkNotNullExpressionValue(localInstance, "realmManager.openLocalInstance()");
        this.realmInstance = localInstance;
    }

    @Override
    public final gi.c_2 u0() {
        return a_2.a_3.a();
    }
}
