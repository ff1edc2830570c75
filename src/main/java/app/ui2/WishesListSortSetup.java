/*
 * Applies the sort dialog's choices when it is confirmed. It pushes the two flags and the text
 * held in shared refs into the activity's sort controller, then reapplies the view model filter
 * with the current search query and folder. The refs are read only at this point, so whatever was
 * written to them while the dialog was open is what takes effect.
 */
package app.ui2;

import app.wishes.WishesViewModel;

import java.util.UUID;

import su.valvitro.memorieskeeper.view.activity.AWishesList;

public final class WishesListSortSetup extends sf.k_2 implements rf.l_2 {
   public final AWishesList activity;
   public final kotlin.jvm.internal.Ref.BooleanRef sortField;
   public final kotlin.jvm.internal.Ref.BooleanRef sortOrder;
   public final kotlin.jvm.internal.Ref.ObjectRef<String> searchText;

   @Override
   public final Object invoke(Object dialog) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter((com.afollestad.materialdialogs.MaterialDialog) dialog, "dialog");
      int defaultValue = AWishesList.DEFAULT_VALUE;
      AWishesList activity = this.activity;
      // The sortField ref feeds setReminderFlag and the sortOrder ref feeds setWishFlag, and both
      // values are read at confirm time, not when this object was built.
      activity.getSortController().setReminderFlag(this.sortField.element);
      activity.getSortController().setWishFlag(this.sortOrder.element);
      activity.getSortController().setTitle(this.searchText.element);
      WishesViewModel viewModel = (WishesViewModel) activity.viewModel.getValue();
      UUID folderId = activity.folderId;
      // The filter runs with activity.searchQuery, not with the searchText ref just passed to
      // setTitle.
      viewModel.applyFilter(activity.searchQuery, folderId);
      return kotlin.Unit.INSTANCE;
   }

   public WishesListSortSetup(AWishesList activity, kotlin.jvm.internal.Ref.BooleanRef sortField, kotlin.jvm.internal.Ref.BooleanRef sortOrder, kotlin.jvm.internal.Ref.ObjectRef<String> searchText) {
      super(1);
      this.activity = activity;
      this.sortField = sortField;
      this.sortOrder = sortOrder;
      this.searchText = searchText;
   }
}
