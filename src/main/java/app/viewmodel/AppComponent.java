/*
 * Wires the payment screens' object graph by hand. Small nested provider classes each adapt one
 * source object (WelritecDependencies, CoreSource, ContextSource, PaymentTools or ItemProvider) by
 * reading one field or getter when get is called. The constructor passes those providers into
 * fragment and model factories, and registers thirteen fragment classes with their factories in
 * one map. It builds the flow provider last and stores it in lazyHolder, which many earlier
 * factories already hold. The statement order matters: each field must be assigned before it is
 * passed, because arguments are read at the moment of the call.
 */
package app.viewmodel;

import android.content.Context;
import analytics.EventTracker;
import analytics.TrackerFactory;
import app.di.welritec.WelritecDependencies;
import app.logging.LoggerFactory;
import app.welritec.AppChecker;
import app.provider.ItemProvider;
import app.session.SessionStore;
import app.state.FileRepository;
import app.state.NetworkClient;
import app.state.StateFactory;
import app.state.StateStore;
import app.ui.welritec.PaymentConfig;
import apps.AppsModelFactory;
import apps.AppsRepository;
import auth.AuthManager;
import banks.BanksFragment;
import banks.BanksFragmentFactory;
import bindings.BindingFactory;
import browser.BrowserModelFactory;
import browser.BrowserState;
import checkout.CheckoutModelFactory;
import confirmation.ConfirmationFragment;
import core.CoreSource;
import deeplink.DeeplinkClient;
import deeplink.DeeplinkHandler;
import details.DetailsFragment;
import details.DetailsFragmentFactory;
import devices.DeviceInfo;
import devices.DeviceModelFactory;
import app.dispatch.DispatcherProvider;
import error.ErrorFragment;
import events.EventChannel;
import events.EventFactory;
import flow.FlowFactory;
import formats.AmountFormatter;
import helpers.HelperFactory;
import helpers.HelperPairFactory;
import history.HistoryStore;
import history.HistoryStoreFactory;
import home.HomeFragment;
import home.HomeFragmentFactory;
import keys.KeyManager;
import launch.LaunchFactory;
import launch.LaunchPairFactory;
import links.LinkFactory;
import loading.LoadingFragment;
import memory.MemoryStore;
import memory.MemoryStoreFactory;
import methods.MethodsFragment;
import methods.MethodsFragmentFactory;
import metrics.MetricsReporter;
import orders.OrderFactory;
import orders.OrderManager;
import pages.PageModelFactory;
import welritec.subscriptions.SubscriptionsInteractor;
import payment.PaymentState;
import platform.ContextSource;
import purchases.InvoiceHandler;
import purchases.PurchaseHandler;
import receipts.ReceiptModelFactory;
import records.HistoryRepository;
import repository.DataRepository;
import requests.RequestQueue;
import resources.ResourceManager;
import result.ResultFragment;
import result.ResultFragmentFactory;
import routing.Router;
import saving.SavingDefaults;
import saving.SavingFragment;
import sessions.SessionManager;
import settings.Settings;
import shared.SharedFactory;
import shared.SharedPairFactory;
import success.SuccessFragment;
import support.Cache;
import support.Clock;
import tokens.TokenManager;
import tools.PaymentTools;
import update.UpdateFragment;
import update.UpdateFragmentFactory;
import wallet.WalletFragment;
import wallet.WalletFragmentFactory;
import web.WebFragment;
import web.WebFragmentFactory;

/**
 * All wiring happens in the constructor. Once it returns, every field holds the object built
 * there, and lazyHolder.a holds the flow provider.
 */
