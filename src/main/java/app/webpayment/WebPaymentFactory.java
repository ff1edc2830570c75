/*
 * Builds a WebPaymentViewModel from ten injected dependency providers. The constructor only stores
 * each provider. get asks every provider for its value in turn and passes the ten results to the
 * view model constructor in the same order as the fields. Because get calls each provider anew,
 * every call returns a new view model. Whether the dependencies inside it are fresh or shared
 * depends on the providers themselves.
 */
package app.webpayment;

import app.actions.PaymentNavigator;
import app.config.AppConfig;
import app.dispatch.DispatcherProvider;
import app.events.EventChannel;
import welritec.config.LoadingController;
import app.logging.LoggerFactory;
import app.payment.config.PaymentConfig;
import app.payment.result.ErrorRouter;
import app.session.SessionProvider;
import app.state.FileRepository;
import ui.checkbox.ComponentFactory;
import inject.DependencyProvider;

/**
 * WebPaymentFactory
 */
public final class WebPaymentFactory implements ComponentFactory {

    /**
     * Each field's type parameter, not its name, tells what it yields; for example,
     * httpClientProvider yields a FileRepository.
     */
    public final DependencyProvider<AppConfig> configProvider;
    public final DependencyProvider<FileRepository> httpClientProvider;
    public final DependencyProvider<EventChannel> storageProvider;
    public final DependencyProvider<LoadingController> dispatcherProvider;
    public final DependencyProvider<PaymentNavigator> navigatorProvider;
    public final DependencyProvider<ErrorRouter> tokenProvider;
    public final DependencyProvider<LoggerFactory> paymentProvider;
    public final DependencyProvider<DispatcherProvider> cryptoProvider;
    public final DependencyProvider<SessionProvider> authProvider;
    public final DependencyProvider<PaymentConfig> analyticsProvider;

    /**
     * Each argument is stored in the field of the same position, and get relies on that order when
     * it builds the view model.
     */
    public WebPaymentFactory(DependencyProvider<AppConfig> configProvider,
                             DependencyProvider<FileRepository> httpClientProvider,
                             DependencyProvider<EventChannel> storageProvider,
                             DependencyProvider<LoadingController> dispatcherProvider,
                             DependencyProvider<PaymentNavigator> navigatorProvider,
                             DependencyProvider<ErrorRouter> tokenProvider,
                             DependencyProvider<LoggerFactory> paymentProvider,
                             DependencyProvider<DispatcherProvider> cryptoProvider,
                             DependencyProvider<SessionProvider> authProvider,
                             DependencyProvider<PaymentConfig> analyticsProvider) {
        this.configProvider = configProvider;
        this.httpClientProvider = httpClientProvider;
        this.storageProvider = storageProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.navigatorProvider = navigatorProvider;
        this.tokenProvider = tokenProvider;
        this.paymentProvider = paymentProvider;
        this.cryptoProvider = cryptoProvider;
        this.authProvider = authProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        // Values are fetched in field order; if any provider throws, the build stops before the
        // view model is created.
        AppConfig config = this.configProvider.get();
        FileRepository httpClient = this.httpClientProvider.get();
        EventChannel storage = this.storageProvider.get();
        LoadingController dispatcher = this.dispatcherProvider.get();
        PaymentNavigator navigator = this.navigatorProvider.get();
        ErrorRouter token = this.tokenProvider.get();
        LoggerFactory payment = this.paymentProvider.get();
        DispatcherProvider crypto = this.cryptoProvider.get();
        SessionProvider auth = this.authProvider.get();
        PaymentConfig analytics = this.analyticsProvider.get();

        // Positional: each value goes to the view model in the order the providers were declared.
        return new WebPaymentViewModel(
                config, httpClient, storage, dispatcher,
                navigator, token, payment, crypto, auth, analytics);
    }
}
