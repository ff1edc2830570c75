/*
 * Carries a phone number and its SMS confirmation constraints as one immutable value that can be
 * written to and rebuilt from an Android Parcel. The constructor rejects null for either field.
 * writeToParcel writes the phone number and then the constraints, and ParamsCreator reads them
 * back in that order to rebuild an equal instance.
 */
package auth.mobile;

import payment.invoice.ActionParams;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableMarker;

import kotlin.jvm.internal.Intrinsics;

public final class MobileConfirmationStartParams implements ParcelableMarker {

    public final String phoneNumber;

    public final ActionParams smsConfirmConstraints;

    public static final Parcelable.Creator<MobileConfirmationStartParams> CREATOR = new ParamsCreator();

    public MobileConfirmationStartParams(String str, ActionParams actionParams) {
        Intrinsics.checkNotNullParameter(str, "phoneNumber");
        Intrinsics.checkNotNullParameter(actionParams, "smsConfirmConstraints");
        this.phoneNumber = str;
        this.smsConfirmConstraints = actionParams;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileConfirmationStartParams)) {
            return false;
        }
        MobileConfirmationStartParams mobileConfirmationStartParams = (MobileConfirmationStartParams) obj;
        String str = mobileConfirmationStartParams.phoneNumber;
        String str2 = this.phoneNumber;
        if (!Intrinsics.areEqual(str2, str)) {
            return false;
        }
        return Intrinsics.areEqual(this.smsConfirmConstraints, mobileConfirmationStartParams.smsConfirmConstraints);
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields that equals compares, so equal instances hash alike. For
        // example, a phone number of "1" (hash 49) gives the constraints' hash plus 1519.
        return this.smsConfirmConstraints.hashCode() + (this.phoneNumber.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MobileConfirmationStartParams(phoneNumber=" + this.phoneNumber + ", smsConfirmConstraints=" + this.smsConfirmConstraints + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The write order must match the reads in createFromParcel: the string first, then the
        // nested parcelable.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.phoneNumber);
        parcel.writeParcelable(this.smsConfirmConstraints, i);
    }

    public static final class ParamsCreator implements Parcelable.Creator {

        @Override
        public final MobileConfirmationStartParams createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Loads the nested constraints with this class's class loader. If the parcel yields a
            // null string or null constraints, the constructor's checks reject it instead of
            // building a half-filled object.
            return new MobileConfirmationStartParams(parcel.readString(), (ActionParams) parcel.readParcelable(MobileConfirmationStartParams.class.getClassLoader()));
        }

        @Override
        public final Object[] newArray(int i) {
            // Returns an array of the right element type even though the creator implements the
            // raw interface.
            return new MobileConfirmationStartParams[i];
        }
    }
}
