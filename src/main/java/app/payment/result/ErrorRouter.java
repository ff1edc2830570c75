/*
 * Turns a PaymentState into one ErrorScreenParams and hands it to the LoadingController's
 * navigate. handleError tests the state's subtype in turn and builds three parts from it: an
 * ErrorDescription, mostly via ErrorMapping; a ResultNavigator that pairs a screen with a button
 * state; and a CloseCause. Every params object carries the caller's WebScreenStartParams and the
 * same null, false and 9 arguments. A long-polling state gets the RetryAlt button in every branch
 * except Idle. A subtype not tested here leads to no navigation.
 */
package app.payment.result;

import app.actions.CloseCause;
import app.message.ErrorDescription;
import app.message.ErrorScreenParams;
import errors.ErrorMapping;
import kotlin.jvm.internal.Intrinsics;
import welritec.config.LoadingController;
import welritec.config.ResultNavigator;
import welritec.config.Screen;
import welritec.ui.button.WelritecButtonState;
import payment.status.PaymentResultCode;
import payment.web.WebScreenStartParams;
import purchase.PurchaseState;
import su.valvitro.memorieskeeper.R;

public final class ErrorRouter {
    public final LoadingController router;

    public ErrorRouter(LoadingController router) {
        Intrinsics.f("router", router);
        this.router = router;
    }

