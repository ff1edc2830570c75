package sync

/**
 * A screen registered with the sync service (sync.SyncService.register). Both calls are optional:
 * a screen that only needs the registration overrides neither.
 */
interface SyncCallback {
    /** The files have been (re)loaded; message is the service's note about the load. */
    fun onDataLoaded(message: String) {}

    /** A sync has been queued. */
    fun onQueued() {}
}
