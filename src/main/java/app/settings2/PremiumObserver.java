package app.settings2;

import androidx.lifecycle.Observer;
import androidx.preference.Preference;

import billing.db.PremiumStatus;

/**
 * Titles the smart-note auto-search switch by the store's premium state: its plain title when
 * entitled, the "Premium: ..." title otherwise (a null state counts as not entitled).
 */
public final class PremiumObserver implements Observer<PremiumStatus> {
    public final SettingsFragment fragment;
    public final String title;
    public final String premiumTitle;

    public PremiumObserver(SettingsFragment fragment, String title, String premiumTitle) {
        this.fragment = fragment;
        this.title = title;
        this.premiumTitle = premiumTitle;
    }

    @Override
    public void onChanged(PremiumStatus status) {
        Preference autoPref = fragment.smartNoteAutoPref;
        if (autoPref != null) {
            autoPref.setTitle(status != null && status.entitled ? title : premiumTitle);
        }
    }
}
