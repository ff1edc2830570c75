/*
 * Immutable view state for a card widget that records whether its radio button is active, with
 * value equality on that flag.
 */
package viewstate;

import kotlinx.coroutines.internal.h_2;

public final class CardWidgetState {
    public final boolean radioButtonActive;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        
        if (!(obj instanceof CardWidgetState)) {
            return false;
        }
        
        CardWidgetState that = (CardWidgetState)obj;
        return this.radioButtonActive == that.radioButtonActive;
    }

    public int hashCode() {
        int value = this.radioButtonActive ? 1 : 0;
        // true maps to 1 and false to 0; this second step returns the same values.
        return value != 0 ? 1 : value;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();

        // The text uses the labels CardWidgetStateVO and cardViewRadioBtnActive, not the class and
        // field names.
        builder = builder.append("CardWidgetStateVO(cardViewRadioBtnActive=");
        return h_2.c(builder, this.radioButtonActive);
    }

    public CardWidgetState(boolean radioButtonActive) {
        this.radioButtonActive = radioButtonActive;
    }
}
