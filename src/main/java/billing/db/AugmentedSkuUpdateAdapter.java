/*
 * Supplies the SQL that AugmentedSkuDaoImpl.executeUpdate binds, with canPurchase at position 1
 * and sku at position 2.
 */
package billing.db;

import app.ui.dispatch.a0_2;
import app.ui.dispatch.u_2;

public final class AugmentedSkuUpdateAdapter extends a0_2 {
    public AugmentedSkuUpdateAdapter(u_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "UPDATE AugmentedSkuDetailsRuStore SET canPurchase = ? WHERE sku = ?";
    }
}
