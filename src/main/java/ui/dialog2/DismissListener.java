package ui.dialog2;

import android.content.DialogInterface;

import dialogstate.DialogUiState;

import rf.l_2;

import sf.j_2;

/**
 * Passes the state captured at construction to onDismiss each time the dialog is dismissed. The
 * dialog argument is ignored.
 */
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
        j_2.f("$onDismiss", function1);
        DialogState b2 = this.state;
        j_2.f("$state", b2);
        function1.invoke(b2);
    }
}
