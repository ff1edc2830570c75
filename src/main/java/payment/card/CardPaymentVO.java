/*
 * Immutable value pairing card data with a flag for whether selection is shown. Equality, hash and
 * string form all use both fields.
 */
package payment.card;

import kotlinx.coroutines.internal.h_2;

import kotlin.jvm.internal.Intrinsics;

import viewstate.CardData;

public final class CardPaymentVO {

    public final CardData cardVO;
    public final boolean showSelection;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardPaymentVO)) {
            return false;
        }
        CardPaymentVO cardPaymentVO = (CardPaymentVO) obj;
        if (!Intrinsics.areEqual(this.cardVO, cardPaymentVO.cardVO) || this.showSelection != cardPaymentVO.showSelection) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a card hash of 10 gives 310, plus 1 when showSelection is true: 311.
        int hashCode = this.cardVO.hashCode() * 31;
        boolean z = this.showSelection;
        return hashCode + (z ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("CardPayVO(cardVO=").append(this.cardVO).append(", showSelection=");
        return h_2.c(m, this.showSelection);
    }

    public CardPaymentVO(CardData cardData, boolean z) {
        // Null card data is rejected here, so hashCode can call cardVO.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(cardData, "cardVO");
        this.cardVO = cardData;
        this.showSelection = z;
    }
}
