/*
 * Parses the network response for reading purchase info or deleting a purchase into the matching
 * typed response. The type code fixed at construction picks the branch: PurchasesNetworkClientImpl
 * passes 0 for getPurchaseInfo and 1 for deletePurchase. Each branch passes a JSON model class,
 * the client's shared json instance and the body text to o_2.g. It then casts the result to
 * ResponseParser and parses with the originating request's trace id.
 */
package purchase2;

import sysator.RequestMeta;

import exceptions.ResponseException;

import fg.o_2;

import java.text.ParseException;

import network.NetworkClient;
import network.NetworkClientRequest;
import network.NetworkClientResponse;

import purchase3.DeletePurchaseJson;
import purchase3.GetPurchaseInfoJson;
import purchase.response2.DeletePurchaseResponse;
import purchase.response2.PurchaseInfoResponse;

import response.ResponseParser;

import kotlin.jvm.internal.Intrinsics;

public final class PurchasesResponseMapper implements NetworkClient.ResponseHandler {
    /**
     * The value 0 selects the purchase-info branch. Any other value, including the 1 used by
     * deletePurchase, takes the delete branch.
     */
    public final int type;
    public final PurchasesNetworkClientImpl client;

    public PurchasesResponseMapper(PurchasesNetworkClientImpl client, int type) {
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
                // Fails immediately if the mapper was built without a client, before parsing
                // starts.
                Intrinsics.checkNotNullParameter(client, "this$0");
                Class<GetPurchaseInfoJson> jsonClass = GetPurchaseInfoJson.class;
                ad.a_2 json = client.json;
                // The trace id comes from the context of the request that produced this response,
                // and the parsed value is returned as PurchaseInfoResponse.
                return (PurchaseInfoResponse) ((ResponseParser) o_2.g(jsonClass, json.a(), json, jsonString)).parse(new RequestMeta(request.context.traceId));
            default:
                PurchasesNetworkClientImpl client2 = this.client;
                NetworkClientRequest request2 = response.request;
                String jsonString2 = response.jsonString;
                Intrinsics.checkNotNullParameter(client2, "this$0");
                Class<DeletePurchaseJson> jsonClass2 = DeletePurchaseJson.class;
                ad.a_2 json2 = client2.json;
                // Same steps with DeletePurchaseJson, so the result is returned as
                // DeletePurchaseResponse.
                return (DeletePurchaseResponse) ((ResponseParser) o_2.g(jsonClass2, json2.a(), json2, jsonString2)).parse(new RequestMeta(request2.context.traceId));
        }
    }
}
