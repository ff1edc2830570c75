/*
 * Runs the cancel handler of a DialogHandlerPair for a stored MaterialDialog. f builds a fresh
 * instance with the given continuation and runs its n right away with Unit. n passes that value to
 * fd.h_2.y and then calls onCancel with the dialog.
 */
package app.ui2;

import android.view.View;

@mf.e_2(c = "su.valvitro.memorieskeeper.view.activity.DialogHelperKt$showYesNoDialog$3", f = "DialogHelper.kt", l = {}, m = "invokeSuspend")
public final class NoDialogCancelCoroutine extends mf.i_2 implements rf.q_2 {
    public final DialogHandlerPair listener;
    public final com.afollestad.materialdialogs.MaterialDialog dialog;

    public NoDialogCancelCoroutine(DialogHandlerPair dialogHandlerPair, com.afollestad.materialdialogs.MaterialDialog dialog, kf.d_2<? super NoDialogCancelCoroutine> continuation) {
        super(3, (kf.d_2) continuation);
        this.listener = dialogHandlerPair;
        this.dialog = dialog;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        dg.a0_2 coroutineScope = (dg.a0_2) obj;
        View view = (View) obj2;
        kf.d_2 continuation = (kf.d_2) obj3;
        // Only the continuation is handed to the new instance; the scope and the view are not
        // forwarded. Each call therefore works with the listener and dialog captured at
        // construction.
        return new NoDialogCancelCoroutine(this.listener, this.dialog, continuation).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object n(Object obj) {
        fd.h_2.y(obj);
        this.listener.onCancel(this.dialog);
        return kotlin.Unit.INSTANCE;
    }
}
