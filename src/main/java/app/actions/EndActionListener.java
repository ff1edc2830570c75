/*
 * Adapts a Kotlin no-argument function into an Android animator listener that runs it when the
 * animation ends, ignoring start, repeat and cancel events.
 */
package app.actions;

import android.animation.Animator;

import kotlin.jvm.functions.Function0;

public final class EndActionListener implements Animator.AnimatorListener {
  public final Function0 action;

  public EndActionListener(Function0 onEnd) {
    this.action = onEnd;
  }

  @Override public final void onAnimationCancel(Animator animation) {
  }

  /**
   * Android reports end after a cancel too, so the action also runs for cancelled animations.
   */
  @Override public final void onAnimationEnd(Animator animation) {
    this.action.invoke();
  }

  @Override public final void onAnimationRepeat(Animator animation) {
  }

  @Override public final void onAnimationStart(Animator animation) {
  }
}
