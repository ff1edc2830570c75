/*
 * Converts network responses for two invoice calls, picked by variant. 0 gives getInvoice its
 * InvoiceResponse from InvoiceJson. Any other value (requestSmsWithVerifyCode passes 1) gives a
 * RequestSmsResponse from RequestSmsJson. The parse step matches the sibling converters: the
 * client's json codec reads the string, and the request's b3 trace id goes along in RequestMeta.
 */
package invoice.network;

import dto.InvoiceJson;
import invoice2.RequestSmsJson;

import sysator.RequestMeta;

import errors.ResponseException;

import fg.o_2;

import model.InvoiceResponse;
import billing.response.RequestSmsResponse;

import network.NetworkClient;
import network.NetworkClientRequest;
import network.NetworkClientResponse;

import response.ResponseParser;

import java.text.ParseException;

import kotlin.jvm.internal.Intrinsics;

public final class InvoiceVerifyRequest implements NetworkClient.ResponseConverter {
    /**
     * Only 0 selects the InvoiceResponse branch; every other value takes the default branch.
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
                return (InvoiceResponse) ((ResponseParser) o_2.g(InvoiceJson.class, invoiceNetworkClientImpl.json.a(), invoiceNetworkClientImpl.json, str)).parse(new RequestMeta(networkClientRequest.b3.traceId));
            default:
                Intrinsics.checkNotNullParameter(invoiceNetworkClientImpl, "this$0");
                // Reached for every non-zero variant, so a caller that needs an InvoiceResponse
                // must pass exactly 0.
                return (RequestSmsResponse) ((ResponseParser) o_2.g(RequestSmsJson.class, invoiceNetworkClientImpl.json.a(), invoiceNetworkClientImpl.json, str)).parse(new RequestMeta(networkClientRequest.b3.traceId));
        }
    }

    public InvoiceVerifyRequest(InvoiceNetworkClientImpl invoiceNetworkClientImpl, int i) {
        this.variant = i;
        this.client = invoiceNetworkClientImpl;
    }
}
