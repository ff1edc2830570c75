/*
 * Carries what WelritecDependenciesFactory.get() assembles for the payment library: source
 * providers that readers resolve themselves, and objects taken from the graph at build time. A
 * later change in a provider's output never reaches a bundle already built. Every field is final
 * and is set once in the constructor.
 */
package app.di.welritec;

import kotlin.jvm.internal.Intrinsics;

import app.provider.ItemProvider;
import app.state.FileRepository;
import app.state.NetworkClient;
import app.state.StateHolder;
import app.payment.api.PaymentStateSource;
import app.payment.PaymentConfig;
import app.apps.AppsRepository;
import app.core.CoreSource;
import app.payments.PaymentTools;
import app.context.ContextSource;
import app.events.EventChannel;
import app.common.CertificateTools;
import app.platform.PlatformTools;
import app.webview.WebViewVerifier;

/**
 * The first four fields remain providers. The other ten are values fixed when
 * WelritecDependenciesFactory.get() built this object.
 */
public final class WelritecDependencies {
    /**
     * Yields the CoreSource given to WelritecComponent, through its coreSourceInstance wrapper.
     */
    public final gf.a_2<CoreSource> welritecDomainToolsProvider;
    /**
     * Yields the raw ItemProvider, not the LoggerFactory that configComponentProvider resolves
     * from it.
     */
    public final gf.a_2<ItemProvider> welritecLoggingToolsProvider;
    /**
     * Yields the PaymentTools argument of WelritecComponent.
     */
    public final gf.a_2<PaymentTools> welritecPaymentToolsProvider;
    /**
     * Yields the ContextSource itself, not the Context that ContextProvider reads from it.
     */
    public final gf.a_2<ContextSource> welritecPlatformToolsProvider;
    /**
     * Comes from configFactory, the ChannelFactory built from payment settings, analytics and
     * network tools.
     */
    public final PaymentConfig config;
    /**
     * Can hold null, since the constructor stores it unchecked. It comes from the ServiceFactory
     * over the whole PaymentDependencies.
     */
    public final PaymentStateSource paymentScreenInteractor;
    /**
     * Comes from internalAnalyticsFactory, which itself takes configFactory and the state manager.
     */
    public final EventChannel welritecInternalAnalytics;
    /**
     * finishCodeReceiver holds a FileRepository and deeplinkHandler holds a CertificateTools.
     * WelritecDependenciesFactory fills them from fileRepositoryProvider and
     * certificateToolsProvider.
     */
    public final FileRepository finishCodeReceiver;
    public final CertificateTools deeplinkHandler;
    /**
     * Holds what PaymentDependencies.getFinishCodeReceiver() returned when the bundle was built,
     * and can hold null because it is stored unchecked.
     */
    public final PlatformTools analyticsHelper;
    /**
     * Comes from stateHolderProvider, built over StateManagerFactory.
     */
    public final StateHolder rootFragmentListenerHolder;
    /**
     * Filled from WelritecComponent.stateManagerProvider, so the StateManagerImpl it yields must
     * also be a NetworkClient.
     */
    public final NetworkClient welritecStateManager;
    /**
     * Filled from the RouterFactory built in WelritecComponent.
     */
    public final AppsRepository openBankAppInteractor;
    /**
     * Comes from WebTools.getWebViewVerifier() through WelritecComponent.WebViewVerifierProvider.
     */
    public final WebViewVerifier webViewCertificateVerifier;

    /**
     * Intrinsics.checkNotNullParameter checks in parameter order and throws, naming the first null
     * argument it meets. WelritecDependenciesFactory.get() reads all ten providers before calling
     * here, so a null from, say, RouterFactory surfaces as that exception and no bundle is
     * created.
     */
    public WelritecDependencies(
            gf.a_2<CoreSource> welritecDomainToolsProvider,
            gf.a_2<ItemProvider> welritecLoggingToolsProvider,
            gf.a_2<PaymentTools> welritecPaymentToolsProvider,
            gf.a_2<ContextSource> welritecPlatformToolsProvider,
            PaymentConfig config,
            PaymentStateSource paymentScreenInteractor,
            EventChannel welritecInternalAnalytics,
            FileRepository finishCodeReceiver,
            CertificateTools deeplinkHandler,
            PlatformTools analyticsHelper,
            StateHolder rootFragmentListenerHolder,
            NetworkClient welritecStateManager,
            AppsRepository openBankAppInteractor,
            WebViewVerifier webViewCertificateVerifier
    ) {
        // All of these calls run before any field is assigned. paymentScreenInteractor and
        // analyticsHelper are the only parameters not passed to Intrinsics.checkNotNullParameter.
        Intrinsics.checkNotNullParameter(welritecDomainToolsProvider, "welritecDomainToolsProvider");
        Intrinsics.checkNotNullParameter(welritecLoggingToolsProvider, "welritecLoggingToolsProvider");
        Intrinsics.checkNotNullParameter(welritecPaymentToolsProvider, "welritecPaymentToolsProvider");
        Intrinsics.checkNotNullParameter(welritecPlatformToolsProvider, "welritecPlatformToolsProvider");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(welritecInternalAnalytics, "welritecInternalAnalytics");
        Intrinsics.checkNotNullParameter(finishCodeReceiver, "finishCodeReceiver");
        Intrinsics.checkNotNullParameter(deeplinkHandler, "deeplinkHandler");
        Intrinsics.checkNotNullParameter(rootFragmentListenerHolder, "rootFragmentListenerHolder");
        Intrinsics.checkNotNullParameter(welritecStateManager, "welritecStateManager");
        Intrinsics.checkNotNullParameter(openBankAppInteractor, "openBankAppInteractor");
        Intrinsics.checkNotNullParameter(webViewCertificateVerifier, "webViewCertificateVerifier");
        this.welritecDomainToolsProvider = welritecDomainToolsProvider;
        this.welritecLoggingToolsProvider = welritecLoggingToolsProvider;
        this.welritecPaymentToolsProvider = welritecPaymentToolsProvider;
        this.welritecPlatformToolsProvider = welritecPlatformToolsProvider;
        this.config = config;
        this.paymentScreenInteractor = paymentScreenInteractor;
        this.welritecInternalAnalytics = welritecInternalAnalytics;
        this.finishCodeReceiver = finishCodeReceiver;
        this.deeplinkHandler = deeplinkHandler;
        this.analyticsHelper = analyticsHelper;
        this.rootFragmentListenerHolder = rootFragmentListenerHolder;
        this.welritecStateManager = welritecStateManager;
        this.openBankAppInteractor = openBankAppInteractor;
        this.webViewCertificateVerifier = webViewCertificateVerifier;
    }
}
