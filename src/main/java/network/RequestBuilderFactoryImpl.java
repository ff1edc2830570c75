/*
 * Creates a fresh RequestBuilder on each call, taking the feature-flag source and the logger
 * factory from the held dependency set at that moment.
 */
package network;

import ui.checkbox.NetworkDependencies;

import gf.a_2;

import app.logging.LoggerFactory;

import app.session2.Lifecycle;

public final class RequestBuilderFactoryImpl implements RequestBuilderFactory {

    public final NetworkDependencies providers;

    @Override
    public final RequestBuilder createBuilder() {
        // Both provider fields are cast to a_2 and their values to Lifecycle and LoggerFactory; a
        // type mismatch fails here with a cast error.
        return new RequestBuilder(
            (Lifecycle) ((a_2) this.providers.featureFlagsProvider).get(),
            (LoggerFactory) ((a_2) this.providers.loggerFactoryProvider).get()
        );
    }

    public RequestBuilderFactoryImpl(NetworkDependencies networkDependencies) {
        this.providers = networkDependencies;
    }
}
