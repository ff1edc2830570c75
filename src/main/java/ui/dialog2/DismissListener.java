/*
 * Dismiss listener that passes the captured state to onDismiss each time the dialog is dismissed.
 */
package ui.dialog2;

import android.content.DialogInterface;

import dialogstate.DialogUiState;

import rf.l_2;

import kotlin.jvm.internal.Intrinsics;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final l_2 onDismiss;
    public final DialogState state;

    public DismissListener(l_2 function1, DialogUiState b2) {
        this.onDismiss = function1;
        this.state = b2;
    }

    @Override
    public final void onDismiss(DialogInterface can) {
        l_2 function1 = this.onDismiss;
        // Both captured values are checked for null on every dismissal before the handler runs.
        Intrinsics.checkNotNullParameter(function1, "$onDismiss");
        DialogState b2 = this.state;
        Intrinsics.checkNotNullParameter(b2, "$state");
        function1.invoke(b2);
    }
}
