/*
 * One click handler shared by two dialogs and chosen by t. A value of 0 reports a null selection
 * to an ImageSourceCallback. Any other value clears the settings repository of an
 * AContainerMainNew and then cancels the dialog.
 */
package app.listeners;

import android.content.DialogInterface;

import picker.ImageSourceCallback;

import su.valvitro.memorieskeeper.view.activity.AContainerMainNew;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.t) {
            case 0:
                ImageSourceCallback imageSourceCallback = (ImageSourceCallback) this.target;
                imageSourceCallback.onSourceSelected(null);
                return;
            default:
                // For any nonzero t, target must be an AContainerMainNew, or the cast throws
                // ClassCastException.
                AContainerMainNew aContainerMainNew = (AContainerMainNew) this.target;
                aContainerMainNew.getSettingsRepository().clear();
                // cancel() also fires the dialog's OnCancelListener, if one is set, after the
                // settings are cleared.
                dialogInterface.cancel();
                return;
        }
    }

    public DialogClickListener(int t, Object target) {
        this.t = t;
        this.target = target;
    }

    public final int t;
    public final Object target;
}
