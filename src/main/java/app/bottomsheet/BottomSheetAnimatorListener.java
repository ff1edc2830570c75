/*
 * Forwards each frame of a float animation into the interpolation value of the drawable read from
 * the behavior's h field. It redraws only when the value changed, setting the drawable's dirty
 * flag before calling invalidateSelf.
 */
package app.bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import drawable.BillingRepository;

/**
 * Animation update listener for the bottom sheet.
 * Passes the animated value on to the sheet's background drawable.
 */
public final class BottomSheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public BottomSheetAnimatorListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values; an int animator would make this cast throw
        // ClassCastException.
        float value = (float) animation.getAnimatedValue();
        BillingRepository drawable = behavior.h;
        // h can be null, and then the frame is dropped.
        if (drawable != null) {
            BillingRepository.DrawableState state = drawable.drawableState;
            // Equal values skip both the write and the invalidation, so repeated frames cause no
            // redraw.
            if (state.interpolation != value) {
                state.interpolation = value;
                drawable.dirty = true;
                drawable.invalidateSelf();
            }
        }
    }
}
