package app.ui2;

import app.wishes.WishesViewModel;

import java.util.UUID;

import su.valvitro.memorieskeeper.view.activity.AWishesList;

public final class WishesListSortSetup extends sf.k_2 implements rf.l_2 {
   public final AWishesList activity;
   public final sf.t_2 sortField;
   public final sf.t_2 sortOrder;
   public final sf.w<String> searchText;

   @Override
   public final Object invoke(Object dialog) {
      sf.j_2.f("dialog", (g2.d_2) dialog);
      int defaultValue = AWishesList.DEFAULT_VALUE;
      AWishesList activity = this.activity;
      // Values are read when the dialog is confirmed, so the latest toggle states apply, not those
      // at construction.
      activity.getSortController().setSortField(this.sortField.a);
      activity.getSortController().setSortOrder(this.sortOrder.a);
      activity.getSortController().setSearchText(this.searchText.a);
      WishesViewModel viewModel = (WishesViewModel) activity.viewModel.getValue();
      UUID folderId = activity.currentFolderId;
      // The filter is reapplied after all three setters, so one reload reflects field, order and
      // search together.
      viewModel.applyFilter(activity.currentFilter, folderId);
      return hf.u_2.a;
   }

   public WishesListSortSetup(AWishesList activity, sf.t_2 sortField, sf.t_2 sortOrder, sf.w<String> searchText) {
      super(1);
      this.activity = activity;
      this.sortField = sortField;
      this.sortOrder = sortOrder;
      this.searchText = searchText;
   }
}