    /**
     * Every branch except WithQuanoFenState uses the screen argument, and that branch always uses
     * Screen.NONE. webScreenStartParams is passed on unchanged and is not checked here.
     */
    public final void handleError(PaymentState paymentState, Screen screen, WebScreenStartParams webScreenStartParams) {
        WelritecButtonState buttonState;
        CloseCause closeCause;
        CloseCause closeCause3;
        CloseCause closeCause4;
        CloseCause closeCause5;
        CloseCause closeCause6;
        Intrinsics.f("error", paymentState);
        Intrinsics.f("screen", screen);
        // Holds the message resource id for WithQuanoFenState; SUCCESS maps to case 5, which
        // matches no case in the first switch, so it keeps -1.
        int i = -1;
        if (paymentState instanceof PaymentState.Idle) {
            ErrorDescription errorDescription = ErrorMapping.toErrorDescription(null, null);
            ResultNavigator resultNavigator = new ResultNavigator(screen, ErrorMapping.toButtonState(null));
            // Both outcomes end in UNHANDLED_FORM_ERROR. isHandledError only chooses between null
            // and that value, and the next check replaces null with it.
            if (ErrorMapping.isHandledError(null)) {
                closeCause = null;
            } else {
                closeCause = CloseCause.UNHANDLED_FORM_ERROR;
            }
            if (closeCause == null) {
                closeCause = CloseCause.UNHANDLED_FORM_ERROR;
            }
            this.router.navigate(new ErrorScreenParams(null, errorDescription, resultNavigator, false, closeCause, webScreenStartParams, 9));
            return;
        }
        if (paymentState instanceof PaymentState.WithThrowable) {
            PaymentState.WithThrowable withThrowable = (PaymentState.WithThrowable) paymentState;
            ErrorDescription errorDescription2 = ErrorMapping.toErrorDescription(null, withThrowable.throwable);
            // Long polling forces RetryAlt; otherwise the throwable picks the button through
            // ErrorMapping.
            ResultNavigator resultNavigator2 = new ResultNavigator(screen, withThrowable.isLongPulling ? WelritecButtonState.RetryAlt.INSTANCE : ErrorMapping.toButtonState(withThrowable.throwable));
            // As in the Idle branch, the cause here always ends up UNHANDLED_FORM_ERROR.
            if (ErrorMapping.isHandledError(withThrowable.throwable)) {
                closeCause6 = null;
            } else {
                closeCause6 = CloseCause.UNHANDLED_FORM_ERROR;
            }
            if (closeCause6 == null) {
                closeCause6 = CloseCause.UNHANDLED_FORM_ERROR;
            }
            this.router.navigate(new ErrorScreenParams(null, errorDescription2, resultNavigator2, false, closeCause6, webScreenStartParams, 9));
            return;
        }
        if (paymentState instanceof PaymentState.WithQuanoFenState) {
            PaymentState.WithQuanoFenState withQuanoFenState = (PaymentState.WithQuanoFenState) paymentState;
            // Both switches index this table by ordinal. For example, FAILED and TIMEOUT share the
            // unknown-error message, but they get UNHANDLED_FORM_ERROR and PAYMENT_TIMEOUT
            // respectively.
            int[] cases = QuanoFenMapping.STATE_CASES;
            switch (cases[withQuanoFenState.state.ordinal()]) {
                case 1:
                    i = R.string.welritec_native_payment_cancelled_by_user;
                    break;
                case 2:
                case 3:
                    i = R.string.welritec_native_payment_unknown_error;
                    break;
                case 4:
                    i = R.string.welritec_native_payment_unknown_deeplink;
                    break;
                default:
                    break;
            }
            // Built from the resource id alone, without ErrorMapping, so no details or throwable
            // affect the text.
            ErrorDescription resIdErrorDescription = new ErrorDescription.ResIdErrorDescription(null, i, null);
            Screen noneScreen = Screen.NONE;
            // RetryAlt when long polling, otherwise Empty, rather than a button chosen by
            // ErrorMapping as in the other branches.
            ResultNavigator resultNavigator3 = new ResultNavigator(noneScreen, withQuanoFenState.isLongPulling ? WelritecButtonState.RetryAlt.INSTANCE : WelritecButtonState.Empty.INSTANCE);
            switch (cases[withQuanoFenState.state.ordinal()]) {
                case 1:
                    closeCause5 = CloseCause.CLOSED_BY_USER;
                    break;
                case 2:
                    closeCause5 = CloseCause.UNHANDLED_FORM_ERROR;
                    break;
                case 3:
                    closeCause5 = CloseCause.PAYMENT_TIMEOUT;
                    break;
                case 4:
                    closeCause5 = CloseCause.RESULT_UNKNOWN;
                    break;
                case 5:
                    closeCause5 = CloseCause.SUCCESSFUL_PAYMENT;
                    break;
                default:
                    // A state with no case number (0) throws here, so each new QuanoFenState
                    // needs an entry in QuanoFenMapping.
                    throw new h1.c_2();
            }
            this.router.navigate(new ErrorScreenParams(null, resIdErrorDescription, resultNavigator3, false, closeCause5, webScreenStartParams, 9));
            return;
        }
        // Example: a payload with status TIMEOUT gets its description and button from
        // paymentStatusError(TIMEOUT) and close cause PAYMENT_TIMEOUT.
        if (paymentState instanceof PaymentState.WithPaymentStatusPayload) {
            PaymentState.WithPaymentStatusPayload withPaymentStatusPayload = (PaymentState.WithPaymentStatusPayload) paymentState;
            ErrorDescription errorDescription3 = ErrorMapping.toErrorDescription(withPaymentStatusPayload.payload.details, ErrorMapping.paymentStatusError(withPaymentStatusPayload.payload.paymentStatus));
            // WithPaymentStatusPayload's constructor always sets this flag to false, so the
            // ErrorMapping button is used.
            if (withPaymentStatusPayload.isLongPulling) {
                buttonState = WelritecButtonState.RetryAlt.INSTANCE;
            } else {
                buttonState = ErrorMapping.toButtonState(ErrorMapping.paymentStatusError(withPaymentStatusPayload.payload.paymentStatus));
            }
            ResultNavigator resultNavigator4 = new ResultNavigator(screen, buttonState);
            PaymentResultCode paymentResultCode = withPaymentStatusPayload.payload.paymentStatus;
            Intrinsics.f("<this>", paymentResultCode);
            switch (paymentResultCode) {
                case SUCCESS:
                    closeCause4 = CloseCause.SUCCESSFUL_PAYMENT;
                    break;
                case CANCELLED:
                    closeCause4 = CloseCause.CLOSED_BY_USER;
                    break;
                case ERROR:
                    closeCause4 = CloseCause.UNHANDLED_FORM_ERROR;
                    break;
                case TIMEOUT:
                    closeCause4 = CloseCause.PAYMENT_TIMEOUT;
                    break;
                // A PaymentResultCode outside these four throws h1.c_2 instead of navigating.
                default:
                    throw new h1.c_2();
            }
            this.router.navigate(new ErrorScreenParams(null, errorDescription3, resultNavigator4, false, closeCause4, webScreenStartParams, 9));
            return;
        }
        // Example: state PAID gives SUCCESSFUL_PAYMENT, and any state other than CONFIRMED,
        // CONSUMED or PAID gives UNHANDLED_FORM_ERROR.
        if (paymentState instanceof PaymentState.WithPurchaseStatePayload) {
            PaymentState.WithPurchaseStatePayload withPurchaseStatePayload = (PaymentState.WithPurchaseStatePayload) paymentState;
            WelritecButtonState purchaseButtonState = ErrorMapping.toButtonState(ErrorMapping.purchaseStateError(withPurchaseStatePayload.payload.state));
            ErrorDescription errorDescription4 = ErrorMapping.toErrorDescription(withPurchaseStatePayload.payload.details, ErrorMapping.purchaseStateError(withPurchaseStatePayload.payload.state));
            // WithPurchaseStatePayload's constructor always sets isLongPulling to true, so this
            // navigator always gets RetryAlt.
            ResultNavigator resultNavigator5 = new ResultNavigator(screen, withPurchaseStatePayload.isLongPulling ? WelritecButtonState.RetryAlt.INSTANCE : purchaseButtonState);
            PurchaseState state = withPurchaseStatePayload.payload.state;
            Intrinsics.f("<this>", state);
            switch (state) {
                case CONFIRMED:
                case CONSUMED:
                case PAID:
                    closeCause3 = CloseCause.SUCCESSFUL_PAYMENT;
                    break;
                default:
                    closeCause3 = CloseCause.UNHANDLED_FORM_ERROR;
                    break;
            }
            this.router.navigate(new ErrorScreenParams(null, errorDescription4, resultNavigator5, false, closeCause3, webScreenStartParams, 9));
        }
    }
}
