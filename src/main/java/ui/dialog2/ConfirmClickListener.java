/*
 * Dialog button listener that hands the state captured at construction to its confirm function on
 * every click, ignoring the dialog and button arguments.
 */
package ui.dialog2;

import android.content.DialogInterface;

import confirmation.ConfirmAction;

import dialogstate.DialogUiState;

import rf.l_2;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final l_2 onConfirm;
    public final DialogState state;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        l_2 function1 = this.onConfirm;
        Intrinsics.checkNotNullParameter(function1, "$onConfirmClick");
        DialogState state2 = this.state;
        Intrinsics.checkNotNullParameter(state2, "$state");
        function1.invoke(state2);
    }

    public ConfirmClickListener(ConfirmAction one, DialogUiState state2) {
        // A ConfirmAction is accepted here and stored as the l_2 field that onClick invokes.
        this.onConfirm = one;
        this.state = state2;
    }
}
