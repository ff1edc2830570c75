/*
 * An image view that can show a checked state. setChecked stores the flag and asks for a drawable
 * state refresh, and onCreateDrawableState then adds state_checked so that state-list drawables
 * and tints can react to it.
 */
package com.fenrotra.icondialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;

public final class IconImageView extends AppCompatImageView {

    /**
     * Holds the single state attribute that is merged in while the view is checked.
     */
    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    public boolean checked;

    public IconImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    @Override
    public final int[] onCreateDrawableState(int i) {
        // Asks the parent for one extra slot so that mergeDrawableStates has room for
        // state_checked.
        int[] onCreateDrawableState = super.onCreateDrawableState(i + 1);
        if (this.checked) {
            View.mergeDrawableStates(onCreateDrawableState, CHECKED_STATE_SET);
        }
        Intrinsics.checkExpressionValueIsNotNull(onCreateDrawableState, "drawableState");
        return onCreateDrawableState;
    }

    public final void setChecked(boolean checked) {
        // Skips the refresh when the value is unchanged.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    public final boolean getChecked() {
        return this.checked;
    }
}
