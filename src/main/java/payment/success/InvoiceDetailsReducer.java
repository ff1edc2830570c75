package payment.success;

import java.util.List;

import invoices.InvoiceDetails;
import model.LoyaltyInfo;
import model.PaymentWay;
import rf.l_2;
import settings.PaymentConfig;
import sf.j_2;
import sf.k_2;

/**
 * Rebuilds the state's invoice from the received one, swapping only the visible amount, and
 * refreshes the brand and sandbox flags from config.
 */
public final class InvoiceDetailsReducer extends k_2 implements l_2 {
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
        j_2.f("$this$reduceState", paymentSuccessViewState);
        // A custom amount set on the view model takes the place of the invoice's visible amount.
        String customAmount = this.this$0.customAmount;
        if (customAmount == null) {
            customAmount = this.$invoice.visibleAmount;
        }
        String invoiceId = this.$invoice.invoiceId;
        String webviewPaymentUrl = this.$invoice.webviewPaymentUrl;
        boolean isAmountFixed = this.$invoice.isAmountFixed;
        j_2.f("invoiceId", invoiceId);
        String title = this.$invoice.title;
        j_2.f("title", title);
        j_2.f("visibleAmount", customAmount);
        List<PaymentWay> torlaNor = this.$invoice.torlaNor;
        j_2.f("torlaNor", torlaNor);
        String paymentActionByCard = this.$invoice.paymentActionByCard;
        j_2.f("paymentActionByCard", paymentActionByCard);
        LoyaltyInfo.LoyaltyInfoState loyaltyInfoState = this.$invoice.loyaltyInfoState;
        j_2.f("loyaltyInfoState", loyaltyInfoState);
        // All fields except the amount are copied unchanged from the received invoice.
        InvoiceDetails updatedInvoice = new InvoiceDetails(invoiceId, webviewPaymentUrl, title, customAmount, isAmountFixed, torlaNor, paymentActionByCard, loyaltyInfoState);
        PaymentConfig config = this.this$0.config;
        // Mask 24 (8+16) keeps message and additionalMessage from the current state; invoice,
        // needToLoadBrandInfo and isSandbox are replaced. Brand info is requested only while
        // config reports it as not loaded.
        return PaymentSuccessViewState.copy(paymentSuccessViewState, updatedInvoice, !config.isBrandInfoLoaded(), config.isSandbox(), 0, null, 24);
    }
}
