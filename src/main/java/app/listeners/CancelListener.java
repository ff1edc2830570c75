/*
 * Reports a dismissed dialog to the ImageSourceCallback as a null selection, so the caller treats
 * a cancel the same as choosing no source.
 */
package app.listeners;

import android.content.DialogInterface;

import picker.ImageSourceCallback;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final ImageSourceCallback listener;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        ImageSourceCallback imageSourceCallback = listener;
        imageSourceCallback.onSourceSelected(null);
    }

    public CancelListener(ImageSourceCallback imageSourceCallback) {
        this.listener = imageSourceCallback;
    }
}
