/*
 * Drives the payment error screen from a DomainProvider handed to init. init copies the close
 * cause, result navigator and marker into fields, sends a shown event with the error code and
 * trace id, and replaces the state through a reducer built from the trace id. onFinish sends a
 * closed event tagged with the current payment method, passes the stored close cause to the
 * FileRepository and hides the LoadingController. init must run before onFinish, because
 * closeCause is assigned only in init and would otherwise reach finishWith as null.
 */
package app.message;

import analytics.EventChannel;
import analytics.PaymentMethodProvider;
import analytics.ScreenEvent;
import app.actions.CloseCause;
import app.parcel.ParcelableMarker;
import app.state.FileRepository;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import welritec.config.LoadingController;
import welritec.config.ResultNavigator;
import settings.PaymentConfig;
import viewmodel.BaseViewModel;

public final class PaymentErrorViewModel extends BaseViewModel<PaymentErrorViewState> {

    public final EventChannel analytics;
    public final FileRepository finishCodeReceiver;
    public final LoadingController router;
    public final PaymentConfig config;
    public final PaymentMethodProvider paymentMethodProvider;

    public ParcelableMarker parcelableMarker;
    public ResultNavigator resultNavigator;
    public CloseCause closeCause;

    public PaymentErrorViewModel(
        EventChannel analytics,
        FileRepository finishCodeReceiver,
        LoadingController router,
        PaymentMethodProvider paymentMethodProvider,
        PaymentConfig config
    ) {
        super();

        this.analytics = analytics;
        this.finishCodeReceiver = finishCodeReceiver;
        this.router = router;
        this.paymentMethodProvider = paymentMethodProvider;
        this.config = config;
    }

    @Override
    public final PaymentErrorViewState getInitialState() {
        // The starting state has no trace id, hides it and reports sandbox off; init replaces it.
        return new PaymentErrorViewState(null, false, false);
    }

    public final void init(DomainProvider domainProvider) {
        closeCause = domainProvider.closeCause;
        resultNavigator = domainProvider.resultNavigator;
        this.parcelableMarker = domainProvider.parcelableMarker;

        final ErrorDescription errorDescription = domainProvider.errorDescription;

        // Both values come from one ErrorDescription: the event gets the code and then the trace
        // id, while only the trace id reaches the state.
        final String traceId = errorDescription.getTraceId();
        final String errorCode = errorDescription.getCode();
        analytics.send(new ScreenEvent.PaymentErrorShown(errorCode, traceId));
        reduceState(new ErrorStateReducer(traceId, this));
    }

    /**
     * The reducer ignores the state it receives and builds a new one, so nothing from the previous
     * state survives init.
     */
    private static final class ErrorStateReducer extends Lambda<PaymentErrorViewState>
            implements Function1<PaymentErrorViewState, PaymentErrorViewState> {

        private final String traceId;
        private final PaymentErrorViewModel viewModel;

        public ErrorStateReducer(String traceId, PaymentErrorViewModel viewModel) {
            super(1);
            this.traceId = traceId;
            this.viewModel = viewModel;
        }

        @Override
        public PaymentErrorViewState invoke(PaymentErrorViewState reduceState) {
            // The trace id is shown only when it is non-null and non-empty ("abc" gives true; ""
            // or null gives false), and isSandbox is read from config when the reducer runs.
            return new PaymentErrorViewState(traceId, !(traceId == null || traceId.length() == 0), viewModel.config.isSandbox());
        }
    }

    public final void onFinish() {
        // The closed event goes out first, then the close cause is delivered, and only then is the
        // router hidden.
        analytics.send(new ScreenEvent.PaymentErrorClosed(paymentMethodProvider.getPaymentMethod()));
        finishCodeReceiver.finishWith(closeCause);
        router.hide();
    }
}
