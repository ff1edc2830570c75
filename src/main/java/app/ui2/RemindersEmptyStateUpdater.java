/*
 * Realm change listener that shows the reminders list's empty-state text when the captured list is
 * empty and hides it otherwise. The decision uses the list given at construction, not the results
 * the change delivers. A null titleText is left alone, but an unset binding throws.
 */
package app.ui2;

import android.view.View;

import su.valvitro.memorieskeeper.view.activity.ARemindersList;
import bindings.ConstraintListBinding;

public final class RemindersEmptyStateUpdater implements io.realm.b0_2 {
    public final ARemindersList activity;
    public final io.realm.a1_2 list;

    public RemindersEmptyStateUpdater(io.realm.a1_2 results, ARemindersList aRemindersList) {
        this.list = results;
        this.activity = aRemindersList;
    }

    @Override
    public final void a(Object obj, io.realm.internal.p_2 changeSet) {
        // The delivered results are cast but not used for the decision.
        io.realm.a1_2 changedResults = (io.realm.a1_2) obj;
        int i = ARemindersList.DEFAULT_ARG;
        io.realm.a1_2 currentList = list;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentList, "$list");
        ARemindersList aRemindersList = activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(aRemindersList, "this$0");
        // The captured list is read at change time, so it reflects the current contents of that
        // result set.
        if (currentList.isEmpty()) {
            ConstraintListBinding constraintListBinding = aRemindersList.binding;
            if (constraintListBinding != null) {
                View view = constraintListBinding.titleText;
                // A null view leaves nothing to change, so the method just returns.
                if (view != null) {
                    // titleText is the "no items" text.
                    view.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
            // Always throws for an unset binding; throw null is never reached.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintListBinding constraintListBinding2 = aRemindersList.binding;
        if (constraintListBinding2 != null) {
            View view2 = constraintListBinding2.titleText;
            if (view2 != null) {
                // GONE, so the hidden view takes no layout space.
                view2.setVisibility(View.GONE);
                return;
            }
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
