/*
 * Turns a raw network response into a typed result for two invoice calls, chosen by variant: 0
 * serves getFullInvoice, and any other value (postInvoice passes 1) serves the posted-invoice
 * reply. Both branches parse the JSON string with the owning client's json codec and pass the
 * request's trace id to the parser.
 */
package invoice.network;

import dto.InvoiceJson;
import invoice2.PostInvoiceJson;

import sysator.RequestMeta;

import errors.ResponseException;

import fg.o_2;

import model.InvoiceResponse;
import billing.response.PostInvoiceResponse;

import network.NetworkClient;
import network.NetworkClientRequest;
import network.NetworkClientResponse;

import response.ResponseParser;

import java.text.ParseException;

import kotlin.jvm.internal.Intrinsics;

public final class InvoiceFetchRequest implements NetworkClient.ResponseConverter {
    /**
     * 0 selects InvoiceJson to InvoiceResponse; every other value selects PostInvoiceJson to
     * PostInvoiceResponse.
     */
    public final int variant;
    public final InvoiceNetworkClientImpl client;

    @Override
    public final Object convert(NetworkClientResponse networkClientResponse) throws ResponseException, ParseException {
        NetworkClientRequest networkClientRequest = networkClientResponse.request;
        String str = networkClientResponse.jsonString;
        int i = this.variant;
        InvoiceNetworkClientImpl invoiceNetworkClientImpl = this.client;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(invoiceNetworkClientImpl, "this$0");
                // The trace id read from the request's b3 field is wrapped in RequestMeta and
                // handed to parse; the other branch does the same.
                return (InvoiceResponse) ((ResponseParser) o_2.g(InvoiceJson.class, invoiceNetworkClientImpl.json.a(), invoiceNetworkClientImpl.json, str)).parse(new RequestMeta(networkClientRequest.b3.traceId));
            default:
                Intrinsics.checkNotNullParameter(invoiceNetworkClientImpl, "this$0");
                return (PostInvoiceResponse) ((ResponseParser) o_2.g(PostInvoiceJson.class, invoiceNetworkClientImpl.json.a(), invoiceNetworkClientImpl.json, str)).parse(new RequestMeta(networkClientRequest.b3.traceId));
        }
    }

    public InvoiceFetchRequest(InvoiceNetworkClientImpl invoiceNetworkClientImpl, int i) {
        this.variant = i;
        this.client = invoiceNetworkClientImpl;
    }
}
