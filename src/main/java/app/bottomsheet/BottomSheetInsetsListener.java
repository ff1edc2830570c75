/*
 * Applies window insets to a bottom sheet view on each insets pass, using boolean fields on the
 * behavior to decide which edges get padding and which get margins. Padding is rebuilt from the
 * initial padding plus the inset, so repeated passes do not add up, while margins are set to the
 * raw bar insets and the layout params are reapplied only if one changed. It also stores the top
 * bar inset and, when peekUpdate is set, the bottom gesture inset on the behavior, then may call
 * L() on it, and returns the same insets object.
 */
package app.bottomsheet;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import compat.WindowInsets2;
import graphics.DomainProvider;
import insets.InsetsHelper;

/**
 * Window insets listener for a {@linkplain BottomSheetBehavior BottomSheetBehavior}.
 */
public final class BottomSheetInsetsListener implements InsetsHelper.InsetsListener {
    public final BottomSheetBehavior behavior;
    public final boolean peekUpdate;

    public BottomSheetInsetsListener(BottomSheetBehavior behavior, boolean peekUpdate) {
        this.behavior = behavior;
        this.peekUpdate = peekUpdate;
    }

    @Override
    public WindowInsets2 onApplyWindowInsets(View view, WindowInsets2 insets, InsetsHelper.Padding initialPadding) {
        WindowInsets2.Impl insetsCompat = insets.impl;
        DomainProvider bars = insetsCompat.getInsets(7); // system bars
        DomainProvider gestureInsets = insetsCompat.getInsets(32); // mandatory system gestures
        behavior.v = bars.top;
        boolean layoutRtl = InsetsHelper.isLayoutRtl(view);
        int bottomPadding = view.getPaddingBottom();
        int leftPadding = view.getPaddingLeft();
        int rightPadding = view.getPaddingRight();

        // Calculate paddings with insets
        if (behavior.n) {
            // Also saves the bottom inset in u; with a bottom inset of 24 and an initial bottom
            // padding of 16 the padding becomes 40.
            bottomPadding = (behavior.u = insets.getBottomInset()) + initialPadding.bottom;
        }
        if (behavior.o) {
            // In right-to-left layouts start and end swap, so the left side takes the initial end
            // padding.
            leftPadding = bars.left + (layoutRtl ? initialPadding.end : initialPadding.start);
        }
        if (behavior.p) {
            rightPadding = bars.right + (layoutRtl ? initialPadding.start : initialPadding.end);
        }

        // Update margins with insets
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean shouldUpdateMarginLayout = false;
        if (behavior.r && marginParams.leftMargin != bars.left) {
            shouldUpdateMarginLayout = true;
            marginParams.leftMargin = bars.left;
        }
        if (behavior.s_3 && marginParams.rightMargin != bars.right) {
            shouldUpdateMarginLayout = true;
            marginParams.rightMargin = bars.right;
        }
        if (behavior.t && marginParams.topMargin != bars.top) {
            shouldUpdateMarginLayout = true;
            marginParams.topMargin = bars.top;
        }

        // Update margins
        if (shouldUpdateMarginLayout) {
            view.setLayoutParams(marginParams);
        }

        // Apply paddings
        view.setPadding(
                leftPadding,
                view.getPaddingTop(),
                rightPadding,
                bottomPadding
        );

        // Record the bottom gesture inset
        if (peekUpdate) {
            behavior.l = gestureInsets.bottom;
        }

        // L() runs only when u or l was just written on this pass.
        if (behavior.n || peekUpdate) {
            behavior.L();
        }
        return insets;
    }
}
