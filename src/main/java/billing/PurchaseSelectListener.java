/*
 * Behaves like PurchaseClickListener: an InventoryAdapter that forwards each selected AugmentedSku
 * to MakePurchaseFragment.onSkuSelected for its fragment.
 */
package billing;

import billing.db.AugmentedSku;
import inventory.InventoryAdapter;
import su.valvitro.memorieskeeper.billing.MakePurchaseFragment;

public final class PurchaseSelectListener extends InventoryAdapter {
    public final MakePurchaseFragment fragment;

    public PurchaseSelectListener(MakePurchaseFragment fragment) {
        super();

        this.fragment = fragment;
    }

    @Override
    public final void select(AugmentedSku sku) {
        MakePurchaseFragment.onSkuSelected(this.fragment, sku);
    }
}
