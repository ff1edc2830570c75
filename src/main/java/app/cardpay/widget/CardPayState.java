/*
 * Wraps a single button state as a value whose equality, hash and text form all come from that one
 * final field.
 */
package app.cardpay.widget;

import welritec.ui.button.WelritecButtonState;

import kotlin.jvm.internal.Intrinsics;

public final class CardPayState {
    public final WelritecButtonState actionStyle;

    public CardPayState(WelritecButtonState actionStyle) {
        super();
        this.actionStyle = actionStyle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardPayState)) {
            return false;
        }
        // Intrinsics.areEqual treats two null styles as equal and otherwise defers to the style's
        // own equals.
        if (!Intrinsics.areEqual(this.actionStyle, ((CardPayState) other).actionStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses only actionStyle, consistent with equals; this call dereferences it, so it needs a
        // non-null style.
        return this.actionStyle.hashCode();
    }

    @Override
    public final String toString() {
        return "CardPayState(actionStyle=" + this.actionStyle + ")";
    }
}
