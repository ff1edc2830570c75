package app.webpayment;

import kotlinx.coroutines.flow.n;
import kotlin.jvm.internal.Intrinsics;

/**
 * State of the web payment screen
 */
public abstract class WebPaymentState {

    /**
     * Loading state with an optional message for the user
     */
    public static final class Loading extends WebPaymentState {

        /** Loading message */
        public final String userMessage;

        /**
         * Loading state
         * @param userMessage Loading message
         */
        public Loading(String userMessage) {
            this.userMessage = userMessage;
        }

        @Override
        public final String toString() {
            // For message "Wait" this gives Loading(userMessage=Wait).
            return n.a(new StringBuilder("Loading(userMessage="), this.userMessage, ')');
        }

        /**
         * Loading state without a message
         */
        public Loading() {
            // Equal to any other Loading with a null message.
            this(null);
        }

        @Override
        public final boolean equals(Object other) {
            // Loading compares by message; Idle, Failed and Completed define no equals and match
            // only by identity, so always use their INSTANCE.
            if (this == other) {
                return true;
            }
            if (!(other instanceof Loading)) {
                return false;
            }

            Loading loading = (Loading) other;
            if (!Intrinsics.areEqual(this.userMessage, loading.userMessage)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            // A null message hashes as 0, matching equals where two null messages are equal.
            String loadingMessage = this.userMessage;
            return loadingMessage == null ? 0 : loadingMessage.hashCode();
        }
    }

    /**
     * Idle state
     */
    public static final class Idle extends WebPaymentState {

        /**
         * Single instance
         */
        public static final Idle INSTANCE = new Idle();
    }

    /**
     * Failed state
     */
    public static final class Failed extends WebPaymentState {

        /**
         * Single instance
         */
        public static final Failed INSTANCE = new Failed();
    }

    /**
     * Completed state
     */
    public static final class Completed extends WebPaymentState {

        /**
         * Single instance
         */
        public static final Completed INSTANCE = new Completed();
    }
}
