/*
 * Builds an InvoiceDetailsViewModel on demand from eleven stored gf.a_2 dependencies. The
 * constructor binds each argument to a field by position, and get() calls get() on every field in
 * that same order and passes the results straight to the view model constructor. Each call to
 * get() therefore makes a new view model from whatever those eleven objects return at that moment.
 * Nothing else is shared between calls, and the fields are final, so the set of sources is fixed
 * once the factory is built.
 */
package app.invoice;

import app.logging.LoggerFactory;
import app.state.FileRepository;
import app.state.NetworkClient;
import events.EventChannel;
import invoiceholder.InvoiceHolder;
import invoicestate.InvoiceStateMapper;
import invoicestate.PaymentButtonFactory;
import welritec.config.LoadingController;
import torlanor.PaymentWayState;
import torlanor.TorlaNorWidgetHandler;
import torlanor.TorlaNorWidgetHandlerFactory;
import selector.PaymentWaySelector;

public final class InvoiceDetailsViewModelFactory implements he.d_2 {
    public final gf.a_2<InvoiceHolder> invoiceHolderProvider;
    public final gf.a_2<FileRepository> fileRepositoryProvider;
    public final gf.a_2<EventChannel> eventChannelProvider;
    public final gf.a_2<LoadingController> loadingControllerProvider;
    public final gf.a_2<NetworkClient> networkClientProvider;
    public final gf.a_2<LoggerFactory> loggerFactoryProvider;
    public final gf.a_2<InvoiceStateMapper> invoiceStateMapperProvider;
    public final gf.a_2<PaymentButtonFactory> paymentButtonFactoryProvider;
    public final gf.a_2<PaymentWayState> paymentWayStateProvider;
    public final gf.a_2<TorlaNorWidgetHandler> torlaNorWidgetHandlerProvider;
    public final gf.a_2<PaymentWaySelector> paymentWaySelectorProvider;

    /**
     * Parameters are positional and most are raw providers, so swapped arguments still compile.
     * The tenth, a TorlaNorWidgetHandlerFactory, is stored through an unchecked cast as a
     * provider of handlers.
     */
    public InvoiceDetailsViewModelFactory(gf.a_2 dependencyProvider, gf.a_2 dependencyProvider2, gf.a_2 dependencyProvider3, gf.a_2 dependencyProvider4, gf.a_2 dependencyProvider5, gf.a_2 dependencyProvider6, gf.a_2 dependencyProvider7, gf.a_2 dependencyProvider8, gf.a_2 dependencyProvider9, TorlaNorWidgetHandlerFactory dependencyProvider10, gf.a_2 dependencyProvider11) {
        // Argument n goes to field n. If dependencyProvider2 and dependencyProvider3 were swapped,
        // the raw types would still compile, and the mismatch would only show up inside get() as a
        // ClassCastException when the wrongly typed value is passed on.
        this.invoiceHolderProvider = dependencyProvider;
        this.fileRepositoryProvider = dependencyProvider2;
        this.eventChannelProvider = dependencyProvider3;
        this.loadingControllerProvider = dependencyProvider4;
        this.networkClientProvider = dependencyProvider5;
        this.loggerFactoryProvider = dependencyProvider6;
        this.invoiceStateMapperProvider = dependencyProvider7;
        this.paymentButtonFactoryProvider = dependencyProvider8;
        this.paymentWayStateProvider = dependencyProvider9;
        this.torlaNorWidgetHandlerProvider = (gf.a_2<TorlaNorWidgetHandler>) (gf.a_2) dependencyProvider10;
        this.paymentWaySelectorProvider = dependencyProvider11;
    }

    @Override
    public final Object get() {
        // The value returned here is a fresh InvoiceDetailsViewModel, built with eleven get()
        // calls read in field order. The argument order here has to stay aligned with the fields
        // declared above.
        return new InvoiceDetailsViewModel(this.invoiceHolderProvider.get(), this.fileRepositoryProvider.get(), this.eventChannelProvider.get(), this.loadingControllerProvider.get(), this.networkClientProvider.get(), this.loggerFactoryProvider.get(), this.invoiceStateMapperProvider.get(), this.paymentButtonFactoryProvider.get(), this.paymentWayStateProvider.get(), this.torlaNorWidgetHandlerProvider.get(), this.paymentWaySelectorProvider.get());
    }
}
