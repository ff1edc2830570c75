/*
 * Assembles objects for the CoreSource interface from four upstream sources: a ComponentProvider,
 * a LoggerSource, a PaymentTools and a ContextSource. The constructor wraps small adapter classes
 * into factories. Each adapter reads one value from an upstream source. The constructor passes
 * those factories to he.c_2.b or he.g_2.a and keeps the results in gf.a_2 fields. Getters backed
 * by a stored field call its get(). The getters for the form, subscriptions, result, repository
 * and link components and for the app checker instead build a new object on every call, from fresh
 * upstream reads plus stored fields.
 */
package app.payment.di;

import android.content.Context;

import app.di.providers.DefaultPaymentClient;
import app.di.providers.DefaultSessionClient;
import app.di.providers.DualProviderFactory;
import app.di.providers.ProviderFactory;
import app.dispatch.DispatcherProvider;
import app.factories.DeeplinkOpener;
import app.factories.ServiceFactory;
import app.logging.LoggerFactory;
import app.network.PaymentApiService;
import app.welritec.TinkoffAppChecker;
import app.payment.core2.DefaultLinkRepository;
import app.payment.core2.DomainModuleFactory;
import app.payment.core2.NetworkModuleFactory;
import app.remote.ListFetcher;
import app.subscriptions.SubscriptionsRepository;
import bank.installcheck.InstalledAppChecker;
import clients.PaymentClient;
import clients.SessionClient;
import component.CoreSource;
import config.ConfigSource;
import fetching.DefaultListFetcher;
import form.FormComponent;
import formdata.FormData;
import links.LinkRepository;
import logsource.LoggerSource;
import modules.ModuleSource;
import paycontext.PaymentContext;
import welritec.subscriptions.SubscriptionsInteractor;
import payment.handler.OperationProcessor;
import paymentrepo.PaymentRepository;
import platform.ContextSource;
import remote.RemoteDataSource;
import remotedata.DefaultRemoteDataSource;
import repository.DefaultPaymentRepository;
import repository.LinkComponent;
import repository.PaymentRepositoryFactory;
import resourcedata.ResourceRepository;
import resources.ResourceSource;
import results.RepositoryComponent;
import results.ResultComponent;
import retry.RetryClient;
import state.StateComponent;
import storage.PaymentStorage;
import storagemodule.StorageModuleFactory;
import subcomponent.FeatureComponent;
import tools.PaymentTools;
import ui.ConfigState;

public final class AppComponent implements CoreSource {
    public final ContextSource platformComponent;
    public final PaymentTools coreComponent;
    public final LoggerSource dataModule;
    /**
     * Only SubcomponentProvider reads it, to supply the FeatureComponent.Builder that
     * PaymentRepositoryFactory receives.
     */
    public final ComponentProvider moduleProvider;
    public gf.a_2<DefaultSessionClient> sessionProvider;
    public gf.a_2<ResourceRepository> analyticsProvider;
    public gf.a_2<PaymentStorage> storageProvider;
    public gf.a_2<DefaultLinkRepository> linkRepositoryProvider;
    public gf.a_2<DefaultPaymentClient> paymentClientProvider;
    public gf.a_2<DefaultPaymentRepository> paymentRepositoryProvider;
    /**
     * Holds the InstalledAppChecker made by ServiceFactory with 1; getStateComponent returns it
     * typed as StateComponent.
     */
    public gf.a_2<InstalledAppChecker> stateProvider;
    public gf.a_2<DefaultListFetcher> resultProvider;
    /**
     * Holds the DefaultRemoteDataSource that getDispatcher returns, built from the PaymentContext
     * adapter and the logger factory.
     */
    public gf.a_2<DefaultRemoteDataSource> dispatcherProvider;
    public gf.a_2<ConfigState> contextProvider;
    public gf.a_2<lg.a_2> jsonProvider;

    /**
     * Supplies the platform Context to both ServiceFactory instances, the ones behind
     * retryProvider and stateProvider.
     */
    public PlatformProvider networkModule;

    /**
     * ProviderFactory over the logger-factory adapter with 0; both paymentClientProvider and
     * sessionProvider receive it.
     */
    public ProviderFactory clockSource;

