/*
 * State values: two stateless singletons, Loading and Idle, and Error, which wraps a Throwable.
 */
package torlanor;

import kotlin.jvm.internal.Intrinsics;

public abstract class TorlaNorState {

    public static final class Loading extends TorlaNorState {

        /**
         * Loading and Idle keep Object's identity equals, so compare against these instances; a
         * separately constructed one would not match.
         */
        public static final Loading instance = new Loading();
    }

    public static final class Idle extends TorlaNorState {

        public static final Idle instance = new Idle();
    }

    public static final class Error extends TorlaNorState {

        public final Throwable cause;

        public Error(Throwable cause) {
            this.cause = cause;
        }

        /**
         * Two Error states match when their causes are equal by the Throwable's own equals, or
         * both are null; a null cause hashes to 0.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            Error that = (Error) obj;
            if (!Intrinsics.areEqual(this.cause, that.cause)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Throwable th = this.cause;
            return th == null ? 0 : th.hashCode();
        }

        @Override
        public final String toString() {
            return "Error(cause=" + this.cause + ")";
        }
    }
}
