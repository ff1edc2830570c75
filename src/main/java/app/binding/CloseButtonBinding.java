/*
 * Wraps the FrameLayout around a close icon as a view binding. bind only verifies that icon_close
 * exists inside the frame, throwing a NullPointerException with the resource name if not, and
 * always records layout type 0; getRoot and getCloseContainer both return the frame whatever the
 * type.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import su.valvitro.memorieskeeper.R;
import androidx.viewbinding.ViewBinding;
import ui3.ViewUtils;

public final class CloseButtonBinding implements ViewBinding {
    // Layout this binding was created for
    public final int layoutType;
    @NonNull
    public final FrameLayout closeContainer;

    public CloseButtonBinding(@NonNull FrameLayout closeContainer, int layoutType) {
        this.layoutType = layoutType;
        this.closeContainer = closeContainer;
    }

    @NonNull
    public static CloseButtonBinding bind(@NonNull View rootView) {
        if ((ImageView) ViewUtils.findChildViewById(rootView, R.id.icon_close) == null) {
            String missingId = rootView.getResources().getResourceName(R.id.icon_close);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The icon is checked but not stored, so callers reach it through the container.
        return new CloseButtonBinding((FrameLayout) rootView, 0);
    }

    @NonNull
    public FrameLayout getCloseContainer() {
        return closeContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        switch (layoutType) {
            default:
                return closeContainer;
        }
    }
}
