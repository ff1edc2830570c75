/*
 * Builds one of two objects from seven shared providers, chosen by providerId: 0 gives an
 * SbolPayDeeplinkResolver and any other id gives a SessionViewModel. get asks each provider for
 * its value at call time and constructs a new object on every call. The providers passed in at
 * construction must therefore yield the types that the chosen branch casts to.
 */
package sbol.deeplink;

import android.content.Context;

import accessibility.SbolAccessibilityInteractor;
import app.logging.LoggerFactory;
import app.state.FileRepository;
import app.state.WelritecStateManager;
import deeplinks.DeeplinkHandler;
import deeplinks.PayDeeplinkFactory;
import events.EventChannel;
import gf.a_2;
import he.d_2;
import welritec.config.LoadingController;
import payments.PaymentInteractor;
import session.CoroutineScopeProvider;
import session.SessionViewModel;
import settings.PaymentConfig;
import support.DeeplinkSupportInteractor;

public final class DeeplinkResolverFactory implements d_2 {
    /**
     * Selects the branch in get. Only 0 is special; every other value builds a SessionViewModel.
     */
    public final int providerId;
    public final a_2 stateManagerProvider;
    public final a_2 deeplinkHandlerProvider;
    public final a_2 payDeeplinkFactoryProvider;
    public final a_2 sbolAccessibilityProvider;
    public final a_2 deeplinkSupportProvider;
    public final a_2 configProvider;
    public final a_2 loggerFactoryProvider;

    /**
     * Provider order matters because each position feeds the same argument slot in both branches.
     * For example, the first provider must give a WelritecStateManager when providerId is 0 and a
     * Context otherwise.
     */
    public DeeplinkResolverFactory(a_2 stateManagerProvider, a_2 deeplinkHandlerProvider, a_2 payDeeplinkFactoryProvider, a_2 sbolAccessibilityProvider, a_2 deeplinkSupportProvider, a_2 configProvider, a_2 loggerFactoryProvider, int providerId) {
        this.providerId = providerId;
        this.stateManagerProvider = stateManagerProvider;
        this.deeplinkHandlerProvider = deeplinkHandlerProvider;
        this.payDeeplinkFactoryProvider = payDeeplinkFactoryProvider;
        this.sbolAccessibilityProvider = sbolAccessibilityProvider;
        this.deeplinkSupportProvider = deeplinkSupportProvider;
        this.configProvider = configProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
    }

    @Override
    public final Object get() {
        // These locals are named after the resolver branch, so in the default branch they stand
        // for different types.
        int id = providerId;
        a_2 loggerFactoryProvider = this.loggerFactoryProvider;
        a_2 configProvider = this.configProvider;
        a_2 deeplinkSupportProvider = this.deeplinkSupportProvider;
        a_2 sbolAccessibilityProvider = this.sbolAccessibilityProvider;
        a_2 payDeeplinkFactoryProvider = this.payDeeplinkFactoryProvider;
        a_2 deeplinkHandlerProvider = this.deeplinkHandlerProvider;
        a_2 stateManagerProvider = this.stateManagerProvider;
        // One merged factory serves several bindings; the id picks which one is built.
        switch (id) {
            case 0:
                return new SbolPayDeeplinkResolver((WelritecStateManager) stateManagerProvider.get(), (DeeplinkHandler) deeplinkHandlerProvider.get(), (PayDeeplinkFactory) payDeeplinkFactoryProvider.get(), (SbolAccessibilityInteractor) sbolAccessibilityProvider.get(), (DeeplinkSupportInteractor) deeplinkSupportProvider.get(), (PaymentConfig) configProvider.get(), (LoggerFactory) loggerFactoryProvider.get());
            default:
                // The casts here differ from the case 0 casts. A provider of the wrong type
                // therefore fails with ClassCastException when get runs, not when the factory is
                // built.
                return new SessionViewModel((Context) stateManagerProvider.get(), (PaymentInteractor) deeplinkHandlerProvider.get(), (FileRepository) payDeeplinkFactoryProvider.get(), (LoadingController) sbolAccessibilityProvider.get(), (CoroutineScopeProvider) deeplinkSupportProvider.get(), (EventChannel) configProvider.get(), (PaymentConfig) loggerFactoryProvider.get());
        }
    }
}
