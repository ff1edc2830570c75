/*
 * Stores the last sync's server time in two steps. setServerTime only keeps a pending value in
 * memory, and save or closeAll writes it to SharedPreferences and clears it.
 */
package storage;

import android.content.SharedPreferences;

/**
 * RealmInstances over the app's SharedPreferences (key KEY_LAST_SYNC_TIME, a long).
 */
public final class RealmInstancesImpl implements RealmInstances {
    public static final String KEY_LAST_SYNC_TIME = "last_sync_time";

    private final SharedPreferences prefs;
    private Long pendingServerTime;

    public RealmInstancesImpl(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public long getLastSyncTime() {
        try {
            return prefs.getLong(KEY_LAST_SYNC_TIME, 0L);
        } catch (ClassCastException e) {
            Object value = prefs.getAll().get(KEY_LAST_SYNC_TIME);
            return value instanceof Number ? ((Number) value).longValue() : 0L;
        }
    }

    @Override
    public long lastSyncTime() {
        return getLastSyncTime();
    }

    @Override
    public synchronized void setServerTime(Long serverTime) {
        this.pendingServerTime = serverTime;
    }

    @Override
    public synchronized void save() {
        // With no pending time nothing is written, so a repeated save keeps the stored time.
        if (pendingServerTime != null) {
            prefs.edit().putLong(KEY_LAST_SYNC_TIME, pendingServerTime).apply();
            pendingServerTime = null;
        }
    }

    @Override
    public void closeAll() {
        save();
    }
}
