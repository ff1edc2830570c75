/*
 * Click handler for the info dialog's OK button. Each click builds a new instance that runs
 * invokeSuspend at once. It gives the dialog to the optional handler and then dismisses the
 * dialog.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import android.view.View;
import com.afollestad.materialdialogs.MaterialDialog;
import payment.network.request.ScopeLauncher;

// Confirm button coroutine in showInfoDialog
@DebugMetadata(c = "su.valvitro.memorieskeeper.view.activity.DialogHelperKt$showInfoDialog$1$2", f = "DialogHelper.kt", l = {}, m = "invokeSuspend")
public final class InfoDialogDismissCoroutine extends SuspendLambda implements Function3<CoroutineScope, View, Continuation<? super Unit>, Object> {

    // May be null, in which case the click only dismisses the dialog.
    public final DialogHandler callback;

    // Dialog passed to the handler and then dismissed.
    public final MaterialDialog dialog;

    public InfoDialogDismissCoroutine(DialogHandler callback, MaterialDialog dialog, Continuation<? super InfoDialogDismissCoroutine> continuation) {
        super(3, (Continuation) continuation);
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ScopeLauncher.throwOnFailure(result);
        MaterialDialog actionDialog = dialog;
        DialogHandler handler = callback;
        // The handler runs before dismissal, so it gets the dialog while it is still shown.
        if (handler != null) {
            handler.onConfirm(actionDialog);
        }
        // Runs whether or not a handler exists.
        actionDialog.dismiss();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope scope, View view, Continuation<? super Unit> continuation) {
        // Scope and view are ignored; only the stored callback and dialog are carried over.
        return new InfoDialogDismissCoroutine(callback, dialog, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }
}
