/*
 * Models the states a button can show as Parcelable subclasses of one abstract type, and turns a
 * state into display text through getLabel. Six states carry no data and are used through a single
 * INSTANCE each. Pay, PayLabel and PayRes carry values and get value-based equals and hashCode.
 * Each subclass has a CREATOR so a state can go into a Parcel and come back. For the data-free
 * states that round trip returns the same INSTANCE, so identity checks still hold afterwards.
 * getLabel chooses the text by runtime subtype, reading strings from the Resources it is given.
 */
package welritec.ui.button;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.coroutines.flow.n;

import kotlin.jvm.internal.Intrinsics;

import su.valvitro.memorieskeeper.R;

public abstract class WelritecButtonState implements Parcelable {

    /**
     * Has no fields and no equals override. getLabel recognises it with instanceof and maps it to
     * the add-card string.
     */
    public static final class AddCard extends WelritecButtonState {

        public static final AddCard INSTANCE = new AddCard();

        public static final Parcelable.Creator<AddCard> CREATOR = new AddCardCreator();

        @Override
        public final int describeContents() {
            // Zero means the parcel content holds no file descriptors or other special objects.
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes the int 1, whose value nothing reads back. The creator consumes exactly one
            // int, so the two sides must stay in step, or any later data in a shared Parcel would
            // be read from the wrong place.
            out.writeInt(1);
        }

