/*
 * Assembles an AppDependencies object from fourteen separately supplied parts. Each field keeps
 * one supplier, and get asks every supplier for its value, then passes the values positionally to
 * the AppDependencies constructor. Because the constructor, the fields and that final call are all
 * positional, adding, removing or reordering a dependency means updating all three together.
 */
package ui2;

import analytics.Analytics;

import android.content.Context;

import app.logging.LoggerFactory;
import app.session.SessionProvider;
import app.state.StateManager;
import app.viewmodel.AppComponent;

import common.Cache;
import common.Clock;

import interactors.WidgetInteractor;

import welritec.config.LoadingController;

import paymentconfig.PaymentConfig;

import torlanor.PaymentWayState;

import settings.Settings;

import stores.CardStore;
import stores.PaymentStore;

public final class DependencyProvider implements he.d_2 {
    public final gf.a_2<CardStore> cardStoreProvider;
    public final gf.a_2<PaymentStore> paymentStoreProvider;
    public final gf.a_2<LoadingController> loadingControllerProvider;
    public final gf.a_2<PaymentConfig> paymentConfigProvider;
    public final gf.a_2<PaymentWayState> paymentWayStateProvider;
    public final gf.a_2<WidgetInteractor> widgetInteractorProvider;
    public final gf.a_2<LoggerFactory> loggerFactoryProvider;
    public final gf.a_2<Settings> settingsProvider;
    public final gf.a_2<Analytics> analyticsProvider;
    public final gf.a_2<Cache> cacheProvider;
    public final gf.a_2<StateManager> stateManagerProvider;
    public final gf.a_2<Clock> clockProvider;
    public final gf.a_2<Context> contextProvider;
    public final gf.a_2<SessionProvider> sessionProviderProvider;

    /**
     * The suppliers are stored as given, with no null checks. Analytics arrives typed as
     * AppComponent.StoreProvider, while the rest are declared as gf.a_2, and it is assigned to a
     * gf.a_2 field like the others.
     */
    public DependencyProvider(gf.a_2 cardStoreProvider, gf.a_2 paymentStoreProvider, gf.a_2 loadingControllerProvider, gf.a_2 paymentConfigProvider, gf.a_2 paymentWayStateProvider, gf.a_2 widgetInteractorProvider, gf.a_2 loggerFactoryProvider, gf.a_2 settingsProvider, AppComponent.StoreProvider analyticsProvider, gf.a_2 cacheProvider, gf.a_2 stateManagerProvider, gf.a_2 clockProvider, gf.a_2 contextProvider, gf.a_2 sessionProviderProvider) {
        this.cardStoreProvider = cardStoreProvider;
        this.paymentStoreProvider = paymentStoreProvider;
        this.loadingControllerProvider = loadingControllerProvider;
        this.paymentConfigProvider = paymentConfigProvider;
        this.paymentWayStateProvider = paymentWayStateProvider;
        this.widgetInteractorProvider = widgetInteractorProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
        this.cacheProvider = cacheProvider;
        this.stateManagerProvider = stateManagerProvider;
        this.clockProvider = clockProvider;
        this.contextProvider = contextProvider;
        this.sessionProviderProvider = sessionProviderProvider;
    }

    /**
     * Each call fetches fresh values from all fourteen suppliers and caches nothing here. Whether
     * parts are shared between calls is therefore decided by the suppliers, not by this class.
     */
    @Override
    public final Object get() {
        // Suppliers are read in field order. If one throws, the later ones are not queried and no
        // AppDependencies is built.
        CardStore cardStore = this.cardStoreProvider.get();
        PaymentStore paymentStore = this.paymentStoreProvider.get();
        LoadingController loadingController = this.loadingControllerProvider.get();
        PaymentConfig paymentConfig = this.paymentConfigProvider.get();
        PaymentWayState paymentWayState = this.paymentWayStateProvider.get();
        WidgetInteractor widgetInteractor = this.widgetInteractorProvider.get();
        LoggerFactory loggerFactory = this.loggerFactoryProvider.get();
        Settings settings = this.settingsProvider.get();
        Analytics analytics = this.analyticsProvider.get();
        Cache cache = this.cacheProvider.get();
        StateManager stateManager = this.stateManagerProvider.get();
        Clock clock = this.clockProvider.get();
        Context context = this.contextProvider.get();
        SessionProvider sessionProvider = this.sessionProviderProvider.get();
        // The arguments follow the field order exactly, and the AppDependencies constructor must
        // accept them in this order.
        return new AppDependencies(cardStore, paymentStore, loadingController, paymentConfig, paymentWayState, widgetInteractor, loggerFactory, settings, analytics, cache, stateManager, clock, context, sessionProvider);
    }
}
