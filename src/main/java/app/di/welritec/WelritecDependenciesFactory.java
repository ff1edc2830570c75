/*
 * Turns WelritecComponent's fourteen providers into WelritecDependencies bundles. The constructor
 * only stores references, so building this factory resolves nothing. All reading happens in get(),
 * once per resolved provider per call. Repeated calls can therefore yield bundles with different
 * contents when a provider returns new objects.
 */
package app.di.welritec;

import app.provider.ItemProvider;
import app.state.FileRepository;
import app.state.NetworkClient;
import app.state.StateHolder;
import app.payment.api.PaymentStateSource;
import app.factories.ServiceFactory;
import app.payment.PaymentConfig;
import app.apps.AppsRepository;
import app.apps.RouterFactory;
import app.webview.WebViewVerifier;
import app.core.CoreSource;
import app.payments.PaymentTools;
import app.context.ContextSource;
import app.events.ChannelFactory;
import app.events.EventChannel;
import app.common.CertificateTools;
import app.platform.PlatformTools;

/**
 * Each get() builds a new WelritecDependencies. The first four providers are passed through unread,
 * and the other ten are read at that call.
 */
public final class WelritecDependenciesFactory implements he.d_2 {

    /**
     * Receives WelritecComponent.coreSourceInstance, so it yields a CoreSource.
     */
    public final gf.a_2<CoreSource> welritecDomainToolsProvider;
    public final gf.a_2<ItemProvider> welritecLoggingToolsProvider;
    public final gf.a_2<PaymentTools> welritecPaymentToolsProvider;
    public final gf.a_2<ContextSource> welritecPlatformToolsProvider;
    public final gf.a_2<PaymentConfig> configProvider;
    public final gf.a_2<PaymentStateSource> paymentScreenInteractorProvider;
    public final gf.a_2<EventChannel> welritecInternalAnalyticsProvider;
    /**
     * Receives fileRepositoryProvider, the same provider that InteractorFactory and
     * ProviderFactory read.
     */
    public final gf.a_2<FileRepository> finishCodeReceiverProvider;
    public final gf.a_2<CertificateTools> deeplinkHandlerProvider;
    /**
     * Receives FinishCodeReceiverProvider, so it is read through getFinishCodeReceiver() on every
     * get() here.
     */
    public final gf.a_2<PlatformTools> analyticsHelperProvider;
    public final gf.a_2<StateHolder> rootFragmentListenerHolderProvider;
    /**
     * Receives stateManagerProvider; get() casts its result to NetworkClient when passing it on.
     */
    public final gf.a_2<NetworkClient> welritecStateManagerProvider;
    public final gf.a_2<AppsRepository> openBankAppInteractorProvider;
    public final gf.a_2<WebViewVerifier> webViewCertificateVerifierProvider;

    /**
     * Arguments are evaluated left to right, so the ten get() calls run in field order, and if one
     * throws, later providers are not read. For example, if the state manager object is not a
     * NetworkClient, the ClassCastException is raised here at welritecStateManagerProvider.get(),
     * after the seven calls before it have already run.
     */
    @Override
    public final Object get() {
        // The argument order must match the WelritecDependencies constructor, whose parameters
        // follow the same sequence as these fields.
        return new WelritecDependencies(
                welritecDomainToolsProvider,
                welritecLoggingToolsProvider,
                welritecPaymentToolsProvider,
                welritecPlatformToolsProvider,
                configProvider.get(),
                paymentScreenInteractorProvider.get(),
                welritecInternalAnalyticsProvider.get(),
                finishCodeReceiverProvider.get(),
                deeplinkHandlerProvider.get(),
                analyticsHelperProvider.get(),
                rootFragmentListenerHolderProvider.get(),
                welritecStateManagerProvider.get(),
                openBankAppInteractorProvider.get(),
                webViewCertificateVerifierProvider.get()
        );
    }

    /**
     * Parameters are positional, and WelritecComponent passes providers in exactly this order. Six
     * slots are pinned by concrete types at compile time: ServiceFactory, ChannelFactory,
     * CertificateToolsProvider, FinishCodeReceiverProvider, RouterFactory and
     * WebViewVerifierProvider.
     */
    public WelritecDependenciesFactory(gf.a_2 welritecDomainToolsProvider, gf.a_2 welritecLoggingToolsProvider,
            gf.a_2 welritecPaymentToolsProvider, gf.a_2 welritecPlatformToolsProvider, gf.a_2 configProvider,
            ServiceFactory paymentScreenInteractorProvider, ChannelFactory welritecInternalAnalyticsProvider,
            gf.a_2 finishCodeReceiverProvider, WelritecComponent.CertificateToolsProvider deeplinkHandlerProvider,
            WelritecComponent.FinishCodeReceiverProvider analyticsHelperProvider, gf.a_2 rootFragmentListenerHolderProvider,
            gf.a_2 welritecStateManagerProvider, RouterFactory openBankAppInteractorProvider,
            WelritecComponent.WebViewVerifierProvider webViewCertificateVerifierProvider) {
        // Stores each argument unchecked. A null among the first four fails later in the
        // WelritecDependencies null checks, and a null among the other ten throws
        // NullPointerException when get() calls it.
        this.welritecDomainToolsProvider = welritecDomainToolsProvider;
        this.welritecLoggingToolsProvider = welritecLoggingToolsProvider;
        this.welritecPaymentToolsProvider = welritecPaymentToolsProvider;
        this.welritecPlatformToolsProvider = welritecPlatformToolsProvider;
        // Raw arguments go into generic fields as unchecked assignments, so an element type is
        // enforced only by the casts inserted where get() passes each value to the
        // WelritecDependencies constructor.
        this.configProvider = configProvider;
        this.paymentScreenInteractorProvider = paymentScreenInteractorProvider;
        this.welritecInternalAnalyticsProvider = welritecInternalAnalyticsProvider;
        this.finishCodeReceiverProvider = finishCodeReceiverProvider;
        this.deeplinkHandlerProvider = deeplinkHandlerProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.rootFragmentListenerHolderProvider = rootFragmentListenerHolderProvider;
        this.welritecStateManagerProvider = welritecStateManagerProvider;
        this.openBankAppInteractorProvider = openBankAppInteractorProvider;
        this.webViewCertificateVerifierProvider = webViewCertificateVerifierProvider;
    }
}
