/*
 * An immutable value that describes one card for display: its id, number, image URL and bank name.
 * The id and number must be non-null. The image URL and bank name may be null, and equals,
 * hashCode and toString all allow for that.
 */
package viewstate;

import fg.o_2;

import kotlinx.coroutines.flow.n;

import kotlin.jvm.internal.Intrinsics;

public final class CardData {
    public final String id;
    public final String cardNumber;
    public final String cardImageUrl;
    public final String bankName;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        
        if (!(obj instanceof CardData)) {
            return false;
        }
        
        CardData that = (CardData)obj;
        if (!(Intrinsics.areEqual(this.id, that.id))) {
            return false;
        }
        
        if (!(Intrinsics.areEqual(this.cardNumber, that.cardNumber))) {
            return false;
        }
        
        if (!(Intrinsics.areEqual(this.cardImageUrl, that.cardImageUrl))) {
            return false;
        }
        
        // Every field takes part, so two cards that differ only in bank name are not equal.
        // areEqual counts two nulls as equal.
        return Intrinsics.areEqual(this.bankName, that.bankName);
    }

    public int hashCode() {
        int result = o_2.f(this.id.hashCode() * 31, this.cardNumber);
        String field = this.cardImageUrl;
        // A null image URL or bank name adds 0, so a card with neither still hashes.
        result = (result + (field == null ? 0 : field.hashCode())) * 31;
        field = this.bankName;
        return result + (field == null ? 0 : field.hashCode());
    }

    public String toString() {
        // The text is labelled CardVO rather than the class name, and that is the name logs will
        // show.
        StringBuilder builder = new StringBuilder("CardVO(id=");

        builder = builder.append(this.id);
        builder = builder.append(", cardNumber=");
        builder = builder.append(this.cardNumber);
        builder = builder.append(", cardImageUrl=");
        builder = builder.append(this.cardImageUrl);
        builder = builder.append(", bankName=");
        return n.a(builder, this.bankName, ')');
    }

    public CardData(String id, String cardNumber, String cardImageUrl, String bankName) {
        // Only the id and the card number are checked; hashCode relies on both being non-null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        this.id = id;
        this.cardNumber = cardNumber;
        this.cardImageUrl = cardImageUrl;
        this.bankName = bankName;
    }
}
