/*
 * A Function1 that takes a server time, stores it in the RealmInstances from syncSettingsLazy and
 * saves it. It then opens a local Realm, runs an ActionCallback(6, realm) through realm.P, and
 * closes the Realm in a finally block. It can be built from a worker's lazy or from a lazy passed
 * directly.
 */
package su.valvitro.memorieskeeper.services;

import app.ui.dispatch.ActionCallback;
import app.files.RealmManager;
import storage.RealmInstances;

import io.realm.g0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SyncTimeCallback extends Lambda implements Function1 {
    public final BackgroundSyncWorker worker;
    /**
     * Both constructors fill this, and invoke reads nothing else.
     */
    private final kotlin.Lazy syncSettingsLazy;

    public SyncTimeCallback(BackgroundSyncWorker worker) {
        super(1);
        this.worker = worker;
        this.syncSettingsLazy = worker.syncSettingsLazy;
    }

    /** SyncService2's run: the same steps with the service's sync settings. */
    public SyncTimeCallback(kotlin.Lazy syncSettingsLazy) {
        super(1);
        // worker stays null on this path; invoke never reads it.
        this.worker = null;
        this.syncSettingsLazy = syncSettingsLazy;
    }

    @Override
    public final Object invoke(final Object timeObj) {

        // Any value that is not a Long throws ClassCastException here, before anything is stored.
        Long time = (Long) timeObj;
        // The settings are written before the Realm step, so a failure there does not undo the
        // saved time.
        RealmInstances timeStore = (RealmInstances) syncSettingsLazy.getValue();
        timeStore.setServerTime(time);
        ((RealmInstances) syncSettingsLazy.getValue()).save();

        RealmManager manager = new RealmManager();
        g0_2 realm = manager.openLocalInstance();

        try {
            ActionCallback action = new ActionCallback(6, realm);
            realm.P(action);
        } finally {
            // The instance is closed even if the Realm action throws; the exception still
            // propagates to the caller.
            manager.closeLocalInstance();
        }

        return Unit.INSTANCE;
    }
}
