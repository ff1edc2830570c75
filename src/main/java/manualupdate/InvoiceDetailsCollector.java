/*
 * Coroutine step that takes each invoice the view model observes and turns it into a new
 * manual-update view state. h makes a fresh copy that holds the emitted invoice, invoke runs that
 * copy's n with Unit, and n hands an InvoiceStateReducer to the view model's reduceState. The
 * reducer builds the state from the invoice together with the view model's config, which it reads
 * at the moment the state is reduced.
 */
package manualupdate;

import payment.network.request.h_2;
import kotlin.Unit;
import deeplink.Invoice;
import mf.i_2;
import rf.l_2;
import rf.p_2;
import kotlin.jvm.internal.Intrinsics;
import sf.k_2;

@mf.e_2(c = "com.sdkit.welritec.paylibnative.ui.screens.manualupdate.ManualUpdateViewModel$getInvoiceDetails$2", f = "ManualUpdateViewModel.kt", l = {}, m = "invokeSuspend")
public final class InvoiceDetailsCollector extends i_2 implements p_2 {
    // Set only on the copy made by h; n casts it back to Invoice.
    public Object invoice;
    public final ManualUpdateViewModel viewModel;

    public InvoiceDetailsCollector(ManualUpdateViewModel viewModel, kf.d_2<? super InvoiceDetailsCollector> continuation) {
        super(2, (kf.d_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kf.d_2<Unit> h(Object obj, kf.d_2<?> continuation) {
        InvoiceDetailsCollector invoiceDetailsCollector = new InvoiceDetailsCollector(this.viewModel, (kf.d_2) continuation);
        invoiceDetailsCollector.invoice = obj;
        return (kf.d_2<Unit>) (kf.d_2) invoiceDetailsCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The work runs on a new instance from h, so this object's own invoice field is left
        // unset.
        return ((InvoiceDetailsCollector) (Object) h((Invoice) obj, (kf.d_2) continuation)).n(Unit.INSTANCE);
    }

    @Override
    public final Object n(Object result) {
        h_2.y(result);
        Invoice invoice = (Invoice) this.invoice;
        ManualUpdateViewModel viewModel = this.viewModel;
        viewModel.reduceState(new InvoiceStateReducer(invoice, viewModel));
        return Unit.INSTANCE;
    }

    /** Builds the new view state from the received invoice and the payment config. */
    public static final class InvoiceStateReducer extends k_2 implements l_2 {
        public final Invoice invoice;
        public final ManualUpdateViewModel viewModel;

        public InvoiceStateReducer(Invoice invoice, ManualUpdateViewModel viewModel) {
            super(1);
            this.invoice = invoice;
            this.viewModel = viewModel;
        }

        @Override
        public final Object invoke(Object state) {
            // The previous state is only null-checked and nothing from it is carried over, so each
            // invoice replaces the whole state.
            Intrinsics.checkNotNullParameter((ManualUpdateViewState) state, "$this$reduceState");
            ManualUpdateViewModel viewModel = this.viewModel;
            // Brand info is loaded unless the config says to skip it.
            boolean needToLoadBrandInfo = !viewModel.config.shouldSkipBrandInfo();
            boolean isSandbox = viewModel.config.isSandbox();
            return new ManualUpdateViewState(this.invoice, needToLoadBrandInfo, isSandbox);
        }
    }
}
