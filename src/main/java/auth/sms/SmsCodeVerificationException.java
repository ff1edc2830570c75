/*
 * A Throwable that carries action parameters and is compared and hashed by those parameters alone.
 * Two instances with equal constraints are therefore equal, whatever their stack traces. toString
 * shows only the constraints.
 */
package auth.sms;

import payment.invoice.ActionParams;

import kotlin.jvm.internal.Intrinsics;

public final class SmsCodeVerificationException extends Throwable {

    public final ActionParams constraints;

    public SmsCodeVerificationException(ActionParams constraints) {
        this.constraints = constraints;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof SmsCodeVerificationException))
            return false;
        SmsCodeVerificationException other = (SmsCodeVerificationException)obj;
        // areEqual treats two null constraints as equal.
        if (!Intrinsics.areEqual(constraints, other.constraints))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is that of the constraints object, matching equals, which compares only
        // constraints.
        return constraints.hashCode();
    }

    @Override
    public final String toString() {
        return (new StringBuilder("SmsCodeVerificationException(constraints=")).append(constraints).append(')').toString();
    }
}
