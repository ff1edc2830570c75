/*
 * Immutable value holding three long-polling settings, with value equality and Parcelable support
 * so it can be passed between Android components. writeToParcel and ParamsCreator must keep the
 * same field order, because a parcel carries values without names.
 */
package poll.params;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import text.StringAppender;

public final class LongPollingParams implements Parcelable {
    public static final Parcelable.Creator<LongPollingParams> CREATOR = new ParamsCreator();
    public final long firstWaitSec;
    public final long retryWaitSec;
    public final int retriesLimit;

    public LongPollingParams(final long firstWaitSec, final long retryWaitSec, final int retriesLimit) {
        this.firstWaitSec = firstWaitSec;
        this.retryWaitSec = retryWaitSec;
        this.retriesLimit = retriesLimit;
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final String toString() {
        return StringAppender.appendAndBuild(new StringBuilder("LongPollingParams(firstWaitSec=").append(firstWaitSec).append(", retryWaitSec=").append(retryWaitSec)
                .append(", retriesLimit="), retriesLimit, ')');
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof LongPollingParams)) {
            return false;
        }

        final LongPollingParams other = (LongPollingParams) o;
        long first = this.firstWaitSec;
        long otherFirst = other.firstWaitSec;

        boolean equal;
        if (first != otherFirst) {
            equal = false;
        } else if (this.retryWaitSec != other.retryWaitSec) {
            equal = false;
        } else if (this.retriesLimit != other.retriesLimit) {
            equal = false;
        } else {
            equal = true;
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        long value = this.firstWaitSec;
        // Folds the 64-bit value into 32 bits by XOR of its high and low halves, the scheme
        // Long.hashCode uses; for example 5 yields 5, since the high half is zero.
        int hash = (int) (value ^ value >>> 32);
        value = this.retryWaitSec;
        // Combines the three fields with multiplier 31: for 1, 2 and 3 the result is (1*31+2)*31+3
        // = 1026.
        return ((hash * 31 + (int) (value ^ value >>> 32)) * 31) + this.retriesLimit;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Write order is long, long, int; reordering either side would silently swap firstWaitSec
        // and retryWaitSec when read back.
        parcel.writeLong(this.firstWaitSec);
        parcel.writeLong(this.retryWaitSec);
        parcel.writeInt(this.retriesLimit);
    }

    public static final class ParamsCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so these reads follow the write order in
            // writeToParcel.
            return new LongPollingParams(parcel.readLong(), parcel.readLong(), parcel.readInt());
        }

        @Override
        public final Object[] newArray(final int size) {
            // Called by the platform to allocate typed arrays when unparcelling; elements start as
            // null.
            return new LongPollingParams[size];
        }
    }
}
