/*
 * Holds a root and four child views for a layout chosen by the caller-supplied type; the children
 * are plain View fields stored exactly as given. getRoot returns the root as is for types 0 and 1
 * and casts it to RelativeLayout for any other type, so a type of 2 or more needs a RelativeLayout
 * root or the call throws ClassCastException.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class MultiChildBinding implements ViewBinding {
    // Layout this binding was created for; selects the type of the root view
    public final int type;
    @NonNull
    public final View root;
    @NonNull
    public final View firstChild;
    @NonNull
    public final View secondChild;
    @NonNull
    public final View thirdChild;
    @NonNull
    public final View fourthChild;

    public MultiChildBinding(@NonNull View root,
            @NonNull View firstChild, @NonNull View secondChild, @NonNull View thirdChild, @NonNull View fourthChild,
            int type) {
        this.type = type;
        this.root = root;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
        this.fourthChild = fourthChild;
    }

    @Override
    @NonNull
    public View getRoot() {
        switch (type) {
            case 0:
            case 1:
                return root;
            default:
                return (RelativeLayout) root;
        }
    }
}
