/*
 * Base for entitlement records; entityId starts at 1 until it is read from the id column.
 */
package billing.db;

public abstract class BaseEntitlement {
    public int entityId = 1;
}
