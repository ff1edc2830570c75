/*
 * Applies a freshly loaded list of social links to the activity. It replaces the adapter's list,
 * redraws the row of the link that was acted on, and shows the empty-state label only for an empty
 * list. When the activity has no adapter, the list step is skipped but the label is still updated.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import bindings.FabListBinding;

import java.util.List;

import su.valvitro.memorieskeeper.model.pojo.SocialLink;
import su.valvitro.memorieskeeper.view.activity.ASocialLinks;

public final class SocialLinksUpdateHandler extends sf.k_2 implements rf.l_2 {
   public final ASocialLinks activity;
   public final SocialLink link;

   @Override
   public final Object invoke(Object value) {
      List links = (List) value;
      ASocialLinks activity = this.activity;
      SocialLinksAdapter adapter = activity.adapter;
      if (adapter != null) {
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(links, "it");
         SocialLink link = this.link;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(link, "socialLink");
         // The position is found by equals in the old list, before that list is replaced. For
         // example, a link found at index 3 makes row 3 redraw after the swap.
         int index = adapter.getSocialLinks().indexOf(link);
         adapter.setSocialLinks(links);
         // An index of -1 means the link was not in the old list, so no row is redrawn.
         if (index != -1) {
            adapter.notifyItemChanged(index);
         }
      }

      // The empty-state label is shown only when there are no links
      if (links.isEmpty()) {
         FabListBinding binding = activity.binding;
         if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         View titleView = (TextView) binding.titleView;
         // When the binding has no titleView, the label step is skipped.
         if (titleView != null) {
            titleView.setVisibility(View.VISIBLE);
         }
      } else {
         FabListBinding binding = activity.binding;
         if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         View titleView = (TextView) binding.titleView;
         if (titleView != null) {
            titleView.setVisibility(View.GONE);
         }
      }
      return kotlin.Unit.INSTANCE;
   }

   public SocialLinksUpdateHandler(ASocialLinks activity, SocialLink link) {
      super(1);
      this.activity = activity;
      this.link = link;
   }
}
