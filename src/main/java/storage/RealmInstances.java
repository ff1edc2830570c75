package storage;

/**
 * The sync bookkeeping kept next to the local database: the server time of the last finished
 * sync, from which the next delta sync starts.
 */
public interface RealmInstances {
    /** The server time (ms) of the last finished sync; 0 before the first one. */
    long getLastSyncTime();

    /** Same as getLastSyncTime. */
    long lastSyncTime();

    /** Takes the server time reported at the end of a sync; save() stores it. */
    void setServerTime(Long serverTime);

    /** Stores a server time given to setServerTime as the last sync time. */
    void save();

    /** Called when a sync's downloaded files have been handled: stores any pending time. */
    void closeAll();
}
