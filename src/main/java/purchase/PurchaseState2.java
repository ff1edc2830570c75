/*
 * Eight purchase states held in Purchase2.purchaseState and compared there by identity.
 */
package purchase;

public enum PurchaseState2
{
    CREATED,
    INVOICE_CREATED,
    CONFIRMED,
    PAID,
    CANCELLED,
    CONSUMED,
    CLOSED,
    TERMINATED;
}
