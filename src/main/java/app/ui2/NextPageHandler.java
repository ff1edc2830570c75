/*
 * Moves the editor view's pager forward one page when a controller button is clicked. f builds a
 * fresh instance with the completion and runs n right away. If viewPager has not been set, n
 * throws through Intrinsics instead of returning.
 */
package app.ui2;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import su.valvitro.memorieskeeper.view.activity.AEditorView;

@mf.e_2(c = "su.valvitro.memorieskeeper.view.activity.AEditorView$initControllerButtons$3", f = "AEditorView.kt", l = {}, m = "invokeSuspend")
public final class NextPageHandler extends mf.i_2 implements rf.q_2 {
   public final AEditorView view;

   public NextPageHandler(AEditorView view, kf.d_2<? super NextPageHandler> completion) {
      super(3, (kf.d_2) completion);
      this.view = view;
   }

   @Override
   public final Object f(Object scopeArg, Object viewArg, Object completionArg) {
      dg.a0_2 scope = (dg.a0_2) scopeArg;
      View clicked = (View) viewArg;
      kf.d_2 completion = (kf.d_2) completionArg;
      return new NextPageHandler(this.view, completion).n(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object n(Object result) {
      fd.h_2.y(result);
      ViewPager2 viewPager = this.view.viewPager;
      if (viewPager == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewPager");
         throw null;
      }
      if (viewPager == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewPager");
         throw null;
      }
      // The target index is the current item plus one, with no upper bound check here.
      // ViewPager2.setCurrentItem clamps an index past the last page to the last page, so a click
      // on the last page has no visible effect.
      viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
      return kotlin.Unit.INSTANCE;
   }
}
