/*
 * Models a user-facing message either as a string resource id or as literal text, and both forms
 * are parcelable so they can pass between Android components. The base class holds no state. Each
 * subclass writes its single field to the Parcel, and its creator reads that field back to build a
 * new instance. Equality and hashing in each subclass use only that one field.
 */
package app.message;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.coroutines.flow.n;

import kotlin.jvm.internal.Intrinsics;

import text.StringAppender;

public abstract class UiMessage implements Parcelable {

    public UiMessage() {
    }

    /**
     * A message given as an int string resource id.
     */
    public static final class ResIdUiMessage extends UiMessage {

        public final int stringResId;

        public ResIdUiMessage(int stringResId) {
            this.stringResId = stringResId;
        }

        public static final Parcelable.Creator<ResIdUiMessage> CREATOR = new ResIdUiMessageCreator();

       /**
        * Zero means the parcel carries no file descriptors.
        */
       public final int describeContents() {
            return 0;
        }

        public final void writeToParcel(final Parcel parcel, final int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // This single int is the only value that createFromParcel reads back.
            parcel.writeInt(stringResId);
        }

        public static final class ResIdUiMessageCreator implements Parcelable.Creator<ResIdUiMessage> {

            public final ResIdUiMessage createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int resId = parcel.readInt();
                return new ResIdUiMessage(resId);
            }

            public final ResIdUiMessage[] newArray(final int i) {
                return new ResIdUiMessage[i];
            }
        }

           public final boolean equals(final Object obj) {
            if (this == obj)
                return true;
            if (!(obj instanceof ResIdUiMessage))
                return false;
            ResIdUiMessage resIdUiMessage = (ResIdUiMessage) obj;
            if (stringResId != resIdUiMessage.stringResId) {
                return false;
            }
            return true;
        }

           public final int hashCode() {
            // The resource id itself serves as the hash, which is consistent with equals comparing
            // only that id.
            return stringResId;
        }

           public final String toString() {
            return StringAppender.build(new StringBuilder("ResId(stringResId="), stringResId, ')');
        }
    }


    /**
     * A message given as literal text, which must not be null.
     */
    public static final class TextUiMessage extends UiMessage {

        public final String text;

        public TextUiMessage(String text) {
            super();
            // Rejecting null here lets hashCode call text.hashCode without a guard.
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
        }

        public static final Parcelable.Creator<TextUiMessage> CREATOR = new TextUiMessageCreator();

        public final int describeContents() {
            return 0;
        }

        public final void writeToParcel(final Parcel parcel, final int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeString(text);
        }

        public static final class TextUiMessageCreator implements Parcelable.Creator<TextUiMessage> {
            public final TextUiMessage createFromParcel(final Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // If the parcel held a null string, the constructor's non-null check throws here.
                return new TextUiMessage(parcel.readString());
            }

            public final TextUiMessage[] newArray(final int i) {
                return new TextUiMessage[i];
            }

        }

        public final boolean equals(final Object obj) {
            if (this == obj)
                return true;

            if (!(obj instanceof TextUiMessage))
                return false;
            TextUiMessage other = (TextUiMessage)obj;
            if (!Intrinsics.areEqual(text, other.text)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Two messages with equal text give equal hashes, which matches equals.
            return text.hashCode();
        }

        public final String toString() {
            return n.a(new StringBuilder("Text(text="), text, ')');
        }

    }

}