public final class AppComponent implements AppComponentApi {
    /**
     * Kept for later use. The constructor also hands it to each provider class that reads from
     * WelritecDependencies.
     */
    public final WelritecDependencies welritecDependencies;
    public final ItemProvider itemProvider;
    /**
     * Wraps the shared ModuleProvider instance, whose get builds a new PaymentConfig. In this
     * constructor only FlowFactory receives it.
     */
    public gf.a_2<PaymentConfig> sessionProvider;
    /**
     * Yields sharedState from the dependencies. FlowFactory is its only consumer here.
     */
    public FieldProvider appFieldProvider;
    /**
     * Despite its name, it yields the NetworkClient from the dependencies. It is one of the most
     * widely passed providers.
     */
    public StateProvider stateProvider;
    /**
     * Yields the EventChannel, not a resolver. browserStateProvider is built on top of it.
     */
    public ResolverProvider serviceProvider;
    /**
     * Yields the PaymentState from the dependencies. It is passed to most of the fragment and
     * model factories.
     */
    public AdapterProvider adapterProvider;
    /**
     * Yields the Android Context from the ContextSource.
     */
    public ContextProvider contextProvider;
    /**
     * Yields the DataRepository. In this constructor only HomeFragmentFactory uses it.
     */
    public RepositoryProvider repositoryProvider;
    /**
     * Yields the AppsRepository from the dependencies, not a dispatcher. The dispatcher comes from
     * systemProvider.
     */
    public DispatchProvider dispatchProvider;
    /**
     * Yields the FileRepository from the dependencies.
     */
    public SetupProvider setupProvider;
    /**
     * Created empty and handed to most factories. Its field a is filled only at the end of the
     * constructor.
     */
    public he.b_2 lazyHolder;
    /**
     * Yields the LoggerFactory from the ItemProvider. Almost every factory built here receives it.
     */
    public HobbyProvider hobbyProvider;
    public HomeFragmentFactory homeFragmentFactory;
    /**
     * Yields the ResourceManager from the CoreSource.
     */
    public ResourceProvider resourceProvider;
    /**
     * Despite its name, it is a DeviceProvider and yields DeviceInfo. The Cache comes from the
     * local fileCacheProvider instead.
     */
    public DeviceProvider cacheProvider;
    /**
     * Yields the DispatcherProvider from the ContextSource.
     */
    public SystemProvider systemProvider;
    public gf.a_2<BrowserState> browserStateProvider;
    /**
     * Despite its name, it yields the DeeplinkHandler from the dependencies.
     */
    public PrefsProvider prefsProvider;
    /**
     * Yields the DeeplinkClient from the CoreSource.
     */
    public ClientProvider clientProvider;
    /**
     * Yields the SessionManager from the CoreSource.
     */
    public SessionProvider sessionManagerProvider;
    public gf.a_2<EventTracker> eventTrackerProvider;
    /**
     * Despite its name, it yields the SessionStore from the CoreSource.
     */
    public ConfigProvider configProvider;
    public PageModelFactory pageModelFactory;
    public gf.a_2<MemoryStore> memoryStoreProvider;
    /**
     * Yields the TokenManager from the CoreSource.
     */
    public TokenProvider tokenProvider;
    public DetailsFragmentFactory detailsFragmentFactory;
    /**
     * Pairs the dependencies' options with the LoggerFactory. Only loadingFragmentFactory receives
     * it.
     */
    public HelperPairFactory optionsBinding;
    /**
     * Pairs the NetworkClient with browser state. It is shared by the loading, error and success
     * fragment factories.
     */
    public BindingFactory stateBrowserBinding;
    public AuthProvider authProvider;
    public KeyProvider keyProvider;
    public HelperPairFactory dispatcherBinding;
    public gf.a_2<PurchaseHandler> purchaseHandlerProvider;
    public OrderFactory orderFactory;
    public gf.a_2<Router> routerProvider;
    /**
     * Declared as a MethodsFragmentFactory but registered for LoadingFragment. It is built with a
     * different argument list from methodsFragmentFactory.
     */
    public MethodsFragmentFactory loadingFragmentFactory;
    /**
     * Declared as a DeviceModelFactory but registered for ConfirmationFragment.
     */
    public DeviceModelFactory confirmationFragmentFactory;
    public gf.a_2<StateStore> stateStoreProvider;
    public gf.a_2<RequestQueue> requestQueueProvider;
    public gf.a_2<InvoiceHandler> invoiceHandlerProvider;
    /**
     * Registered for MethodsFragment. It is the same class as loadingFragmentFactory, but with
     * other inputs and trailing integer 0.
     */
    public MethodsFragmentFactory methodsFragmentFactory;
    public WalletFragmentFactory walletFragmentFactory;
    public ResultFragmentFactory resultFragmentFactory;
    /**
     * Declared as an OrderFactory but registered for ErrorFragment. It is separate from
     * orderFactory, which is passed into other factories rather than registered.
     */
    public OrderFactory errorFragmentFactory;
    /**
     * Declared as a BanksFragmentFactory but registered for SuccessFragment. banksFragmentFactory
     * is a second instance with other inputs.
     */
    public BanksFragmentFactory successFragmentFactory;
    public UpdateFragmentFactory updateFragmentFactory;
    public gf.a_2<AmountFormatter> amountFormatterProvider;
    public HelperPairFactory browserBinding;
    public AppsModelFactory appsModelFactory;
    public CheckoutModelFactory checkoutModelFactory;
    public ReceiptModelFactory receiptModelFactory;
    public AppsModelFactory appsListModelFactory;
    public gf.a_2<HistoryStore> historyStoreProvider;
    public gf.a_2<HistoryRepository> historyRepositoryProvider;
    public WebFragmentFactory webFragmentFactory;
    public BanksFragmentFactory banksFragmentFactory;
    /**
     * Declared as a TrackerFactory but registered for SavingFragment. It is the same class that
     * builds eventTrackerProvider.
     */
    public TrackerFactory savingFragmentFactory;
    /**
     * Built from the fragment map and the LoggerFactory. It feeds launchFactory and all twelve
     * model factories.
     */
    public gf.a_2<FragmentCreator> fragmentCreatorProvider;
    public gf.a_2<OrderManager> orderManagerProvider;
    public LaunchFactory launchFactory;
    /**
     * This field and the eleven after it are built at the end of the constructor. Each takes
     * fragmentCreatorProvider and orderManagerProvider, and two of them also take the
     * LoggerFactory.
     */
    public SharedPairFactory paymentModelFactory;
    public BindingFactory confirmModelFactory;
    public BindingFactory cancelModelFactory;
    public SharedPairFactory statusModelFactory;
    public BindingFactory retryModelFactory;
    public EventFactory loggingModelFactory;
    public HelperPairFactory closeModelFactory;
    public HelperPairFactory backModelFactory;
    public HelperPairFactory resultModelFactory;
    public StateFactory stateModelFactory;
    public HelperPairFactory openModelFactory;
    public BindingFactory refreshModelFactory;

