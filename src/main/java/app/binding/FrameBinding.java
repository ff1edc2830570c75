/*
 * Wraps one FrameLayout as a view binding; getFrame and getRoot return the same frame.
 * SheetAdditionalInfoBinding.bind builds one for the back button after checking that the frame
 * holds icon_back.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout frame;

    public FrameBinding(@NonNull FrameLayout frame) {
        this.frame = frame;
    }

    @NonNull
    public FrameLayout getFrame() {
        return frame;
    }

    @Override
    @NonNull
    public View getRoot() {
        return frame;
    }
}
