/*
 * Carries the five values the payment success screen is opened with and moves them through an
 * Android Parcel. writeToParcel and createFromParcel share one fixed field order, with a presence
 * flag before the optional close cause. equals, hashCode and toString cover the same five fields.
 * A second constructor fills in defaults by bit mask.
 */
package payment.success;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.coroutines.flow.n;

import app.actions.CloseCause;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentSuccessFragmentParameters implements Parcelable {
    public final String additionalMessage;
    public final boolean isInvoiceDetailsShouldBeShown;
    public final boolean isSubscription;
    public final CloseCause paymentReturnCode;
    public final String paymentVisibleAmountLabel;
    /**
     * Android uses this to rebuild instances from a Parcel. It reads exactly what writeToParcel
     * wrote.
     */
    public static final Parcelable.Creator<PaymentSuccessFragmentParameters> CREATOR = new PaymentSuccessFragmentParametersCreator();

    public static final class PaymentSuccessFragmentParametersCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the reads run in write order: shown flag,
            // a presence int and then a CloseCause when that int is non-zero, label, subscription
            // flag, message. Reordering either side corrupts every field after the change.
            return new PaymentSuccessFragmentParameters(parcel.readInt() != 0, (CloseCause) (parcel.readInt() == 0 ? null : CloseCause.CREATOR.createFromParcel(parcel)), parcel.readString(), parcel.readInt() != 0, parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of the requested size, filled with nulls, for the Parcel framework.
            return new PaymentSuccessFragmentParameters[size];
        }
    }

    public PaymentSuccessFragmentParameters(boolean isInvoiceDetailsShouldBeShown, CloseCause paymentReturnCode, String paymentVisibleAmountLabel, boolean isSubscription, String additionalMessage) {
        this.isInvoiceDetailsShouldBeShown = isInvoiceDetailsShouldBeShown;
        this.paymentReturnCode = paymentReturnCode;
        this.paymentVisibleAmountLabel = paymentVisibleAmountLabel;
        this.isSubscription = isSubscription;
        this.additionalMessage = additionalMessage;
    }

    /**
     * Bit 2 of mask sets paymentReturnCode to null and bit 16 sets additionalMessage to null. The
     * label is null in every case. For example, mask 18 keeps only the two booleans, while mask 0
     * keeps both passed values.
     */
    public PaymentSuccessFragmentParameters(boolean isInvoiceDetailsShouldBeShown, CloseCause paymentReturnCode, boolean isSubscription, String additionalMessage, int mask) {
        this(isInvoiceDetailsShouldBeShown, (mask & 2) != 0 ? null : paymentReturnCode, null, isSubscription, (mask & 16) != 0 ? null : additionalMessage);
    }

    public final String getAdditionalMessage() {
        return this.additionalMessage;
    }

    public final boolean isInvoiceDetailsShouldBeShown() {
        return this.isInvoiceDetailsShouldBeShown;
    }

    public final CloseCause getPaymentReturnCode() {
        return this.paymentReturnCode;
    }

    public final String getPaymentVisibleAmountLabel() {
        return this.paymentVisibleAmountLabel;
    }

    public final boolean isSubscription() {
        return this.isSubscription;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentSuccessFragmentParameters)) {
            return false;
        }
        PaymentSuccessFragmentParameters other = (PaymentSuccessFragmentParameters) obj;
        // paymentReturnCode is compared by reference with !=, the two strings with null-tolerant
        // equality, and the booleans directly. The first mismatch returns false.
        return this.isInvoiceDetailsShouldBeShown != other.isInvoiceDetailsShouldBeShown ? false : this.paymentReturnCode != other.paymentReturnCode ? false : Intrinsics.areEqual(this.paymentVisibleAmountLabel, other.paymentVisibleAmountLabel) ? this.isSubscription != other.isSubscription ? false : Intrinsics.areEqual(this.additionalMessage, other.additionalMessage) : false;
    }

    public final int hashCode() {
        boolean shown = this.isInvoiceDetailsShouldBeShown;
        if (shown) {
            shown = true;
        }
        int result = (shown ? 1 : 0) * 31;
        CloseCause closeCause = this.paymentReturnCode;
        // Each field is added and the running total is multiplied by 31, with null fields counting
        // as 0. Objects that equals treats as equal therefore hash alike.
        int hashCode = (result + (closeCause == null ? 0 : closeCause.hashCode())) * 31;
        String label = this.paymentVisibleAmountLabel;
        int hashCode2 = (((hashCode + (label == null ? 0 : label.hashCode())) * 31) + (this.isSubscription ? 1 : 0)) * 31;
        String message = this.additionalMessage;
        return hashCode2 + (message != null ? message.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("PaymentSuccessFragmentParameters(isInvoiceDetailsShouldBeShown=");
        builder.append(this.isInvoiceDetailsShouldBeShown);
        builder.append(", paymentReturnCode=");
        builder.append(this.paymentReturnCode);
        builder.append(", paymentVisibleAmountLabel=");
        builder.append(this.paymentVisibleAmountLabel);
        builder.append(", isSubscription=");
        builder.append(this.isSubscription);
        builder.append(", additionalMessage=");
        return n.a(builder, this.additionalMessage, ')');
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.isInvoiceDetailsShouldBeShown ? 1 : 0);
        CloseCause closeCause = this.paymentReturnCode;
        // A null cause is written as a single 0. Otherwise a 1 is written, followed by the cause's
        // own data, and createFromParcel checks that flag before reading the cause.
        if (closeCause == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            closeCause.writeToParcel(parcel, flags);
        }
        parcel.writeString(this.paymentVisibleAmountLabel);
        parcel.writeInt(this.isSubscription ? 1 : 0);
        // Strings may be null here, and Parcel writes and reads a null string as null.
        parcel.writeString(this.additionalMessage);
    }
}
