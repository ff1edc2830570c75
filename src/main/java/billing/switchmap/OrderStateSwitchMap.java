/*
 * Built once when the class loads, this array gives each OrderStatus constant a fixed case number
 * from 1 to 8 for switches over that enum.
 */
package billing.switchmap;

import orders.OrderStatus;

// Ordinal-to-case table used by switches over the order status.
public final class OrderStateSwitchMap {
    public static final int[] $SwitchMap$orders$OrderStatus;

    static {
        // Sized by values(), so a status that is not listed here reads 0 and falls to the default
        // branch of such a switch.
        int[] statuses = new int[OrderStatus.values().length];
        // Each assignment has its own try, so a missing constant's NoSuchFieldError is swallowed
        // and only that slot stays 0.
        try {
            statuses[OrderStatus.CONFIRMED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[OrderStatus.CREATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[OrderStatus.PAID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[OrderStatus.INVOICE_CREATED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[OrderStatus.CANCELLED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[OrderStatus.CONSUMED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[OrderStatus.CLOSED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[OrderStatus.TERMINATED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$orders$OrderStatus = statuses;
    }
}