    /**
     * Its get() returns dataModule's LoggerFactory. The constructor hands it to every factory
     * except NetworkModuleFactory and the two ServiceFactory instances.
     */
    public ClockProvider cacheFactory;

    /**
     * Holds the DeeplinkOpener made by ServiceFactory with 0; getRetryClient returns it typed as
     * RetryClient.
     */
    public gf.a_2<DeeplinkOpener> retryProvider;

    /**
     * Order matters because each factory receives a field's current value. cacheFactory must be
     * set before clockSource and the factories that take it, analyticsProvider before
     * linkRepositoryProvider, that before paymentRepositoryProvider, and networkModule before the
     * ServiceFactory pair. Moving any of these assignments later would hand null to those
     * factories.
     */
    public AppComponent(ComponentProvider moduleProvider, LoggerSource dataModule, PaymentTools coreComponent, ContextSource platformComponent) {
        this.coreComponent = coreComponent;
        this.platformComponent = platformComponent;
        this.moduleProvider = moduleProvider;
        this.dataModule = dataModule;
        // Wraps the shared JsonProvider instance; getFormComponent reads its result through
        // jsonProvider.
        this.jsonProvider = he.c_2.b(JsonProvider.InstanceHolder.instance);
        this.cacheFactory = new ClockProvider(dataModule);
        this.clockSource = new ProviderFactory(this.cacheFactory, 0);
        this.paymentClientProvider = he.g_2.a(new DomainModuleFactory(clockSource, this.cacheFactory,1));
        this.sessionProvider = he.g_2.a(new DualProviderFactory(clockSource, this.cacheFactory, 0));
        this.analyticsProvider = he.c_2.b(new ProviderFactory(this.cacheFactory, 1));
        this.linkRepositoryProvider = he.c_2.b(new NetworkModuleFactory(this.analyticsProvider, 0));
        // Combines the link repository provider with adapters for the dispatcher provider, the
        // FeatureComponent builder and the API service, plus the logger factory.
        // getResultComponent, getRepositoryComponent, getLinkComponent and getPaymentRepository
        // all read the result.
        this.paymentRepositoryProvider = he.c_2.b(new PaymentRepositoryFactory(this.linkRepositoryProvider, new DataProvider(this.platformComponent), new SubcomponentProvider(this.moduleProvider), new StorageProvider(this.coreComponent), this.cacheFactory, 0));
        this.networkModule = new PlatformProvider(this.platformComponent);
        this.retryProvider = he.g_2.a(new ServiceFactory(this.networkModule, 0));
        this.stateProvider = he.g_2.a(new ServiceFactory(this.networkModule, 1));
        // DomainModuleFactory appears three times, and the instances differ only in their first
        // argument (clockSource, the OperationProcessor adapter, the ConfigSource adapter) and the
        // trailing int.
        this.resultProvider = he.g_2.a(new DomainModuleFactory(new CacheProvider(this.coreComponent), this.cacheFactory,2));
        this.contextProvider = he.g_2.a(new DomainModuleFactory(new ConfigProvider(this.coreComponent), this.cacheFactory,0));
        this.dispatcherProvider = he.g_2.a(new DualProviderFactory(new ContextProvider(this.coreComponent), this.cacheFactory,1));
        this.storageProvider = he.g_2.a(new StorageModuleFactory(new ModuleProvider(this.coreComponent), this.cacheFactory,0));
    }

    /**
     * Builds a new app checker around the platform Context on every call; nothing is kept between
     * calls.
     */
    @Override
    public TinkoffAppChecker getContext() {
        Context context = this.platformComponent.getContext();
        wc.a_2.d(context);
        return new TinkoffAppChecker(context);

    }

    @Override
    public ListFetcher getNetworkClient() {
        return this.resultProvider.get();
    }


    @Override
    public PaymentClient getPaymentClient() {
        return this.paymentClientProvider.get();
    }

    @Override
    public ResourceSource getResourceSource() {
        return this.analyticsProvider.get();
    }

