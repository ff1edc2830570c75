/*
 * Wraps a FrameLayout as a view binding whose root is that frame. bind first checks that the frame
 * contains the tv_additional_info child and otherwise throws a NullPointerException naming the
 * missing resource.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import su.valvitro.memorieskeeper.R;
import androidx.viewbinding.ViewBinding;
import ui3.ViewUtils;

public final class AdditionalInfoBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    public AdditionalInfoBinding(@NonNull FrameLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static AdditionalInfoBinding bind(@NonNull View rootView) {
        // The found child is only tested, not kept; the FrameLayout cast below throws
        // ClassCastException for a root of any other class.
        if ((TextView) ViewUtils.findChildViewById(rootView, R.id.tv_additional_info) == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_additional_info);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new AdditionalInfoBinding((FrameLayout) rootView);
    }
}
