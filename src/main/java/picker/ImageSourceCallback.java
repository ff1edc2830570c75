package picker;

import android.net.Uri;

/**
 * Told which picture the image-source dialog gave; null when the dialog was cancelled or closed
 * without a choice (app.listeners.CancelListener, DialogClickListener kind 0).
 */
public interface ImageSourceCallback {
    void onSourceSelected(Uri uri);
}
