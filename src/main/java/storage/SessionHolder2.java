package storage;

import java.util.UUID;

/**
 * The signed-in user's app state and display/sort settings, kept in SharedPreferences
 * (SessionHolder2Impl). Several members are different callers' names for one stored value; each
 * says which.
 */
public interface SessionHolder2 {
    /** The id of the user that last signed in on this device (kept after sign-out), or null. */
    String currentUserId();

    void setUserId(String userId);

    /**
     * The signed-out flag: true until a sign-in clears it, set again on sign-out and on account
     * deletion. While it is set, no sync runs.
     */
    void setLoggedOut(boolean loggedOut);

    /** Sets the signed-out flag (ALogin sets it on sign-out). */
    void setLoading(boolean loading);

    /** The signed-out flag. */
    boolean isLoading();

    /** The signed-out flag (a forced sync is skipped while it is set). */
    boolean isSyncing();

    /** The signed-out flag (the background sync does nothing while it is set). */
    boolean isSyncDisabled();

    /** The signed-out flag (FileManager.scheduleSync enqueues a sync only when it is clear). */
    boolean isOnline();

    /** The signed-out flag (the share dialog enqueues a sync only when it is clear). */
    boolean isLoggedIn();

    /** The signed-out flag (the share dialog hides its sync button and note while it is set). */
    boolean isActive();

    /** Sets the signed-out flag after the account was deleted. */
    void setUserDeleted(boolean deleted);

    /** The user whose shared files are shown instead of one's own, or null. */
    UUID getPendingAction();

    /** "LINEAR_LAYOUT_MANAGER", "GRID_LAYOUT_MANAGER" or "STAGGERED_LAYOUT_MANAGER". */
    String getLayoutManager();

    /** File list text mode: 0 multi-line, 1 single line, 2 hidden. */
    int getTextMode();

    String getPageTransformer();

    boolean isSwipeEnabled();

    boolean isSmartNotesEnabled();

    /** File sort field (a File field name). */
    String getSortField();

    boolean isSortAscending();

    /** True: folders before files (the "folder" field sorted descending). */
    boolean isFoldersDescending();

    boolean isFavouritesFirst();

    /** Smart notes: show completed ones. */
    boolean isShowCompleted();

    /** Smart notes: ascending order. */
    boolean isSortAsc();

    /** Smart notes: show completed ones (the widget settings dialog's first flag). */
    void setReminderFlag(boolean showCompleted);

    /** Smart notes: ascending order (the widget settings dialog's second flag). */
    void setWishFlag(boolean sortAscending);

    /** Smart notes: sort field (a SmartNote field name; the widget settings dialog's choice). */
    void setTitle(String noteSortField);

    /** True until the social links settings dialog has been shown once. */
    boolean isSettingsDialogPending();

    void setSettingsDialogShown();
}
