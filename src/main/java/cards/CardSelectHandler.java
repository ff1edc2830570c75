/*
 * Turns a tapped CardData into work on the owner fragment's CardsViewModel: invoke null-checks the
 * card, then passes the view model's scope, null, a new CardSelectedCoroutine for that card and 3
 * to fd.h_2.s, and returns Unit so the class can serve as a Function1.
 */
package cards;

import app.util.ViewModelKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import viewstate.CardData;

public final class CardSelectHandler extends Lambda implements Function1 {

    public final SettingsFragment owner;

    public CardSelectHandler(SettingsFragment settingsFragment) {
        super(1);
        this.owner = settingsFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        CardData cardData = (CardData) p0;
        Intrinsics.checkNotNullParameter(cardData, "it");
        CardsViewModel viewModel = owner.getViewModel();
        fd.h_2.s(ViewModelKt.getViewModelScope(viewModel), null,
                          new CardSelectedCoroutine(viewModel, cardData, null), 3);
        return Unit.INSTANCE;
    }
}
