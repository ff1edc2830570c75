/*
 * Models the payment outcomes that ErrorRouter.handleError routes to an error screen. There is a
 * singleton Idle, plus four value classes that each pair one payload (a Throwable, a
 * QuanoFenState, a payment status payload or a purchase state payload) with an isLongPulling flag.
 * Each value class defines equals over both fields and a matching hashCode: 31 times the payload's
 * hash, plus 1 for true or 0 for false. The payment and purchase variants fix the flag in their
 * constructors, to false and true respectively. Only WithThrowable and WithQuanoFenState take the
 * flag from callers.
 */
package app.payment.result;

import androidx.recyclerview.widget.u_2;

import app.quanofen.QuanoFenState;
import kotlin.jvm.internal.Intrinsics;
import payment.status.PaymentStatusPayload;
import purchasestatus.PurchaseStatePayload;

/**
 * Abstract rather than sealed, so a subclass defined elsewhere would match none of ErrorRouter's
 * checks.
 */
public abstract class PaymentState {

    /**
     * Has no fields and does not override equals, so instances compare by identity; INSTANCE is
     * the shared one.
     */
    public static final class Idle extends PaymentState{
        public static  final Idle INSTANCE = new Idle();
    }

    public static final class WithThrowable extends PaymentState{
        public final Throwable throwable;
        public final boolean isLongPulling;

        /**
         * Accepts a null throwable; equals compares it through Intrinsics.areEqual and hashCode
         * counts it as 0.
         */
        public WithThrowable(Throwable throwable, boolean isLongPulling) {
            this.throwable = throwable;
            this.isLongPulling = isLongPulling;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PaymentState.WithThrowable)) {
                return false;
            }
            PaymentState.WithThrowable withThrowable = (PaymentState.WithThrowable) obj;
            if (!Intrinsics.areEqual(this.throwable, withThrowable.throwable)) {
                return false;
            }
            return this.isLongPulling == withThrowable.isLongPulling;
        }

        /**
         * Example: a throwable hashing to 7 with isLongPulling true gives 7 * 31 + 1 = 218.
         */
        @Override
        public final int hashCode() {
            Throwable th = this.throwable;
            int hashCode = (th == null ? 0 : th.hashCode()) * 31;
            int i = this.isLongPulling ? 1 : 0;
            if (i != 0) {
                i = 1;
            }
            return hashCode + i;
        }

        @Override
        public final String toString() {
            return u_2.a(new StringBuilder("WithThrowable(throwable=").append(this.throwable).append(", isLongPulling="), this.isLongPulling, ')');
        }

    }

    public static final class WithPaymentStatusPayload extends PaymentState{
     public final PaymentStatusPayload payload;
     public final boolean isLongPulling;

        /**
         * Takes no flag, so every instance reports isLongPulling false.
         */
        public WithPaymentStatusPayload(PaymentStatusPayload payload) {
            Intrinsics.f("payload", payload);
            this.payload = payload;
            this.isLongPulling = false;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof WithPaymentStatusPayload)) {
                return false;
            } else {
                WithPaymentStatusPayload withPaymentStatusPayload = (WithPaymentStatusPayload)other;
                if (!Intrinsics.areEqual(this.payload, withPaymentStatusPayload.payload)) {
                    return false;
                }
                return this.isLongPulling == withPaymentStatusPayload.isLongPulling;
            }
        }

        /**
         * Calls payload.hashCode() directly, unlike WithThrowable's version, which tolerates null.
         */
        @Override
        public int hashCode() {
            int hashCode = this.payload.hashCode();
            hashCode *= 31;
            int i = this.isLongPulling ? 1 : 0;
            if (i != 0) {
                i = 1;
            }
            return hashCode + i;
        }

        @Override
        public final String toString() {
            return u_2.a(new StringBuilder("WithPaymentStatusPayload(payload=").append(this.payload).append(", isLongPulling="), this.isLongPulling, ')');
        }
    }

    public static final class WithQuanoFenState extends PaymentState{
        public final QuanoFenState state;
        public final boolean isLongPulling;

        public WithQuanoFenState(QuanoFenState state, boolean isLongPulling) {
            Intrinsics.f("state", state);
            this.state = state;
            this.isLongPulling = isLongPulling;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PaymentState.WithQuanoFenState)) {
                return false;
            }
            PaymentState.WithQuanoFenState withQuanoFenState = (PaymentState.WithQuanoFenState) obj;
            // Enum constants are singletons, so comparing with != here matches value equality.
            if (this.state != withQuanoFenState.state) {
                return false;
            }
            return this.isLongPulling == withQuanoFenState.isLongPulling;
        }

        /**
         * An enum's hashCode is its identity hash, so this value can differ between runs but stays
         * consistent with equals within one.
         */
        @Override
        public final int hashCode() {
            int hashCode = this.state.hashCode();
            int i = hashCode * 31;
            int i2 = this.isLongPulling ? 1 : 0;
            if (i2 != 0) {
                i2 = 1;
            }
            return i + i2;
        }

        @Override
        public final String toString() {
            return u_2.a(new StringBuilder("WithQuanoFenState(state=").append(this.state).append(", isLongPulling="), this.isLongPulling, ')');
        }
    }

    public static final class WithPurchaseStatePayload extends PaymentState{
     public final PurchaseStatePayload payload;
     public final boolean isLongPulling;

        /**
         * Takes no flag and always sets isLongPulling to true.
         */
        public WithPurchaseStatePayload(PurchaseStatePayload payload) {
            this.payload = payload;
            this.isLongPulling = true;
        }

        /**
         * The flag is true on every instance, so only the payload's equals decides the result
         * between two instances.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof WithPurchaseStatePayload)) {
                return false;
            } else {
                PaymentState.WithPurchaseStatePayload withPurchaseStatePayload = (PaymentState.WithPurchaseStatePayload)other;
                if (!Intrinsics.areEqual(this.payload, withPurchaseStatePayload.payload)) {
                    return false;
                }
                return this.isLongPulling == withPurchaseStatePayload.isLongPulling;
            }
        }

        /**
         * Since the flag is always true here, the result is always the payload's hash times 31
         * plus 1.
         */
        @Override
        public int hashCode() {
            int hashCode = this.payload.hashCode();
            hashCode *= 31;
            int i = this.isLongPulling ? 1 : 0;
            if (i != 0) {
                i = 1;
            }
            return hashCode + i;
        }

        @Override
        public final String toString() {
            return u_2.a(new StringBuilder("WithPurchaseStatePayload(payload=").append(this.payload).append(", isLongPulling="), this.isLongPulling, ')');
        }
    }
}
