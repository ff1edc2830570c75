/*
 * An injection provider that builds a new NetworkClient on each get call from seven injected
 * providers. Each dependency is fetched from its provider at the moment get runs, so the lifetimes
 * those providers give their values carry into each client. The constructor only stores the
 * providers and resolves nothing.
 */
package network;

import config.ConfigProvider;

import gf.a_2;

import he.d_2;
import he.e_2;

import app.logging.LoggerFactory;

import payment.PaymentFeatures;

import utils.NetworkUtil;

public final class NetworkClientProvider implements d_2 {
    @Override
    public final Object get() {
        // The arguments must stay in the order the NetworkClient constructor expects.
        return new NetworkClient(
            configProvider.get(),
            stateProvider.get(),
            featureFlagsProvider.get(),
            detectorsProvider.get(),
            networkUtilProvider.get(),
            requestBuilderFactory.get(),
            loggerFactoryProvider.get()
        );
    }

    public final a_2<ConfigProvider> configProvider;
    public final a_2<StateProvider> stateProvider;
    public final a_2<PaymentFeatures> featureFlagsProvider;
    public final a_2<ConnectivityDetectors> detectorsProvider;
    public final a_2<NetworkUtil> networkUtilProvider;
    public final a_2<RequestBuilderFactory> requestBuilderFactory;
    public final a_2<LoggerFactory> loggerFactoryProvider;

    public NetworkClientProvider(
        a_2 configProvider,
        a_2 stateProvider,
        a_2 featureFlagsProvider,
        a_2 detectorsProvider,
        a_2 networkUtilProvider,
        e_2 requestBuilderFactory,
        a_2 loggerFactoryProvider
    ) {
        this.configProvider = configProvider;
        this.stateProvider = stateProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.detectorsProvider = detectorsProvider;
        this.networkUtilProvider = networkUtilProvider;
        // The factory arrives typed as e_2 but is stored in an a_2 field, so e_2 has to be
        // assignable to a_2 for this to compile.
        this.requestBuilderFactory = requestBuilderFactory;
        this.loggerFactoryProvider = loggerFactoryProvider;
    }
}
