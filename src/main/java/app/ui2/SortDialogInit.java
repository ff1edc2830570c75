/*
 * Applies the sort dialog's choices when the dialog is confirmed. The three option holders and the
 * key holder are filled while the dialog is open; this reads their a fields at confirm time,
 * writes them into the activity's settings, and records a list_sorted analytics event for the
 * current folder.
 */
package app.ui2;

import su.valvitro.memorieskeeper.model.pojo.User;
import su.valvitro.memorieskeeper.view.activity.AContainerMainNew;
import analytics.Analytics;
import events.FolderEvent;

public final class SortDialogInit extends sf.k_2 implements rf.l_2 {
    public final AContainerMainNew activity;
    public final sf.w<String> sortKey;
    public final sf.t_2 sortOption1;
    public final sf.t_2 sortOption2;
    public final sf.t_2 sortOption3;

    public final Object invoke(Object obj) {
        // The dialog argument is only null-checked and not otherwise used.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((g2.d_2) obj, "dialog");
        int i = AContainerMainNew.DEFAULT_ARG;
        AContainerMainNew aContainerMainNew = activity;
        // Values are read when confirmed, so the last change made in the dialog wins.
        aContainerMainNew.getSettings().setFirstSortOption(sortOption1.a);
        aContainerMainNew.getSettings().setSecondSortOption(sortOption2.a);
        aContainerMainNew.getSettings().setThirdSortOption(sortOption3.a);
        aContainerMainNew.getSettings().setSortKey(sortKey.a);
        User user;
        // The user id is null when no user is signed in; sharedMode is sent as it stands.
        Analytics.getInstance().track("list_channel", "list_sorted", new FolderEvent(aContainerMainNew.currentFolderId, (user = aContainerMainNew.currentUser) != null ? user.getId() : null, aContainerMainNew.sharedMode));
        return kotlin.Unit.INSTANCE;
    }

    public SortDialogInit(AContainerMainNew aContainerMainNew, sf.t_2 booleanRef, sf.t_2 booleanRef2, sf.t_2 booleanRef3, sf.w<String> objectRef) {
        super(1);
        this.activity = aContainerMainNew;
        this.sortOption1 = booleanRef;
        this.sortOption2 = booleanRef2;
        this.sortOption3 = booleanRef3;
        this.sortKey = objectRef;
    }
}
