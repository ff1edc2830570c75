/*
 * Implements the purchase API by building REST paths from the app's package name, preparing
 * request data through the shared json instance and handing each request to NetworkClient together
 * with a response handler. Each call first logs a debug message object and then formats the base
 * purchases path. Per-purchase calls append the purchase id, and confirm also adds a colon action
 * suffix. Create and confirm use PurchaseResponseMapper, while info and delete use
 * PurchasesResponseMapper. The type code passed here decides which parse branch runs, so codes and
 * mapper classes must stay paired. Listing purchases goes through CallbackAdapter instead of a
 * mapper.
 */
package purchase2;

import api.ApiCategory;

import app.callback.CallbackAdapter;
import app.logging.Logger;
import app.logging.LoggerFactory;

import fg.o_2;

import hf.i_2;

import info.InfoProvider;

import java.util.ArrayList;
import java.util.Arrays;

import network.DeleteRequestConfigurator;
import network.NetworkClient;
import network.NetworkUtils;
import network.PutRequestConfigurator;

import purchase3.PurchaseState;
import purchase.api.PurchasesNetworkClient;
import purchase.json.PurchaseStateMapper;
import purchase.request.ConfirmPurchaseRequest;
import purchase.request.CreatePurchaseRequest;
import purchase.response2.ConfirmPurchaseResponse;
import purchase.response2.CreatePurchaseResponse;
import purchase.response2.DeletePurchaseResponse;
import purchase.response2.PurchaseInfoResponse;
import purchase.response2.PurchasesResponse;

import kotlin.jvm.internal.Intrinsics;
import sf.x_2;

public final class PurchasesNetworkClientImpl implements PurchasesNetworkClient {
    public final PurchasesUrlPathProvider purchasesUrlPathProvider;
    public final NetworkClient networkClient;
    public final InfoProvider infoProvider;
    /**
     * Shared with both response mappers, which read it back through their client reference when
     * parsing replies.
     */
    public final ad.a_2 json;
    public final Logger logger;

    /**
     * Every dependency is null-checked before it is stored, so a missing one fails construction
     * instead of a later request. The logger is created once, with the class name as its tag.
     */
    public PurchasesNetworkClientImpl(PurchasesUrlPathProvider purchasesUrlPathProvider, NetworkClient networkClient, InfoProvider infoProvider, ad.a_2 json, LoggerFactory loggerFactory) {
        Intrinsics.checkNotNullParameter(purchasesUrlPathProvider, "purchasesUrlPathProvider");
        Intrinsics.checkNotNullParameter(networkClient, "networkClient");
        Intrinsics.checkNotNullParameter(infoProvider, "infoProvider");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(loggerFactory, "loggerFactory");
        this.purchasesUrlPathProvider = purchasesUrlPathProvider;
        this.networkClient = networkClient;
        this.infoProvider = infoProvider;
        this.json = json;
        this.logger = loggerFactory.create("PurchasesNetworkClientImpl");
    }

    /**
     * Posts a new purchase for productId, with an optional quantity, order id and payload, to the
     * base purchases path. Mapper code 0 parses the reply as CreatePurchaseResponse.
     */
    @Override
    public final Object createPurchase(String productId, String orderId, Integer quantity, String payload, kf.d_2<? super CreatePurchaseResponse> continuation) {
        Logger.DefaultImpls.debug(this.logger, CreatePurchaseMessage.INSTANCE);
        // The CreatePurchaseRequest constructor takes quantity first, which differs from the order
        // of this method's parameters.
        CreatePurchaseRequest createPurchaseRequest = new CreatePurchaseRequest(quantity, productId, orderId, payload);
        NetworkClient networkClient = this.networkClient;
        String packageName = this.infoProvider.getPackageName();
        // The provider is only dereferenced here. The path below is formatted inline, so changing
        // the provider alone does not move these endpoints.
        this.purchasesUrlPathProvider.getClass();
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        // One %s is filled with the package name. For package a.b, the result ends in
        // applications/a.b/purchases.
        String purchasesPath = String.format("gmarkt/v1/applications/%s/purchases", Arrays.copyOf(new Object[]{packageName}, 1));
        Intrinsics.checkNotNullExpressionValue(purchasesPath, "format(this, *args)");
        ApiCategory category = PurchaseConstants.API_CATEGORY;
        hg.j_2 format = this.json;
        // The body argument is built from createPurchaseRequest and the json instance keyed to
        // CreatePurchaseRequest, and the mapper with code 0 handles the reply.
        return networkClient.post(purchasesPath, category, format.c(o_2.o(format.a(), x_2.b(CreatePurchaseRequest.class)), createPurchaseRequest), new PurchaseResponseMapper(this, 0), continuation);
    }

    /**
     * Removes one purchase by sending a DeleteRequestConfigurator request with no body to the base
     * path plus the purchase id.
     */
    @Override
    public final Object deletePurchase(String purchaseId, kf.d_2<? super DeletePurchaseResponse> continuation) {
        DeletePurchaseMessage message = new DeletePurchaseMessage(purchaseId);
        Logger.DefaultImpls.debug(this.logger, message);
        String packageName = this.infoProvider.getPackageName();
        this.purchasesUrlPathProvider.getClass();
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        String purchasesPath = String.format("gmarkt/v1/applications/%s/purchases", Arrays.copyOf(new Object[]{packageName}, 1));
        Intrinsics.checkNotNullExpressionValue(purchasesPath, "format(this, *args)");
        // For purchase id p1, the endpoint is the base path followed by /p1.
        String endpoint = purchasesPath + "/" + purchaseId;
        ApiCategory category = PurchaseConstants.API_CATEGORY;
        // Code 1 is not 0, so PurchasesResponseMapper takes its default branch, which yields
        // DeletePurchaseResponse.
        PurchasesResponseMapper bodyMapper = new PurchasesResponseMapper(this, 1);
        NetworkClient networkClient = this.networkClient;
        networkClient.getClass();
        return networkClient.execute(endpoint, new DeleteRequestConfigurator(), category, null, bodyMapper, continuation);
    }

