/*
 * Dismisses a stored MaterialDialog when invoked with a scope, a view and a continuation. f builds
 * a new instance bound to that continuation and runs n on it right away. n does the dismiss and
 * returns Unit.
 */
package app.ui2;

import android.view.View;

import kotlin.Unit;
import mf.i_2;
import rf.q_2;

/* compiled from: ASyncNotesDialog.kt */
@mf.e_2(c = "su.valvitro.memorieskeeper.view.activity.ASyncNotesDialog$showCustomViewDialog$3", f = "ASyncNotesDialog.kt", l = {}, m = "invokeSuspend")
public final class DismissDialogCoroutine extends i_2 implements q_2 {
    public final com.afollestad.materialdialogs.MaterialDialog dialog;

    public DismissDialogCoroutine(com.afollestad.materialdialogs.MaterialDialog actionDialog, kf.d_2<? super DismissDialogCoroutine> continuation) {
        super(3, (kf.d_2) continuation);
        this.dialog = actionDialog;
    }

    @Override
    public final Object f(Object o, Object o1, Object o2) {
        dg.a0_2 scope = (dg.a0_2) o;
        View view = (View) o1;
        kf.d_2 continuation = (kf.d_2) o2;
        // Only the dialog and the continuation are carried into the new instance.
        return new DismissDialogCoroutine(this.dialog, continuation).n(Unit.INSTANCE);
    }

    @Override
    public final Object n(Object obj) {
        fd.h_2.y(obj);
        // The dialog captured at construction is the one dismissed, whichever view raised the
        // event.
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
