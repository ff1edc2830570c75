/*
 * Holds the RequestType that every InvoiceNetworkClientImpl call sends with its request.
 */
package invoice.network;

import payment.RequestType;

public final class InvoiceConstants {

    public static final RequestType invoiceType = RequestType.INVOICE;
}
