/*
 * Outcome of an operation: Loading and Success are stateless singletons, while Error wraps the
 * throwable behind a failure and exposes it through ErrorHolder.
 */
package ui2;

import errors.ErrorHolder;

import kotlin.jvm.internal.Intrinsics;

public abstract class Result {

    /**
     * Loading and Success inherit identity equality. Compare them against their shared INSTANCE,
     * because a separately constructed one would not be equal to it.
     */
    public static final class Loading extends Result {
        public static final Result.Loading INSTANCE = new Result.Loading();
    }

    public static final class Success extends Result {
        public static final Result.Success INSTANCE = new Result.Success();
    }

    /**
     * Two Errors are equal when their causes match through Intrinsics.areEqual, and hashCode follows the cause,
     * so equal Errors hash alike.
     */
    public static final class Error extends Result implements ErrorHolder {
        public final Throwable cause;

        public Error(Throwable cause) {
            this.cause = cause;
        }

        @Override
        public final Throwable getCause() {
            return this.cause;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Result.Error)) {
                return false;
            }
            Throwable otherCause = ((Result.Error) obj).cause;
            if (!Intrinsics.areEqual(this.cause, otherCause)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Throwable cause = this.cause;
            // A null cause hashes to 0, which agrees with equals treating two null causes as
            // equal.
            if (cause == null) {
                return 0;
            }
            return cause.hashCode();
        }

        @Override
        public final String toString() {
            // A null cause prints as Error(cause=null), since string concatenation renders null as
            // text.
            return "Error(cause=" + this.cause + ")";
        }
    }
}
