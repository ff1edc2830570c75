package su.valvitro.memorieskeeper.view.activity;

import android.os.Bundle;

import app.settings2.SettingsFragment;
import base.BaseActivity;
import su.valvitro.memorieskeeper.R;

/**
 * The settings screen, opened from the drawer's settings card: hosts SettingsFragment in the one
 * container of its layout.
 */
public final class APreferences extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preferences);
        // After a re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.settingsContainer, new SettingsFragment())
                    .commit();
        }
    }
}
