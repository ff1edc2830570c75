/*
 * An immutable snapshot of the loyalty part of a view. It holds loading and unavailable flags, an
 * optional text resource, an info-available flag with optional text, and a nullable checked flag.
 * The no-argument constructor gives every default, the masked constructor fills in defaults for
 * chosen fields, and the full constructor assigns values as given. Equality, hash and text cover
 * all six fields.
 */
package viewstate;

import kotlin.jvm.internal.Intrinsics;

public final class LoyaltyState {
    public final boolean isLoading;
    public final boolean isUnavailable;
    /**
     * This is boxed so it can be null; equals compares it with areEqual, so two nulls match.
     */
    public final Integer loyaltyUnavailableTextRes;
    public final boolean isInfoAvailable;
    public final String loyaltyInfoText;
    /**
     * This can be true, false or null, and in equals null is not equal to false.
     */
    public final Boolean isLoyaltyChecked;

    public LoyaltyState() {
        // Mask 63 is binary 111111, which sets all six bits. Every argument passed here is
        // therefore replaced by its default: false for the three flags and null for the other
        // three.
        this(false, false, null, false, null, null, 63);
    }

    public LoyaltyState(boolean isLoading, boolean isUnavailable, Integer loyaltyUnavailableTextRes, boolean isInfoAvailable, String loyaltyInfoText, Boolean isLoyaltyChecked) {
        this.isLoading = isLoading;
        this.isUnavailable = isUnavailable;
        this.loyaltyUnavailableTextRes = loyaltyUnavailableTextRes;
        this.isInfoAvailable = isInfoAvailable;
        this.loyaltyInfoText = loyaltyInfoText;
        this.isLoyaltyChecked = isLoyaltyChecked;
    }

    // Each set bit of the mask replaces the matching argument with its default.
    public LoyaltyState(
        boolean isLoading,
        boolean isUnavailable,
        Integer loyaltyUnavailableTextRes,
        boolean isInfoAvailable,
        String loyaltyInfoText,
        Boolean isLoyaltyChecked,
        int defaultConstructorMarker
    ) {
        // Example: mask 20 is 4 plus 16, so loyaltyUnavailableTextRes and loyaltyInfoText become
        // null and the other four arguments are kept as passed. Bits above 32 have no effect.
        this(
            (defaultConstructorMarker & 1) != 0 ? false : isLoading,
            (defaultConstructorMarker & 2) != 0 ? false : isUnavailable,
            (defaultConstructorMarker & 4) != 0 ? null : loyaltyUnavailableTextRes,
            (defaultConstructorMarker & 8) != 0 ? false : isInfoAvailable,
            (defaultConstructorMarker & 16) != 0 ? null : loyaltyInfoText,
            (defaultConstructorMarker & 32) != 0 ? null : isLoyaltyChecked
        );
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoyaltyState)) {
            return false;
        }
        LoyaltyState loyaltyState = (LoyaltyState) obj;
        if (this.isLoading != loyaltyState.isLoading) {
            return false;
        }
        if (this.isUnavailable != loyaltyState.isUnavailable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loyaltyUnavailableTextRes, loyaltyState.loyaltyUnavailableTextRes)) {
            return false;
        }
        if (this.isInfoAvailable != loyaltyState.isInfoAvailable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loyaltyInfoText, loyaltyState.loyaltyInfoText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isLoyaltyChecked, loyaltyState.isLoyaltyChecked)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each field is folded in as result times 31 plus the field's hash, with true as 1, false
        // as 0 and null as 0. For the all-default state every term is 0, so the hash is 0.
        int result = (((this.isLoading ? 1 : 0) * 31) + (this.isUnavailable ? 1 : 0)) * 31;
        Integer textRes = this.loyaltyUnavailableTextRes;
        result = (((result + (textRes == null ? 0 : textRes.hashCode())) * 31) + (this.isInfoAvailable ? 1 : 0)) * 31;
        String infoText = this.loyaltyInfoText;
        result = (result + (infoText == null ? 0 : infoText.hashCode())) * 31;
        Boolean checked = this.isLoyaltyChecked;
        // A non-null Boolean uses Boolean.hashCode, which is 1231 for true and 1237 for false.
        // This differs from the 1 or 0 used for the primitive flags.
        return result + (checked != null ? checked.hashCode() : 0);
    }

    public final String toString() {
        // The label reads LoyaltyStateVO rather than the class name; null fields print as null.
        StringBuilder builder = new StringBuilder("LoyaltyStateVO(isLoading=");
        builder.append(this.isLoading);
        builder.append(", isUnavailable=");
        builder.append(this.isUnavailable);
        builder.append(", loyaltyUnavailableTextRes=");
        builder.append(this.loyaltyUnavailableTextRes);
        builder.append(", isInfoAvailable=");
        builder.append(this.isInfoAvailable);
        builder.append(", loyaltyInfoText=");
        builder.append(this.loyaltyInfoText);
        builder.append(", isLoyaltyChecked=");
        builder.append(this.isLoyaltyChecked);
        builder.append(')');
        return builder.toString();
    }
}
