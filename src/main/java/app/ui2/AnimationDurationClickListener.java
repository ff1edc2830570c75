/*
 * Click listener that forces two animations to fixed durations, 10000 ms for the first and 5000 ms
 * for the second, on every click of the view.
 */
package app.ui2;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationDurationClickListener implements View.OnClickListener {
    public final Animation animation1;
    public final Animation animation2;

    public AnimationDurationClickListener(RotateAnimation animation1, RotateAnimation animation2) {
        this.animation1 = animation1;
        this.animation2 = animation2;
    }

    @Override
    public final void onClick(View view) {
        Animation $animation1 = this.animation1;
        Intrinsics.checkNotNullParameter($animation1, "$animation1");
        Animation $animation2 = this.animation2;
        Intrinsics.checkNotNullParameter($animation2, "$animation2");
        // A duration already at its target is left as is. A first animation at 2000 ms becomes
        // 10000 ms on the first click, and a second click changes nothing.
        if ($animation1.getDuration() != 10000L) $animation1.setDuration(10000L);
        if ($animation2.getDuration() != 5000L) $animation2.setDuration(5000L);
    }
}
