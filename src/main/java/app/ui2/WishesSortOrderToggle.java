/*
 * Records a changed checked state of a sort dialog switch into a shared BooleanRef. m makes a new
 * instance bound to the completion, stores the new state on it and runs n at once, which writes
 * that state into the ref. The compound button and scope are not used.
 */
package app.ui2;

import android.view.View;
import android.widget.CompoundButton;

@mf.e_2(c = "su.valvitro.memorieskeeper.view.activity.AWishesList$showSortDialog$3", f = "AWishesList.kt", l = {}, m = "invokeSuspend")
public final class WishesSortOrderToggle extends mf.i_2
      implements rf.r_2<dg.a0_2, CompoundButton, Boolean, kf.d_2<? super kotlin.Unit>, Object> {
   public boolean checked;
   public final kotlin.jvm.internal.Ref.BooleanRef sortState;

   public WishesSortOrderToggle(kotlin.jvm.internal.Ref.BooleanRef sortState, kf.d_2<? super WishesSortOrderToggle> completion) {
      super(4, (kf.d_2) completion);
      this.sortState = sortState;
   }

   @Override
   public final kotlin.Unit m(dg.a0_2 scope, View view, Object checkedArg, Object completionArg) {
      CompoundButton button = (CompoundButton) view;
      boolean isChecked = (Boolean) checkedArg;
      kf.d_2 completion = (kf.d_2) completionArg;
      WishesSortOrderToggle toggle = new WishesSortOrderToggle(this.sortState, completion);
      // checked must be set before n runs, since n reads it from this fresh instance, not from the
      // one m was called on.
      toggle.checked = isChecked;
      return (kotlin.Unit) toggle.n(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object n(Object result) {
      fd.h_2.y(result);
      this.sortState.element = this.checked;
      return kotlin.Unit.INSTANCE;
   }
}
