/*
 * Filled once when the class loads, these arrays give switches over ProductType and ProductStatus
 * a fixed case number per constant. Each array is sized by values(), so an unlisted constant reads
 * 0. Each entry is set in its own try, so a constant missing at run time leaves its slot at 0
 * instead of failing class initialization.
 */
package billing.switchmap;

import billing.ProductStatus;
import billing.ProductType;

// Ordinal-to-case tables used by switches over the billing enums.
public final class BillingSwitchMaps {
    public static final int[] $SwitchMap$billing$ProductType;
    public static final int[] $SwitchMap$billing$ProductStatus;

    static {
        // Example: SUBSCRIPTION always maps to 3 whatever its ordinal, so reordering the enum
        // keeps the switch cases valid.
        int[] productTypes = new int[ProductType.values().length];
        try {
            productTypes[ProductType.NON_CONSUMABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            productTypes[ProductType.CONSUMABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            productTypes[ProductType.SUBSCRIPTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            productTypes[ProductType.APPLICATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$billing$ProductType = productTypes;
        int[] productStatuses = new int[ProductStatus.values().length];
        try {
            productStatuses[ProductStatus.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            productStatuses[ProductStatus.INACTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$billing$ProductStatus = productStatuses;
    }
}
