/*
 * Parses the network response for purchase creation or confirmation into the matching typed
 * response. A single class serves both calls, and the type code fixed at construction picks the
 * branch: PurchasesNetworkClientImpl passes 0 for createPurchase and 1 for confirmPurchase. Each
 * branch passes a JSON model class, the client's shared json instance and the response body text
 * to o_2.g. It then casts the result to ResponseParser and parses with request metadata carrying
 * the original request's trace id.
 */
package purchase2;

import sysator.RequestMeta;

import exceptions.ResponseException;

import fg.o_2;

import java.text.ParseException;

import network.NetworkClient;
import network.NetworkClientRequest;
import network.NetworkClientResponse;

import purchase3.ConfirmPurchaseJson;
import purchase3.CreatePurchaseJson;
import purchase.response2.ConfirmPurchaseResponse;
import purchase.response2.CreatePurchaseResponse;

import response.ResponseParser;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseResponseMapper implements NetworkClient.ResponseHandler {
    /**
     * The value 0 selects the create branch. Any other value, including the 1 used by
     * confirmPurchase, falls through to the confirm branch.
     */
    public final int type;
    public final PurchasesNetworkClientImpl client;

    public PurchaseResponseMapper(PurchasesNetworkClientImpl client, int type) {
        this.type = type;
        this.client = client;
    }

    @Override
    public final Object parse(NetworkClientResponse response) throws ResponseException, ParseException {
        switch (this.type) {
            case 0:
                PurchasesNetworkClientImpl client = this.client;
                NetworkClientRequest request = response.request;
                String jsonString = response.jsonString;
                // Fails at once if the mapper was built without a client, before any decoding is
                // attempted.
                Intrinsics.checkNotNullParameter(client, "this$0");
                Class<CreatePurchaseJson> jsonClass = CreatePurchaseJson.class;
                ad.a_2 json = client.json;
                // The parser gets the trace id from the context of the request that produced this
                // response, not a newly made one, and the result is returned as
                // CreatePurchaseResponse.
                return (CreatePurchaseResponse) ((ResponseParser) o_2.g(jsonClass, json.a(), json, jsonString)).parse(new RequestMeta(request.context.traceId));
            default:
                PurchasesNetworkClientImpl client2 = this.client;
                NetworkClientRequest request2 = response.request;
                String jsonString2 = response.jsonString;
                Intrinsics.checkNotNullParameter(client2, "this$0");
                Class<ConfirmPurchaseJson> jsonClass2 = ConfirmPurchaseJson.class;
                ad.a_2 json2 = client2.json;
                // Same steps as the create branch but with ConfirmPurchaseJson, so the result is
                // returned as ConfirmPurchaseResponse.
                return (ConfirmPurchaseResponse) ((ResponseParser) o_2.g(jsonClass2, json2.a(), json2, jsonString2)).parse(new RequestMeta(request2.context.traceId));
        }
    }
}
