/*
 * Implements the preference store over the SharedPreferences handed in, and adds no operations of
 * its own.
 */
package storage;

import android.content.SharedPreferences;

/**
 * PreferencesStore over the app's SharedPreferences.
 */
public final class PreferencesStoreImpl implements PreferencesStore {
    private final SharedPreferences prefs;

    public PreferencesStoreImpl(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
