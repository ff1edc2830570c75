/*
 * Wraps a single FrameLayout as a view binding with no child lookups; bind only casts the given
 * view, so it throws ClassCastException for any other view class and never the missing-view error.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class RootFrameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    public RootFrameBinding(@NonNull FrameLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static RootFrameBinding bind(@NonNull View rootView) {
        return new RootFrameBinding((FrameLayout) rootView);
    }
}
