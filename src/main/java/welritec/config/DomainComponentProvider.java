/*
 * Builds one of two object graphs on demand. The constructor picks the graph: the one taking a
 * PlatformContext sets kind 1, and the one taking a StorageDependency sets kind 0. Each get() call
 * resolves the held dependencies again through their own get() and casts them to the types that
 * branch expects, so every field's meaning depends on kind.
 */
package welritec.config;

import app.payment.di.AppComponent;
import app.payment.di.ComponentProvider;

import app.payment.api.PaymentStateSource;

import app.logging.LoggerFactory;

import app.provider.ItemProvider;

import app.state.NetworkClient;

import app.ui.welritec.PaymentConfig;

import platform.PlatformContext;

import gf.a_2;

import he.d_2;
import he.e_2;

import storage.StorageDependency;

import tools.PaymentTools;

import source.ContextSource;

import kotlin.jvm.internal.Intrinsics;

public final class DomainComponentProvider implements d_2 {
    public final a_2 analyticsProvider;
    public final a_2 configProvider;
    public final int kind;
    public final a_2 repositoryProvider;
    /**
     * Holds the PlatformContext when kind is 1, but an object whose get() yields the LoggerFactory
     * when kind is 0.
     */
    public final Object source;
    public final a_2 storageProvider;

    public DomainComponentProvider(PlatformContext platformContext, e_2 dependencyProvider2, a_2 dependencyProvider3, a_2 dependencyProvider4, a_2 dependencyProvider5) {
        this.kind = 1;
        this.source = platformContext;
        this.configProvider = dependencyProvider2;
        this.analyticsProvider = dependencyProvider3;
        this.storageProvider = dependencyProvider4;
        this.repositoryProvider = dependencyProvider5;
    }

    @Override
    public final Object get() {
        // kind 0 builds a DomainProvider, kind 1 builds an AppComponent from the platform module
        switch (this.kind) {
            case 0:
                PaymentConfig paymentConfig = (PaymentConfig) this.configProvider.get();
                PaymentStateSource paymentStateSource = (PaymentStateSource) this.analyticsProvider.get();
                NetworkClient networkClient = (NetworkClient) this.storageProvider.get();
                // Unlike the other three, this dependency is handed on without calling get(), so
                // DomainProvider receives the holder itself.
                a_2 dependencyProvider = this.repositoryProvider;
                return new DomainProvider(paymentConfig, paymentStateSource, networkClient, dependencyProvider, (LoggerFactory) ((a_2) this.source).get());
            // Any kind other than 0 lands here, though the constructors only ever set 1.
            default:
                PlatformContext platformContext = (PlatformContext) this.source;
                ComponentProvider componentProvider = (ComponentProvider) this.configProvider.get();
                ItemProvider itemProvider = (ItemProvider) this.analyticsProvider.get();
                PaymentTools paymentTools = (PaymentTools) this.storageProvider.get();
                ContextSource contextSource = (ContextSource) this.repositoryProvider.get();
                // Dereferences the context so a null one throws NullPointerException before
                // anything is built, even though the context is never passed to AppComponent.
                platformContext.getClass();
                // Each check throws with its label if that dependency resolved to null, so a
                // missing binding fails here rather than inside AppComponent.
                Intrinsics.checkNotNullParameter(componentProvider, "welritecDomainDependencies");
                Intrinsics.checkNotNullParameter(itemProvider, "welritecLoggingTools");
                Intrinsics.checkNotNullParameter(paymentTools, "welritecPaymentTools");
                Intrinsics.checkNotNullParameter(contextSource, "welritecPlatformTools");
                return new AppComponent(componentProvider, itemProvider, paymentTools, contextSource);
        }
    }

    /**
     * The fifth argument goes into source rather than a provider field and is resolved as the
     * logger factory in get().
     */
    public DomainComponentProvider(a_2 dependencyProvider, a_2 dependencyProvider2, a_2 dependencyProvider3, StorageDependency dependencyProvider4, a_2 dependencyProvider5) {
        this.kind = 0;
        this.configProvider = dependencyProvider;
        this.analyticsProvider = dependencyProvider2;
        this.storageProvider = dependencyProvider3;
        this.repositoryProvider = dependencyProvider4;
        this.source = dependencyProvider5;
    }
}