    /**
     * Reads networkClient from the dependencies on every get call, so a later change to that field
     * is seen by later calls. The value goes through wc.a_2.d before it is returned. Because the
     * interface is raw, the result comes back as Object. Most of the nested classes below follow
     * this same pattern with a different field or getter.
     */
    public static final class StateProvider implements gf.a_2 {
        public final WelritecDependencies source;

        public StateProvider(WelritecDependencies welritecDependencies) {
            this.source = welritecDependencies;
        }

        @Override
        public final Object get() {
            NetworkClient networkClient = this.source.networkClient;
            wc.a_2.d(networkClient);
            return networkClient;
        }
    }

    /**
     * Returns the dependencies' eventChannel, after passing it to wc.a_2.d.
     */
    public static final class ResolverProvider implements gf.a_2 {
        public final WelritecDependencies source;

        public ResolverProvider(WelritecDependencies welritecDependencies) {
            this.source = welritecDependencies;
        }

        @Override
        public final Object get() {
            EventChannel eventChannel = this.source.eventChannel;
            wc.a_2.d(eventChannel);
            return eventChannel;
        }
    }

    /**
     * Returns the dependencies' paymentState, after passing it to wc.a_2.d.
     */
    public static final class AdapterProvider implements gf.a_2 {
        public final WelritecDependencies source;

        public AdapterProvider(WelritecDependencies welritecDependencies) {
            this.source = welritecDependencies;
        }

        @Override
        public final Object get() {
            PaymentState paymentState = this.source.paymentState;
            wc.a_2.d(paymentState);
            return paymentState;
        }
    }

    /**
     * Calls getLoggerFactory on the ItemProvider each time get runs, then passes the result to
     * wc.a_2.d.
     */
    public static final class HobbyProvider implements gf.a_2 {
        public final ItemProvider source;

        public HobbyProvider(ItemProvider hobbyModule) {
            this.source = hobbyModule;
        }

        @Override
        public final Object get() {
            LoggerFactory loggerFactory = this.source.getLoggerFactory();
            wc.a_2.d(loggerFactory);
            return loggerFactory;
        }
    }

    /**
     * Returns the dependencies' appChecker. It is created only as a local in the constructor, and
     * only for launchFactory.
     */
    public static final class PolicyProvider implements gf.a_2 {
        public final WelritecDependencies source;

        public PolicyProvider(WelritecDependencies welritecDependencies) {
            this.source = welritecDependencies;
        }

        @Override
        public final Object get() {
            AppChecker appChecker = this.source.appChecker;
            wc.a_2.d(appChecker);
            return appChecker;
        }
    }

    /**
     * Calls getSessionStore each time get runs. It is stored as configProvider.
     */
    public static final class ConfigProvider implements gf.a_2 {
        public final CoreSource source;

        public ConfigProvider(CoreSource coreModule) {
            this.source = coreModule;
        }

        @Override
        public final Object get() {
            SessionStore sessionStore = this.source.getSessionStore();
            wc.a_2.d(sessionStore);
            return sessionStore;
        }
    }

    /**
     * Calls getDeviceInfo each time get runs. It is stored under the field name cacheProvider.
     */
    public static final class DeviceProvider implements gf.a_2 {
        public final CoreSource source;

        public DeviceProvider(CoreSource coreModule) {
            this.source = coreModule;
        }

        @Override
        public final Object get() {
            DeviceInfo deviceInfo = this.source.getDeviceInfo();
            wc.a_2.d(deviceInfo);
            return deviceInfo;
        }
    }

    /**
     * Reads getDispatcherProvider from the ContextSource rather than from the CoreSource.
     */
    public static final class SystemProvider implements gf.a_2 {
        public final ContextSource source;

        public SystemProvider(ContextSource contextModule) {
            this.source = contextModule;
        }

        @Override
        public final Object get() {
            DispatcherProvider dispatcherProvider = this.source.getDispatcherProvider();
            wc.a_2.d(dispatcherProvider);
            return dispatcherProvider;
        }
    }

    /**
     * Returns the dependencies' deeplinkHandler, after passing it to wc.a_2.d.
     */
    public static final class PrefsProvider implements gf.a_2 {
        public final WelritecDependencies source;

        public PrefsProvider(WelritecDependencies welritecDependencies) {
            this.source = welritecDependencies;
        }

        @Override
        public final Object get() {
            DeeplinkHandler deeplinkHandler = this.source.deeplinkHandler;
            wc.a_2.d(deeplinkHandler);
            return deeplinkHandler;
        }
    }

    /**
     * Calls getDeeplinkClient on the CoreSource each time get runs.
     */
    public static final class ClientProvider implements gf.a_2 {
        public final CoreSource source;

        public ClientProvider(CoreSource coreModule) {
            this.source = coreModule;
        }

        @Override
        public final Object get() {
            DeeplinkClient deeplinkClient = this.source.getDeeplinkClient();
            wc.a_2.d(deeplinkClient);
            return deeplinkClient;
        }
    }

    /**
     * Returns the dependencies' appsRepository, after passing it to wc.a_2.d.
     */
    public static final class DispatchProvider implements gf.a_2 {
        public final WelritecDependencies source;