    /**
     * Reads form data, the dispatcher provider and the Context from upstream on each call. It
     * pairs them with the value held by jsonProvider, which comes from JsonProvider with
     * JsonConfigurator's settings.
     */
    @Override
    public FormComponent getFormComponent() {
        FormData formData = this.coreComponent.getFormData();
        wc.a_2.d(formData);
        DispatcherProvider dispatcherProvider = this.platformComponent.getDispatcherProvider();
        wc.a_2.d(dispatcherProvider);
        Context context = this.platformComponent.getContext();
        wc.a_2.d(context);
        lg.a_2 json = this.jsonProvider.get();
        return new FormComponent(formData, dispatcherProvider, context, json);
    }

    /**
     * Returns a new SubscriptionsInteractor built from PaymentTools' subscriptions repository and
     * dataModule's LoggerFactory.
     */
    @Override
    public SubscriptionsInteractor getStorageComponent() {
        SubscriptionsRepository subscriptionsRepository = this.coreComponent.getSubscriptionsRepository();
        wc.a_2.d(subscriptionsRepository);
        LoggerFactory loggerFactory = this.dataModule.getItem();
        wc.a_2.d(loggerFactory);
        return new SubscriptionsInteractor(subscriptionsRepository, loggerFactory);
    }

    /**
     * Builds a new ResultComponent from the payment repository, the API service and the dispatcher
     * provider, the same three inputs getRepositoryComponent uses.
     */
    @Override
    public ResultComponent getResultComponent() {
        // Only read so that ResultComponent is initialized first.
        Object companion = ResultComponent.Companion;
        DispatcherProvider dispatcherProvider = this.platformComponent.getDispatcherProvider();
        wc.a_2.d(dispatcherProvider);
        PaymentRepository paymentRepository = this.paymentRepositoryProvider.get();
        PaymentApiService apiService = this.coreComponent.getApiService();
        wc.a_2.d(apiService);
        return new ResultComponent(paymentRepository, apiService, dispatcherProvider);
    }

    /**
     * Same inputs as getResultComponent, read in a different order, wrapped in a new
     * RepositoryComponent.
     */
    @Override
    public RepositoryComponent getRepositoryComponent() {
        PaymentRepository paymentRepository = this.paymentRepositoryProvider.get();
        PaymentApiService apiService = this.coreComponent.getApiService();
        wc.a_2.d(apiService);
        DispatcherProvider dispatcherProvider = this.platformComponent.getDispatcherProvider();
        wc.a_2.d(dispatcherProvider);
        return new RepositoryComponent(paymentRepository, apiService, dispatcherProvider);
    }

    @Override
    public PaymentRepository getPaymentRepository() {
        return this.paymentRepositoryProvider.get();
    }

    /**
     * Returns the DeeplinkOpener held in retryProvider, typed as RetryClient.
     */
    @Override
    public RetryClient getRetryClient() {
        return this.retryProvider.get();
    }

    @Override
    public SessionClient getSessionClient() {
        return this.sessionProvider.get();
    }

    /**
     * Returns the InstalledAppChecker held in stateProvider, typed as StateComponent.
     */
    @Override
    public StateComponent getStateComponent() {
        return this.stateProvider.get();
    }

    @Override
    public LinkRepository getLinkRepository() {
        return this.linkRepositoryProvider.get();
    }

    /**
     * Builds a new LinkComponent from the payment repository, API service, dispatcher provider,
     * LoggerFactory and the ResourceRepository held by analyticsProvider.
     */
    @Override
    public LinkComponent getLinkComponent() {
        PaymentRepository paymentRepository = this.paymentRepositoryProvider.get();
        PaymentApiService apiService = this.coreComponent.getApiService();
        wc.a_2.d(apiService);
        DispatcherProvider dispatcherProvider = this.platformComponent.getDispatcherProvider();
        wc.a_2.d(dispatcherProvider);
        LoggerFactory loggerFactory = this.dataModule.getItem();
        wc.a_2.d(loggerFactory);
        ResourceSource analytics = this.analyticsProvider.get();
        return new LinkComponent(paymentRepository, apiService, dispatcherProvider, loggerFactory, analytics);
    }

    /**
     * Returns the DefaultRemoteDataSource held in dispatcherProvider, typed as RemoteDataSource.
     */
    @Override
    public RemoteDataSource getDispatcher() {
        return this.dispatcherProvider.get();
    }

