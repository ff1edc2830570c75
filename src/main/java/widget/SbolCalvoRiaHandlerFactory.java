/*
 * Builds SbolCalvoRiaHandlerImpl instances from eight injected providers: get resolves each
 * provider in turn and passes the results to the handler constructor.
 */
package widget;

import analytics.EventChannel;

import sbol.deeplink.SbolPayDeeplinkResolver;

import app.viewmodel.AppComponent;

import app.dispatch.DispatcherProvider;

import domain.Interactor;
import domain.Storage;

import gf.a_2;

import he.d_2;

import welritec.config.LoadingController;

import torlanor.PaymentWayState;

import app.session.SessionProvider;

public final class SbolCalvoRiaHandlerFactory implements d_2
{
    public final a_2<Storage> storageProvider;
    public final a_2<Interactor> interactorProvider;
    /**
     * Field names do not match the types they hold. cryptoProvider gives the DispatcherProvider,
     * navigationProvider the PaymentWayState, resourcesProvider the SbolPayDeeplinkResolver,
     * routerProvider the LoadingController and widgetProvider the SessionProvider.
     */
    public final a_2<DispatcherProvider> cryptoProvider;
    public final a_2<PaymentWayState> navigationProvider;
    public final a_2<SbolPayDeeplinkResolver> resourcesProvider;
    public final a_2<EventChannel> analyticsProvider;
    public final a_2<SessionProvider> widgetProvider;
    public final a_2<LoadingController> routerProvider;

    /**
     * The constructor parameters come in a different order from both the fields and the handler
     * constructor, so wiring code must follow this signature. widgetProvider is taken as
     * AppComponent.SessionProviderProvider rather than a plain provider.
     */
    public SbolCalvoRiaHandlerFactory(a_2 interactorProvider, a_2 analyticsProvider, a_2 cryptoProvider, a_2 storageProvider, a_2 navigationProvider, a_2 resourcesProvider, a_2 routerProvider, AppComponent.SessionProviderProvider widgetProvider)
    {
        this.interactorProvider = interactorProvider;
        this.analyticsProvider = analyticsProvider;
        this.cryptoProvider = cryptoProvider;
        this.storageProvider = storageProvider;
        this.navigationProvider = navigationProvider;
        this.resourcesProvider = resourcesProvider;
        this.routerProvider = routerProvider;
        this.widgetProvider = widgetProvider;
    }

    @Override
    public final Object get()
    {
        // Each provider is queried once per get call, so whatever caching the providers do decides
        // whether handlers share these dependencies.
        Interactor interactor = this.interactorProvider.get();
        EventChannel eventChannel = this.analyticsProvider.get();
        DispatcherProvider dispatcherProvider = this.cryptoProvider.get();
        Storage storage = this.storageProvider.get();
        PaymentWayState paymentWayState = this.navigationProvider.get();
        SbolPayDeeplinkResolver sbolPayDeeplinkResolver = this.resourcesProvider.get();
        LoadingController loadingController = this.routerProvider.get();
        SessionProvider sessionProvider = this.widgetProvider.get();
        // The argument order must match the SbolCalvoRiaHandlerImpl constructor. Each get()
        // builds a new handler.
        return new SbolCalvoRiaHandlerImpl(interactor, eventChannel, dispatcherProvider, storage, paymentWayState, sbolPayDeeplinkResolver, loadingController, sessionProvider);
    }

}
