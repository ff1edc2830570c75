/*
 * Reads and writes session flags plus list, editor and sorting settings in one SharedPreferences
 * instance, with each getter pairing a key constant with a default. Every read goes through the
 * static readers at the bottom, which fall back to the raw map from getAll() and convert the value
 * when its stored type differs from the one requested. Every write goes through edit()…apply(),
 * which updates the in-memory values at once and saves to disk asynchronously. All the status
 * getters derive from loggedOut(), which checks the logged_out flag first and the SessionHolder
 * session key second.
 */
package storage;

import android.content.SharedPreferences;

import java.util.UUID;

/**
 * SessionHolder2 over the app's SharedPreferences. The keys are public so that other classes
 * reading or writing the same settings use the same names; the ones the settings screen also
 * shows ("noteView", "editorPageTransformer", "editorPageUserInputOn", "smart_note.enable") are
 * its preference keys. Values are read leniently: a preference stored as a string (as a
 * ListPreference does) is parsed.
 */
public final class SessionHolder2Impl implements SessionHolder2 {
    /**
     * Values are stored under these exact strings, so renaming a constant strands any value
     * already saved under the old name.
     */
    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_LOGGED_OUT = "logged_out";
    public static final String KEY_SHARED_USER_ID = "shared_user_id";
    public static final String KEY_ROOT_FOLDER_ID = "root_folder_id";
    public static final String KEY_LAYOUT_MANAGER = "layout_manager_type";
    public static final String KEY_TEXT_MODE = "noteView";
    public static final String KEY_PAGE_TRANSFORMER = "editorPageTransformer";
    public static final String KEY_SWIPE_ENABLED = "editorPageUserInputOn";
    public static final String KEY_SMART_NOTES_ENABLED = "smart_note.enable";
    public static final String KEY_SORT_FIELD = "sort_field";
    public static final String KEY_SORT_ASC = "sort_files_asc";
    public static final String KEY_FOLDERS_FIRST = "sort_folders_first";
    public static final String KEY_FAVOURITES_FIRST = "favourites_on_top";
    public static final String KEY_PROJECTS_SORT_FIELD = "sort_projects_by";
    public static final String KEY_PROJECTS_SORT_ASC = "sort_projects_asc";
    public static final String KEY_PROJECTS_FAVOURITES_FIRST = "sort_projects_favourites_top";
    public static final String KEY_NOTES_SORT_FIELD = "sort_notes_by";
    public static final String KEY_NOTES_SORT_ASC = "sort_notes_asc";
    public static final String KEY_NOTES_SHOW_COMPLETED = "show_completed";
    public static final String KEY_SOCIAL_SETTINGS_SHOWN = "social_links_settings_shown";

    /**
     * Defaults are returned, not written back, so prefs.contains stays false for a key until one
     * of its setters runs.
     */
    public static final String DEFAULT_LAYOUT_MANAGER = "LINEAR_LAYOUT_MANAGER";
    public static final String DEFAULT_PAGE_TRANSFORMER = "StandardTransformer";
    public static final String DEFAULT_SORT_FIELD = "createdAt";
    public static final String DEFAULT_PROJECTS_SORT_FIELD = "name";
    public static final String DEFAULT_NOTES_SORT_FIELD = "fromDate";

    /**
     * No value is cached, so every getter reflects the latest write made through any holder of the
     * same preferences.
     */
    private final SharedPreferences prefs;

