// Stand-in: RuStore billing client ru.rustore.sdk.billingclient.model.purchase.PurchaseState.
package ru.rustore.sdk.billingclient.model.purchase;

public enum PurchaseState {
    CREATED,
    INVOICE_CREATED,
    CONFIRMED,
    PAID,
    CANCELLED,
    CONSUMED,
    CLOSED,
    PAUSED,
    TERMINATED
}
