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
import hf.LazyKt;

import io.realm.g0_2;

import sf.Intrinsics;

import si.a_2;

import storage.SessionHolder;
import prefs.SettingsStore;

import su.valvitro.memorieskeeper.model.Dictionary;

import reminders.SessionParser;

/**
 * Settings screen backed by a preferences XML resource. It wires listeners to each keyed
 * preference, keeps four premium-dependent preferences in fields, and follows billing state
 * through BillingViewModel.
 */
public final class SettingsFragment extends PreferenceFragmentCompat implements a_2 {

    public static final int DEFAULT_MODE = 0;
    public Preference dictionaryPref;
    public Preference smartNotePref;
    public Preference smartNoteAutoPref;
    public Preference paymentPref;
    public BillingViewModel viewModel;
    public g0_2 realmInstance;
    public final Lazy settingsStore$delegate;
    public final Lazy sessionManager$delegate;
    public final Lazy realmManager$delegate;

    /**
     * Only the delegates are built here, all with the same parameters. No store, session,
     * repository or realm manager is resolved until a delegate is first read.
     */
    public SettingsFragment() {
        ji.b_2 parameters = ji.b_2.d;
        settingsStore$delegate = LazyKt.b(new PreferencesLazy(this, parameters));
        sessionManager$delegate = LazyKt.b(new SessionLazy(this, parameters));
        // The repository lazy is created but never stored
        LazyKt.b(new DictionaryLazy(this, parameters));
        realmManager$delegate = LazyKt.b(new RealmLazy(this, parameters));
    }

