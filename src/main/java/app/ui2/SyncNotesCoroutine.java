/*
 * Starts a background sync when invoked with a scope, a view and a continuation. f creates a new
 * instance with the stored ASyncNotesDialog and the given continuation, then runs n on it
 * immediately. n passes the activity's local class name and true to
 * BackgroundSyncWorker.Enqueuer.enqueueOneTime.
 */
package app.ui2;

import android.view.View;

import kotlin.Unit;
import mf.i_2;
import rf.q_2;
import su.valvitro.memorieskeeper.services.BackgroundSyncWorker;
import su.valvitro.memorieskeeper.view.activity.ASyncNotesDialog;

/* compiled from: ASyncNotesDialog.kt */
@mf.e_2(c = "su.valvitro.memorieskeeper.view.activity.ASyncNotesDialog$showCustomViewDialog$2", f = "ASyncNotesDialog.kt", l = {}, m = "invokeSuspend")
public final class SyncNotesCoroutine extends i_2 implements q_2 {
    public final ASyncNotesDialog dialog;

    public SyncNotesCoroutine(ASyncNotesDialog aSyncNotesDialog, kf.d_2<? super SyncNotesCoroutine> continuation) {
        super(3, (kf.d_2) continuation);
        this.dialog = aSyncNotesDialog;
    }

    @Override
    public final Object f(Object o, Object o1, Object o2) {
        dg.a0_2 scope = (dg.a0_2) o;
        View view = (View) o1;
        kf.d_2 continuation = (kf.d_2) o2;
        // Only the dialog and the continuation carry over, so each event enqueues a sync again.
        return new SyncNotesCoroutine(this.dialog, continuation).n(Unit.INSTANCE);
    }

    @Override
    public final Object n(Object obj) {
        fd.h_2.y(obj);
        // getLocalClassName is read from the activity each time n runs.
        String localClassName = this.dialog.getLocalClassName();
        // Starts a one-time background sync on behalf of this screen
        BackgroundSyncWorker.Enqueuer.enqueueOneTime(localClassName, true);
        return Unit.INSTANCE;
    }
}
