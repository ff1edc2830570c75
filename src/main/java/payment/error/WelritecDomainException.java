/*
 * Throwable subclass that carries request metadata, a numeric code, an error message and a
 * description. It compares and hashes by all four values rather than by identity. The message is
 * kept in its own field; the constructor sets no Throwable detail message, so getMessage returns
 * null.
 */
package payment.error;

import sysator.RequestMeta;

import kotlinx.coroutines.flow.n;

import kotlin.jvm.internal.Intrinsics;

public final class WelritecDomainException extends Throwable {

    public final String errorDescription;
    public final RequestMeta meta;
    public final int code;
    public final String errorMessage;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelritecDomainException)) {
            return false;
        }
        WelritecDomainException welritecDomainException = (WelritecDomainException) obj;
        // Two instances are equal only when meta, code, message and description all match; null
        // fields match only null.
        if (!Intrinsics.areEqual(this.meta, welritecDomainException.meta) || this.code != welritecDomainException.code || !Intrinsics.areEqual(this.errorMessage, welritecDomainException.errorMessage) || !Intrinsics.areEqual(this.errorDescription, welritecDomainException.errorDescription)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        RequestMeta requestMeta = this.meta;
        // Each null field adds 0 to the hash. For example, with meta, message and description all
        // null and code 5: (0*31+5)*31 = 155, then 155*31 = 4805, then + 0 = 4805.
        int hashCode2 = (((requestMeta != null ? requestMeta.hashCode() : 0) * 31) + this.code) * 31;
        String str = this.errorMessage;
        int hashCode3 = (hashCode2 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.errorDescription;
        if (str2 != null) {
            hashCode = str2.hashCode();
        } else {
            hashCode = 0;
        }
        return hashCode3 + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("WelritecDomainException(meta=").append(this.meta).append(", code=").append(this.code).append(", errorMessage=").append(this.errorMessage).append(", errorDescription=");
        return n.a(m, this.errorDescription, ')');
    }

    /**
     * Meta, message and description may be null; equals and hashCode already allow for that.
     */
    public WelritecDomainException(RequestMeta requestMeta, int i, String str, String str2) {
        this.meta = requestMeta;
        this.code = i;
        this.errorMessage = str;
        this.errorDescription = str2;
    }
}
