/*
 * Dialog button listener that ignores which dialog and button fired and passes its stored state to
 * onCancel.
 */
package ui.dialog2;

import android.content.DialogInterface;

import dialogstate.DialogUiState;

import rf.l_2;

import kotlin.jvm.internal.Intrinsics;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final l_2 onCancel;
    public final DialogState state;

    public CancelClickListener(l_2 function1, DialogUiState b2) {
        this.onCancel = function1;
        // A DialogUiState is kept in a DialogState field, so every click passes the same state
        // object captured here.
        this.state = b2;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        l_2 function1 = this.onCancel;
        Intrinsics.checkNotNullParameter(function1, "$onCancelClick");
        DialogState b2 = this.state;
        Intrinsics.checkNotNullParameter(b2, "$state");
        function1.invoke(b2);
    }
}
