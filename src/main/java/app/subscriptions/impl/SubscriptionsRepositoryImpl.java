/*
 * Sends the change-payment-method request for one purchase through the network client.
 * changePaymentMethod logs the purchase ID as a warning and builds the relative URL from that ID.
 * It then hands the URL to sendRequest together with the subscriptions service type, an empty
 * string and an ActionCallback that receives this repository. The continuation is passed straight
 * through, and the method returns whatever sendRequest returns.
 */
package app.subscriptions.impl;

import ad.a_2;
import api.ServiceType;
import app.logging.Logger;
import app.logging.LoggerFactory;
import app.subscriptions.SubscriptionsRepository;
import app.ui.dispatch.ActionCallback;
import kf.d_2;
import network.NetworkClient;
import payment.response.ChangePaymentMethodResponse;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implementation of the subscriptions network client
 */
public final class SubscriptionsRepositoryImpl implements SubscriptionsRepository {

    public final SubscriptionsUrlPathProvider urlPathProvider;

    public final NetworkClient networkClient;

    public final a_2 json;

    public final Logger logger;

    /**
     * Implementation of the subscriptions network client
     *
     * @param urlPathProvider Subscriptions URL path provider
     * @param networkClient Network client
     * @param json JSON
     * @param loggerFactory Logger factory
     */
    public SubscriptionsRepositoryImpl(
            SubscriptionsUrlPathProvider urlPathProvider,
            NetworkClient networkClient,
            a_2 json,
            LoggerFactory loggerFactory) {

        Intrinsics.checkNotNullParameter(urlPathProvider, "subscriptionsUrlPathProvider");
        Intrinsics.checkNotNullParameter(networkClient, "networkClient");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(loggerFactory, "loggerFactory");

        this.urlPathProvider = urlPathProvider;
        this.networkClient = networkClient;
        this.json = json;
        // Created once per repository under the name given here and reused for every request.
        this.logger = loggerFactory.create("SubscriptionsNetworkClientImpl");
    }

    @Override
    public final Object changePaymentMethod(
            final String purchaseId,
            d_2<? super ChangePaymentMethodResponse> continuation) {

        // Wraps the log message in a function, so logWarning builds the text by invoking it
        // instead of receiving a ready string.
        rf.a_2 function0 = new rf.a_2() {
            @Override
            public Object invoke() {
                return "changePaymentMethod: " + purchaseId;
            }
        };
        Logger.LoggerDefaults.logWarning(this.logger, function0);

        NetworkClient networkClient = this.networkClient;

        // getClass() on a null provider throws NullPointerException, so this works as a null
        // check; the path itself is built inline below.
        this.urlPathProvider.getClass();
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        // Example: purchase ID "p1" gives "gmarkt/v1/subscriptions/p1:changePaymentMethod".
        String relativeUrl = "gmarkt/v1/subscriptions/" + purchaseId + ":changePaymentMethod";
        ActionCallback actionCallback = new ActionCallback(5, this);

        return networkClient.sendRequest(relativeUrl, ServiceType.SUBSCRIPTIONS, "", actionCallback, continuation);
    }
}
