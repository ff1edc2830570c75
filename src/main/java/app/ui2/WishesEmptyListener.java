/*
 * Realm listener that shows AWishesList's title text when the captured wish results are empty and
 * hides it otherwise, on every collection change. It reads the list given at construction, not the
 * value delivered to onChange. It needs the activity's binding to be set by then.
 */
package app.ui2;

import android.view.View;

import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.RealmResults;

import kotlin.jvm.internal.Intrinsics;

import bindings.ConstraintListBinding;

import su.valvitro.memorieskeeper.view.activity.AWishesList;

    public final class WishesEmptyListener implements OrderedRealmCollectionChangeListener {
    public final RealmResults list;
    public final AWishesList activity;

    public WishesEmptyListener(RealmResults realmResults, AWishesList aWishesList) {
        this.list = realmResults;
        this.activity = aWishesList;
    }

    @Override
    public final void onChange(Object value, io.realm.internal.p_2 changeSet) {
        RealmResults realmResults = (RealmResults) value;
        int defaultValue = AWishesList.DEFAULT_VALUE;

        RealmResults realmResults2 = this.list;
        Intrinsics.checkNotNullParameter(realmResults2, "$list");
        AWishesList aWishesList = this.activity;
        Intrinsics.checkNotNullParameter(aWishesList, "this$0");
        // Example: deleting the last wish empties the list, so the title becomes visible; adding
        // one hides it again.
        if (realmResults2.isEmpty()) {
            ConstraintListBinding constraintListBinding = aWishesList.binding;
            if (constraintListBinding == null) {
                // binding is unset, so this throws; onChange must not run before the binding is
                // assigned.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View titleView = constraintListBinding.titleText;
            // When titleText is null, its visibility is left as it is.
            if (titleView != null) {
                titleView.setVisibility(View.VISIBLE);
            }
        } else {
            ConstraintListBinding constraintListBinding2 = aWishesList.binding;
            if (constraintListBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View titleView2 = constraintListBinding2.titleText;
            if (titleView2 != null) {
                // GONE, so the hidden title takes no layout space.
                titleView2.setVisibility(View.GONE);
            }
        }
    }
}
