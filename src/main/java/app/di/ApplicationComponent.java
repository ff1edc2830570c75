/*
 * Builds a graph of dependency providers from a context source and an item source, and hands out
 * repositories and a request factory through the PaymentComponents interface. The constructor
 * wires the providers in dependency order. The context and settings providers feed the repository
 * factory, whose provider feeds the network module, which together with the pins provider feeds
 * the interactor factory. The interactor provider is then wrapped into the verification bundle.
 * Each getter either reads one of these stored providers or builds a new repository on every call.
 */
package app.di;

import android.content.Context;

import androidx.lifecycle.s_2;

import app.logging.LoggerFactory;

import app.provider.ItemProvider;

import appcontext.ContextSource;

import billing.BillingRepository;
import billing.OperationRepository;
import billing.PaymentRepository;
import billing.PurchaseUseCase;
import billing.WidgetSettings;

import inject.DependencyBundle;
import inject.DependencyProviders;

import interactors.InteractorFactory;
import interactors.ViewModelFactory;

import app.payment.core2.DomainModuleFactory;
import app.payment.core2.NetworkModuleFactory;

import net.valdelia.DefaultPins;
import net.valdelia.DefaultPinsProvider;

import network.NetworkPreconditions;

import payment.api.PaymentComponents;

import provider.DependencyProvider;

import repositories.RepositoryFactory;

import requests.RequestFactory;

import app.factories.ServiceFactory;

import verification.VerificationProvider;
import verification.VerificationRepository;
import verification.VerificationSource;

public final class ApplicationComponent implements PaymentComponents {
    /**
     * Kept so getPaymentRepository can read the context directly on each call rather than through
     * contextSource.
     */
    public final ContextSource appContextProvider;
    public DependencyProvider<RequestFactory> presenterProvider;
    public DependencyProvider<WidgetSettings> repositoryProvider;
    public DependencyProvider<BillingRepository> useCaseProvider;
    public DependencyProvider<PurchaseUseCase> interactorProvider;
    public DependencyProvider<DefaultPins> configProvider;
    public ContextProvider contextSource;
    public SettingsProvider settingsSource;
    /**
     * Holds the wrapped interactor chain; getVerificationRepository reads its value field.
     */
    public DependencyBundle viewModelHolder;

    public ApplicationComponent(final ItemProvider settingsSource, final ContextSource context) {
        this.appContextProvider = context;
        // Assigned before interactorProvider, which receives it as an input; moving this line
        // below that assignment would pass null to InteractorFactory.
        this.configProvider = DependencyProviders.provide(DefaultPinsProvider.Holder.INSTANCE);
        this.contextSource = new ContextProvider(context);
        this.settingsSource = new SettingsProvider(settingsSource);
        // Needs contextSource and settingsSource, so those two are assigned just above; the
        // trailing integer is passed to the factory as given.
        this.repositoryProvider = DependencyProviders.provide(new RepositoryFactory(
                this.contextSource,
                this.settingsSource,
                8)
        );

        // Reads repositoryProvider, so it must follow that assignment.
        this.useCaseProvider = DependencyProviders.provide(new NetworkModuleFactory(
                this.repositoryProvider,
                4)
        );

        this.interactorProvider = DependencyProviders.provide(new InteractorFactory(
                this.configProvider,
                this.useCaseProvider,
                10)
        );

        // The interactor provider goes through a ServiceFactory and a ViewModelFactory, is wrapped
        // by s_2 and a VerificationProvider, and is stored as a DependencyBundle.
        this.viewModelHolder = DependencyBundle.create(
                new VerificationProvider(
                        new s_2(new ViewModelFactory(
                                new ServiceFactory(
                                        this.interactorProvider,
                                        6),
                                4)
                        )));

        // Built from the same context and settings providers as the repository factory, and read
        // only by getRequestFactory.
        presenterProvider = DependencyProviders.provide(
                new DomainModuleFactory(
                        this.contextSource,
                        this.settingsSource,
                        7
                ));
    }


    @Override
    public final VerificationRepository getVerificationRepository() {
        // The cast assumes the bundle's value is a VerificationSource; any other type throws
        // ClassCastException here. Each call builds a new repository around that same value.
        return new VerificationRepository((VerificationSource) viewModelHolder.value);
    }

    @Override
    public final OperationRepository getOperationRepository() {
        // Takes no dependencies; a new instance is returned on every call.
        return new OperationRepository();
    }

    @Override
    public final PaymentRepository getPaymentRepository() {
        Context appContext = appContextProvider.getContext();
        // The context goes through the same NetworkPreconditions check that ContextProvider.get
        // applies before it reaches the repository.
        NetworkPreconditions.requireNonNull(appContext);
        return new PaymentRepository(appContext);
    }

    @Override
    public final RequestFactory getRequestFactory() {
        // Delegates to presenterProvider, so whether callers share one RequestFactory depends on
        // that provider.
        return presenterProvider.get();
    }

    /**
     * Adapts a ContextSource to DependencyProvider so factories can pull the context on each get
     * call instead of receiving it once.
     */
    public static final class ContextProvider implements DependencyProvider {

        public final ContextSource contextModule;

        public ContextProvider(final ContextSource contextModule) {
            this.contextModule = contextModule;
        }

        @Override
        public final Object get() {
            Context appContext = contextModule.getContext();
            NetworkPreconditions.requireNonNull(appContext);
            return appContext;
        }
    }

    /**
     * Same adaptation for the ItemProvider: each get reads the item again and checks it before
     * returning it as an untyped Object.
     */
    public static final class SettingsProvider implements DependencyProvider {
        public final ItemProvider settingsModule;

        public SettingsProvider(ItemProvider settingsModule) {
            this.settingsModule = settingsModule;
        }

        @Override
        public final Object get() {
            LoggerFactory item = settingsModule.getItem();
            NetworkPreconditions.requireNonNull(item);
            return item;
        }
    }
}
