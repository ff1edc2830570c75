/*
 * Holds a static instance slot. The constructor fetches the default shared preferences for the
 * context but keeps no reference to them.
 */
package app.settings;

import android.content.Context;
import android.preference.PreferenceManager;

public final class PreferencesHolder {

    public static PreferencesHolder instance;


    public PreferencesHolder(final Context context) {
        PreferenceManager.getDefaultSharedPreferences(context);
    }
}
