/*
 * A LiveData-style Observer whose behaviour is chosen by kind. Kinds 0 to 3 each cast target to a
 * Function1 and call it with the new value. Any other kind treats target as a MakePurchaseFragment
 * and the value as a product list. It derives a list with InventoryAdapter.ItemComparator and
 * refreshes the subscription adapter only when that list differs from the adapter's items.
 */
package app.ui4;

import java.util.List;

import billing.PurchaseSelectListener;
import androidx.lifecycle.Observer;
import inventory.InventoryAdapter;
import if_.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import su.valvitro.memorieskeeper.billing.MakePurchaseFragment;
import su.valvitro.memorieskeeper.view.activity.AAbout;
import su.valvitro.memorieskeeper.view.activity.AEditorNew;
import su.valvitro.memorieskeeper.view.activity.ASocialLinkShareDialog;

public final class ObserverAdapter implements Observer {
    /**
     * target must match kind: a Function1 for kinds 0 to 3, a MakePurchaseFragment for any other
     * value.
     */
    public ObserverAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onChanged(Object p0) {
        switch (this.kind) {
            case 0:
                final Function1 tmp0 = (Function1) target;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");

                tmp0.invoke(p0);
                break;
            case 1:
                final Function1 tmp1 = (Function1) target;
                int i = AAbout.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(tmp1, "$tmp0");

                tmp1.invoke(p0);
                break;
            case 2:
                final Function1 tmp2 = (Function1) target;
                int i2 = AEditorNew.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(tmp2, "$tmp0");

                tmp2.invoke(p0);
                break;
            case 3:
                final Function1 tmp3 = (Function1) target;
                int i3 = ASocialLinkShareDialog.NO_FLAGS;
                Intrinsics.checkNotNullParameter(tmp3, "$tmp0");

                tmp3.invoke(p0);
                break;
            default:
                final MakePurchaseFragment this$0 = (MakePurchaseFragment) target;
                int i4 = MakePurchaseFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                final List products = (List) p0;
                // A null product list is ignored and leaves the adapter unchanged.
                if (products != null) {
                    final PurchaseSelectListener adapter = this$0.subsAdapter;
                    if (adapter != null) {
                        List totalProducts = CollectionsKt.N((Iterable) products, new InventoryAdapter.ItemComparator());
                        // Lists are compared with equals, so an emission equal to the current
                        // items skips setItems and the full redraw from notifyDataSetChanged.
                        if (!Intrinsics.areEqual(totalProducts, adapter.getItems())) {
                            adapter.setItems(totalProducts);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // A null subsAdapter ends here with an uninitialized-property exception;
                        // the throw null only satisfies the compiler.
                        Intrinsics.throwUninitializedPropertyAccessException("subsAdapter");
                        throw null;
                    }
                }
                break;
        }
    }
    /**
     * 0 to 3 select the Function1 branches; every other value selects the purchase branch.
     */
    public final int kind;
    public final Object target;
}
