package app.files;

import io.realm.Realm;
import io.realm.g0_2;

/**
 * Opens and closes the notes store's default Realm for its callers. Koin keeps one RealmManager
 * for the app and its screens use it from the main thread while workers use it from their own, so
 * the open instance is tracked per thread: each open takes one reference on this thread's Realm
 * and each close gives one back (Realm closes the instance when the last reference goes).
 * A RealmManager made for one request (sync, text analysis) also remembers the instance it opened
 * last, so the request's callbacks can check it (getRealm) and release it (hide) from the thread
 * they run on.
 * <p>
 * Instances are returned as g0_2, the type that Realm.getDefaultInstance() hands back in this
 * build (Realm's own class under its R8 name), so callers holding them as Realm or g0_2 both work.
 */
public class RealmManager {

    private final ThreadLocal<g0_2> localRealm = new ThreadLocal<>();

    /** The instance this manager opened last, on any thread. */
    private volatile g0_2 realm;

    /**
     * Opens a reference to the default Realm on the calling thread. Every call must be matched by
     * one close.
     */
    public g0_2 openLocalInstance() {
        g0_2 opened = (g0_2) Realm.getDefaultInstance();
        g0_2 local = localRealm.get();
        if (local == null || local.isClosed()) {
            localRealm.set(opened);
        }
        realm = opened;
        return opened;
    }

    /** Same as openLocalInstance, for callers that don't need the instance. */
    public void open() {
        openLocalInstance();
    }

    /**
     * The Realm open on the calling thread.
     *
     * @throws IllegalStateException when this thread has no open instance
     */
    public g0_2 getLocalInstance() {
        g0_2 local = localRealm.get();
        if (local == null || local.isClosed()) {
            throw new IllegalStateException("No open Realm was found on this thread.");
        }
        return local;
    }

    /**
     * Only checks that the calling thread has an open instance; SmartNoteNotifier opens one when
     * this throws. It starts no write transaction.
     *
     * @throws IllegalStateException when this thread has no open instance
     */
    public void beginTransaction() {
        getLocalInstance();
    }

    /** The instance this manager opened last, or null before the first open. */
    public g0_2 getRealm() {
        return realm;
    }

    /**
     * Gives back one reference of the calling thread's instance. Like Realm's own close, it does
     * nothing when no instance is open.
     */
    public void closeLocalInstance() {
        g0_2 local = localRealm.get();
        if (local == null || local.isClosed()) {
            localRealm.remove();
            return;
        }
        local.close();
        if (local.isClosed()) {
            localRealm.remove();
        }
    }

    /** Same as closeLocalInstance. */
    public void close() {
        closeLocalInstance();
    }

    /** Same as closeLocalInstance. */
    public void closeInstance() {
        closeLocalInstance();
    }

    /**
     * Gives back the reference this manager opened last, from whichever thread the request's
     * callback runs on. Does nothing when it is already closed.
     */
    public void hide() {
        g0_2 opened = realm;
        if (opened != null && !opened.isClosed()) {
            opened.close();
        }
    }
}
