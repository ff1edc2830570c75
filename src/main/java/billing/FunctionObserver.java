/*
 * A LiveData observer whose behavior depends on kind. Kind 0 treats target as a
 * MakePurchaseFragment and puts a changed, non-null list into its inapp adapter. Any other kind
 * treats target as a one-argument function and calls it with the value.
 */
package billing;

import java.util.List;

import su.valvitro.memorieskeeper.billing.MakePurchaseFragment;

public final class FunctionObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                MakePurchaseFragment fragment = (MakePurchaseFragment) this.target;
                List list = (List) value;
                int purchaseImageId = MakePurchaseFragment.purchaseImageId;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null value leaves the adapter untouched.
                if (list != null) {
                    PurchaseClickListener adapter = fragment.inappAdapter;
                    if (adapter == null) {
                        // Fires if the observer runs before the fragment has created its adapter.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("inappAdapter");
                        throw null;
                    }

                    // Comparing by equality skips the full notifyDataSetChanged redraw when an
                    // equal list is delivered again.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(list, adapter.getItems())) {
                        adapter.setItems(list);
                        adapter.notifyDataSetChanged();
                    }
                }
                return;
            default:
                rf.l_2 function = (rf.l_2) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
        }
    }

    /**
     * kind must match target's type, or the first onChanged call fails its cast.
     */
    public FunctionObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
