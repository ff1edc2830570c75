/*
 * Declares entitlement storage: varargs insertion plus separate observers for active and inactive
 * records.
 */
package billing.db;

import app.ui.dispatch.x_2;

public interface EntitlementDao {

    void insertEntitlements(BaseEntitlement... iaps);

    x_2 observeActive();

    x_2 observeInactive();
}
