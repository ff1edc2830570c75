/*
 * Parcelable start arguments for a payment web screen: three flags and a payment URL.
 * writeToParcel and WebScreenStartParamsCreator must keep the same field order: card-saved flag,
 * back flag, URL, then retry flag. Booleans are stored as the ints 1 or 0 and read back as nonzero
 * tests. equals, hashCode and toString cover the four fields in that same order.
 */
package payment.web;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableMarker;

import kotlinx.coroutines.internal.h_2;

import kotlin.jvm.internal.Intrinsics;

public final class WebScreenStartParams implements ParcelableMarker {
    /**
     * Android reads this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<WebScreenStartParams> CREATOR = new WebScreenStartParamsCreator();
    public final boolean isBackEnabled;
    public final boolean isCardShouldBeSaved;
    public final boolean isShouldRetry;
    public final String paymentUrl;

    public static final class WebScreenStartParamsCreator implements Parcelable.Creator<WebScreenStartParams> {
        @Override // android.os.Parcelable.Creator
        public final WebScreenStartParams createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // The argument order matches both the constructor and writeToParcel. If either side
            // were reordered, values would swap without any error, e.g. the back flag would land
            // in isCardShouldBeSaved. A URL written as null by writeString reads back as null.
            return new WebScreenStartParams(in.readInt() != 0, in.readInt() != 0, in.readString(), in.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public final WebScreenStartParams[] newArray(int size) {
            // Array factory for the Parcelable machinery; each slot starts as null.
            return new WebScreenStartParams[size];
        }
    }

    public WebScreenStartParams(boolean isCardShouldBeSaved, boolean isBackEnabled, String paymentUrl, boolean isShouldRetry) {
        this.isCardShouldBeSaved = isCardShouldBeSaved;
        this.isBackEnabled = isBackEnabled;
        this.paymentUrl = paymentUrl;
        this.isShouldRetry = isShouldRetry;
    }

    /**
     * Returning 0 means the parcel carries no special contents such as file descriptors.
     */
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebScreenStartParams)) {
            return false;
        }
        WebScreenStartParams webScreenStartParams = (WebScreenStartParams) other;
        return this.isCardShouldBeSaved == webScreenStartParams.isCardShouldBeSaved && this.isBackEnabled == webScreenStartParams.isBackEnabled && Intrinsics.areEqual(this.paymentUrl, webScreenStartParams.paymentUrl) && this.isShouldRetry == webScreenStartParams.isShouldRetry;
    }

    public final int hashCode() {
        // Worked example: true, false, a null URL and true give ((1*31+0)*31+0)*31+1 = 29792,
        // since the null URL adds 0.
        int i = (this.isCardShouldBeSaved ? 1 : 0) * 31;
        int i2 = this.isBackEnabled ? 1 : 0;
        String str = this.paymentUrl;
        int i3 = (((i + i2) * 31) + (str == null ? 0 : str.hashCode())) * 31;
        return i3 + (this.isShouldRetry ? 1 : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WebScreenStartParams(isCardShouldBeSaved=");
        sb.append(this.isCardShouldBeSaved);
        sb.append(", isBackEnabled=");
        sb.append(this.isBackEnabled);
        sb.append(", paymentUrl=");
        sb.append(this.paymentUrl);
        sb.append(", isShouldRetry=");
        return h_2.c(sb, this.isShouldRetry);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Booleans are written as 1 or 0 because the creator decodes any nonzero int as true.
        out.writeInt(this.isCardShouldBeSaved ? 1 : 0);
        out.writeInt(this.isBackEnabled ? 1 : 0);
        out.writeString(this.paymentUrl);
        out.writeInt(this.isShouldRetry ? 1 : 0);
    }
}
