package ui.dialog2;

import android.content.DialogInterface;

import dialogstate.DialogUiState;

import rf.l_2;

import sf.j_2;

/**
 * Passes the captured state to onCancel whatever button was pressed. The dialog and which
 * arguments are not read.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final l_2 onCancel;
    public final DialogState state;

    public CancelClickListener(l_2 function1, DialogUiState b2) {
        this.onCancel = function1;
        this.state = b2;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        l_2 function1 = this.onCancel;
        j_2.f("$onCancelClick", function1);
        DialogState b2 = this.state;
        j_2.f("$state", b2);
        function1.invoke(b2);
    }
}
