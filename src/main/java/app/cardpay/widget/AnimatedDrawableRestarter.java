/*
 * Loops an animated vector drawable: when an animation this callback watches ends, the stored
 * drawable is started again.
 */
package app.cardpay.widget;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;

public final class AnimatedDrawableRestarter extends Animatable2.AnimationCallback {
    public final AnimatedVectorDrawable drawable;

    public AnimatedDrawableRestarter(AnimatedVectorDrawable drawable) {
        super();
        this.drawable = drawable;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        // Restarts the field, not the parameter, so the drawable that loops is always the one
        // given at construction.
        this.drawable.start();
        super.onAnimationEnd(drawable);
    }
}
