/*
 * Holds the saved payment cards and the chosen card in two flows that callers observe through the
 * CardStore getters. saveCards replaces the whole card list and findCardById scans it. removeCard
 * looks a card up and, when found, publishes it as the selected card and passes it to the Selector
 * as a SavedCard method, so a card must be saved before it can be selected.
 */
package app.payment.core2;

import cards.CardStore;

import if_.o_2;

import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.b0_2;
import kotlinx.coroutines.flow.c0_2;

import model.CardInfo;
import model.PaymentMethod;

import selection.Selector;

import kotlin.jvm.internal.Intrinsics;

public final class CardStorage implements CardStore {
    public final Selector selector;
    public final b0_2 cardsFlow;
    public final b0_2 selectedCardFlow;

    public CardStorage(Selector selector) {
        Intrinsics.checkNotNullParameter(selector, "paymentMethodSelector");
        this.selector = selector;
        cardsFlow = c0_2.a(o_2.a);
        selectedCardFlow = c0_2.a(null);
    }

    @Override
    public final b0_2 getCardsFlow() {
        return cardsFlow;
    }

    @Override
    public final b0_2 getSelectedCardFlow() {
        return selectedCardFlow;
    }

    @Override
    public final CardInfo findCardById(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Linear scan returning the first match, so with duplicate ids the earliest card wins; an
        // empty list gives null.
        Iterator it = ((Iterable) cardsFlow.i()).iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (Intrinsics.areEqual(((CardInfo) next).id, id)) {
                    return (CardInfo) next;
                }
            } else {
                return null;
            }
        }
    }

    @Override
    public final void saveCards(List<CardInfo> list) {
        Intrinsics.checkNotNullParameter(list, "cards");
        cardsFlow.j(list);
    }

    // Publishes the card with the given id and hands it to the selector
    @Override
    public final void removeCard(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        CardInfo card = findCardById(id);
        // An unknown id leaves both flows and the selector untouched.
        if (card != null) {
            selectedCardFlow.j(card);
            selector.setSession(new PaymentMethod.SavedCard(card.id));
        }
    }
}