    @Override
    public final void Q0(String str) {
        PreferenceManager preferenceManager = this.Y;
        if (preferenceManager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        Context context = T();
        // The flag is true only while the XML is inflated and attached, and it is cleared once the
        // pending editor has been applied.
        preferenceManager.e = true;
        a1.f_2 inflater = new a1.f_2(context, preferenceManager);
        XmlResourceParser parser = context.getResources().getXml(su.valvitro.memorieskeeper.R.xml.preferences);
        PreferenceGroup inflated;
        try {
            inflated = inflater.c(parser);
        } finally {
            parser.close();
        }
        // The XML root must be a PreferenceScreen, or this cast throws ClassCastException.
        PreferenceScreen preferenceScreen = (PreferenceScreen) inflated;
        Preference root = preferenceScreen;
        root.k(preferenceManager);
        SharedPreferences.Editor editor = preferenceManager.d;
        if (editor != null) {
            editor.apply();
        }
        preferenceManager.e = false;
        // A key that is missing or names a non-screen preference ends in IllegalArgumentException.
        // A missing key fails the instanceof check as well.
        if (str != null) {
            root = preferenceScreen.C(str);
            if (!(root instanceof PreferenceScreen)) {
                throw new IllegalArgumentException(a0.f_2.b("Preference object with key ", str,
                        " is not a PreferenceScreen"));
            }
        }
        PreferenceScreen targetScreen = (PreferenceScreen) root;
        PreferenceManager manager = this.Y;
        PreferenceGroup currentScreen = manager.g;
        int changed;
        // The screen is replaced only when it differs. The old screen gets o() before the swap,
        // and changed records whether the swap happened.
        if (targetScreen != currentScreen) {
            if (currentScreen != null) {
                currentScreen.o();
            }
            manager.g = targetScreen;
            changed = 1;
        } else {
            changed = 0;
        }
        if (changed != 0 && targetScreen != null) {
            a0_3 = true;
            // At most one message 1 is queued. Repeated screen changes before it runs do not stack
            // messages.
            if (b0) {
                Handler handler = this.d0;
                if (!handler.hasMessages(1)) {
                    handler.obtainMessage(1).sendToTarget();
                }
            }
        }
        // The view model is created before any listener is set, so the billing observer at the end
        // sees a non-null model.
        if ((this.viewModel = new ViewModelProvider(this).a(BillingViewModel.class)) != null) {
            F0();
        }
        Preference debugDatabasePref = a("debug_database_key");
        Intrinsics.c(debugDatabasePref);
        Preference debugDatabaseTitlePref = a("debug_database_title_key");
        Intrinsics.c(debugDatabaseTitlePref);
        // Hide the debug preferences and notify the adapter of the hierarchy change
        if (debugDatabaseTitlePref.w) {
            debugDatabaseTitlePref.w = false;
            // The listener is cast to PreferenceGroupAdapter, so the preference must already be
            // bound to that adapter type. Removing the runnable before posting it leaves one
            // pending sync even when both preferences change.
            Preference.OnPreferenceChangeInternalListener listener = debugDatabaseTitlePref.G;
            if (listener != null) {
                PreferenceGroupAdapter adapter = (PreferenceGroupAdapter) listener;
                Handler handler = adapter.h;
                Runnable syncRunnable = adapter.i;
                handler.removeCallbacks(syncRunnable);
                handler.post(syncRunnable);
            }
        }
        if (debugDatabasePref.w) {
            debugDatabasePref.w = false;
            Preference.OnPreferenceChangeInternalListener listener = debugDatabasePref.G;
            if (listener != null) {
                PreferenceGroupAdapter adapter = (PreferenceGroupAdapter) listener;
                Handler handler = adapter.h;
                Runnable syncRunnable = adapter.i;
                handler.removeCallbacks(syncRunnable);
                handler.post(syncRunnable);
            }
        }
        Preference accountPref = a("account_key");
        Intrinsics.c(accountPref);
        accountPref.f_4 = new SettingsPreferenceListener(this, 0);
        Preference paymentPreference = a("payment_key");
        Intrinsics.c(paymentPreference);
        this.paymentPref = paymentPreference;
        paymentPreference.f_4 = new SettingsPreferenceListener(this, 2);
        Preference dictionaryPreference = a("dictionary_key");
        Intrinsics.c(dictionaryPreference);
        this.dictionaryPref = dictionaryPreference;
        dictionaryPreference.f_4 = new SettingsLinkListener(this, 1);
        Preference tutorialPref = a("sn_tutorial_key");
        Intrinsics.c(tutorialPref);
        tutorialPref.f_4 = new SettingsSwitchListener(this, 1);
        Preference policyPref = a("confidential_policy_key");
        Intrinsics.c(policyPref);
        policyPref.f_4 = new SettingsPreferenceListener(this, 3);
        Preference termsPref = a("terms_key");
        Intrinsics.c(termsPref);
        termsPref.f_4 = new SettingsLinkListener(this, 2);
        Preference licensesPref = a("licenses_key");
        Intrinsics.c(licensesPref);
        licensesPref.f_4 = new SettingsSwitchListener(this, 2);
        Preference aboutPref = a("about_key");
        Intrinsics.c(aboutPref);
        aboutPref.f_4 = new SettingsPreferenceListener(this, 4);
        Preference exportPref = a("export_key");
        Intrinsics.c(exportPref);
        exportPref.f_4 = new SettingsLinkListener(this, 3);
        Preference statisticsPref = a("statistics.enable");
        Intrinsics.c(statisticsPref);
        statisticsPref.e = new SettingsSwitchListener(this, 3);
        Preference themePref = a("theme_key");
        Intrinsics.c(themePref);
        // These four preferences must be ListPreference in the XML, or their casts throw.
        ListPreference themeListPref = (ListPreference) themePref;
        // The summary and value come from the store before the change listener is attached.
        updateThemeSummary(themeListPref);
        themeListPref.e = new ListPreferenceChangeListener(this, themeListPref, 0);
        Preference noteViewPref = a("noteView");
        Intrinsics.c(noteViewPref);
        ListPreference noteViewListPref = (ListPreference) noteViewPref;
        updateNoteViewSummary(noteViewListPref);
        noteViewListPref.e = new c1.c_2(4, this, noteViewListPref);
        Preference smartNoteViewPref = a("editorSmartNoteView");
        Intrinsics.c(smartNoteViewPref);
        ListPreference smartNoteViewListPref = (ListPreference) smartNoteViewPref;
        updateSmartNoteViewSummary(smartNoteViewListPref);
        smartNoteViewListPref.e = new c1.e_2(6, this, smartNoteViewListPref);
        Preference pageTransformerPref = a("editorPageTransformer");
        Intrinsics.c(pageTransformerPref);
        ListPreference pageTransformerListPref = (ListPreference) pageTransformerPref;
        updatePageTransformerSummary(pageTransformerListPref);
        pageTransformerListPref.e = new ListPreferenceChangeListener(this, pageTransformerListPref, 1);
        // smartNoteAutoPref, smartNotePref, dictionaryPref and paymentPref are kept in fields for
        // updatePremiumItems. Until they are assigned, that method skips them through its null
        // checks.
        Preference smartNoteAutoPreference = a("smart_note_auto.enable");
        Intrinsics.c(smartNoteAutoPreference);
        this.smartNoteAutoPref = smartNoteAutoPreference;
        smartNoteAutoPreference.e = new SettingsSwitchListener(this, 0);
        Preference smartNotePreference = a("smart_note.enable");
        Intrinsics.c(smartNotePreference);
        this.smartNotePref = smartNotePreference;
        smartNotePreference.e = new SettingsPreferenceListener(this, 1);
        Preference userInputPref = a("editorPageUserInputOn");
        Intrinsics.c(userInputPref);
        userInputPref.e = new SettingsLinkListener(this, 0);
        // The billing observer is registered with this fragment as owner, only after every
        // preference field has been set.
        BillingViewModel billingViewModel = this.viewModel;
        if (billingViewModel != null) {
            LiveData state = billingViewModel.state;
            if (state != null) {
                BillingStateHandler stateHandler = new BillingStateHandler(this);
                state.d(this, new lj.a_2(4, stateHandler));
            }
        }
    }

    /**
     * The stored name becomes the list value as is. Only the four known names set a summary. Any
     * other name, for example "CubeTransformer", leaves the previous summary.
     */
    public final void updatePageTransformerSummary(ListPreference listPreference) {
        listPreference.D(getSettingsStore().getPageTransformer());
        switch (getSettingsStore().getPageTransformer()) {
            case "BookTransformer":
                listPreference.y(b0(su.valvitro.memorieskeeper.R.string.book_pager_transformer));
                break;
            case "DepthPageTransformer":
                listPreference.y(b0(su.valvitro.memorieskeeper.R.string.slide_pager_transformer));
                break;
            case "StandardTransformer":
                listPreference.y(b0(su.valvitro.memorieskeeper.R.string.standard_pager_transformer));
                break;
            case "ZoomOutPageTransformer":
                listPreference.y(b0(su.valvitro.memorieskeeper.R.string.zoom_out_pager_transformer));
                break;
            default:
                break;
        }
    }

    /**
     * Stored values 0, 1 and 2 map to the entry values "0", "1" and "2" with matching summaries.
     * Any other number leaves both value and summary untouched.
     */
    public final void updateSmartNoteViewSummary(ListPreference listPreference) {
        int smartNoteView = getSettingsStore().getSmartNoteView();
        if (smartNoteView != 0) {
            if (smartNoteView != 1) {
                if (smartNoteView == 2) {
                    listPreference.y(b0(su.valvitro.memorieskeeper.R.string.both));
                    listPreference.D("2");
                }
            } else {
                listPreference.y(b0(su.valvitro.memorieskeeper.R.string.horizontal_list));
                listPreference.D("1");
            }
        } else {
            listPreference.y(b0(su.valvitro.memorieskeeper.R.string.pop_up_window));
            listPreference.D("0");
        }
    }

    /**
     * Same 0/1/2 mapping as the smart-note view. Values outside that range change nothing.
     */
    public final void updateNoteViewSummary(ListPreference listPreference) {
        int noteView = getSettingsStore().getNoteView();
        if (noteView != 0) {
            if (noteView != 1) {
                if (noteView == 2) {
                    listPreference.y(b0(su.valvitro.memorieskeeper.R.string.note_view_only_title));
                    listPreference.D("2");
                }
            } else {
                listPreference.y(b0(su.valvitro.memorieskeeper.R.string.note_view_compact));
                listPreference.D("1");
            }
        } else {
            listPreference.y(b0(su.valvitro.memorieskeeper.R.string.note_view_default));
            listPreference.D("0");
        }
    }

    public final SettingsStore getSettingsStore() {
        return (SettingsStore) this.settingsStore$delegate.getValue();
    }

    /**
     * A premium session passes true to the smart-note, dictionary and payment preferences. The
     * auto preference follows isSmartNoteEnabled. Without premium, all four get false.
     */
    public final void updatePremiumItems() {
        if (((SessionHolder) this.sessionManager$delegate.getValue()).isPremium()) {
            Preference smartNotePref = this.smartNotePref;
            if (smartNotePref != null) {
                smartNotePref.w(true);
            }
            Preference smartNoteAutoPref = this.smartNoteAutoPref;
            if (smartNoteAutoPref != null) {
                smartNoteAutoPref.w(getSettingsStore().isSmartNoteEnabled());
            }
            Preference dictionaryPref = this.dictionaryPref;
            if (dictionaryPref != null) {
                dictionaryPref.w(true);
            }
            Preference paymentPref = this.paymentPref;
            if (paymentPref != null) {
                paymentPref.w(true);
            }
        } else {
            Preference smartNotePref = this.smartNotePref;
            if (smartNotePref != null) {
                smartNotePref.w(false);
            }
            Preference smartNoteAutoPref = this.smartNoteAutoPref;
            if (smartNoteAutoPref != null) {
                smartNoteAutoPref.w(false);
            }
            Preference dictionaryPref = this.dictionaryPref;
            if (dictionaryPref != null) {
                dictionaryPref.w(false);
            }
            Preference paymentPref = this.paymentPref;
            if (paymentPref != null) {
                paymentPref.w(false);
            }
        }
        String strB0 = b0(su.valvitro.memorieskeeper.R.string.smart_notes_auto_search);
        Intrinsics.e("getString(R.string.smart_notes_auto_search)", strB0);
        // Premium label and auto-search text joined by ": ". For example, "Premium" and "Auto
        // search" give "Premium: Auto search".
        String str = b0(su.valvitro.memorieskeeper.R.string.premium) + ": " + strB0;
        BillingViewModel billingViewModel = this.viewModel;
        if (billingViewModel != null) {
            LiveData state = billingViewModel.state;
            if (state != null) {
                // Each call adds another observer for this owner, and q0 calls this method on
                // every run.
                state.d(this, new PremiumObserver(this, strB0, str));
            }
        }
    }

    /**
     * Theme 0, 1 and 2 map to auto, day and night. Other values leave the preference unchanged.
     */
    public final void updateThemeSummary(ListPreference listPreference) {
        int theme = getSettingsStore().getTheme();
        if (theme != 0) {
            if (theme != 1) {
                if (theme == 2) {
                    listPreference.y(b0(su.valvitro.memorieskeeper.R.string.night));
                    listPreference.D("2");
                }
            } else {
                listPreference.y(b0(su.valvitro.memorieskeeper.R.string.day));
                listPreference.D("1");
            }
        } else {
            listPreference.y(b0(su.valvitro.memorieskeeper.R.string.auto));
            listPreference.D("0");
        }
    }

    @Override
    public final void m0() {
        // The realm manager is closed after super.m0(). The matching local instance is opened in
        // v0.
        super.m0();
        ((RealmManager) this.realmManager$delegate.getValue()).close();
    }

    @Override
    public final void q0() {
        this.F = true;
        // The dictionary is read again from a new FileRepository on every call, so the summary
        // reflects the latest selection.
        Dictionary dictionary = new FileRepository().getDictionary();
        Preference dictionaryPreference = a("dictionary_key");
        Intrinsics.c(dictionaryPreference);
        dictionaryPreference.y(dictionary != null ? dictionary.getLanguageNative() : null);
        // Without a dictionary, the "not selected" text replaces the null summary set just above.
        if (dictionary == null) {
            dictionaryPreference.y(Y().getString(su.valvitro.memorieskeeper.R.string.not_selected));
        }
        SessionResponse session = ((SessionHolder) this.sessionManager$delegate.getValue()).getSession();
        Preference accountPreference = a("account_key");
        Intrinsics.c(accountPreference);
        // A session here must carry a non-null token. The account name is parsed from that token
        // rather than read from the session.
        if (session != null) {
            String token = session.getToken();
            Intrinsics.c(token);
            accountPreference.y(String.valueOf(SessionParser.parse(token).accountName));
        }
        if (session == null) {
            accountPreference.y(Y().getString(su.valvitro.memorieskeeper.R.string.offline_mode));
        }
        updatePremiumItems();
    }

    @Override
    public final void v0(View view, Bundle bundle) {
        Intrinsics.f("view", view);
        super.v0(view, bundle);
        // The local realm instance opened here stays in realmInstance until the manager is closed
        // in m0.
        g0_2 localInstance = ((RealmManager) this.realmManager$delegate.getValue()).openLocalInstance();
        Intrinsics.e("realmManager.openLocalInstance()", localInstance);
        this.realmInstance = localInstance;
    }

    @Override
    public final gi.c_2 u0() {
        return a_2.a_3.a();
    }
}
