/*
 * Loads an InvoiceDetails value into PaymentSuccessViewModel. h makes a fresh instance that holds
 * the value in L$0. invoke builds that instance and runs n on it. n folds the invoice into the
 * view model's state through InvoiceDetailsReducer, then calls load.
 */
package payment.success;

import payment.network.request.h_2;
import kotlin.Unit;
import invoices.InvoiceDetails;
import kf.d_2;
import mf.e_2;
import mf.i_2;
import rf.p_2;

@e_2(c = "com.sdkit.welritec.paylibnative.ui.screens.paymentsuccess.PaymentSuccessViewModel$getInvoiceDetails$2", f = "PaymentSuccessViewModel.kt", l = {}, m = "invokeSuspend")
public final class InvoiceDetailsLoader extends i_2 implements p_2 {
    // Set only by h. n casts it to InvoiceDetails, so it must hold one before n runs.
    public Object L$0;
    public final PaymentSuccessViewModel this$0;

    public InvoiceDetailsLoader(PaymentSuccessViewModel paymentSuccessViewModel, d_2<? super InvoiceDetailsLoader> continuation) {
        super(2, (d_2) continuation);
        this.this$0 = paymentSuccessViewModel;
    }

    @Override
    public final d_2<Unit> h(Object value, d_2<?> continuation) {
        InvoiceDetailsLoader invoiceDetailsLoader = new InvoiceDetailsLoader(this.this$0, (d_2) continuation);
        invoiceDetailsLoader.L$0 = value;
        return (d_2<Unit>) (d_2) invoiceDetailsLoader;
    }

    @Override
    public final Object invoke(Object invoiceDetails, Object continuation) {
        // Every call goes through h, so each invocation works on its own instance and never shares
        // L$0.
        return ((InvoiceDetailsLoader) (Object) h((InvoiceDetails) invoiceDetails, (d_2) continuation)).n(Unit.INSTANCE);
    }

    @Override
    public final Object n(Object obj) {
        h_2.y(obj);
        InvoiceDetails invoiceDetails = (InvoiceDetails) this.L$0;
        PaymentSuccessViewModel paymentSuccessViewModel = this.this$0;
        paymentSuccessViewModel.reduceState(new InvoiceDetailsReducer(invoiceDetails, paymentSuccessViewModel));
        // Runs only after reduceState has been handed the reducer, so the state update comes
        // before load.
        paymentSuccessViewModel.load();
        return Unit.INSTANCE;
    }
}
