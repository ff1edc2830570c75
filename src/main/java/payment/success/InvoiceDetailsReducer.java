/*
 * Turns a view state into one that carries the loaded invoice. invoke rebuilds the invoice, using
 * the view model's custom amount when there is one. It then copies the state, taking the
 * brand-loading and sandbox flags from the view model's config.
 */
package payment.success;

import java.util.List;

import invoices.InvoiceDetails;
import model.LoyaltyInfo;
import model.PaymentWay;
import rf.l_2;
import settings.PaymentConfig;
import kotlin.jvm.internal.Intrinsics;
import sf.k_2;

public final class InvoiceDetailsReducer extends k_2 implements l_2 {
    /**
     * Captured when the reducer is built. invoke reads it but never changes it.
     */
    public final InvoiceDetails $invoice;
    public final PaymentSuccessViewModel this$0;

    public InvoiceDetailsReducer(InvoiceDetails invoiceDetails, PaymentSuccessViewModel paymentSuccessViewModel) {
        super(1);
        this.$invoice = invoiceDetails;
        this.this$0 = paymentSuccessViewModel;
    }

    @Override
    public final Object invoke(Object state) {
        PaymentSuccessViewState paymentSuccessViewState = (PaymentSuccessViewState) state;
        Intrinsics.checkNotNullParameter(paymentSuccessViewState, "$this$reduceState");
        // A custom amount set on the view model takes the place of the invoice's visible amount.
        String customAmount = this.this$0.customAmount;
        if (customAmount == null) {
            customAmount = this.$invoice.visibleAmount;
        }
        String invoiceId = this.$invoice.invoiceId;
        String webviewPaymentUrl = this.$invoice.webviewPaymentUrl;
        boolean isAmountFixed = this.$invoice.isAmountFixed;
        // These checks stop invoke on a null field before the new invoice is built.
        // webviewPaymentUrl is passed on without a check.
        Intrinsics.checkNotNullParameter(invoiceId, "invoiceId");
        String title = this.$invoice.title;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(customAmount, "visibleAmount");
        List<PaymentWay> torlaNor = this.$invoice.torlaNor;
        Intrinsics.checkNotNullParameter(torlaNor, "torlaNor");
        String paymentActionByCard = this.$invoice.paymentActionByCard;
        Intrinsics.checkNotNullParameter(paymentActionByCard, "paymentActionByCard");
        LoyaltyInfo.LoyaltyInfoState loyaltyInfoState = this.$invoice.loyaltyInfoState;
        Intrinsics.checkNotNullParameter(loyaltyInfoState, "loyaltyInfoState");
        InvoiceDetails updatedInvoice = new InvoiceDetails(invoiceId, webviewPaymentUrl, title, customAmount, isAmountFixed, torlaNor, paymentActionByCard, loyaltyInfoState);
        PaymentConfig config = this.this$0.config;
        // Mask 24 sets bits 8 and 16, so message and additionalMessage keep the old state's
        // values, and the 0 and null passed for them are ignored. invoice, needToLoadBrandInfo and
        // isSandbox take the new values. needToLoadBrandInfo is true exactly when the config
        // reports that brand info is not loaded.
        return PaymentSuccessViewState.copy(paymentSuccessViewState, updatedInvoice, !config.isBrandInfoLoaded(), config.isSandbox(), 0, null, 24);
    }
}
