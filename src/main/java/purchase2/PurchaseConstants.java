/*
 * The API category passed with every purchase request that PurchasesNetworkClientImpl issues.
 */
package purchase2;

import api.ApiCategory;

public final class PurchaseConstants {
    public static final ApiCategory API_CATEGORY = ApiCategory.PURCHASES;
}
