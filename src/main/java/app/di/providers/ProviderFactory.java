/*
 * Builds a new dependency on each get() call, with kind choosing which class to construct around
 * the value fetched from the wrapped provider. Kinds 0 to 6 have their own cases, and any other
 * value builds a LoggingInterceptor. Each branch casts the fetched value, so kind and provider
 * must agree or the cast throws.
 */
package app.di.providers;

import android.content.Context;

import appcontext.PaylibContextProvider;
import payment.bridge.StateManagerHolder;
import dependencies.PaylibDependencies;
import gf.a_2;
import he.d_2;
import app.provider2.LazyProviderHolder;
import app.logging2.LoggingInterceptor;
import app.logging.LoggerFactory;
import resources.ResourceRepository;
import kotlin.jvm.internal.Intrinsics;
import app.state.NetworkClient;
import app.state.NetworkInterceptor;
import storage.StorageClient;
import storage.StorageRepository;

// Creates the dependency selected by kind from the wrapped provider.
public final class ProviderFactory implements d_2 {
    public final int kind;
    /**
     * Queried again on every get() call; its result is never cached here.
     */
    public final a_2 provider;

    /**
     * Takes the provider first and the kind second, the reverse of the field order.
     */
    public ProviderFactory(a_2 provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        a_2 provider = this.provider;
        switch (kind) {
            case 0:
                // Kinds 0, 1 and the default all expect a LoggerFactory but build different
                // wrappers from it.
                LoggerFactory loggerFactory = (LoggerFactory) provider.get();
                return new LoggerHolder(loggerFactory);
            case 1:
                LoggerFactory resourceLoggerFactory = (LoggerFactory) provider.get();
                return new ResourceRepository(resourceLoggerFactory);
            case 2:
                NetworkClient networkClient = (NetworkClient) provider.get();
                return new StateManagerHolder(networkClient);
            case 3:
                NetworkClient interceptorClient = (NetworkClient) provider.get();
                return new NetworkInterceptor(interceptorClient);
            case 4:
                StorageClient storageClient = (StorageClient) provider.get();
                return new StorageRepository(storageClient);
            case 5:
                PaylibDependencies welritecDependencies = (PaylibDependencies) provider.get();
                // Only kind 5 checks its fetched value for null and fails with the named
                // parameter.
                Intrinsics.checkNotNullParameter(welritecDependencies, "welritecPaymentDependencies");
                return new LazyProviderHolder(welritecDependencies);
            case 6:
                Context context = (Context) provider.get();
                return new PaylibContextProvider(context);
            default:
                // Every kind other than 0 to 6, negative ones included, lands here.
                LoggerFactory interceptorLoggerFactory = (LoggerFactory) provider.get();
                return new LoggingInterceptor(interceptorLoggerFactory);
        }
    }
}
