/*
 * Builds a WidgetSettings from eight injected dependencies. The constructor only stores the
 * providers; nothing is resolved until get(), which asks each provider for its value on every call
 * and passes the results positionally into a new WidgetSettings. Whether those values are shared
 * between calls is up to each provider.
 */
package app.listing;

import android.content.Context;

import config.PaymentConfig;

import inject.DependencyProvider;

import repository.AppsRepository;

import ui.checkbox.ComponentFactory;
import ui.checkbox.InstanceProvider;

import app.viewmodel.AppComponent;

import app.logging.LoggerFactory;

import app.products.ProductsSource;

import app.state.FileRepository;

import events.EventChannel;

import welritec.config.LoadingController;

public final class InteractorFactory implements ComponentFactory {

    public final DependencyProvider<EventChannel> eventBus;
    public final DependencyProvider<PaymentConfig> preferences;
    public final DependencyProvider<Context> context;
    public final DependencyProvider<ProductsSource> analytics;
    public final DependencyProvider<AppsRepository> sessionStore;
    public final DependencyProvider<FileRepository> fileRepository;
    public final DependencyProvider<LoadingController> appRepository;
    public final DependencyProvider<LoggerFactory> pathProvider;

    /**
     * Two parameters are declared as InstanceProvider and AppComponent.LoggerFactoryProvider but
     * are assigned to DependencyProvider fields, so those types must implement DependencyProvider
     * for the matching value types.
     */
    public InteractorFactory(DependencyProvider<EventChannel> eventBus,
                             DependencyProvider<PaymentConfig> preferences,
                             DependencyProvider<Context> context,
                             DependencyProvider<ProductsSource> analytics,
                             DependencyProvider<AppsRepository> sessionStore,
                             DependencyProvider<FileRepository> fileRepository,
                             InstanceProvider appRepository,
                             AppComponent.LoggerFactoryProvider pathProvider) {
        this.eventBus = eventBus;
        this.preferences = preferences;
        this.context = context;
        this.analytics = analytics;
        this.sessionStore = sessionStore;
        this.fileRepository = fileRepository;
        this.appRepository = appRepository;
        this.pathProvider = pathProvider;
    }

    @Override
    public Object get() {
        // The eight values are resolved in the WidgetSettings constructor's parameter order;
        // reordering either side can shift arguments into the wrong slots wherever the types
        // happen to match.
        EventChannel eventBus2 = eventBus.get();

        PaymentConfig preferences2 = preferences.get();
        Context context2 = context.get();
        ProductsSource analytics1 = analytics.get();
        AppsRepository sessionStore1 = sessionStore.get();
        FileRepository fileRepository1 = fileRepository.get();
        LoadingController appRepository1 = appRepository.get();
        LoggerFactory pathProvider1 = pathProvider.get();
        // A new WidgetSettings is created on each get() call; nothing is cached here.
        return new WidgetSettings(eventBus2, preferences2, context2, analytics1, sessionStore1, fileRepository1, appRepository1, pathProvider1);
    }
}
