/*
 * Provider-style factory in which factoryId picks which of three view models get() builds from the
 * same five providers. Each get() call constructs a new object and asks every provider for its
 * value, in argument order.
 */
package manualupdate;

import actions.ActionHandler;
import config.PaymentConfig;
import app.state.FileRepository;
import holder.InvoiceHolder;
import app.logging.LoggerFactory;
import messages.ErrorMessageFormatter;
import payment.EventChannel;
import payment.PaymentMethodProvider;
import paymenterror.ErrorModel;
import app.message.PaymentErrorViewModel;
import welritec.config.LoadingController;
import screen.ScreenViewModel;
import status.StatusMapper;

public final class ManualUpdateViewModelFactory implements he.d_2 {
    public final int factoryId;
    /**
     * The field names fit case 0 only; case 1 and the default cast the same providers to other
     * types, so each provider must yield the type the chosen case expects or the cast throws
     * ClassCastException.
     */
    public final gf.a_2 routerProvider;
    public final gf.a_2 invoiceHolderProvider;
    public final gf.a_2 configProvider;
    public final gf.a_2 finishCodeReceiverProvider;
    public final gf.a_2 loggerFactoryProvider;

    @Override
    public final Object get() {
        // factoryId selects which object is built from the five providers
        switch (this.factoryId) {
            case 0:
                return new ManualUpdateViewModel((LoadingController) this.routerProvider.get(), (InvoiceHolder) this.invoiceHolderProvider.get(), (PaymentConfig) this.configProvider.get(), (FileRepository) this.finishCodeReceiverProvider.get(), (LoggerFactory) this.loggerFactoryProvider.get());
            case 1:
                return new ScreenViewModel((EventChannel) this.routerProvider.get(), (FileRepository) this.invoiceHolderProvider.get(), (LoadingController) this.configProvider.get(), (PaymentMethodProvider) this.finishCodeReceiverProvider.get(), (PaymentConfig) this.loggerFactoryProvider.get());
            // Any factoryId other than 0 or 1, negatives included, falls through to the payment
            // error view model.
            default:
                return new PaymentErrorViewModel((ErrorModel) this.routerProvider.get(), (ErrorMessageFormatter) this.invoiceHolderProvider.get(), (StatusMapper) this.configProvider.get(), (ActionHandler) this.finishCodeReceiverProvider.get(), (LoggerFactory) this.loggerFactoryProvider.get());
        }
    }

    /**
     * factoryId is fixed at construction, so one factory instance always yields the same kind of
     * view model.
     */
    public ManualUpdateViewModelFactory(gf.a_2 routerProvider, gf.a_2 invoiceHolderProvider, gf.a_2 configProvider, gf.a_2 finishCodeReceiverProvider, gf.a_2 loggerFactoryProvider, int factoryId) {
        this.factoryId = factoryId;
        this.routerProvider = routerProvider;
        this.invoiceHolderProvider = invoiceHolderProvider;
        this.configProvider = configProvider;
        this.finishCodeReceiverProvider = finishCodeReceiverProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
    }
}
