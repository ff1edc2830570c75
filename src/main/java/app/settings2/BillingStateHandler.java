package app.settings2;

import androidx.lifecycle.Observer;

import billing.db.PremiumStatus;

/**
 * Follows the store's premium state for the settings screen: each new state refreshes the
 * premium-dependent preferences.
 */
public final class BillingStateHandler implements Observer<PremiumStatus> {
    public final SettingsFragment fragment;

    public BillingStateHandler(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(PremiumStatus status) {
        fragment.updatePremiumItems();
    }
}
