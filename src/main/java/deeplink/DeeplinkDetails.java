/*
 * Pairs the state a deeplink came from with the payment type it carries, as an immutable value
 * with field-wise equality, hashing and a readable string.
 */
package deeplink;

import kotlin.jvm.internal.Intrinsics;

public final class DeeplinkDetails {
    public final DeeplinkPaymentType deeplinkPaymentType;
    public final SourceState sourceState;

    /**
     * sourceState may be null, and the hash counts a null one as 0.
     */
    public DeeplinkDetails(SourceState sourceState, DeeplinkPaymentType deeplinkPaymentType) {
        this.sourceState = sourceState;
        this.deeplinkPaymentType = deeplinkPaymentType;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeeplinkDetails)) {
            return false;
        }
        DeeplinkDetails deeplinkDetails = (DeeplinkDetails) obj;
        return Intrinsics.areEqual(this.sourceState, deeplinkDetails.sourceState) && Intrinsics.areEqual(this.deeplinkPaymentType, deeplinkDetails.deeplinkPaymentType);
    }

    public int hashCode() {
        SourceState sourceState = this.sourceState;
        // Example: with a null sourceState the hash is 0 * 31 plus the payment type's hash, so the
        // payment type alone decides it.
        return ((sourceState == null ? 0 : sourceState.hashCode()) * 31) + this.deeplinkPaymentType.hashCode();
    }

    public String toString() {
        return "DeeplinkDetails(sourceState=" + this.sourceState + ", deeplinkPaymentType=" + this.deeplinkPaymentType + ')';
    }
}
