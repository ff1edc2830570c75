/*
 * Builds the billing client's object graph in one constructor pass. It stores the host context and
 * init params in the shared service locator and starts a background SDK info event. It then
 * creates the providers, data sources and modules the SDK needs, chaining the modules so each
 * receives the providers built before it. These are wrapped as lazy values inside AppComponents.
 * The core and purchase values are resolved at the end to produce billingApi and clientFacade, so
 * every public field is set when the constructor returns.
 */
package app.billing;

import android.content.Context;

import app.billing.info.BillingAnalytics;
import app.billing.info.DomainComponent;
import app.billing2.AppInfoProvider;
import app.billing2.BaseUrlProvider;
import app.billing2.PayTokenProvider;
import app.billing2.PayTokenRequestHandler;
import app.components.AppComponents;
import app.core.CoreSource;
import app.data.ApiRepository;
import app.data.CacheAdapter;
import app.data.ConfigSource;
import app.data.ContextHolder;
import app.data.DataSources;
import app.deeplink.SberPayDeepLinkOpener;
import app.di3.ServiceLocator;
import app.dispatch.DispatcherWrapper;
import app.format.FormatterWrapper;
import app.inject.factory.DependencyBundle;
import app.inject.factory.Providers;
import app.inject.provider.DependencyProvider;
import app.inject.value.ValueProvider;
import app.module.baseurl.BaseUrlModule;
import app.module.context.ContextModule;
import app.module.platform.PlatformModule;
import app.module.purchase.WalletMiddleware;
import app.module.service.ServiceModule;
import app.module.storage.StorageDependency;
import app.payment.api.PurchaseRepository;
import app.payment.component.PurchaseComponent;
import app.platform.PlatformContext;
import app.purchase.BillingApi;
import app.purchase.PurchaseManager;
import app.repository.billing.BillingRepository;
import app.repository.purchase.PurchaseDataSource;
import app.sdk.BillingSdkApi;
import app.text.Formatter;
import app.time.Clock;
import app.time.TimeSource;
import app.tools.Helper;
import app.ui.dispatch.Dispatcher;
import async.util.AsyncTasks;
import async.util.DefaultScope;

import kotlin.Lazy;

