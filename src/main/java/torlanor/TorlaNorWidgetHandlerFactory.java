/*
 * Dependency provider that builds a new TorlaNorWidgetHandlerImpl on every get call. Each field
 * holds a gf.a_2 for one constructor argument. get pulls one value from each field, then passes
 * the values in the constructor's order. Field names don't follow the types they provide, so go by
 * the type when wiring or reading.
 */
package torlanor;

import analytics.EventChannel;
import app.widget2.WidgetCallbacks;
import app.cardpay.widget.CardCalvoRiaHandler;
import config.Config;
import app.dispatch.DispatcherProvider;
import welritec.config.LoadingController;
import modules.ConfigFactory;
import ui2.Presenter;
import widget.SbolCalvoRiaController;
import tracking.AnalyticsProvider;
import app.widget.WebPaymentWidgetModel;

public final class TorlaNorWidgetHandlerFactory implements he.d_2 {

    /**
     * Provides the LoadingController, the first constructor argument.
     */
    public final gf.a_2<LoadingController> resourcesProvider;

    /**
     * Provides the EventChannel that is passed as the analytics argument.
     */
    public final gf.a_2<EventChannel> analyticsProvider;

    /**
     * Provides the DispatcherProvider, despite the field name.
     */
    public final gf.a_2<DispatcherProvider> sbpProvider;

    /**
     * Provides the SbolCalvoRiaController.
     */
    public final gf.a_2<SbolCalvoRiaController> bindingProvider;

    /**
     * Provides the WidgetCallbacks.
     */
    public final gf.a_2<WidgetCallbacks> repositoryProvider;

    /**
     * Provides the Presenter.
     */
    public final gf.a_2<Presenter> invoiceClientProvider;

    /**
     * Provides the AnalyticsProvider; its value is passed after the WebPaymentWidgetModel.
     */
    public final gf.a_2<AnalyticsProvider> walletProvider;

    public final gf.a_2<WebPaymentWidgetModel> mapperProvider;

    public final gf.a_2<CardCalvoRiaHandler> interactorProvider;

    /**
     * Provides the PaymentWayState, which goes last into the constructor.
     */
    public final gf.a_2<PaymentWayState> networkProvider;

    /**
     * Filled from a ConfigFactory argument, which must therefore be a gf.a_2 of Config.
     */
    public final gf.a_2<Config> configProvider;

    @Override
    public final Object get() {
        LoadingController loadingController = this.resourcesProvider.get();
        EventChannel analytics = this.analyticsProvider.get();
        DispatcherProvider dispatcherProvider = this.sbpProvider.get();
        SbolCalvoRiaController sbolCalvoRiaController = this.bindingProvider.get();
        WidgetCallbacks widgetCallbacks = this.repositoryProvider.get();
        Presenter presenter = this.invoiceClientProvider.get();
        WebPaymentWidgetModel webPaymentWidgetModel = this.mapperProvider.get();
        AnalyticsProvider analyticsProvider = this.walletProvider.get();
        CardCalvoRiaHandler cardCalvoRiaHandler = this.interactorProvider.get();
        Config config = this.configProvider.get();
        // Each get call asks all eleven providers once, so every new handler receives fresh
        // lookups.
        PaymentWayState paymentWayState = this.networkProvider.get();
        // Argument order must match the TorlaNorWidgetHandlerImpl constructor exactly. Several
        // parameters are interfaces, so a swap may still compile if the types happen to fit.
        return new TorlaNorWidgetHandlerImpl(
                loadingController,
                analytics,
                dispatcherProvider,
                sbolCalvoRiaController,
                widgetCallbacks,
                presenter,
                webPaymentWidgetModel,
                analyticsProvider,
                cardCalvoRiaHandler,
                config,
                paymentWayState
        );
    }

    /**
     * Parameter order differs from field order. mapperProvider comes before walletProvider, and
     * configProvider before networkProvider, matching the order get uses for the constructor.
     */
    public TorlaNorWidgetHandlerFactory(gf.a_2<LoadingController> resourcesProvider, gf.a_2<EventChannel> analyticsProvider, gf.a_2<DispatcherProvider> sbpProvider, gf.a_2<SbolCalvoRiaController> bindingProvider, gf.a_2<WidgetCallbacks> repositoryProvider, gf.a_2<Presenter> invoiceClientProvider, gf.a_2<WebPaymentWidgetModel> mapperProvider, gf.a_2<AnalyticsProvider> walletProvider, gf.a_2<CardCalvoRiaHandler> interactorProvider, ConfigFactory configProvider, gf.a_2<PaymentWayState> networkProvider) {
        this.resourcesProvider = resourcesProvider;
        this.analyticsProvider = analyticsProvider;
        this.sbpProvider = sbpProvider;
        this.bindingProvider = bindingProvider;
        this.repositoryProvider = repositoryProvider;
        this.invoiceClientProvider = invoiceClientProvider;
        this.mapperProvider = mapperProvider;
        this.walletProvider = walletProvider;
        this.interactorProvider = interactorProvider;
        this.configProvider = configProvider;
        this.networkProvider = networkProvider;
    }
}