    /**
     * Confirms a purchase by sending the optional payload, wrapped in ConfirmPurchaseRequest, as
     * the body of a PutRequestConfigurator request.
     */
    @Override
    public final Object confirmPurchase(String purchaseId, String payload, kf.d_2<? super ConfirmPurchaseResponse> continuation) {
        ConfirmPurchaseMessage message = new ConfirmPurchaseMessage(purchaseId);
        Logger.DefaultImpls.debug(this.logger, message);
        ConfirmPurchaseRequest confirmPurchaseRequest = new ConfirmPurchaseRequest(payload);
        String packageName = this.infoProvider.getPackageName();
        this.purchasesUrlPathProvider.getClass();
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        String purchasesPath = String.format("gmarkt/v1/applications/%s/purchases", Arrays.copyOf(new Object[]{packageName}, 1));
        Intrinsics.checkNotNullExpressionValue(purchasesPath, "format(this, *args)");
        // For id p1, the endpoint ends in /p1:confirm. The action suffix joins the id segment
        // rather than forming a new path segment.
        String endpoint = purchasesPath + "/" + purchaseId + ":confirm";
        ApiCategory category = PurchaseConstants.API_CATEGORY;
        hg.j_2 format = this.json;
        String body = format.c(o_2.o(format.a(), x_2.b(ConfirmPurchaseRequest.class)), confirmPurchaseRequest);
        // Code 1 routes to PurchaseResponseMapper's default branch, which parses
        // ConfirmPurchaseResponse.
        PurchaseResponseMapper bodyMapper = new PurchaseResponseMapper(this, 1);
        NetworkClient networkClient = this.networkClient;
        networkClient.getClass();
        return networkClient.execute(endpoint, new PutRequestConfigurator(body), category, null, bodyMapper, continuation);
    }

    /**
     * Reads one purchase, optionally filtered by state. waitTime is unboxed twice without a check,
     * so callers must pass a non-null value. The same number feeds both the wait query entry and
     * the request timeout.
     */
    @Override
    public final Object getPurchaseInfo(String purchaseId, PurchaseState purchaseState, Integer waitTime, kf.d_2<? super PurchaseInfoResponse> continuation) {
        GetPurchaseInfoMessage message = new GetPurchaseInfoMessage(purchaseId);
        Logger.DefaultImpls.debug(this.logger, message);
        NetworkClient networkClient = this.networkClient;
        String packageName = this.infoProvider.getPackageName();
        this.purchasesUrlPathProvider.getClass();
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        String purchasesPath = String.format("gmarkt/v1/applications/%s/purchases", Arrays.copyOf(new Object[]{packageName}, 1));
        Intrinsics.checkNotNullExpressionValue(purchasesPath, "format(this, *args)");
        // The slots are fixed in order, state first and wait second, so rendered parameters keep
        // that order.
        i_2[] queryParams = new i_2[2];
        i_2 stateParam;
        // A null state leaves its slot null, so no purchase_state entry is sent.
        if (purchaseState != null) {
            String stateValue = PurchaseStateMapper.toQueryValue(purchaseState);
            stateParam = new i_2<>("purchase_state", stateValue);
        } else {
            stateParam = null;
        }
        queryParams[0] = stateParam;
        int waitValue = waitTime.intValue();
        // The wait entry is built from the name wait and the decimal text of waitTime, so 30 gives
        // the value 30.
        queryParams[1] = new i_2<>("wait", String.valueOf(waitValue));
        // Absent query parameters are dropped before building the query string
        ArrayList params = NetworkUtils.listOfNotNull(queryParams);
        String purchasePath = purchasesPath + "/" + purchaseId;
        // For id p1 with only wait present, the endpoint is the base path, then /p1, then ?
        // followed by the output of di.c_2.b for the remaining entries.
        String endpoint = !params.isEmpty() ? purchasePath + "?" + di.c_2.b(params) : purchasePath;
        ApiCategory category = PurchaseConstants.API_CATEGORY;
        // The wait value is widened to long and passed as the timeout argument of get, so a longer
        // wait also allows a longer request.
        long timeout = waitTime.intValue();
        Long timeoutValue = new Long(timeout);
        // Code 0 selects the PurchaseInfoResponse branch of PurchasesResponseMapper.
        return networkClient.get(endpoint, category, new PurchasesResponseMapper(this, 0), timeoutValue, continuation);
    }

    /**
     * Lists purchases at the base path with no body. Unlike the other calls, parsing is left to a
     * CallbackAdapter built with code 2 and this client.
     */
    @Override
    public final Object getPurchases(kf.d_2<? super PurchasesResponse> continuation) {
        Logger.DefaultImpls.debug(this.logger, GetPurchasesMessage.INSTANCE);
        String packageName = this.infoProvider.getPackageName();
        this.purchasesUrlPathProvider.getClass();
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        String purchasesPath = String.format("gmarkt/v1/applications/%s/purchases", Arrays.copyOf(new Object[]{packageName}, 1));
        Intrinsics.checkNotNullExpressionValue(purchasesPath, "format(this, *args)");
        ApiCategory category = PurchaseConstants.API_CATEGORY;
        CallbackAdapter callbackAdapter = new CallbackAdapter(2, this);
        return NetworkClient.fetch(this.networkClient, purchasesPath, category, callbackAdapter, continuation);
    }
}
