package prefs;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * The app's settings, kept in a SharedPreferences under the keys of the settings screen. List
 * values are stored as strings, as a ListPreference keeps them; switches as booleans.
 */
public final class SettingsStore {
    private static final String THEME = "theme_key";
    private static final String NOTE_VIEW = "noteView";
    private static final String SMART_NOTE_VIEW = "editorSmartNoteView";
    private static final String PAGE_TRANSFORMER = "editorPageTransformer";
    private static final String PAGE_USER_INPUT = "editorPageUserInputOn";
    private static final String SMART_NOTE = "smart_note.enable";
    private static final String SMART_NOTE_AUTO = "smart_note_auto.enable";
    private static final String STATISTICS = "statistics.enable";
    private static final String LAST_SYNC_TIME = "lastSyncTime";
    private static final String LOCAL_SERVER = "local_server.enable";
    private static final String LOCAL_SERVER_HOST = "local_server.host";
    private static final String LOCAL_SERVER_PORT = "local_server.port";

    private final SharedPreferences prefs;

    public SettingsStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** 0 follows the system, 1 is day, 2 is night. */
    public int getTheme() {
        return getListValue(THEME, 0);
    }

    public void setTheme(int theme) {
        prefs.edit().putString(THEME, String.valueOf(theme)).apply();
    }

    /** The theme as an AppCompatDelegate night mode. */
    public int getThemeMode() {
        switch (getTheme()) {
            case 1:
                return AppCompatDelegate.MODE_NIGHT_NO;
            case 2:
                return AppCompatDelegate.MODE_NIGHT_YES;
            default:
                return AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
        }
    }

    public int getNoteView() {
        return getListValue(NOTE_VIEW, 0);
    }

    public void setNoteViewMode(int mode) {
        prefs.edit().putString(NOTE_VIEW, String.valueOf(mode)).apply();
    }

    public int getSmartNoteView() {
        return getListValue(SMART_NOTE_VIEW, 0);
    }

    public void setEditorSmartNoteViewMode(int mode) {
        prefs.edit().putString(SMART_NOTE_VIEW, String.valueOf(mode)).apply();
    }

    public String getPageTransformer() {
        return prefs.getString(PAGE_TRANSFORMER, "StandardTransformer");
    }

    public void setPageTransformer(String name) {
        prefs.edit().putString(PAGE_TRANSFORMER, name).apply();
    }

    /** Whether smart notes are on (the smart_note.enable switch). */
    public boolean isSmartNoteEnabled() {
        return prefs.getBoolean(SMART_NOTE, true);
    }

    /** Stores the smart_note.enable switch. */
    public void setSmartNoteAuto(boolean enabled) {
        prefs.edit().putBoolean(SMART_NOTE, enabled).apply();
    }

    /** Stores the smart_note_auto.enable switch. */
    public void setShowTips(boolean enabled) {
        prefs.edit().putBoolean(SMART_NOTE_AUTO, enabled).apply();
    }

    public void setStatsEnabled(boolean enabled) {
        prefs.edit().putBoolean(STATISTICS, enabled).apply();
    }

    /** Stores the editorPageUserInputOn switch (paging by swipe in the editor). */
    public void setBackupEnabled(boolean enabled) {
        prefs.edit().putBoolean(PAGE_USER_INPUT, enabled).apply();
    }

    /** Epoch milliseconds of the last sync; 0 means never. */
    public long getLastSyncTime() {
        return prefs.getLong(LAST_SYNC_TIME, 0L);
    }

    /** Whether the app talks to a server on this machine over plain http. */
    public boolean isLocalServerEnabled() {
        return prefs.getBoolean(LOCAL_SERVER, false);
    }

    public String getLocalServerHost() {
        return prefs.getString(LOCAL_SERVER_HOST, "localhost");
    }

    public int getLocalServerPort() {
        return prefs.getInt(LOCAL_SERVER_PORT, 8080);
    }

    private int getListValue(String key, int defaultValue) {
        String value = prefs.getString(key, null);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
