/*
 * Generic UI state with four final variants: the singletons Initial and Loading, Content wrapping
 * a non-null value, and Failure wrapping an error. Initial, Loading and Failure extend the raw
 * type, so each can stand in for a UiResult of any content type, with an unchecked warning.
 */
package payment.status;

import app.error.ServiceException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents UI result with possible loading state, content or error state.
 *
 * @param <T> Content type.
 */
public abstract class UiResult<T> {

    /**
     * Initial state.
     */
    public static final class Initial extends UiResult {

        /**
         * Inherits identity equality from Object, so test for this state by comparing with
         * INSTANCE or by using instanceof.
         */
        public static final Initial INSTANCE = new Initial();
    }

    /**
     * Loading state.
     */
    public static final class Loading extends UiResult {

        /**
         * Like Initial, a shared instance that is compared by identity.
         */
        public static final Loading INSTANCE = new Loading();
    }

    /**
     * Content received state.
     *
     * @param <T> Content type.
     * @property content The received content.
     */
    public static final class Content<T> extends UiResult<T> {

        public final T content;

        public Content(T t) {
            // Fails fast on null, which lets hashCode call content.hashCode() without a check.
            Intrinsics.checkNotNullParameter(t, "content");
            this.content = t;
        }

        @Override
        public final int hashCode() {
            return this.content.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Content)) {
                return false;
            }
            // Equality delegates to the content's equals; because of erasure, two Content wrappers
            // around equal values match whatever their declared type arguments.
            return Intrinsics.areEqual(this.content, ((Content) obj).content);
        }

        @Override
        public final String toString() {
            return "Content(content=" + this.content + ")";
        }
    }

    /**
     * Error state.
     *
     * @property error The error that is the cause of an operation failure.
     */
    public static final class Failure extends UiResult {

        /**
         * Declared as Throwable although the constructor accepts only ServiceException; it may be
         * null, and a null error hashes to 0.
         */
        public final Throwable error;

        public Failure(ServiceException serviceException) {
            this.error = serviceException;
        }

        @Override
        public final int hashCode() {
            Throwable th = this.error;
            if (th == null) {
                return 0;
            }
            return th.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failure)) {
                return false;
            }
            return Intrinsics.areEqual(this.error, ((Failure) obj).error);
        }

        @Override
        public final String toString() {
            // Printed with the label Error rather than Failure.
            return "Error(error=" + this.error + ")";
        }
    }
}