    /**
     * Adapter whose get() reads dataModule's LoggerFactory afresh on each call and passes it to
     * wc.a_2.d before returning it. Each nested provider below follows this same pattern for one
     * upstream getter.
     */
    public static final class ClockProvider implements gf.a_2 {
        public final LoggerSource itemProvider;

        public ClockProvider(LoggerSource itemProvider) {
            this.itemProvider = itemProvider;
        }

        @Override
        public Object get() {
            LoggerFactory loggerFactory = itemProvider.getItem();
            wc.a_2.d(loggerFactory);
            return loggerFactory;
        }
    }

    /**
     * Supplies PaymentTools' PaymentContext to the DualProviderFactory behind dispatcherProvider.
     */
    public static final class ContextProvider implements gf.a_2 {
        public final PaymentTools coreComponent;
        public ContextProvider(PaymentTools coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public  Object get() {
            PaymentContext paymentContext = this.coreComponent.getPaymentContext();
            wc.a_2.d(paymentContext);
            return paymentContext;
        }
    }
    /**
     * Supplies a FeatureComponent.Builder from the ComponentProvider on each get(); only
     * PaymentRepositoryFactory receives it.
     */
    public static final class SubcomponentProvider implements gf.a_2 {
        public final ComponentProvider componentProvider;

        public SubcomponentProvider(ComponentProvider componentProvider) {
            this.componentProvider = componentProvider;
        }

        @Override
        public Object get() {
             FeatureComponent.Builder builder = componentProvider.subcomponentBuilder();
             wc.a_2.d(builder);
            return builder;
        }
    }
    /**
     * Supplies PaymentTools' ModuleSource to the StorageModuleFactory behind storageProvider.
     */
    public static final class ModuleProvider implements gf.a_2 {
        public final PaymentTools coreComponent;
        public ModuleProvider(PaymentTools coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public  Object get() {
            ModuleSource moduleSource = this.coreComponent.getModuleSource();
            wc.a_2.d(moduleSource);
            return moduleSource;
        }
    }
    /**
     * Supplies the platform Context; networkModule holds the one instance.
     */
    public static final class PlatformProvider implements gf.a_2 {
        public final ContextSource contextSource;

        public PlatformProvider(ContextSource contextSource) {
            this.contextSource = contextSource;
        }

        @Override
        public Object get() {
            Context context = this.contextSource.getContext();
            wc.a_2.d(context);
            return context;
        }
    }

    /**
     * Supplies the ContextSource's DispatcherProvider to PaymentRepositoryFactory.
     */
    public static final class DataProvider implements gf.a_2 {
        public final ContextSource contextSource;

        public DataProvider(ContextSource contextSource) {
            this.contextSource = contextSource;
        }

        @Override
        public Object get() {
            DispatcherProvider dispatcherProvider = this.contextSource.getDispatcherProvider();
            wc.a_2.d(dispatcherProvider);
            return dispatcherProvider;
        }
    }
    /**
     * Supplies PaymentTools' PaymentApiService to PaymentRepositoryFactory.
     */
    public static final class StorageProvider implements gf.a_2 {
        public final PaymentTools coreComponent;

        public StorageProvider(PaymentTools paymentTools) {
            this.coreComponent = paymentTools;
        }

        @Override
        public Object get() {
            PaymentApiService apiService = this.coreComponent.getApiService();
            wc.a_2.d(apiService);
            return apiService;
        }
    }

    /**
     * Supplies PaymentTools' OperationProcessor to the DomainModuleFactory behind resultProvider.
     */
    public static final class CacheProvider implements gf.a_2 {
        public final PaymentTools coreComponent;
        public CacheProvider(PaymentTools coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public  Object get() {
            OperationProcessor operationProcessor = this.coreComponent.getOperationProcessor();
            wc.a_2.d(operationProcessor);
            return operationProcessor;
        }
    }

    /**
     * Supplies PaymentTools' ConfigSource to the DomainModuleFactory behind contextProvider.
     */
    public static final class ConfigProvider implements gf.a_2 {
        public final PaymentTools coreComponent;
        public ConfigProvider(PaymentTools coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public  Object get() {
            ConfigSource configSource = this.coreComponent.getConfigSource();
            wc.a_2.d(configSource);
            return configSource;
        }
    }
}
