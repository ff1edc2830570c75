/*
 * Models a payment result as either the shared Idle singleton or an Error wrapping the Throwable
 * behind it. Error also exposes that cause through ErrorProvider.
 */
package widget;

import errors.ErrorProvider;

import kotlin.jvm.internal.Intrinsics;

public abstract class PaymentResult2
{
    public static final class Idle extends PaymentResult2
    {
        public static final Idle INSTANCE = new Idle();

    }
    public static final class Error extends PaymentResult2 implements ErrorProvider
    {
        public final Throwable cause;

        public Error(Throwable cause)
        {
            this.cause = cause;
        }

        @Override
        public final boolean equals(Object other)
        {
            if (this == other)
            {
                return true;
            }
            if (!(other instanceof Error))
            {
                return false;
            }
            // Throwable keeps Object equality, so two Errors are equal only when they hold the
            // same cause instance or both hold null.
            return Intrinsics.areEqual(cause, ((Error) other).cause);
        }

        @Override
        public final Throwable cause()
        {
            return cause;
        }

        @Override
        public final int hashCode()
        {
            Throwable th = cause;
            if (th == null)
            {
                // A null cause hashes to 0, which matches equals for two null causes.
                return 0;
            }
            return th.hashCode();
        }

        @Override
        public final String toString()
        {
            return "Error(cause=" + cause + ")";
        }
    }
}
