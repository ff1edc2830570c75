package su.valvitro.memorieskeeper.view.activity;

import android.os.Bundle;

import app.settings2.SettingsFragment;
import app.ui2.PreferencesInsetsListener;
import app.ui2.PreferencesInsetsListener2;
import base.BaseActivity;
import com.google.android.material.appbar.MaterialToolbar;
import reminders.LayoutConstants;
import su.valvitro.memorieskeeper.R;

/**
 * The settings screen, opened from the drawer's settings card: hosts SettingsFragment in the
 * container of its layout, under a toolbar that keeps clear of the system bars
 * (PreferencesInsetsListener) while the container's top clears the toolbar
 * (PreferencesInsetsListener2).
 */
public final class APreferences extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preferences);
        setSupportActionBar((MaterialToolbar) findViewById(R.id.preferencesToolbar));
        getSupportActionBar().setTitle(R.string.label_settings);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        LayoutConstants.applyInsets(findViewById(R.id.blurToolbarPreferences), new PreferencesInsetsListener(this));
        LayoutConstants.applyInsets(findViewById(R.id.settingsContainer), new PreferencesInsetsListener2(this));
        // After a re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.settingsContainer, new SettingsFragment())
                    .commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