        public DispatchProvider(WelritecDependencies welritecDependencies) {
            this.source = welritecDependencies;
        }

        @Override
        public final Object get() {
            AppsRepository appsRepository = this.source.appsRepository;
            wc.a_2.d(appsRepository);
            return appsRepository;
        }
    }

    /**
     * Calls getClock each time get runs. Its only consumer is savingFragmentFactory.
     */
    public static final class ClockProvider implements gf.a_2 {
        public final CoreSource source;

        public ClockProvider(CoreSource coreModule) {
            this.source = coreModule;
        }

        @Override
        public final Object get() {
            Clock clock = this.source.getClock();
            wc.a_2.d(clock);
            return clock;
        }
    }

    /**
     * Calls getSettings each time get runs. It is used only to build eventTrackerProvider.
     */
    public static final class SettingsProvider implements gf.a_2 {
        public final CoreSource source;

        public SettingsProvider(CoreSource coreModule) {
            this.source = coreModule;
        }

        @Override
        public final Object get() {
            Settings settings = this.source.getSettings();
            wc.a_2.d(settings);
            return settings;
        }
    }

    /**
     * Calls getCache each time get runs. It is used only by confirmationFragmentFactory.
     */
    public static final class CacheProvider implements gf.a_2 {
        public final CoreSource source;

        public CacheProvider(CoreSource coreModule) {
            this.source = coreModule;
        }

        @Override
        public final Object get() {
            Cache cache = this.source.getCache();
            wc.a_2.d(cache);
            return cache;
        }
    }

    /**
     * Calls getTokenManager each time get runs. It feeds the details, history-result and web
     * factories.
     */
    public static final class TokenProvider implements gf.a_2 {
        public final CoreSource source;

        public TokenProvider(CoreSource coreModule) {
            this.source = coreModule;
        }

        @Override
        public final Object get() {
            TokenManager tokenManager = this.source.getTokenManager();
            wc.a_2.d(tokenManager);
            return tokenManager;
        }
    }

    /**
     * Calls getContext on the ContextSource each time get runs.
     */
    public static final class ContextProvider implements gf.a_2 {
        public final ContextSource source;

        public ContextProvider(ContextSource contextModule) {
            this.source = contextModule;
        }

        @Override
        public final Object get() {
            Context context = this.source.getContext();
            wc.a_2.d(context);
            return context;
        }
    }

    /**
     * Unlike most providers here, it returns sharedState directly, without passing it through
     * wc.a_2.d.
     */
    public static final class FieldProvider implements gf.a_2 {
        public final WelritecDependencies source;

        public FieldProvider(WelritecDependencies welritecDependencies) {
            this.source = welritecDependencies;
        }

        @Override
        public final Object get() {
            return this.source.sharedState;
        }
    }

    /**
     * Returns the dependencies' fileRepository, after passing it to wc.a_2.d.
     */
    public static final class SetupProvider implements gf.a_2 {
        public final WelritecDependencies source;

        public SetupProvider(WelritecDependencies welritecDependencies) {
            this.source = welritecDependencies;
        }

        @Override
        public final Object get() {
            FileRepository fileRepository = this.source.fileRepository;
            wc.a_2.d(fileRepository);
            return fileRepository;
        }
    }

    /**
     * Calls getKeyManager on PaymentTools. Both launch factories receive it.
     */
    public static final class KeyProvider implements gf.a_2 {
        public final PaymentTools source;

        public KeyProvider(PaymentTools paymentTools) {
            this.source = paymentTools;
        }

        @Override
        public final Object get() {
            KeyManager keyManager = this.source.getKeyManager();
            wc.a_2.d(keyManager);
            return keyManager;
        }
    }

    /**
     * Calls getAuthManager on PaymentTools. Both launch factories receive it, alongside
     * keyProvider.
     */
    public static final class AuthProvider implements gf.a_2 {
        public final PaymentTools source;

        public AuthProvider(PaymentTools paymentTools) {
            this.source = paymentTools;
        }

        @Override
        public final Object get() {
            AuthManager authManager = this.source.getAuthManager();
            wc.a_2.d(authManager);
            return authManager;
        }
    }

    /**
     * Calls getSessionManager each time get runs.
     */
    public static final class SessionProvider implements gf.a_2 {
        public final CoreSource source;

        public SessionProvider(CoreSource coreModule) {
            this.source = coreModule;
        }

        @Override
        public final Object get() {
            SessionManager sessionManager = this.source.getSessionManager();
            wc.a_2.d(sessionManager);
            return sessionManager;
        }
    }

    /**
     * Calls getSubscriptionsInteractor each time get runs. Its only consumer is
     * methodsFragmentFactory.
     */
    public static final class JournalProvider implements gf.a_2 {
        public final CoreSource source;

        public JournalProvider(CoreSource coreModule) {
            this.source = coreModule;
        }

        @Override
        public final Object get() {
            SubscriptionsInteractor subscriptionsInteractor = this.source.getSubscriptionsInteractor();
            wc.a_2.d(subscriptionsInteractor);
            return subscriptionsInteractor;
        }
    }

    /**
     * Calls getDataRepository each time get runs.
     */
    public static final class RepositoryProvider implements gf.a_2 {
        public final CoreSource source;

