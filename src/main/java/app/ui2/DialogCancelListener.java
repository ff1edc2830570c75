/*
 * Click handler for a dialog button that cancels the dialog it belongs to, whichever button index
 * is passed.
 */
package app.ui2;

import android.content.DialogInterface;

import su.valvitro.memorieskeeper.view.activity.AContainerMainNew;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = AContainerMainNew.DEFAULT_ARG;
        dialogInterface.cancel();
    }
}
