/*
 * An InventoryAdapter bound to a MakePurchaseFragment; its only added behavior is handing each
 * selected AugmentedSku to the fragment's static onSkuSelected.
 */
package billing;

import billing.db.AugmentedSku;
import inventory.InventoryAdapter;
import su.valvitro.memorieskeeper.billing.MakePurchaseFragment;

public final class PurchaseClickListener extends InventoryAdapter {
    public final MakePurchaseFragment fragment;

    public PurchaseClickListener(MakePurchaseFragment fragment) {
        super();

        this.fragment = fragment;
    }

    @Override
    public final void select(AugmentedSku sku) {
        MakePurchaseFragment.onSkuSelected(this.fragment, sku);
    }
}
