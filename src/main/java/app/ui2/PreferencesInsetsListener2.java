/*
 * Pads the preferences screen's view from window insets. Left, right and bottom take the raw
 * system insets. Top takes the action bar height plus the top inset, plus the value h_2.g returns
 * for the activity and 10. The insets are returned unchanged, and the padding rectangle is checked
 * but not read.
 */
package app.ui2;

import android.graphics.Rect;
import android.view.View;

import reminders.LayoutConstants;

import su.valvitro.memorieskeeper.view.activity.APreferences;

public final class PreferencesInsetsListener2 extends sf.k_2<Object> implements rf.q_2 {
   public final APreferences preferences;

   @Override
   public final Object f(Object viewArg, Object insetsArg, Object paddingArg) {
      View view = (View) viewArg;
      androidx.core.view.WindowInsetsCompat insets = (androidx.core.view.WindowInsetsCompat) insetsArg;
      Rect padding = (Rect) paddingArg;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(insets, "insets");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padding, "padding");
      // The sides and bottom get nothing beyond the system insets; for example, a bottom inset of
      // 48 gives exactly 48 of bottom padding.
      int left = insets.getSystemWindowInsetLeft();
      int right = insets.getSystemWindowInsetRight();
      int bottom = insets.getSystemWindowInsetBottom();
      APreferences preferences = this.preferences;
      // Top padding clears the action bar plus a 10 unit gap
      int top = (int) LayoutConstants.getActionBarHeight(preferences);
      top = insets.getSystemWindowInsetTop() + top;
      view.setPadding(left, kotlinx.coroutines.internal.h_2.g(preferences, 10) + top, right, bottom);
      return insets;
   }

   public PreferencesInsetsListener2(APreferences preferences) {
      super(3);
      this.preferences = preferences;
   }
}
