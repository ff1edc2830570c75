/*
 * Folds each emitted WelritecButtonState into the view model's InvoiceState. h() creates a new
 * instance that holds the emitted value in L$0. invoke() runs h() and then n(). n() reads L$0 and
 * asks the view model to reduce its state: the mapper rebuilds the state from the current details
 * and selection, a content result carrying Unit, and a payment button that the factory makes from
 * the emitted value.
 */
package app.invoice;

import invoicestate.InvoiceDetails;
import invoicestate.InvoiceState;
import invoicestate.InvoiceStateMapper;
import welritec.ui.button.WelritecButtonState;
import payment.status.UiResult;

@mf.e_2(c = "com.sdkit.welritec.paylibnative.ui.screens.invoice.InvoiceDetailsViewModel$observePaymentButtonState$1", f = "InvoiceDetailsViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObservePaymentButtonState extends mf.i_2 implements rf.p_2 {
        public Object L$0;
        public final InvoiceDetailsViewModel viewModel;

        @Override
        public final Object n(Object $result) {
            fd.h_2.y($result);
            // L$0 is set only by h(), so n() expects to run on an instance that h() produced.
            final WelritecButtonState it = (WelritecButtonState) this.L$0;
            viewModel.reduceState(new rf.l_2() {

                @Override
                public Object invoke(Object o) {
                    InvoiceState $this$reduceState = (InvoiceState) o;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$reduceState, "$this$reduceState");
                    InvoiceStateMapper invoiceStateMapper = viewModel.mapper;
                    InvoiceDetails data = $this$reduceState.details;
                    UiResult.ContentState<kotlin.Unit> contentState = new UiResult.ContentState<>(kotlin.Unit.INSTANCE);
                    // Only the button changes here. Details and selection are carried over from
                    // the current state unchanged, and the content is always a new ContentState
                    // holding Unit.
                    return invoiceStateMapper.reduce(data, contentState, viewModel.paymentButtonFactory.create(it), $this$reduceState.selection);
                }
            });
            return kotlin.Unit.INSTANCE;
        }

        public ObservePaymentButtonState(InvoiceDetailsViewModel viewModel, kf.d_2<? super ObservePaymentButtonState> continuation) {
            super(2, (kf.d_2) continuation);
            this.viewModel = viewModel;
        }

        @Override
        public final kf.d_2<kotlin.Unit> h(Object $value, kf.d_2<?> completion) {
            // A new instance per value keeps each emitted button state in its own L$0 rather than
            // overwriting a shared one.
            ObservePaymentButtonState $result = new ObservePaymentButtonState(viewModel, (kf.d_2) completion);
            $result.L$0 = $value;
            return (kf.d_2<kotlin.Unit>) (kf.d_2) $result;
        }

        @Override
        public final Object invoke(Object $value, Object $result) {
            // Runs h and n back to back, passing kotlin.Unit.INSTANCE as the first result.
            return ((ObservePaymentButtonState) (Object) h((WelritecButtonState) $value, (kf.d_2) $result)).n(kotlin.Unit.INSTANCE);
        }
    }
