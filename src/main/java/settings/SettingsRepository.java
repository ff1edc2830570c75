package settings;

import android.content.SharedPreferences;

import java.util.UUID;

import storage.SessionHolder;
import storage.SessionHolder2Impl;

/**
 * The main screen's settings, over the app's SharedPreferences. File list layout and sort keys are
 * SessionHolder2Impl's, so the file list reads what the sort sheet writes.
 */
public final class SettingsRepository {

    private static final String AUTOSTART_REQUESTED = "autostart_requested";
    private static final String NOTIFICATIONS = "notifications.enable";

    private final SharedPreferences prefs;

    public SettingsRepository(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** The user whose shared files are shown instead of one's own, or null. */
    public UUID getSharedUserId() {
        String value = prefs.getString(SessionHolder2Impl.KEY_SHARED_USER_ID, null);
        if (value == null || value.isEmpty()) return null;
        try {
            return UUID.fromString(value);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** null leaves shared mode. */
    public void setSharedUserId(UUID userId) {
        prefs.edit().putString(SessionHolder2Impl.KEY_SHARED_USER_ID, userId == null ? null : userId.toString()).apply();
    }

    /** True until the battery-optimisation (autostart) request has been shown once. */
    public boolean isAutostartRequestNeeded() {
        return !prefs.getBoolean(AUTOSTART_REQUESTED, false);
    }

    public void markAutostartRequested() {
        prefs.edit().putBoolean(AUTOSTART_REQUESTED, true).apply();
    }

    /** The app's reminder notifications switch (on unless turned off). */
    public boolean isNotificationsEnabled() {
        return prefs.getBoolean(NOTIFICATIONS, true);
    }

    /** Working without an account: no session is stored. */
    public boolean isOfflineMode() {
        return !prefs.contains(SessionHolder.KEY_SESSION);
    }

    /** "LINEAR_LAYOUT_MANAGER", "GRID_LAYOUT_MANAGER" or "STAGGERED_LAYOUT_MANAGER". */
    public String getLayoutManagerType() {
        return prefs.getString(SessionHolder2Impl.KEY_LAYOUT_MANAGER, SessionHolder2Impl.DEFAULT_LAYOUT_MANAGER);
    }

    public void setLayoutManagerType(String type) {
        prefs.edit().putString(SessionHolder2Impl.KEY_LAYOUT_MANAGER, type).apply();
    }

    public boolean isSortFilesAsc() {
        return prefs.getBoolean(SessionHolder2Impl.KEY_SORT_ASC, true);
    }

    public void setSortFilesAsc(boolean ascending) {
        prefs.edit().putBoolean(SessionHolder2Impl.KEY_SORT_ASC, ascending).apply();
    }

    /** The sort sheet's folder switch: folders before files. */
    public boolean isSortFoldersAsc() {
        return prefs.getBoolean(SessionHolder2Impl.KEY_FOLDERS_FIRST, true);
    }

    public void setSortFoldersAsc(boolean foldersFirst) {
        prefs.edit().putBoolean(SessionHolder2Impl.KEY_FOLDERS_FIRST, foldersFirst).apply();
    }

    public boolean isFavoritesOnTop() {
        return prefs.getBoolean(SessionHolder2Impl.KEY_FAVOURITES_FIRST, true);
    }

    public void setFavoritesOnTop(boolean onTop) {
        prefs.edit().putBoolean(SessionHolder2Impl.KEY_FAVOURITES_FIRST, onTop).apply();
    }

    /** File sort field: createdAt, updatedAt, color, text or name. */
    public String getSortField() {
        return prefs.getString(SessionHolder2Impl.KEY_SORT_FIELD, SessionHolder2Impl.DEFAULT_SORT_FIELD);
    }

    public void setSortField(String field) {
        prefs.edit().putString(SessionHolder2Impl.KEY_SORT_FIELD, field).apply();
    }

    /** Drops every value of the store (the main screen's "clear settings" confirm, app.listeners.DialogClickListener). */
    public void clear() {
        prefs.edit().clear().apply();
    }
}
