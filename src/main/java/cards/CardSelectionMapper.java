/*
 * Rebuilds one CardPaymentVO so that showSelection is true only when its cardVO equals the card
 * given at construction; mapping every item through it marks each item equal to the chosen card
 * and clears the rest.
 */
package cards;

import payment.card.CardPaymentVO;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import viewstate.CardData;

public final class CardSelectionMapper extends Lambda implements Function1 {

    public final CardData card;

    public CardSelectionMapper(CardData cardData) {
        super(1);
        this.card = cardData;
    }

    @Override
    public final Object invoke(Object p0) {
        CardPaymentVO item = (CardPaymentVO)p0;
        Intrinsics.checkNotNullParameter(item, "it");
        CardData cardData = item.cardVO;
        // Intrinsics.areEqual tolerates nulls, but the next check still throws if the item's
        // cardVO is null.
        boolean show = Intrinsics.areEqual(cardData, card);
        Intrinsics.checkNotNullParameter(cardData, "cardVO");
        return new CardPaymentVO(cardData, show);
    }
}
