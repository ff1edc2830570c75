/*
 * Runs the confirm handler of a DialogHandlerPair for a stored MaterialDialog. f builds a new
 * instance bound to the given continuation and runs n with Unit at once. n passes that value to
 * fd.h_2.y, then calls onConfirm with the dialog.
 */
package app.ui2;

import android.view.View;

@mf.e_2(c = "su.valvitro.memorieskeeper.view.activity.DialogHelperKt$showYesNoDialog$2", f = "DialogHelper.kt", l = {}, m = "invokeSuspend")
public final class YesNoDialogConfirmAction extends mf.i_2 implements rf.q_2 {
    public final DialogHandlerPair listener;
    public final com.afollestad.materialdialogs.MaterialDialog dialog;

    public YesNoDialogConfirmAction(DialogHandlerPair dialogHandlerPair, com.afollestad.materialdialogs.MaterialDialog dialog, kf.d_2<? super YesNoDialogConfirmAction> continuation) {
        super(3, (kf.d_2) continuation);
        this.listener = dialogHandlerPair;
        this.dialog = dialog;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        dg.a0_2 coroutineScope = (dg.a0_2) obj;
        View view = (View) obj2;
        kf.d_2 continuation = (kf.d_2) obj3;
        // The scope and the clicked view are not forwarded, so the handler sees only the dialog
        // captured at construction.
        return new YesNoDialogConfirmAction(this.listener, this.dialog, continuation).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object n(Object obj) {
        fd.h_2.y(obj);
        this.listener.onConfirm(this.dialog);
        return kotlin.Unit.INSTANCE;
    }
}