        public RepositoryProvider(CoreSource coreModule) {
            this.source = coreModule;
        }

        @Override
        public final Object get() {
            DataRepository dataRepository = this.source.getDataRepository();
            wc.a_2.d(dataRepository);
            return dataRepository;
        }
    }

    /**
     * Calls getMetricsReporter each time get runs. Its only consumer is checkoutModelFactory.
     */
    public static final class ReporterProvider implements gf.a_2 {
        public final CoreSource source;

        public ReporterProvider(CoreSource coreModule) {
            this.source = coreModule;
        }

        @Override
        public final Object get() {
            MetricsReporter metricsReporter = this.source.getMetricsReporter();
            wc.a_2.d(metricsReporter);
            return metricsReporter;
        }
    }

    /**
     * Like FieldProvider, it returns options directly, without passing it through wc.a_2.d.
     */
    public static final class OptionsProvider implements gf.a_2 {
        public final WelritecDependencies source;

        public OptionsProvider(WelritecDependencies welritecDependencies) {
            this.source = welritecDependencies;
        }

        @Override
        public final Object get() {
            return this.source.options;
        }
    }

    /**
     * Calls getResourceManager each time get runs.
     */
    public static final class ResourceProvider implements gf.a_2 {
        public final CoreSource source;

        public ResourceProvider(CoreSource coreModule) {
            this.source = coreModule;
        }

        @Override
        public final Object get() {
            ResourceManager resourceManager = this.source.getResourceManager();
            wc.a_2.d(resourceManager);
            return resourceManager;
        }
    }

