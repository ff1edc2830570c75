/*
 * Pads the about screen's view from window insets so its content stays clear of the system bars,
 * and returns the insets unchanged. Each side adds the value h_2.g returns for the about activity
 * and 10. The padding rectangle it receives is checked for null but never read, so the padding is
 * rebuilt from the insets on every call.
 */
package app.ui2;

import android.graphics.Rect;
import android.view.View;

import reminders.LayoutConstants;

import su.valvitro.memorieskeeper.view.activity.AAbout;

public final class AboutInsetsListener2 extends sf.k_2<Object> implements rf.q_2 {
   public final AAbout about;

   @Override
   public final Object f(Object viewArg, Object insetsArg, Object paddingArg) {
      View view = (View) viewArg;
      androidx.core.view.WindowInsetsCompat insets = (androidx.core.view.WindowInsetsCompat) insetsArg;
      Rect padding = (Rect) paddingArg;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(insets, "insets");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padding, "padding");
      int left = insets.getSystemWindowInsetLeft();
      AAbout about = this.about;
      // Left, right and bottom each add the same extra amount to their system inset, so the three
      // sides shift together if that amount changes.
      left = kotlinx.coroutines.internal.h_2.g(about, 10) + left;
      int right = insets.getSystemWindowInsetRight();
      right = kotlinx.coroutines.internal.h_2.g(about, 10) + right;
      int bottom = insets.getSystemWindowInsetBottom();
      bottom = kotlinx.coroutines.internal.h_2.g(about, 10) + bottom;
      // Top padding clears the action bar plus a 10 unit gap
      int top = (int) LayoutConstants.getActionBarHeight(about);
      top = insets.getSystemWindowInsetTop() + top;
      // The extra amount is added on top of the action bar height and the top inset. For example,
      // an inset of 24 and a bar of 56 give 80 before that amount is added.
      view.setPadding(left, kotlinx.coroutines.internal.h_2.g(about, 10) + top, right, bottom);
      return insets;
   }

   public AboutInsetsListener2(AAbout about) {
      super(3);
      this.about = about;
   }
}
