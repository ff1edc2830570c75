/*
 * Declares the payment backend calls. Each one takes its identifiers plus a kf.d_2 typed by its
 * response class, and returns Object.
 */
package app.network;

import billing.response.InvoiceResponse;
import billing.response.PostInvoiceResponse;
import billing.response.RequestSmsResponse;
import billing.response.VerifyPhoneNumberResponse;

import kf.d_2;

import paymentdata.WidgetSettings;

public interface PaymentApiService {
    Object createPayment(String applicationCode, WidgetSettings paymentWidget, d_2<? super PostInvoiceResponse> continuation);

    Object getApplication(String invoiceId, d_2<? super InvoiceResponse> continuation);

    Object getApplicationStatus(String invoiceId, d_2<? super RequestSmsResponse> continuation);

    /**
     * createdAtMillis is a boxed Long, so callers can pass null for it, unlike the primitive form.
     */
    Object getInvoice(String invoiceId, String operationId, Long createdAtMillis, d_2<? super InvoiceResponse> continuation);

    Object cancelApplication(String invoiceId, d_2<? super InvoiceResponse> continuation);

    Object getPaymentDetails(String invoiceId, String operationId, d_2<? super VerifyPhoneNumberResponse> continuation);
}
