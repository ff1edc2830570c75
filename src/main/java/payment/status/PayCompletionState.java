/*
 * Payment completion outcomes: an abstract base with four final nested variants. Each variant is
 * an immutable holder of a result status, a source state, a success flag or a combination of
 * these. A variant equals only another instance of the same variant with matching fields, and its
 * hashCode uses those same fields, so instances behave as values in maps and sets. The toString
 * labels differ from the class names, which matters when searching logs.
 */
package payment.status;

import kotlinx.coroutines.internal.h_2;

import deeplink.PaymentResultStatus;
import deeplink.SourceState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents payment state.
 */
public abstract class PayCompletionState {

    /**
     * State for completed payment with a result status.
     *
     * @property state Payment result status.
     */
    public static final class SbolCompleted extends PayCompletionState {

        /**
         * hashCode calls state.hashCode() directly, so any instance that gets hashed needs a
         * non-null status.
         */
        public final PaymentResultStatus state;

        public SbolCompleted(PaymentResultStatus paymentResultStatus) {
            this.state = paymentResultStatus;
        }

        @Override
        public final int hashCode() {
            return this.state.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The status is compared by identity with ==, not through equals.
            return (obj instanceof SbolCompleted) && this.state == ((SbolCompleted) obj).state;
        }

        @Override
        public final String toString() {
            // The printed label reads SbolPayCompleted, not the class name.
            return "SbolPayCompleted(state=" + this.state + ")";
        }
    }

    /**
     * State for completed payment with a result status and a source state.
     *
     * @property state Payment result status.
     * @property sourceState Payment source state.
     */
    public static final class SbolCompletedWithState extends PayCompletionState {

        public final PaymentResultStatus state;

        public final SourceState sourceState;

        public SbolCompletedWithState(PaymentResultStatus paymentResultStatus, SourceState sourceState) {
            this.state = paymentResultStatus;
            this.sourceState = sourceState;
        }

        @Override
        public final int hashCode() {
            // Example: a status hash of 3 and a source hash of 5 give 5 + 3 * 31 = 98. Both fields
            // must be non-null for hashing to work.
            return this.sourceState.hashCode() + (this.state.hashCode() * 31);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SbolCompletedWithState)) {
                return false;
            }
            SbolCompletedWithState sbolCompletedWithState = (SbolCompletedWithState) obj;
            // state is matched by reference; sourceState is matched through Intrinsics.areEqual.
            return this.state == sbolCompletedWithState.state && Intrinsics.areEqual(this.sourceState, sbolCompletedWithState.sourceState);
        }

        @Override
        public final String toString() {
            // The printed label reads SbolPayCompletedWithState, not the class name.
            return "SbolPayCompletedWithState(state=" + this.state + ", sourceState=" + this.sourceState + ")";
        }
    }

    /**
     * State for completed SBP payment.
     *
     * @property sourceState Payment source state.
     */
    public static final class SbpCompleted extends PayCompletionState {

        public final SourceState sourceState;

        public SbpCompleted(SourceState sourceState) {
            this.sourceState = sourceState;
        }

        @Override
        public final int hashCode() {
            // The hash is just sourceState's hash, so a null sourceState cannot be hashed.
            return this.sourceState.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SbpCompleted)) {
                return false;
            }
            return Intrinsics.areEqual(this.sourceState, ((SbpCompleted) obj).sourceState);
        }

        @Override
        public final String toString() {
            // Printed as SbpPayCompletedWithState even though this variant holds no status.
            return "SbpPayCompletedWithState(sourceState=" + this.sourceState + ")";
        }
    }

    /**
     * State for completed Tinkoff pay payment.
     *
     * @property sourceState Payment source state.
     * @property isSuccessful Was payment successful.
     */
    public static final class TinkoffCompleted extends PayCompletionState {

        public final SourceState sourceState;

        public final boolean isSuccessful;

        public TinkoffCompleted(SourceState sourceState, boolean z) {
            this.sourceState = sourceState;
            this.isSuccessful = z;
        }

        @Override
        public final int hashCode() {
            // Example: a source hash of 2 with isSuccessful true gives 1 + 2 * 31 = 63; with false
            // it gives 62.
            return (this.isSuccessful ? 1 : 0) + (this.sourceState.hashCode() * 31);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TinkoffCompleted)) {
                return false;
            }
            TinkoffCompleted tinkoffCompleted = (TinkoffCompleted) obj;
            // Two outcomes with the same source but opposite flags are unequal, and their hashes
            // differ by exactly one.
            return Intrinsics.areEqual(this.sourceState, tinkoffCompleted.sourceState) && this.isSuccessful == tinkoffCompleted.isSuccessful;
        }

        @Override
        public final String toString() {
            // The printed label differs from the class name.
            StringBuilder sb = new StringBuilder("TinkoffPayCompletedWithState(sourceState=");
            sb.append(this.sourceState);
            sb.append(", isSuccessful=");
            return h_2.c(sb, this.isSuccessful);
        }
    }
}