        public static final class AddCardCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes that one int unchecked, then returns the shared INSTANCE, so
                // unparceling through this creator does not create a new AddCard.
                parcel.readInt();
                return AddCard.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                // An array of size nulls, as Parcelable.Creator requires for typed arrays.
                return new AddCard[size];
            }
        }
    }

    /**
     * A field-less state that getLabel maps to the change-card string.
     */
    public static final class ChangeCard extends WelritecButtonState {

        public static final ChangeCard INSTANCE = new ChangeCard();

        public static final Parcelable.Creator<ChangeCard> CREATOR = new ChangeCardCreator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Uses the same one-int layout as AddCard, and ChangeCardCreator consumes exactly that
            // int.
            out.writeInt(1);
        }

        public static final class ChangeCardCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // Returns the shared singleton, so identity survives the parcel round trip.
                return ChangeCard.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new ChangeCard[size];
            }
        }
    }

    /**
     * The one state that getLabel maps to null rather than to text.
     */
    public static final class Empty extends WelritecButtonState {

        public static final Empty INSTANCE = new Empty();

        public static final Parcelable.Creator<Empty> CREATOR = new EmptyCreator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Uses the same one-int layout, so EmptyCreator must read exactly one int.
            out.writeInt(1);
        }

        public static final class EmptyCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // Returns the shared singleton instead of building a new object.
                return Empty.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new Empty[size];
            }
        }
    }

    /**
     * A data state holding two strings, both rejected at construction if null.
     */
    public static final class Pay extends WelritecButtonState {

        public static final Parcelable.Creator<Pay> CREATOR = new PayCreator();

        /**
         * Used by getLabel as the second format argument.
         */
        public final String amount;

        /**
         * Used by getLabel as the first format argument.
         */
        public final String action;

        public Pay(String amount, String action) {
            // These checks throw on null, which also stops a Parcel that yields null strings from
            // producing a Pay.
            Intrinsics.checkNotNullParameter(amount, "amount");
            Intrinsics.checkNotNullParameter(action, "action");
            this.amount = amount;
            this.action = action;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Pay(amount=");
            sb.append(this.amount);
            sb.append(", action=");
            // Builds the prefix up to "action=", then passes the builder, action and ')' to n.a,
            // whose result is returned.
            return n.a(sb, this.action, ')');
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Pay)) {
                return false;
            }
            Pay pay = (Pay) other;
            // Compares both strings by value, so two separate Pay("10", "Buy") objects are equal.
            return Intrinsics.areEqual(this.amount, pay.amount) && Intrinsics.areEqual(this.action, pay.action);
        }

        @Override
        public final int hashCode() {
            // Gives 31 times the amount hash plus the action hash, wrapping on int overflow. For
            // example, amount "a" (97) and action "b" (98) give 3105.
            return this.action.hashCode() + (this.amount.hashCode() * 31);
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes amount first and action second, and PayCreator reads them back in the same
            // order.
            out.writeString(this.amount);
            out.writeString(this.action);
        }

        public static final class PayCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the first readString becomes amount
                // and the second becomes action.
                return new Pay(parcel.readString(), parcel.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new Pay[size];
            }
        }
    }

    /**
     * A state whose text is stored directly and shown without any resource lookup.
     */
    public static final class PayLabel extends WelritecButtonState {

        public static final Parcelable.Creator<PayLabel> CREATOR = new PayLabelCreator();

        public final String label;

        public PayLabel(String label) {
            Intrinsics.checkNotNullParameter(label, "label");
            this.label = label;
        }

        @Override
        public final String toString() {
            // Builds the "PayLabel(label=" prefix, then passes the builder, label and ')' to n.a.
            return n.a(new StringBuilder("PayLabel(label="), this.label, ')');
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Equal only to another PayLabel with the same label string.
            return !(other instanceof PayLabel) ? false : Intrinsics.areEqual(this.label, ((PayLabel) other).label);
        }

        @Override
        public final int hashCode() {
            // Uses the label string's hash, which matches equals.
            return this.label.hashCode();
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes a single string, which PayLabelCreator reads back as the only field.
            out.writeString(this.label);
        }

        public static final class PayLabelCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A null string read here makes the constructor throw.
                return new PayLabel(parcel.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new PayLabel[size];
            }
        }
    }

    /**
     * A state holding a string resource id that is resolved only when getLabel runs, so the text
     * follows the Resources passed in at that time.
     */
    public static final class PayRes extends WelritecButtonState {

        public static final Parcelable.Creator<PayRes> CREATOR = new PayResCreator();

        public final int resId;

        /**
         * No range check here. An id that is not a string resource surfaces later, when
         * Resources.getString in getLabel throws NotFoundException.
         */
        public PayRes(int resId) {
            this.resId = resId;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("PayRes(resId=");
            return c0.b_2.a(sb, this.resId, ')');
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return !(other instanceof PayRes) ? false : this.resId == ((PayRes) other).resId;
        }

        @Override
        public final int hashCode() {
            // Uses the id itself as the hash, so PayRes(5) hashes to 5.
            return this.resId;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Writes the id as one int, and PayResCreator reads it back with readInt.
            out.writeInt(this.resId);
        }

        public static final class PayResCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new PayRes(parcel.readInt());
            }

            @Override
            public final Object[] newArray(int size) {
                return new PayRes[size];
            }
        }
    }

    /**
     * Shares its label with RetryAlt, since getLabel returns the retry string for both.
     */
    public static final class Retry extends WelritecButtonState {

        public static final Retry INSTANCE = new Retry();

        public static final Parcelable.Creator<Retry> CREATOR = new RetryCreator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Uses the same one-int layout as the other field-less states.
            out.writeInt(1);
        }

        public static final class RetryCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // Returns the shared singleton after consuming the int.
                return Retry.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new Retry[size];
            }
        }
    }

    /**
     * A type distinct from Retry, so instanceof and identity tell the two apart even though
     * getLabel treats them the same.
     */
    public static final class RetryAlt extends WelritecButtonState {

        public static final RetryAlt INSTANCE = new RetryAlt();

        public static final Parcelable.Creator<RetryAlt> CREATOR = new RetryAltCreator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class RetryAltCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // Returns the RetryAlt singleton, not the Retry one, so the distinction survives
                // parceling.
                return RetryAlt.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new RetryAlt[size];
            }
        }
    }

    /**
     * A field-less state that getLabel maps to the update string.
     */
    public static final class Update extends WelritecButtonState {

        public static final Update INSTANCE = new Update();

        public static final Parcelable.Creator<Update> CREATOR = new UpdateCreator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }

        public static final class UpdateCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // Consumes the one int and returns the shared singleton.
                return Update.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new Update[size];
            }
        }
    }

    /** Text shown on the button for this state, or null for the empty state. */
    public final String getLabel(Resources resources) {
        // Checks run in a fixed order by runtime class. No subtype extends another, so each state
        // matches exactly one branch.
        boolean z = this instanceof Pay;
        if (z) {
            Pay pay = (Pay) this;
            // Action is the first format argument and amount the second, so Pay("100", "Buy")
            // calls getString(id, "Buy", "100").
            return resources.getString(R.string.welritec_native_payment_pay, pay.action, pay.amount);
        }
        if (this instanceof PayLabel) {
            // Returns the stored text as is. This branch makes no call on resources.
            return ((PayLabel) this).label;
        }
        if (this instanceof PayRes) {
            // Looks up the stored id at call time, in the given Resources.
            return resources.getString(((PayRes) this).resId);
        }
        if (this instanceof Update) {
            return resources.getString(R.string.welritec_native_update);
        }
        // Retry and RetryAlt skip this block and fall through to the retry string at the end.
        if (!(this instanceof Retry ? true : this instanceof RetryAlt)) {
            if (this instanceof ChangeCard) {
                return resources.getString(R.string.welritec_native_payment_change_card);
            }
            if (this instanceof AddCard) {
                return resources.getString(R.string.welritec_native_payment_add_card);
            }
            if (this instanceof Empty) {
                // Callers must handle null here, since Empty has no text.
                return null;
            }
            // Unknown subtype
            throw new h1.c_2();
        }
        // Reached only for Retry or RetryAlt.
        return resources.getString(R.string.welritec_native_payment_retry);
    }
}
