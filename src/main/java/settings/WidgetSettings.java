package settings;

import android.content.SharedPreferences;

import java.util.UUID;

/**
 * What one home-screen reminders widget shows, kept in the app's SharedPreferences under keys
 * that carry the widget id: the notebook (root folder) whose notes it lists, or none for all, and
 * the item filter (0 all, 1 reminders, 2 wishes, 3 today), or none for the default (reminders).
 * The widget, its notebook dialog and its list factory each read it under their own names
 * (getParentId, getNotebookId, folderId, selectedId; getItemsFilter, getType, mode).
 */
public final class WidgetSettings {

    private static final String KEY_NOTEBOOK = "widget_notebook_id_";
    private static final String KEY_FILTER = "widget_items_filter_";

    private final SharedPreferences prefs;
    private final int widgetId;

    public WidgetSettings(SharedPreferences prefs, int widgetId) {
        this.prefs = prefs;
        this.widgetId = widgetId;
    }

    /** The chosen notebook, or null for all notebooks. */
    public UUID getParentId() {
        String value = prefs.getString(KEY_NOTEBOOK + widgetId, null);
        if (value == null || value.isEmpty()) return null;
        try {
            return UUID.fromString(value);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Same as getParentId (the notebook dialog's name). */
    public UUID getNotebookId() {
        return getParentId();
    }

    /** Same as getParentId (the list factory's name). */
    public UUID folderId() {
        return getParentId();
    }

    /** Same as getParentId (the notebook list's name for the marked row). */
    public UUID selectedId() {
        return getParentId();
    }

    /** Stores the chosen notebook; null means all notebooks. */
    public void selectNotebook(UUID notebookId) {
        SharedPreferences.Editor editor = prefs.edit();
        if (notebookId == null) {
            editor.remove(KEY_NOTEBOOK + widgetId);
        } else {
            editor.putString(KEY_NOTEBOOK + widgetId, notebookId.toString());
        }
        editor.apply();
    }

    /** The chosen item filter, or null when none was chosen. */
    public Integer getItemsFilter() {
        String key = KEY_FILTER + widgetId;
        return prefs.contains(key) ? Integer.valueOf(prefs.getInt(key, 0)) : null;
    }

    /** Same as getItemsFilter (the notebook dialog's name). */
    public Integer getType() {
        return getItemsFilter();
    }

    /** Same as getItemsFilter (the list factory's name). */
    public Integer mode() {
        return getItemsFilter();
    }

    /** Stores the chosen item filter. */
    public void selectOption(int filter) {
        prefs.edit().putInt(KEY_FILTER + widgetId, filter).apply();
    }
}
