/*
 * Turns six caller-supplied sources into the provider behind both WelritecApi getters. Nested
 * adapters each read one accessor of a source on every get(). The constructor feeds those adapters
 * into shared factories, keeps the reused results in fields and hands fourteen providers to
 * WelritecDependenciesFactory. That factory, with several of the same shared providers, then feeds
 * the ProviderFactory stored in interactorProvider. Each step needs the providers built before it,
 * so any reordering must keep every local defined before its first use.
 */
package app.di.welritec;

import android.content.Context;

import app.actions.ProviderFactory;
import app.analytics.AnalyticsTools;
import app.api.WelritecApi;
import app.apps.RouterFactory;
import app.common.CertificateTools;
import app.common.DeeplinkTool;
import app.common.ErrorReporter;
import app.context.ContextSource;
import app.core.CoreSource;
import app.di.providers.DerivedProvider;
import app.events.ChannelFactory;
import app.factories.ServiceFactory;
import app.interactors.InteractorFactory;
import app.logging.LoggerFactory;
import app.packages.PackageTools;
import app.payment.PaymentDependencies;
import app.payment.PaymentInternal;
import app.payment.api.PaymentErrorListener;
import app.payment.api.PurchaseRepository;
import app.payments.PaymentTools;
import app.provider.ItemProvider;
import app.state.FileRepository;
import app.state.FileRepositoryProvider;
import app.state.StateHolder;
import app.state.StateManagerImpl;
import app.web.WebTools;
import app.webview.WebViewVerifier;

/**
 * Builds the whole payment library graph in the constructor. Both WelritecApi accessors read only
 * interactorProvider.
 */
public final class WelritecComponent implements WelritecApi {
    /**
     * Resolves the Context from contextSource; InteractorFactory is its only consumer here.
     */
    public ContextProvider contextProvider;
    /**
     * Resolves the LoggerFactory from itemProvider. Five factories take it: ServiceFactory with 3,
     * FileRepositoryProvider, InteractorFactory, RouterFactory and ProviderFactory.
     */
    public ConfigComponentProvider configComponentProvider;
    /**
     * Six consumers share this one provider: DerivedProvider, FileRepositoryProvider,
     * internalAnalyticsFactory, RouterFactory, WelritecDependenciesFactory and ProviderFactory.
     */
    public gf.a_2<StateManagerImpl> stateManagerProvider;
    /**
     * The same object as the local fileRepository, so InteractorFactory,
     * WelritecDependenciesFactory and ProviderFactory all read one provider.
     */
    public gf.a_2<FileRepository> fileRepositoryProvider;
    public InteractorFactory domainToolsFactory;
    /**
     * Shared by WelritecDependenciesFactory, where it fills the rootFragmentListenerHolder slot,
     * and by ProviderFactory.
     */
    public gf.a_2<StateHolder> stateHolderProvider;
    public he.e_2 coreSourceInstance;
    public he.e_2 itemProviderInstance;
    public he.e_2 paymentToolsInstance;
    public he.e_2 contextSourceInstance;
    /**
     * Passed to two places, WelritecDependenciesFactory's PaymentConfig slot and
     * internalAnalyticsFactory, so both read this same ChannelFactory.
     */
    public ChannelFactory configFactory;
    public gf.a_2<Object> interactorProvider;

