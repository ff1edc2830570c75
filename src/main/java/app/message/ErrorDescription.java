/*
 * Describes an error that can be parceled between Android components, either as a string resource
 * id or as literal text, with a trace id and a code, either of which may be null. The abstract
 * base stores the trace id and code. Each subclass keeps its own copies of them and overrides the
 * getters to return those copies. Each subclass writes its fields to a Parcel, and its creator
 * must read them back in the same order. Equality and hashing compare all three fields of a
 * subclass by value.
 */
package app.message;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public abstract class ErrorDescription implements Parcelable {

    public final String code;
    public final String traceId;

    public ErrorDescription(String traceId, String code) {
        this.traceId = traceId;
        this.code = code;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getCode() {
        return code;
    }

    /**
     * An error given as an int string resource id together with a trace id and a code.
     */
    public static final class ResIdErrorDescription extends ErrorDescription {

        public final int stringResId;
        /**
         * These copies of the base fields are what the getters, parceling, equals, hashCode and
         * toString use; the base fields are set to the same values.
         */
        public final String traceId2;
        public final String code2;

        public ResIdErrorDescription(String traceId, int stringResId, String code) {
            super(traceId, code);
            this.stringResId = stringResId;
            this.traceId2 = traceId;
            this.code2 = code;
        }

        /**
         * The Android Parcelable machinery looks up this static CREATOR field to rebuild instances
         * from a Parcel.
         */
        public static final Parcelable.Creator<ResIdErrorDescription> CREATOR = new ResIdErrorDescriptionCreator();

        public final int getStringResId() {
            return stringResId;
        }


        @Override
        public final String getTraceId() {
            return traceId2;
        }


        @Override
        public final String getCode() {
            return code2;
        }

        @Override
        public final int describeContents() {
            // Zero means the parcel carries no file descriptors.
            return 0;
        }

        public final void writeToParcel(final Parcel parcel, final int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");

            // The order int, then trace id, then code must stay in step with createFromParcel.
            parcel.writeInt(stringResId);
            parcel.writeString(traceId2);
            parcel.writeString(code2);
        }

        public static final class ResIdErrorDescriptionCreator implements Parcelable.Creator<ResIdErrorDescription> {

            public final ResIdErrorDescription createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Read in the order written by writeToParcel.
                final int stringResId = parcel.readInt();
                final String traceId = parcel.readString();
                final String code = parcel.readString();
                // The constructor takes the trace id first, but the parcel holds the resource id
                // first, so the reads are buffered into locals and then reordered here.
                return new ResIdErrorDescription(traceId, stringResId, code);
            }

            /**
             * Parcelable.Creator requires this to unparcel arrays; it returns an array of i nulls.
             */
            public final ResIdErrorDescription[] newArray(final int i) {
                return new ResIdErrorDescription[i];
            }
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (!(obj instanceof ResIdErrorDescription))
                return false;
            ResIdErrorDescription other = (ResIdErrorDescription)obj;
            if (stringResId != other.stringResId)
                return false;
            // areEqual treats two nulls as equal, so null trace ids or codes compare without
            // throwing.
            if (!Intrinsics.areEqual(traceId2, other.traceId2))
                return false;
            if (!Intrinsics.areEqual(code2, other.code2))
                return false;
            return true;
        }

        public final int hashCode() {
            // Example: stringResId 7 with null trace id and null code gives (7*31+0)*31+0 = 6727.
            int result = stringResId;
            result = result * 31 + (traceId2 != null ? traceId2.hashCode() : 0);
            result = result * 31 + (code2 != null ? code2.hashCode() : 0);
            return result;
        }

        public final String toString() {
            // For example, it produces ResId(stringResId=7, traceId=null, code=null).
            return (new StringBuilder("ResId(stringResId=")).append(stringResId).append(", traceId=").append(traceId2).append(", code=").append(code2).append(')').toString();
        }

    }

    /**
     * An error given as literal text, which must not be null, together with a nullable trace id
     * and code.
     */
    public static final class TextErrorDescription extends ErrorDescription {

        public final String text;
        public final String traceId3;
        public final String code3;

        public TextErrorDescription(final String text, final String traceId, final String code) {
            super(traceId, code);
            // This check makes text non-null for the life of the object, which hashCode relies on.
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
            this.traceId3 = traceId;
            this.code3 = code;
        }

        public static final Parcelable.Creator<TextErrorDescription> CREATOR = new TextErrorDescriptionCreator();

        public final String getText() {
            return text;
        }

        @Override
        public final String getTraceId() {
            return traceId3;
        }


        @Override
        public final String getCode() {
            return code3;
        }

        public final int describeContents() {
            return 0;
        }

        public final void writeToParcel(final Parcel parcel, final int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeString(text);
            parcel.writeString(traceId3);
            parcel.writeString(code3);
        }

        public static final class TextErrorDescriptionCreator implements Parcelable.Creator<TextErrorDescription> {

            public final TextErrorDescription createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the three reads match the text, trace
                // id, code order written by writeToParcel.
                return new TextErrorDescription(parcel.readString(), parcel.readString(), parcel.readString());
            }

            public final TextErrorDescription[] newArray(final int i) {
                return new TextErrorDescription[i];
            }
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (!(obj instanceof TextErrorDescription))
                return false;
            TextErrorDescription other = (TextErrorDescription)obj;
            if (!Intrinsics.areEqual(text, other.text))
                return false;
            if (!Intrinsics.areEqual(traceId3, other.traceId3))
                return false;
            if (!Intrinsics.areEqual(code3, other.code3))
                return false;
            return true;
        }

        public final int hashCode() {
            // Only text is hashed without a null guard, because the constructor has already
            // rejected null text.
            int result = text.hashCode();
            result = result * 31 + (traceId3 != null ? traceId3.hashCode() : 0);
            result = result * 31 + (code3 != null ? code3.hashCode() : 0);
            return result;
        }

        public final String toString() {
            return (new StringBuilder("Text(text=")).append(text).append(", traceId=").append(traceId3).append(", code=").append(code3).append(')').toString();
        }

    }

}
