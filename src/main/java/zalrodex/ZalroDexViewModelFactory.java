/*
 * Creates a new ZalroDexViewModel on each get by resolving the router, analytics and config
 * providers and passing them in the view model's constructor order.
 */
package zalrodex;

import analytics.EventChannel;

import config.PaymentConfig;

import gf.a_2;

import he.d_2;

import welritec.config.LoadingController;

public final class ZalroDexViewModelFactory implements d_2{
    public final a_2<PaymentConfig> configProvider;
    public final a_2<LoadingController> routerProvider;
    public final a_2<EventChannel> analyticsProvider;

    public ZalroDexViewModelFactory(a_2<LoadingController> routerProvider, a_2<EventChannel> analyticsProvider, a_2<PaymentConfig> configProvider)
    {
        this.routerProvider = routerProvider;
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get()
    {
        LoadingController loadingController = this.routerProvider.get();
        EventChannel eventChannel = this.analyticsProvider.get();
        PaymentConfig paymentConfig = this.configProvider.get();
        // A null from any provider makes the view model constructor throw from its null checks.
        return new ZalroDexViewModel(loadingController, eventChannel, paymentConfig);
    }
}