    public WelritecComponent(PaymentDependencies paymentDependencies, CoreSource coreSource, ItemProvider itemProvider,
            WebTools webTools, PaymentTools paymentTools, ContextSource contextSource) {
        // The trailing int of the shared factory classes selects which object they build.
        this.contextProvider = new ContextProvider(contextSource);
        this.configComponentProvider = new ConfigComponentProvider(itemProvider);
        // DerivedProvider and FileRepositoryProvider receive this result of he.c_2.b, the same
        // object stored in stateManagerProvider, not a second ServiceFactory.
        gf.a_2 stateManager = he.c_2.b(new ServiceFactory(this.configComponentProvider, 3));
        this.stateManagerProvider = stateManager;
        DerivedProvider derivedProvider = new DerivedProvider(stateManager, 3);
        // FileRepositoryProvider reads the state manager both directly and through
        // derivedProvider, so derivedProvider has to be built first.
        gf.a_2 fileRepository = he.c_2.b(new FileRepositoryProvider(stateManager, derivedProvider, this.configComponentProvider, 0));
        this.fileRepositoryProvider = fileRepository;
        PaymentInternalProvider paymentInternalProvider = new PaymentInternalProvider(paymentDependencies);
        // paymentInternalProvider reaches only this InteractorFactory; no other factory here takes
        // PaymentInternal.
        this.domainToolsFactory = new InteractorFactory(this.contextProvider, fileRepository, paymentInternalProvider, this.configComponentProvider, 1);
        // Takes the one shared SingletonHolder instance instead of constructing a new
        // StateManagerFactory.
        this.stateHolderProvider = he.c_2.b(StateManagerFactory.SingletonHolder.instance);
        // These four wrap the constructor arguments themselves. WelritecDependencies keeps them as
        // providers rather than resolved values.
        this.coreSourceInstance = he.e_2.a(coreSource);
        // itemProvider is used twice: raw here for WelritecDependencies, and through
        // configComponentProvider as a LoggerFactory. contextSource and coreSource are likewise
        // both wrapped and adapted.
        this.itemProviderInstance = he.e_2.a(itemProvider);
        this.paymentToolsInstance = he.e_2.a(paymentTools);
        this.contextSourceInstance = he.e_2.a(contextSource);
        // These three PaymentDependencies adapters feed only configFactory.
        PaymentSettingsProvider paymentSettingsProvider = new PaymentSettingsProvider(paymentDependencies);
        AnalyticsProvider analyticsProvider = new AnalyticsProvider(paymentDependencies);
        NetworkToolsProvider networkToolsProvider = new NetworkToolsProvider(paymentDependencies);
        this.configFactory = new ChannelFactory(paymentSettingsProvider, analyticsProvider, networkToolsProvider, 1);
        he.e_2 paymentDependenciesInstance = he.e_2.a(paymentDependencies);
        // Unlike the adapters, this ServiceFactory receives the whole PaymentDependencies, wrapped
        // by he.e_2.a, and it fills the paymentScreenInteractor slot.
        ServiceFactory paymentStateFactory = new ServiceFactory(paymentDependenciesInstance, 2);
        AnalyticsSettingsProvider analyticsSettingsProvider = new AnalyticsSettingsProvider(paymentDependencies);
        // Needs configFactory and stateManagerProvider built first; it fills the
        // welritecInternalAnalytics slot.
        ChannelFactory internalAnalyticsFactory = new ChannelFactory(analyticsSettingsProvider, this.configFactory, this.stateManagerProvider, 0);
        // One adapter instance serves both RouterFactory and the deeplinkHandler slot of
        // WelritecDependenciesFactory.
        CertificateToolsProvider certificateToolsProvider = new CertificateToolsProvider(paymentDependencies);
        FinishCodeReceiverProvider finishCodeReceiverProvider = new FinishCodeReceiverProvider(paymentDependencies);
        AnalyticsToolsProvider analyticsToolsProvider = new AnalyticsToolsProvider(coreSource);
        DeeplinkToolProvider deeplinkToolProvider = new DeeplinkToolProvider(coreSource);
        PackageToolsProvider packageToolsProvider = new PackageToolsProvider(coreSource);
        // Combines the three CoreSource adapters with certificate tools, the state manager and the
        // LoggerFactory, and fills the openBankAppInteractor slot.
        RouterFactory routerFactory = new RouterFactory(analyticsToolsProvider, certificateToolsProvider, deeplinkToolProvider,
                this.stateManagerProvider, this.configComponentProvider, packageToolsProvider, 0);
        WebViewVerifierProvider webViewVerifierProvider = new WebViewVerifierProvider(webTools);
        // The eight slots typed only as gf.a_2 are raw, so swapping two of them still compiles. By
        // position, coreSourceInstance lands in welritecDomainToolsProvider, itemProviderInstance
        // in welritecLoggingToolsProvider, paymentToolsInstance in welritecPaymentToolsProvider
        // and contextSourceInstance in welritecPlatformToolsProvider.
        WelritecDependenciesFactory dependenciesFactory = new WelritecDependenciesFactory(this.coreSourceInstance,
                this.itemProviderInstance, this.paymentToolsInstance, this.contextSourceInstance, this.configFactory,
                paymentStateFactory, internalAnalyticsFactory, this.fileRepositoryProvider, certificateToolsProvider,
                finishCodeReceiverProvider, this.stateHolderProvider, this.stateManagerProvider, routerFactory,
                webViewVerifierProvider);
        ErrorReporterProvider errorReporterProvider = new ErrorReporterProvider(coreSource);
        // Built last because it takes dependenciesFactory. errorReporterProvider, made just above,
        // reaches no other factory.
        this.interactorProvider = he.c_2.b(new ProviderFactory(this.domainToolsFactory, this.stateHolderProvider,
                this.fileRepositoryProvider, this.stateManagerProvider, dependenciesFactory, this.configComponentProvider,
                errorReporterProvider, 1));
    }

