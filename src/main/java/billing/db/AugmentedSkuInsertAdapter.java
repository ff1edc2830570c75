/*
 * Binds an AugmentedSku into the seven-column INSERT OR REPLACE statement that
 * AugmentedSkuDaoImpl.insert runs through e(). Positions 1 to 7 in d follow the column order
 * written in b().
 */
package billing.db;

import app.ui.dispatch.h_2;
import app.ui.dispatch.u_2;

import f1.e_2;

public final class AugmentedSkuInsertAdapter extends h_2 {
    public AugmentedSkuInsertAdapter(u_2 database) {
        super(database);
    }

    @Override
    public final void d(e_2 statement, Object v) {
        AugmentedSku entity = (AugmentedSku) v;
        boolean bool = entity.canPurchase;
        // The boolean is stored as 1 or 0, and the readers turn it back with getInt != 0.
        statement.z(1, bool ? 1L : 0L);
        String str = entity.sku;
        // Each nullable field is bound as SQL NULL through O rather than passed to m as null.
        if (str == null) {
            statement.O(2);
        } else {
            statement.m(2, str);
        }
        String str2 = entity.type;
        if (str2 == null) {
            statement.O(3);
        } else {
            statement.m(3, str2);
        }
        String str3 = entity.price;
        if (str3 == null) {
            statement.O(4);
        } else {
            statement.m(4, str3);
        }
        String str4 = entity.title;
        if (str4 == null) {
            statement.O(5);
        } else {
            statement.m(5, str4);
        }
        String str5 = entity.description;
        if (str5 == null) {
            statement.O(6);
        } else {
            statement.m(6, str5);
        }
        String str6 = entity.originalJson;
        if (str6 == null) {
            statement.O(7);
        } else {
            statement.m(7, str6);
        }
    }

    @Override
    public final String b() {
        // OR REPLACE makes SQLite delete any row that would break a uniqueness constraint before
        // inserting, so the new values replace that row whole.
        return "INSERT OR REPLACE INTO `AugmentedSkuDetailsRuStore` (`canPurchase`,`sku`,`type`,`price`,`title`,`description`,`originalJson`) VALUES (?,?,?,?,?,?,?)";
    }
}
