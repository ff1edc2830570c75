/*
 * Adapts a RefreshAction to SwipeRefreshLayout. Each pull to refresh runs the action once and
 * requires its result to be non-null.
 */
package app.ui2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   public final rf.a_2 action;

   public RefreshListener(RefreshAction action) {
      this.action = action;
   }

   @Override
   public final void onRefresh() {
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(this.action.invoke(), "invoke(...)");
   }
}
