package payment.card;

import kotlinx.coroutines.internal.h_2;

import sf.j_2;

import viewstate.CardData;

public final class CardPaymentVO {

    public final CardData cardVO;
    public final boolean showSelection;

    /**
     * Equality and hashCode both use only cardVO and showSelection, which keeps them consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardPaymentVO)) {
            return false;
        }
        CardPaymentVO cardPaymentVO = (CardPaymentVO) obj;
        if (!j_2.a(this.cardVO, cardPaymentVO.cardVO) || this.showSelection != cardPaymentVO.showSelection) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // cardVO must be non-null here. True adds 1, so a card hash of 7 with true gives 7*31+1 =
        // 218.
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
        j_2.f("cardVO", cardData);
        this.cardVO = cardData;
        this.showSelection = z;
    }
}
