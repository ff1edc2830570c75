/*
 * Immutable API response to a purchase confirmation: request metadata, a numeric code, an error
 * message and description, and a list of errors. The ApiError getters expose every field except
 * the error list, which is read through its public field. equals, hashCode and toString cover all
 * five fields in declaration order, and any reference field may be null.
 */
package purchase.response2;

import java.util.List;

import sysator.ApiError;
import sysator.DigitalShopGeneralError;
import sysator.RequestMeta;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmPurchaseResponse implements ApiError {

    public final RequestMeta meta;
    public final int code;
    public final String errorMessage;
    public final String errorDescription;
    public final List<DigitalShopGeneralError> errors;

    public ConfirmPurchaseResponse(
        RequestMeta meta,
        int code,
        String errorMessage,
        String errorDescription,
        List<DigitalShopGeneralError> errors
    ) {
        this.meta = meta;
        this.code = code;
        this.errorMessage = errorMessage;
        this.errorDescription = errorDescription;
        this.errors = errors;
    }

    @Override
    public RequestMeta getMeta() {
        return meta;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String getErrorDescription() {
        return errorDescription;
    }

    @Override
    public String toString() {
        return "ConfirmPurchaseResponse(meta=" + meta + ", code=" + code + ", errorMessage=" + errorMessage + ", " +
            "errorDescription=" + errorDescription + ", errors=" + errors + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfirmPurchaseResponse)) {
            return false;
        }
        ConfirmPurchaseResponse obj = (ConfirmPurchaseResponse) other;
        // Fields are compared in declaration order with null-tolerant equality, and the method
        // returns false at the first mismatch.
        if (!Intrinsics.areEqual(meta, obj.meta)) {
            return false;
        }
        if (code != obj.code) {
            return false;
        }
        if (!Intrinsics.areEqual(errorMessage, obj.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(errorDescription, obj.errorDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(errors, obj.errors)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int code2 = 0;
        RequestMeta requestMeta = meta;
        // Multiplies by 31 at each step and adds 0 for a null field: with everything null and code
        // 1 this gives (0*31+1)*31 = 31, then 961, then 29791.
        int result = (((requestMeta != null ? requestMeta.hashCode() : 0) * 31) + code) * 31;
        String str = errorMessage;
        int hashCode = (result + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = errorDescription;
        int i = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        List<DigitalShopGeneralError> errors2 = errors;
        // errors is the last term, so it is added without another multiplication by 31.
        if (errors2 != null) {
            code2 = errors2.hashCode();
        }
        return i + code2;
    }
}
