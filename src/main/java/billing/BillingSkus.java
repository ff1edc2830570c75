/*
 * Fixed product id lists: premium, subscription, and a combined list built from both.
 */
package billing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class BillingSkus {
    public static final List<String> premiumSkuIds = wc.a_2.l("sku_id_premium");
    public static final List<String> subscriptionSkuIds = wc.a_2.m(new String[]{"sku_id_premium_monthly", "sku_id_premium_yearly"});
    public static final ArrayList<String> allSkuIds;

    static {
        // Static initialization follows textual order, so both lists are already set here.
        Collection<String> premium = (Collection) premiumSkuIds;
        allSkuIds = if_.m_2.L((Iterable) subscriptionSkuIds, premium);
    }
}
