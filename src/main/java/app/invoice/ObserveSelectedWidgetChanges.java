/*
 * Handles each pair of a selected PaymentWay and a PaymentInfo by rebuilding the invoice state
 * with a Pay button and a selection flag. As in the button-state observer, h() stores the pair in
 * a new instance, invoke() chains h() and n(), and n() unpacks the pair and calls the view model's
 * reduceState. Inside the reducer, the button text comes from the invoice amount and from the name
 * of the first payment method that maps to the selected way. The flag depends on the way and, for
 * CARD, also on the kind of the payment info.
 */
package app.invoice;

import invoicestate.InvoiceDetails;
import invoicestate.InvoiceState;
import invoicestate.InvoiceStateMapper;
import java.util.Iterator;
import mapping.PaymentWayMapper;
import payment.status.UiResult;
import welritec.ui.button.WelritecButtonState;
import paymentdata.PaymentInfo;
import paymentdata.PaymentMethod;
import torlanor.TorlaNorWidget.PaymentWay;

@mf.e_2(c = "com.sdkit.welritec.paylibnative.ui.screens.invoice.InvoiceDetailsViewModel$observeSelectedWidgetChanges$3", f = "InvoiceDetailsViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveSelectedWidgetChanges extends mf.i_2 implements rf.p_2 {
        public Object L$0;
        public final InvoiceDetailsViewModel viewModel;

        @Override
        public final Object n(Object $result) {
            fd.h_2.y($result);
            hf.i_2 pair = (hf.i_2) this.L$0;
            final PaymentWay selectedPaymentWay = (PaymentWay) pair.a;
            // paymentInfo may be null; the CARD check below allows for that.
            final PaymentInfo paymentInfo = (PaymentInfo) pair.b;
            viewModel.reduceState(new rf.l_2() {
                @Override
                public Object invoke(Object o) {
                    InvoiceState $this$reduceState = (InvoiceState) o;
                    Object obj;
                    String paymentMethodName;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$reduceState, "$this$reduceState");
                    InvoiceDetails data = $this$reduceState.details;
                    // When there are no details the amount falls back to an empty string, so the
                    // Pay button is still built.
                    String amount = data != null ? data.amount : null;
                    if (amount == null) {
                        amount = "";
                    }
                    Iterable paymentMethods = data != null ? data.methods : null;
                    if (paymentMethods != null) {
                        Iterable $this$find$iv = paymentMethods;
                        PaymentWay paymentWay = selectedPaymentWay;
                        // A linear search for the first method whose mapped PaymentWay equals the
                        // selected one. Methods that map to null never match. For example, with
                        // methods mapping to [null, CARD, CARD] and CARD selected, the second
                        // method's name is used.
                        Iterator it = $this$find$iv.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                Object element$iv = it.next();
                                PaymentWay it2 = PaymentWayMapper.toPaymentWay((PaymentMethod) element$iv);
                                boolean z = false;
                                // Both values are constants of the same enum, so equal ordinals
                                // mean the same constant.
                                if (it2 != null && it2.ordinal() == paymentWay.ordinal()) {
                                    z = true;
                                }
                                if (z) {
                                    obj = element$iv;
                                    break;
                                }
                            } else {
                                obj = null;
                                break;
                            }
                        }
                        PaymentMethod paymentMethod = (PaymentMethod) obj;
                        if (paymentMethod != null) {
                            paymentMethodName = paymentMethod.name;
                        } else {
                            paymentMethodName = null;
                        }
                    } else {
                        paymentMethodName = null;
                    }
                    // No details, no matching method, or a matching method with a null name all
                    // end in an empty method name.
                    String paymentMethod2 = paymentMethodName != null ? paymentMethodName : "";
                    WelritecButtonState.Pay skeleton = new WelritecButtonState.Pay(amount, paymentMethod2);
                    InvoiceStateMapper invoiceStateMapper = viewModel.mapper;
                    UiResult.ContentState content = new UiResult.ContentState<>(kotlin.Unit.INSTANCE);
                    InvoiceState.PaymentButton create = viewModel.paymentButtonFactory.create(skeleton);
                    boolean z2 = false;
                    if (selectedPaymentWay == PaymentWay.CARD) {
                        // A null paymentInfo gives a null kind, so for CARD the flag then stays
                        // false.
                        PaymentInfo.Kind kind = paymentInfo != null ? paymentInfo.kind : null;
                        if (kind == PaymentInfo.Kind.MOBILE) {
                            z2 = true;
                        }
                    }
                    // MOBILE and BISTRO always give true, CARD only when the payment info is of kind MOBILE
                    boolean selection = false;
                    switch (selectedPaymentWay) {
                        case MOBILE:
                        case BISTRO:
                            selection = true;
                            break;
                        case CARD:
                            selection = z2;
                            break;
                        // These three ways leave the flag false.
                        case TINKOFF:
                        case WEBPAY:
                        case SBOLPAY:
                            break;
                        default:
                            // Any PaymentWay constant not listed in this switch throws h1.c_2, so
                            // a new constant needs its own case here.
                            throw new h1.c_2();
                    }
                    // Unlike the button-state observer, this one replaces the stored selection
                    // with the Boolean worked out above instead of carrying it over.
                    return invoiceStateMapper.reduce(data, content, create, Boolean.valueOf(selection));
                }
            });
            return kotlin.Unit.INSTANCE;
        }

        public ObserveSelectedWidgetChanges(InvoiceDetailsViewModel viewModel, kf.d_2<? super ObserveSelectedWidgetChanges> continuation) {
            super(2, (kf.d_2) continuation);
            this.viewModel = viewModel;
        }

        @Override
        public final kf.d_2<kotlin.Unit> h(Object $value, kf.d_2<?> completion) {
            ObserveSelectedWidgetChanges $result = new ObserveSelectedWidgetChanges(viewModel, (kf.d_2) completion);
            $result.L$0 = $value;
            return (kf.d_2<kotlin.Unit>) (kf.d_2) $result;
        }

        @Override
        public final Object invoke(Object $value, Object $result) {
            return ((ObserveSelectedWidgetChanges) (Object) h((hf.i_2) $value, (kf.d_2) $result)).n(kotlin.Unit.INSTANCE);
        }
    }