    public SessionHolder2Impl(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public String currentUserId() {
        // Null when no id is stored; a non-string value under the key is converted to text by
        // readString rather than thrown.
        return readString(prefs, KEY_USER_ID, null);
    }

    @Override
    public void setUserId(String userId) {
        // Under the SharedPreferences.Editor rules, putString with null acts as a removal, so
        // currentUserId then returns null again.
        prefs.edit().putString(KEY_USER_ID, userId).apply();
    }

    @Override
    public void setLoggedOut(boolean loggedOut) {
        prefs.edit().putBoolean(KEY_LOGGED_OUT, loggedOut).apply();
    }

    /** Without a stored flag, the user counts as signed out unless a session is stored. */
    private boolean loggedOut() {
        // An explicit flag wins even when a session is stored: with logged_out stored as false the
        // result is false whatever the session key holds.
        if (prefs.contains(KEY_LOGGED_OUT)) {
            return readBoolean(prefs, KEY_LOGGED_OUT, true);
        }
        // With neither key present the result is true; once SessionHolder.KEY_SESSION is stored
        // and no flag exists, it becomes false.
        return !prefs.contains(SessionHolder.KEY_SESSION);
    }

    @Override
    public void setLoading(boolean loading) {
        // Writes the same logged_out flag as setLoggedOut and setUserDeleted, so the most recent
        // of those three calls decides every status getter.
        setLoggedOut(loading);
    }

    @Override
    public boolean isLoading() {
        // Returns loggedOut(), as isSyncing, isSyncDisabled, isOnline, isLoggedIn and isActive
        // also do, so all six always agree.
        return loggedOut();
    }

    @Override
    public boolean isSyncing() {
        return loggedOut();
    }

    @Override
    public boolean isSyncDisabled() {
        return loggedOut();
    }

    @Override
    public boolean isOnline() {
        return loggedOut();
    }

    @Override
    public boolean isLoggedIn() {
        return loggedOut();
    }

    @Override
    public boolean isActive() {
        return loggedOut();
    }

    @Override
    public void setUserDeleted(boolean deleted) {
        setLoggedOut(deleted);
    }

    @Override
    public UUID getPendingAction() {
        // Parses the shared_user_id value; an absent, empty or malformed value yields null,
        // because readUuid maps IllegalArgumentException from UUID.fromString to null.
        return readUuid(prefs, KEY_SHARED_USER_ID);
    }

    @Override
    public String getLayoutManager() {
        return readString(prefs, KEY_LAYOUT_MANAGER, DEFAULT_LAYOUT_MANAGER);
    }

    @Override
    public int getTextMode() {
        // 0 when unset; a string such as "2", as a list preference stores it, parses to 2, and an
        // unparseable string also yields 0.
        return readInt(prefs, KEY_TEXT_MODE, 0);
    }

    @Override
    public String getPageTransformer() {
        return readString(prefs, KEY_PAGE_TRANSFORMER, DEFAULT_PAGE_TRANSFORMER);
    }

    @Override
    public boolean isSwipeEnabled() {
        return readBoolean(prefs, KEY_SWIPE_ENABLED, true);
    }

    @Override
    public boolean isSmartNotesEnabled() {
        return readBoolean(prefs, KEY_SMART_NOTES_ENABLED, true);
    }

    @Override
    public String getSortField() {
        return readString(prefs, KEY_SORT_FIELD, DEFAULT_SORT_FIELD);
    }

    @Override
    public boolean isSortAscending() {
        return readBoolean(prefs, KEY_SORT_ASC, true);
    }

    @Override
    public boolean isFoldersDescending() {
        // Reads the sort_folders_first key and is true when nothing is stored.
        return readBoolean(prefs, KEY_FOLDERS_FIRST, true);
    }

    @Override
    public boolean isFavouritesFirst() {
        return readBoolean(prefs, KEY_FAVOURITES_FIRST, true);
    }

    @Override
    public boolean isShowCompleted() {
        // False when unset, unlike the sort-direction flags above, which default to true.
        return readBoolean(prefs, KEY_NOTES_SHOW_COMPLETED, false);
    }

    @Override
    public boolean isSortAsc() {
        return readBoolean(prefs, KEY_NOTES_SORT_ASC, true);
    }

    @Override
    public void setReminderFlag(boolean showCompleted) {
        // Writes show_completed, the key isShowCompleted reads.
        prefs.edit().putBoolean(KEY_NOTES_SHOW_COMPLETED, showCompleted).apply();
    }

    @Override
    public void setWishFlag(boolean sortAscending) {
        // Writes sort_notes_asc, the key isSortAsc reads.
        prefs.edit().putBoolean(KEY_NOTES_SORT_ASC, sortAscending).apply();
    }

    @Override
    public void setTitle(String noteSortField) {
        // Writes sort_notes_by, which notesSortField reads with fromDate as its default.
        prefs.edit().putString(KEY_NOTES_SORT_FIELD, noteSortField).apply();
    }

    @Override
    public boolean isSettingsDialogPending() {
        // Inverted: true until setSettingsDialogShown stores true, then false, since no method in
        // this class sets the key back.
        return !readBoolean(prefs, KEY_SOCIAL_SETTINGS_SHOWN, false);
    }

    @Override
    public void setSettingsDialogShown() {
        prefs.edit().putBoolean(KEY_SOCIAL_SETTINGS_SHOWN, true).apply();
    }

    // The settings SessionHolder also reads, over the same keys.

    String rootFolderId() {
        // Null when no root folder id is stored; callers must handle the absent case themselves.
        return readString(prefs, KEY_ROOT_FOLDER_ID, null);
    }

    String notesSortField() {
        return readString(prefs, KEY_NOTES_SORT_FIELD, DEFAULT_NOTES_SORT_FIELD);
    }

    String projectsSortField() {
        return readString(prefs, KEY_PROJECTS_SORT_FIELD, DEFAULT_PROJECTS_SORT_FIELD);
    }

    boolean projectsSortAscending() {
        return readBoolean(prefs, KEY_PROJECTS_SORT_ASC, true);
    }

    boolean projectsFavouritesFirst() {
        // Defaults to false, whereas projectsSortAscending defaults to true.
        return readBoolean(prefs, KEY_PROJECTS_FAVOURITES_FIRST, false);
    }

    // Lenient readers: a value stored under another type (e.g. a ListPreference's string) is
    // converted rather than throwing ClassCastException.

    static String readString(SharedPreferences prefs, String key, String def) {
        try {
            // getString throws ClassCastException when the key holds another type; the catch
            // turns, for example, a stored Boolean true into "true".
            return prefs.getString(key, def);
        } catch (ClassCastException e) {
            // A null from the raw map means the key is absent, so def is returned just as the
            // typed getter would return it.
            Object value = prefs.getAll().get(key);
            return value != null ? String.valueOf(value) : def;
        }
    }

    static boolean readBoolean(SharedPreferences prefs, String key, boolean def) {
        try {
            return prefs.getBoolean(key, def);
        } catch (ClassCastException e) {
            Object value = prefs.getAll().get(key);
            // Boolean.parseBoolean ignores case, so " TRUE " trims to true, but "1" or "yes" give
            // false rather than def.
            return value != null ? Boolean.parseBoolean(String.valueOf(value).trim()) : def;
        }
    }

    static int readInt(SharedPreferences prefs, String key, int def) {
        try {
            return prefs.getInt(key, def);
        } catch (ClassCastException e) {
            Object value = prefs.getAll().get(key);
            // A stored Long or Float is narrowed by intValue(): 3.9f gives 3, and a long beyond
            // int range wraps.
            if (value instanceof Number) {
                return ((Number) value).intValue();
            }
            try {
                // " 5 " trims and parses to 5, while "5.0" or "abc" throws NumberFormatException
                // and falls back to def.
                return value != null ? Integer.parseInt(String.valueOf(value).trim()) : def;
            } catch (NumberFormatException nfe) {
                return def;
            }
        }
    }

    static UUID readUuid(SharedPreferences prefs, String key) {
        // readString has already converted any non-string value, so a stored number becomes its
        // text and then fails UUID parsing, giving null.
        String value = readString(prefs, key, null);
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            return UUID.fromString(value);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
