/*
 * Joins invoice details with a chosen product: f copies both arguments into a fresh instance and
 * runs n, which re-reads the product from the repository by id and maps it with the payment
 * methods into a widget state. n then hands the card data and that state to the handler's two
 * holders. The returned triple carries the looked-up product, not the one passed in, plus the
 * configuration flag.
 */
package app.cardpay.widget;

import viewstate.CardData;
import cards.CardWidgetState;

import hf.m_2;
import kotlin.Unit;

import model.InvoiceDetails;
import model.PaymentProduct;

import rf.q_2;

/** Combines invoice details with the selected product and publishes the resulting widget state. */
@mf.e_2(c = "com.sdkit.welritec.paylibnative.ui.widgets.card.CardCalvoRiaHandlerImpl$observeInvoiceDetails$1", f = "CardCalvoRiaHandlerImpl.kt", l = {}, m = "invokeSuspend")
public final class ObserveInvoiceDetailsContinuation extends mf.i_2 implements q_2 {
    // Both fields are filled by f on a new instance before n reads them; invoiceDetails must be
    // non-null because n reads its paymentMethods.
    public InvoiceDetails invoiceDetails;
    public PaymentProduct product;
    public final CardCalvoRiaHandlerImpl handler;

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        InvoiceDetails details = (InvoiceDetails) obj;
        PaymentProduct paymentProduct = (PaymentProduct) obj2;
        kf.d_2 continuation = (kf.d_2) obj3;

        // A new instance per call keeps each invocation's arguments apart from this instance's
        // fields.
        ObserveInvoiceDetailsContinuation observeInvoiceDetailsContinuation = new ObserveInvoiceDetailsContinuation(this.handler, continuation);
        observeInvoiceDetailsContinuation.invoiceDetails = details;
        observeInvoiceDetailsContinuation.product = paymentProduct;
        Unit unit = Unit.INSTANCE;

        return observeInvoiceDetailsContinuation.n(unit);
    }

    public final Object n(Object obj) {
        fd.h_2.y(obj);
        InvoiceDetails invoiceDetails = this.invoiceDetails;
        PaymentProduct product = this.product;
        CardData cardData = null;
        String productId;
        PaymentProduct paymentProduct;

        // Only the incoming product's id is used; with a null product or id, or if findById
        // returns null, the card data passed on becomes null.
        if (product != null && (productId = product.id) != null) {
            paymentProduct = this.handler.productsRepository.findById(productId);
        } else {
            paymentProduct = null;
        }

        boolean distributionProductsAvailable = this.handler.config.distributionProductsAvailable;
        CardWidgetState widgetState = this.handler.stateMapper.map(invoiceDetails.paymentMethods, paymentProduct, distributionProductsAvailable);
        this.handler.cardDataState.j(paymentProduct != null ? new CardData(paymentProduct.id, paymentProduct.name, paymentProduct.number, paymentProduct.image) : cardData);
        this.handler.widgetState.j(widgetState);
        return new m_2<>(invoiceDetails, paymentProduct, distributionProductsAvailable);
    }

    public ObserveInvoiceDetailsContinuation(CardCalvoRiaHandlerImpl handler, kf.d_2<? super ObserveInvoiceDetailsContinuation> completion) {
        super(3, (kf.d_2) completion);
        this.handler = handler;
    }
}