    /**
     * The provider classes only store their source, so nothing is read from the five sources until
     * get is called. Only welritecDependencies and itemProvider are kept as fields. The others
     * survive only inside the providers.
     */
    public AppComponent(WelritecDependencies welritecDependencies, PaymentTools paymentTools, CoreSource coreModule, ItemProvider itemProvider, ContextSource contextModule) {
        this.welritecDependencies = welritecDependencies;
        this.itemProvider = itemProvider;
        // ModuleProvider.Holder.INSTANCE is one shared instance, so every AppComponent wraps the
        // same ModuleProvider.
        this.sessionProvider = he.c_2.b(ModuleProvider.Holder.INSTANCE);
        this.appFieldProvider = new FieldProvider(welritecDependencies);
        this.stateProvider = new StateProvider(welritecDependencies);
        this.serviceProvider = new ResolverProvider(welritecDependencies);
        this.adapterProvider = new AdapterProvider(welritecDependencies);
        this.contextProvider = new ContextProvider(contextModule);
        this.repositoryProvider = new RepositoryProvider(coreModule);
        this.dispatchProvider = new DispatchProvider(welritecDependencies);
        this.setupProvider = new SetupProvider(welritecDependencies);
        // This must be created before the first factory that takes it. It stays without a value
        // until the flow provider exists.
        this.lazyHolder = new he.b_2<>();
        this.hobbyProvider = new HobbyProvider(itemProvider);
        // Built from eight providers, including lazyHolder. It is registered below for
        // HomeFragment.
        this.homeFragmentFactory = new HomeFragmentFactory(
                this.serviceProvider,
                this.adapterProvider,
                this.contextProvider,
                this.repositoryProvider,
                this.dispatchProvider,
                this.setupProvider,
                this.lazyHolder,
                this.hobbyProvider
        );
        this.resourceProvider = new ResourceProvider(coreModule);
        this.cacheProvider = new DeviceProvider(coreModule);
        this.systemProvider = new SystemProvider(contextModule);
        // Browser state is derived from the EventChannel provider. It is shared by the page,
        // details, browser and web factories, among others.
        this.browserStateProvider = he.c_2.b(new SharedFactory(this.serviceProvider, 3));
        this.prefsProvider = new PrefsProvider(welritecDependencies);
        this.clientProvider = new ClientProvider(coreModule);
        // A local variable is enough, because only the tracker factory below needs settings.
        SettingsProvider settingsProvider = new SettingsProvider(coreModule);
        this.sessionManagerProvider = new SessionProvider(coreModule);
        // Unlike the he.c_2.b wrappers, this one uses he.g_2.a. So do the router, state store,
        // request queue, fragment creator and order manager providers.
        this.eventTrackerProvider = he.g_2.a(
                new TrackerFactory(
                        this.stateProvider,
                        this.prefsProvider,
                        this.clientProvider,
                        settingsProvider,
                        this.sessionManagerProvider,
                        this.adapterProvider,
                        this.hobbyProvider,
                        0
                )
        );
        this.configProvider = new ConfigProvider(coreModule);
        // This must follow browserStateProvider and eventTrackerProvider. Its result is consumed
        // by detailsFragmentFactory and browserModelFactory.
        this.pageModelFactory = new PageModelFactory(
                this.cacheProvider,
                this.serviceProvider,
                this.systemProvider,
                this.resourceProvider,
                this.browserStateProvider,
                this.eventTrackerProvider,
                this.lazyHolder,
                this.configProvider
        );
        // Its only consumers are detailsFragmentFactory and historyResultFactory.
        this.memoryStoreProvider = he.c_2.b(MemoryStoreFactory.Holder.INSTANCE);
        this.tokenProvider = new TokenProvider(coreModule);
        this.detailsFragmentFactory = new DetailsFragmentFactory(
                this.setupProvider,
                this.resourceProvider,
                this.lazyHolder,
                this.pageModelFactory,
                this.adapterProvider,
                this.memoryStoreProvider,
                this.serviceProvider,
                this.browserStateProvider,
                this.tokenProvider
        );
        // Local, because it is only combined into optionsBinding.
        OptionsProvider optionsProvider = new OptionsProvider(welritecDependencies);
        this.optionsBinding = new HelperPairFactory(optionsProvider, this.hobbyProvider, 4);
        this.stateBrowserBinding = new BindingFactory(this.stateProvider, this.browserStateProvider, 1);
        // Wraps the NetworkClient provider. Its only use is as the first input of
        // launchPairFactory.
        SharedFactory stateSharedFactory = new SharedFactory(this.stateProvider, 2);
        this.authProvider = new AuthProvider(paymentTools);
        this.keyProvider = new KeyProvider(paymentTools);
        // Combines network, auth, key and logger providers. Its only use is inside
        // purchaseHandlerProvider.
        LaunchPairFactory launchPairFactory = new LaunchPairFactory(
                stateSharedFactory,
                this.authProvider,
                this.keyProvider,
                this.hobbyProvider,
                0
        );
        // Pairs the DispatcherProvider with the LoggerFactory. Both purchaseHandlerProvider and
        // invoiceHandlerProvider reuse it.
        this.dispatcherBinding = new HelperPairFactory(this.systemProvider, this.hobbyProvider, 3);
        // Joins launchPairFactory with dispatcherBinding. orderFactory is its only consumer here.
        this.purchaseHandlerProvider = he.c_2.b(new BindingFactory(launchPairFactory, this.dispatcherBinding, 2));
        // This must exist before loadingFragmentFactory, walletFragmentFactory and
        // resultFragmentFactory, which all take it. It is not itself registered in the fragment
        // map.
        this.orderFactory = new OrderFactory(
                this.serviceProvider,
                this.adapterProvider,
                this.purchaseHandlerProvider,
                this.cacheProvider,
                this.stateProvider,
                this.lazyHolder,
                this.hobbyProvider,
                0
        );
        // Its only input is lazyHolder, so whatever it builds depends on the flow provider
        // assigned at the end.
        this.routerProvider = he.g_2.a(new SharedFactory(this.lazyHolder, 1));
        // Takes both orderFactory and routerProvider, so it must follow them.
        this.loadingFragmentFactory = new MethodsFragmentFactory(
                this.serviceProvider,
                this.optionsBinding,
                this.resourceProvider,
                this.cacheProvider,
                this.setupProvider,
                this.lazyHolder,
                this.adapterProvider,
                this.stateBrowserBinding,
                this.orderFactory,
                this.routerProvider,
                1
        );
        // The Cache provider is created here under a local name, separate from the cacheProvider
        // field, which yields DeviceInfo.
        CacheProvider fileCacheProvider = new CacheProvider(coreModule);
        this.confirmationFragmentFactory = new DeviceModelFactory(
                this.setupProvider,
                fileCacheProvider,
                this.lazyHolder,
                this.serviceProvider,
                this.adapterProvider,
                1
        );
        // Built from resources, the NetworkClient and the LoggerFactory. It feeds
        // methodsFragmentFactory and resultFragmentFactory.
        this.stateStoreProvider = he.g_2.a(new EventFactory(this.resourceProvider, this.stateProvider, this.hobbyProvider, 2));
        // Wraps only the NetworkClient provider. requestLaunchFactory is its only consumer.
        this.requestQueueProvider = he.g_2.a(new HelperFactory(this.stateProvider, 2));
        // Mirrors launchPairFactory but starts from the request queue. Its output feeds only
        // invoiceHandlerProvider.
        LaunchFactory requestLaunchFactory = new LaunchFactory(
                this.requestQueueProvider,
                this.authProvider,
                this.keyProvider,
                this.hobbyProvider,
                0
        );
        // Reuses dispatcherBinding, the same pair that purchaseHandlerProvider uses.
        this.invoiceHandlerProvider = he.c_2.b(new SharedPairFactory(requestLaunchFactory, this.dispatcherBinding, 4));
        // Local, because only methodsFragmentFactory needs the SubscriptionsInteractor.
        JournalProvider journalProvider = new JournalProvider(coreModule);
        this.methodsFragmentFactory = new MethodsFragmentFactory(
                this.resourceProvider,
                this.stateStoreProvider,
                this.invoiceHandlerProvider,
                this.setupProvider,
                this.stateProvider,
                this.lazyHolder,
                this.adapterProvider,
                this.eventTrackerProvider,
                journalProvider,
                this.hobbyProvider,
                0
        );
        // Needs orderFactory, routerProvider and configProvider, so it must follow all three.
        this.walletFragmentFactory = new WalletFragmentFactory(
                this.cacheProvider,
                this.setupProvider,
                this.serviceProvider,
                this.lazyHolder,
                this.orderFactory,
                this.routerProvider,
                this.hobbyProvider,
                this.systemProvider,
                this.configProvider,
                this.adapterProvider
        );
        // Needs orderFactory, routerProvider and stateStoreProvider. Another
        // ResultFragmentFactory, historyResultFactory, is built later with different inputs.
        this.resultFragmentFactory = new ResultFragmentFactory(
                this.serviceProvider,
                this.resourceProvider,
                this.lazyHolder,
                this.stateProvider,
                this.orderFactory,
                this.routerProvider,
                this.adapterProvider,
                this.stateStoreProvider,
                this.hobbyProvider,
                0
        );
        // Uses the same class as orderFactory, with a different argument list and trailing integer
        // 2.
        this.errorFragmentFactory = new OrderFactory(
                this.serviceProvider,
                this.systemProvider,
                this.resourceProvider,
                this.setupProvider,
                this.lazyHolder,
                this.adapterProvider,
                this.stateBrowserBinding,
                2
        );
        // Shares stateBrowserBinding with loadingFragmentFactory and errorFragmentFactory.
        this.successFragmentFactory = new BanksFragmentFactory(
                this.serviceProvider,
                this.setupProvider,
                this.lazyHolder,
                this.stateBrowserBinding,
                this.adapterProvider,
                1
        );
        // The only fragment factory here that takes just three providers.
        this.updateFragmentFactory = new UpdateFragmentFactory(this.lazyHolder, this.serviceProvider, this.adapterProvider);
        // Built from the PaymentState provider. Its only consumer is webFragmentFactory.
        this.amountFormatterProvider = he.c_2.b(new LinkFactory(this.adapterProvider, 4));
        // Pairs PaymentState with browser state. webFragmentFactory is its only consumer.
        this.browserBinding = new HelperPairFactory(this.adapterProvider, this.browserStateProvider, 6);
        // It is passed to browserModelFactory rather than registered for a fragment.
        this.appsModelFactory = new AppsModelFactory(
                this.resourceProvider,
                this.lazyHolder,
                this.adapterProvider,
                this.browserStateProvider,
                this.systemProvider,
                this.hobbyProvider,
                1
        );
        // Local, because only checkoutModelFactory uses the MetricsReporter.
        ReporterProvider reporterProvider = new ReporterProvider(coreModule);
        // Takes fourteen providers, the most of any factory here. Every one of them must already
        // be assigned at this point.
        this.checkoutModelFactory = new CheckoutModelFactory(
                this.resourceProvider,
                this.cacheProvider,
                this.lazyHolder,
                this.adapterProvider,
                this.browserStateProvider,
                this.systemProvider,
                this.hobbyProvider,
                this.sessionManagerProvider,
                reporterProvider,
                this.prefsProvider,
                this.stateProvider,
                this.clientProvider,
                this.contextProvider,
                this.configProvider
        );
        // Takes the same inputs as appsModelFactory, minus the trailing integer.
        this.receiptModelFactory = new ReceiptModelFactory(
                this.resourceProvider,
                this.lazyHolder,
                this.adapterProvider,
                this.browserStateProvider,
                this.systemProvider,
                this.hobbyProvider
        );
        // Uses the same class as appsModelFactory, with serviceProvider in place of hobbyProvider
        // and trailing integer 2 instead of 1.
        this.appsListModelFactory = new AppsModelFactory(
                this.resourceProvider,
                this.lazyHolder,
                this.adapterProvider,
                this.browserStateProvider,
                this.systemProvider,
                this.serviceProvider,
                2
        );
        // The history store must come first, because the repository provider on the next line is
        // built from it.
        this.historyStoreProvider = he.c_2.b(HistoryStoreFactory.Holder.INSTANCE);
        this.historyRepositoryProvider = he.c_2.b(new LinkFactory(this.historyStoreProvider, 5));
        // Local, because its only consumer is browserModelFactory. It is not registered for
        // ResultFragment.
        ResultFragmentFactory historyResultFactory = new ResultFragmentFactory(
                this.resourceProvider,
                this.configProvider,
                this.lazyHolder,
                this.serviceProvider,
                this.systemProvider,
                this.historyRepositoryProvider,
                this.browserStateProvider,
                this.memoryStoreProvider,
                this.tokenProvider,
                1
        );
        // Gathers the page, apps, checkout, receipt, apps-list and history-result factories into
        // one object. That object only feeds webFragmentFactory.
        BrowserModelFactory browserModelFactory = new BrowserModelFactory(
                this.resourceProvider,
                this.serviceProvider,
                this.lazyHolder,
                this.systemProvider,
                this.pageModelFactory,
                this.appsModelFactory,
                this.checkoutModelFactory,
                this.receiptModelFactory,
                this.appsListModelFactory,
                historyResultFactory,
                this.browserStateProvider
        );
        // Registered for WebFragment. It is the last fragment factory that depends on the browser
        // chain above.
        this.webFragmentFactory = new WebFragmentFactory(
                this.resourceProvider,
                this.setupProvider,
                this.serviceProvider,
                this.lazyHolder,
                this.stateProvider,
                this.hobbyProvider,
                this.amountFormatterProvider,
                this.browserBinding,
                this.browserStateProvider,
                browserModelFactory,
                this.tokenProvider
        );
        // Registered for BanksFragment. It shares its class with successFragmentFactory.
        this.banksFragmentFactory = new BanksFragmentFactory(
                this.lazyHolder,
                this.resourceProvider,
                this.adapterProvider,
                this.setupProvider,
                this.hobbyProvider,
                0
        );
        // Local, because only the saving fragment's factory needs the Clock.
        ClockProvider clockProvider = new ClockProvider(coreModule);
        // A shared instance taken from its holder, not a provider.
        SavingDefaults savingDefaults = SavingDefaults.Holder.INSTANCE;
        this.savingFragmentFactory = new TrackerFactory(
                this.contextProvider,
                clockProvider,
                this.setupProvider,
                this.lazyHolder,
                savingDefaults,
                this.serviceProvider,
                this.adapterProvider,
                1
        );
        // Each fragment class is mapped to the provider that creates it
        he.f_2.a_2 builder = new he.f_2.a_2<>();
        // Each call passes a fragment class as the key and its factory as the value. Every one of
        // the thirteen factories used here has already been built above.
        builder.a(HomeFragment.class, this.homeFragmentFactory);
        builder.a(DetailsFragment.class, this.detailsFragmentFactory);
        builder.a(LoadingFragment.class, this.loadingFragmentFactory);
        builder.a(ConfirmationFragment.class, this.confirmationFragmentFactory);
        builder.a(MethodsFragment.class, this.methodsFragmentFactory);
        builder.a(WalletFragment.class, this.walletFragmentFactory);
        builder.a(ResultFragment.class, this.resultFragmentFactory);
        builder.a(ErrorFragment.class, this.errorFragmentFactory);
        builder.a(SuccessFragment.class, this.successFragmentFactory);
        builder.a(UpdateFragment.class, this.updateFragmentFactory);
        builder.a(WebFragment.class, this.webFragmentFactory);
        builder.a(BanksFragment.class, this.banksFragmentFactory);
        builder.a(SavingFragment.class, this.savingFragmentFactory);
        // Built from the builder's accumulated map in field a. It must come after the last
        // registration.
        he.f_2 fragmentProviders = new he.f_2<>(builder.a);
        // Combines the fragment map with the LoggerFactory. The launch factory and every model
        // factory below depend on it.
        this.fragmentCreatorProvider = he.g_2.a(new BindingFactory(fragmentProviders, this.hobbyProvider, 3));
        // Built from PaymentState and the LoggerFactory. Like the fragment creator, it is shared
        // by launchFactory and all twelve model factories.
        this.orderManagerProvider = he.g_2.a(new SharedPairFactory(this.adapterProvider, this.hobbyProvider, 3));
        // Local, because only launchFactory needs the AppChecker.
        PolicyProvider policyProvider = new PolicyProvider(welritecDependencies);
        // Uses the same class as requestLaunchFactory, with fragment, order, policy and logger
        // inputs and trailing integer 1.
        this.launchFactory = new LaunchFactory(
                this.fragmentCreatorProvider,
                this.orderManagerProvider,
                policyProvider,
                this.hobbyProvider,
                1
        );
        // The only place where sessionProvider and appFieldProvider are consumed. It also takes
        // launchFactory, which reaches the fragment factories that already hold lazyHolder.
        FlowFactory flowFactory = new FlowFactory(
                this.sessionProvider,
                this.appFieldProvider,
                this.stateProvider,
                this.launchFactory,
                this.hobbyProvider
        );
        // The flow provider can only be built now, because its inputs lead back to factories that
        // were created holding the still-empty lazyHolder.
        gf.a_2 flowProvider = he.c_2.b(flowFactory);
        // The delegate may only be set once
        if (this.lazyHolder.a != null) {
            // The check comes before the assignment, so an existing value is never silently
            // replaced.
            throw new IllegalStateException();
        }
        // Completes the cycle: every factory that received lazyHolder can now reach the flow
        // provider through it.
        this.lazyHolder.a = flowProvider;
        // From here on, every model factory is built from the same two providers. They differ only
        // in class and trailing integer.
        this.paymentModelFactory = new SharedPairFactory(this.fragmentCreatorProvider, this.orderManagerProvider, 5);
        this.confirmModelFactory = new BindingFactory(this.fragmentCreatorProvider, this.orderManagerProvider, 4);
        this.cancelModelFactory = new BindingFactory(this.fragmentCreatorProvider, this.orderManagerProvider, 7);
        this.statusModelFactory = new SharedPairFactory(this.fragmentCreatorProvider, this.orderManagerProvider, 6);
        this.retryModelFactory = new BindingFactory(this.fragmentCreatorProvider, this.orderManagerProvider, 5);
        this.loggingModelFactory = new EventFactory(this.fragmentCreatorProvider, this.orderManagerProvider, this.hobbyProvider, 3);
        this.closeModelFactory = new HelperPairFactory(this.fragmentCreatorProvider, this.orderManagerProvider, 9);
        this.backModelFactory = new HelperPairFactory(this.fragmentCreatorProvider, this.orderManagerProvider, 8);
        this.resultModelFactory = new HelperPairFactory(this.fragmentCreatorProvider, this.orderManagerProvider, 5);
        this.stateModelFactory = new StateFactory(this.fragmentCreatorProvider, this.orderManagerProvider, this.hobbyProvider, 1);
        this.openModelFactory = new HelperPairFactory(this.fragmentCreatorProvider, this.orderManagerProvider, 7);
        this.refreshModelFactory = new BindingFactory(this.fragmentCreatorProvider, this.orderManagerProvider, 6);
    }
}
