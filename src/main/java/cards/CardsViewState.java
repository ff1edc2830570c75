/*
 * Holds an immutable snapshot of the card payment screen: the card rows, whether the
 * add-card-and-pay button shows and its text resource, the payment state, an invoice that may be
 * null, and two flags. copy$default derives a new snapshot by taking each field either from an
 * existing state or from its own arguments, chosen per field by a bit mask. equals, hashCode and
 * toString each cover all seven fields, so states built from equal parts compare equal and hash
 * alike.
 */
package cards;

import invoice.Invoice;

import payment.card.CardPaymentVO;

import paymentstate.PaymentState;

import kotlin.jvm.internal.Intrinsics;

import text.StringAppender;

import java.util.List;

public final class CardsViewState {

    /**
     * The constructor checks nothing; cardsItems and paymentState are null-checked only on the
     * copy$default path.
     */
    public final List<CardPaymentVO> cardsItems;
    public final boolean addCardAndPayBtnVisible;
    public final PaymentState paymentState;
    public final Invoice invoice;
    public final boolean needToLoadBrandInfo;
    public final boolean isSandbox;
    public final int addCardAndPayButtonTextRes;

    public CardsViewState(List<CardPaymentVO> cardsItems, boolean addCardAndPayBtnVisible, PaymentState paymentState,
                          Invoice invoice, boolean needToLoadBrandInfo, boolean isSandbox,
                          int addCardAndPayButtonTextRes) {
        this.cardsItems = cardsItems;
        this.addCardAndPayBtnVisible = addCardAndPayBtnVisible;
        this.paymentState = paymentState;
        this.invoice = invoice;
        this.needToLoadBrandInfo = needToLoadBrandInfo;
        this.isSandbox = isSandbox;
        this.addCardAndPayButtonTextRes = addCardAndPayButtonTextRes;
    }

    // Each bit of mask keeps the matching field of state instead of the given value.
    public static CardsViewState copy$default(CardsViewState state, List list, boolean addCardAndPayBtnVisible,
                                              PaymentState.Data paymentState, Invoice invoice,
                                              boolean needToLoadBrandInfo, boolean isSandbox,
                                              int addCardAndPayButtonTextRes, int mask) {
        List cardsItems;
        // Bits follow field order: 1 cardsItems, 2 addCardAndPayBtnVisible, 4 paymentState, 8
        // invoice, 16 needToLoadBrandInfo, 32 isSandbox, 64 addCardAndPayButtonTextRes; for
        // example, mask 125 (every bit except 2) changes only the button visibility.
        if ((mask & 1) != 0) {
            cardsItems = state.cardsItems;
        } else {
            cardsItems = list;
        }

        if ((mask & 2) != 0) {
            addCardAndPayBtnVisible = state.addCardAndPayBtnVisible;
        }

        // The argument is typed PaymentState.Data, so callers can only supply that subtype, while
        // a kept value may be any PaymentState.
        PaymentState newPaymentState;
        if ((mask & 4) != 0) {
            newPaymentState = state.paymentState;
        } else {
            newPaymentState = paymentState;
        }

        Invoice newInvoice = invoice;
        if ((mask & 8) != 0) {
            newInvoice = state.invoice;
        }

        boolean newNeedToLoadBrandInfo;
        if ((mask & 16) != 0) {
            newNeedToLoadBrandInfo = state.needToLoadBrandInfo;
        } else {
            newNeedToLoadBrandInfo = needToLoadBrandInfo;
        }

        boolean newIsSandbox;
        if ((mask & 32) != 0) {
            newIsSandbox = state.isSandbox;
        } else {
            newIsSandbox = isSandbox;
        }

        int newTextRes;
        if ((mask & 64) != 0) {
            newTextRes = state.addCardAndPayButtonTextRes;
        } else {
            newTextRes = addCardAndPayButtonTextRes;
        }

        // These checks run after merging, so a null list or payment state argument is accepted
        // whenever its bit is set and the existing state's value replaces it.
        Intrinsics.checkNotNullParameter(cardsItems, "cardsItems");
        Intrinsics.checkNotNullParameter(newPaymentState, "paymentState");
        return new CardsViewState(cardsItems, addCardAndPayBtnVisible, newPaymentState, newInvoice,
                                  newNeedToLoadBrandInfo, newIsSandbox, newTextRes);
    }

    @Override
    final public boolean equals(Object other) {
        // Fields are compared in declaration order and the first difference returns false;
        // areEqual lets a null invoice match only another null invoice.
        if (this == other) {
            return true;
        } else if (!(other instanceof CardsViewState)) {
            return false;
        } else {
            CardsViewState cardsViewState = (CardsViewState)other;
            if (!Intrinsics.areEqual(this.cardsItems, cardsViewState.cardsItems)) {
                return false;
            } else if (this.addCardAndPayBtnVisible != cardsViewState.addCardAndPayBtnVisible) {
                return false;
            } else if (!Intrinsics.areEqual(this.paymentState, cardsViewState.paymentState)) {
                return false;
            } else if (!Intrinsics.areEqual(this.invoice, cardsViewState.invoice)) {
                return false;
            } else if (this.needToLoadBrandInfo != cardsViewState.needToLoadBrandInfo) {
                return false;
            } else if (this.isSandbox != cardsViewState.isSandbox) {
                return false;
            } else {
                return this.addCardAndPayButtonTextRes == cardsViewState.addCardAndPayButtonTextRes;
            }
        }
    }

    @Override
    final public int hashCode() {
        // Folds the fields in declaration order with multiplier 31: each boolean adds 1 or 0, a
        // null invoice adds 0, and the text resource is added last with no final multiply; for
        // example, flipping isSandbox from false to true raises the hash by exactly 31. Overflow
        // wraps silently.
        int result = this.cardsItems.hashCode() * 31;
        int btnVisible = this.addCardAndPayBtnVisible ? 1 : 0;
        result = (result + (btnVisible != 0 ? 1 : btnVisible)) * 31;
        result = (this.paymentState.hashCode() + result) * 31;
        Invoice invoice = this.invoice;
        result = (result + (invoice == null ? 0 : invoice.hashCode())) * 31;
        int loadBrandInfo = this.needToLoadBrandInfo ? 1 : 0;
        result = (result + (loadBrandInfo != 0 ? 1 : loadBrandInfo)) * 31;
        int sandbox = this.isSandbox ? 1 : 0;
        result = (result + (sandbox == 0 ? sandbox : 1)) * 31;
        return this.addCardAndPayButtonTextRes + result;
    }

    @Override
    final public String toString() {
        StringBuilder sb = new StringBuilder("CardsViewState(cardsItems=");
        sb.append(this.cardsItems);
        sb.append(", addCardAndPayBtnVisible=");
        sb.append(this.addCardAndPayBtnVisible);
        sb.append(", paymentState=");
        sb.append(this.paymentState);
        sb.append(", invoice=");
        sb.append(this.invoice);
        sb.append(", needToLoadBrandInfo=");
        sb.append(this.needToLoadBrandInfo);
        sb.append(", isSandbox=");
        sb.append(this.isSandbox);
        sb.append(", addCardAndPayButtonTextRes=");
        return StringAppender.build(sb, this.addCardAndPayButtonTextRes, ')');
    }
}