import java.lang.ref.WeakReference;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class BillingSdkInitializer implements BillingSdkApi {

    /**
     * Holds the platform, service, core and purchase values in that order; core and purchase are
     * read at the end of the constructor.
     */
    public final AppComponents components;

    public final BillingApi billingApi;

    /**
     * Return deep link handed to the deep-link opener; it is a fixed scheme joined to a fixed host
     * path.
     */
    public final String deeplinkUrl;

    /**
     * Entry point for purchases, built from the core module's purchase data source and the
     * purchase module's repository.
     */
    public final PurchaseManager clientFacade;

    /**
     * context must be non-null, since its application context and package name are read.
     * appSpecificDispatcher may be null, in which case no dispatcher wrapper is created.
     * initParams is stored on the locator as given.
     */
    public BillingSdkInitializer(final Context context, Dispatcher appSpecificDispatcher, boolean enableLogging, final Map initParams) {
        Lazy locatorLazy = ServiceLocator.lazyInstance;
        ServiceLocator locator = ServiceLocator.Companion.getInstance();
        // The locator gets only a weak reference, so it does not keep the caller's context alive.
        // Both fields are set before the locator's lazy analytics value is read, and before the
        // info event, which reads from the locator, is launched.
        locator.contextRef = new WeakReference<>(context);
        locator.initParams = initParams;
        BillingAnalytics billingAnalytics = (BillingAnalytics) locator.billingAnalytics.getValue();
        SdkInfoEventProvider sdkInfoEvent = new SdkInfoEventProvider(locator);
        DefaultScope scope = DefaultScope.INSTANCE;
        DispatcherWrapper noDispatcher = null;
        // Sends the SDK info event in the background
        AsyncTasks.launch(scope, null, sdkInfoEvent);
        this.deeplinkUrl = "exampleappscheme".concat("://ru.rustore.sdk.billingclient.back");
        Context applicationContext = context.getApplicationContext();
        // These checks throw as soon as a platform call returns null, instead of letting null flow
        // into the providers below.
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        Intrinsics.checkNotNullParameter(deeplinkUrl, "deeplink");
        Context appContext = applicationContext.getApplicationContext();
        PayTokenProvider payTokenProvider = new PayTokenProvider();
        Context appContext2 = applicationContext.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext2, "context.applicationContext");
        String packageName = applicationContext.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "context.packageName");
        AppInfoProvider appInfoProvider = new AppInfoProvider(payTokenProvider, appContext2, packageName);
        BaseUrlProvider baseUrlProvider = new BaseUrlProvider();
        Context appContext3 = applicationContext.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext3, "applicationContext");
        SberPayDeepLinkOpener deepLinkOpener = new SberPayDeepLinkOpener(appContext3, deeplinkUrl);
        Helper helper = new Helper();
        PayTokenRequestHandler payTokenRequestHandler = new PayTokenRequestHandler();
        DomainComponent domainComponent = new DomainComponent();
        // A null dispatcher from the caller reaches ConfigSource as null.
        DispatcherWrapper dispatcher = appSpecificDispatcher != null ? new DispatcherWrapper(appSpecificDispatcher) : noDispatcher;
        Intrinsics.checkNotNullExpressionValue(appContext, "applicationContext");
        // timeSource goes to both the config source and the data sources. The single Clock
        // timeProvider goes to the cache, the API repository and the data sources.
        TimeSource timeSource = new TimeSource(helper);
        Clock timeProvider = new Clock();
        CacheAdapter cacheAdapter = new CacheAdapter(timeProvider);
        ConfigSource configSource = new ConfigSource(dispatcher, timeSource, enableLogging);
        ApiRepository apiRepository = new ApiRepository(null, baseUrlProvider, payTokenRequestHandler, appInfoProvider, timeProvider);
        ContextHolder contextHolder = new ContextHolder(appContext);
        DataSources dataSources = new DataSources(domainComponent, timeSource, null, deepLinkOpener, null, timeProvider);
        Formatter formatter = new Formatter();
        PlatformContext platformContext = new PlatformContext(4);
        // Modules are created in dependency order: platform and context first, then storage on top
        // of them, then service, core (BaseUrlModule) and purchase (WalletMiddleware). Each takes
        // the providers it needs from those already built, so a line cannot move above a provider
        // it uses.
        DependencyBundle configBundle = DependencyBundle.create(configSource);
        DependencyProvider platformProvider = Providers.provider(new PlatformModule(platformContext, configBundle));
        DependencyBundle apiBundle = DependencyBundle.create(apiRepository);
        FormatterWrapper formatterWrapper = new FormatterWrapper(formatter);
        DependencyBundle contextBundle = DependencyBundle.create(contextHolder);
        DependencyProvider contextProvider = Providers.provider(new ContextModule(platformContext, contextBundle));
        DependencyProvider storageProvider = Providers.provider(new StorageDependency(platformContext, formatterWrapper, platformProvider, contextProvider));
        DependencyProvider serviceProvider = Providers.provider(new ServiceModule(platformContext, apiBundle, storageProvider, platformProvider, contextProvider));
        DependencyBundle cacheBundle = DependencyBundle.create(cacheAdapter);
        DependencyProvider coreProvider = Providers.provider(new BaseUrlModule(platformContext, cacheBundle, platformProvider, serviceProvider, contextProvider));
        DependencyBundle dataBundle = DependencyBundle.create(dataSources);
        DependencyProvider purchaseProvider = Providers.provider(new WalletMiddleware(platformContext, dataBundle, coreProvider, platformProvider, storageProvider, serviceProvider, contextProvider));
        // The providers are wrapped so AppComponents hands out values through get() rather than
        // exposing the providers themselves.
        ValueProvider platformValue = Providers.lazy(platformProvider);
        ValueProvider serviceValue = Providers.lazy(serviceProvider);
        ValueProvider coreValue = Providers.lazy(coreProvider);
        ValueProvider purchaseValue = Providers.lazy(purchaseProvider);
        components = new AppComponents(platformValue, serviceValue, coreValue, purchaseValue);
        ValueProvider coreSourceProvider = (ValueProvider) components.core;
        // The core value is resolved twice here, once for the billing repository and once for the
        // purchase data source.
        BillingRepository billingRepository = ((CoreSource) coreSourceProvider.get()).getBillingRepository();
        billingApi = new BillingApi(billingRepository);
        PurchaseDataSource purchaseDataSource = ((CoreSource) coreSourceProvider.get()).getPurchaseDataSource();
        // Resolving the purchase value here requests the purchase module, and the modules it
        // depends on, during construction.
        PurchaseRepository purchaseRepository = ((PurchaseComponent) ((ValueProvider) components.purchase).get()).getPurchaseRepository();
        // Package name and application context are read again from the original context for the
        // purchase manager.
        String appPackageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(appPackageName, "context.packageName");
        Context appContext4 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext4, "context.applicationContext");
        clientFacade = new PurchaseManager(purchaseDataSource, purchaseRepository, appPackageName, appContext4);
    }
}
