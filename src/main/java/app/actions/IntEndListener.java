/*
 * An Android animator listener that, when an animation ends, passes an int captured at
 * construction to a Kotlin one-argument callback; other events are ignored.
 */
package app.actions;

import android.animation.Animator;

import kotlin.jvm.functions.Function1;

public final class IntEndListener implements Animator.AnimatorListener {
  public final Function1 callback;
  public final int value;

  public IntEndListener(int duration, Function1 callback) {
    this.callback = callback;
    // The int is only handed back unchanged; nothing here uses it to time the animation.
    this.value = duration;
  }

  @Override public void onAnimationCancel(Animator animation) {
  }

  @Override public void onAnimationEnd(Animator animation) {
    Integer i = this.value;
    this.callback.invoke(i);
  }

  @Override public void onAnimationRepeat(Animator animation) {
  }

  @Override public void onAnimationStart(Animator animation) {
  }
}