    /**
     * Reads getFinishCodeReceiver() on every get(). WelritecDependenciesFactory stores the result in
     * analyticsHelper, so the value must be a PlatformTools or get() there throws
     * ClassCastException.
     */
    public static final class FinishCodeReceiverProvider implements gf.a_2 {

        public final PaymentDependencies source;

        public FinishCodeReceiverProvider(PaymentDependencies dependencies) {
            this.source = dependencies;
        }

        @Override
        public final Object get() {
            return this.source.getFinishCodeReceiver();
        }
    }

    @Override
    public final PaymentErrorListener getPaymentInteractor() {
        // Casts the interactorProvider result to PaymentErrorListener, while getPaymentRouter
        // casts it to PurchaseRepository. The object must implement both interfaces, or the
        // failing getter throws ClassCastException.
        return (PaymentErrorListener) this.interactorProvider.get();
    }

    @Override
    public final PurchaseRepository getPaymentRouter() {
        return (PurchaseRepository) this.interactorProvider.get();
    }

    public static final class ErrorReporterProvider implements gf.a_2 {
        public final CoreSource source;

        public ErrorReporterProvider(CoreSource coreSource) {
            this.source = coreSource;
        }

        @Override
        public final Object get() {
            // Passes the value to wc.a_2.d before returning it, as nine of these adapters do. The
            // five adapters for finish code, analytics settings, network tools, analytics and
            // payment settings return their values directly.
            ErrorReporter errorReporter = this.source.getErrorReporter();
            wc.a_2.d(errorReporter);
            return errorReporter;
        }
    }

    public static final class WebViewVerifierProvider implements gf.a_2 {
        public final WebTools source;

        public WebViewVerifierProvider(WebTools webTools) {
            this.source = webTools;
        }

        @Override
        public final Object get() {
            // Read only through WelritecDependenciesFactory, into the webViewCertificateVerifier
            // slot.
            WebViewVerifier webViewVerifier = this.source.getWebViewVerifier();
            wc.a_2.d(webViewVerifier);
            return webViewVerifier;
        }
    }

    /**
     * This adapter, DeeplinkToolProvider and AnalyticsToolsProvider each feed only RouterFactory.
     */
    public static final class PackageToolsProvider implements gf.a_2 {
        public final CoreSource source;

        public PackageToolsProvider(CoreSource coreSource) {
            this.source = coreSource;
        }

        @Override
        public final Object get() {
            PackageTools packageTools = this.source.getPackageTools();
            wc.a_2.d(packageTools);
            return packageTools;
        }
    }

    public static final class DeeplinkToolProvider implements gf.a_2 {
        public final CoreSource source;

        public DeeplinkToolProvider(CoreSource coreSource) {
            this.source = coreSource;
        }

        @Override
        public final Object get() {
            DeeplinkTool deeplinkTool = this.source.getDeeplinkTool();
            wc.a_2.d(deeplinkTool);
            return deeplinkTool;
        }
    }

    public static final class AnalyticsToolsProvider implements gf.a_2 {
        public final CoreSource source;

        public AnalyticsToolsProvider(CoreSource coreSource) {
            this.source = coreSource;
        }

        @Override
        public final Object get() {
            AnalyticsTools analyticsTools = this.source.getAnalyticsTools();
            wc.a_2.d(analyticsTools);
            return analyticsTools;
        }
    }

    public static final class CertificateToolsProvider implements gf.a_2 {
        public final PaymentDependencies source;

        public CertificateToolsProvider(PaymentDependencies dependencies) {
            this.source = dependencies;
        }

        @Override
        public final Object get() {
            CertificateTools certificateTools = this.source.getCertificateTools();
            wc.a_2.d(certificateTools);
            return certificateTools;
        }
    }

    public static final class AnalyticsSettingsProvider implements gf.a_2 {
        public final PaymentDependencies source;

        public AnalyticsSettingsProvider(PaymentDependencies dependencies) {
            this.source = dependencies;
        }

        @Override
        public final Object get() {
            // Feeds only internalAnalyticsFactory, alongside configFactory and the state manager.
            return this.source.getAnalyticsSettings();
        }
    }

    public static final class NetworkToolsProvider implements gf.a_2 {
        public final PaymentDependencies source;

        public NetworkToolsProvider(PaymentDependencies dependencies) {
            this.source = dependencies;
        }

        @Override
        public final Object get() {
            return this.source.getNetworkTools();
        }
    }

    public static final class AnalyticsProvider implements gf.a_2 {
        public final PaymentDependencies source;

        public AnalyticsProvider(PaymentDependencies dependencies) {
            this.source = dependencies;
        }

        @Override
        public final Object get() {
            return this.source.getAnalytics();
        }
    }

    public static final class PaymentSettingsProvider implements gf.a_2 {
        public final PaymentDependencies source;

        public PaymentSettingsProvider(PaymentDependencies dependencies) {
            this.source = dependencies;
        }

        @Override
        public final Object get() {
            return this.source.getPaymentSettings();
        }
    }

    public static final class PaymentInternalProvider implements gf.a_2 {
        public final PaymentDependencies source;

        public PaymentInternalProvider(PaymentDependencies dependencies) {
            this.source = dependencies;
        }

        @Override
        public final Object get() {
            PaymentInternal paymentInternal = this.source.getPaymentInternal();
            wc.a_2.d(paymentInternal);
            return paymentInternal;
        }
    }

    public static final class ConfigComponentProvider implements gf.a_2 {
        public final ItemProvider source;

        public ConfigComponentProvider(ItemProvider itemProvider) {
            this.source = itemProvider;
        }

        @Override
        public final Object get() {
            // A ConfigComponent can act as this ItemProvider, since its getItem() returns the
            // LoggerFactory from its CombinedProvider.
            LoggerFactory loggerFactory = this.source.getItem();
            wc.a_2.d(loggerFactory);
            return loggerFactory;
        }
    }

    public static final class ContextProvider implements gf.a_2 {
        public final ContextSource source;

        public ContextProvider(ContextSource contextSource) {
            this.source = contextSource;
        }

        @Override
        public final Object get() {
            // Reads getContext() afresh on each get(), so whatever ContextSource returns at that
            // moment is used.
            Context context = this.source.getContext();
            wc.a_2.d(context);
            return context;
        }
    }
}
