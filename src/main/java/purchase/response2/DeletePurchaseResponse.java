/*
 * Immutable API response to purchase deletion: request metadata, a numeric code, an error message
 * and description, and a list of errors, with no extra payload. The ApiError getters expose the
 * first four fields, and the error list is read through its public field. equals, hashCode and
 * toString cover all five fields in declaration order, and null reference fields are allowed.
 */
package purchase.response2;

import java.util.ArrayList;
import java.util.List;

import sysator.ApiError;
import sysator.DigitalShopGeneralError;
import sysator.RequestMeta;

import kotlin.jvm.internal.Intrinsics;

public final class DeletePurchaseResponse implements ApiError {

    public final RequestMeta meta;
    public final int code;
    public final String errorMessage;
    public final String errorDescription;
    public final List<DigitalShopGeneralError> errors;

    public DeletePurchaseResponse(
        RequestMeta meta,
        int code,
        String errorMessage,
        String errorDescription,
        ArrayList errors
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
        return "DeletePurchaseResponse(meta=" + meta + ", code=" + code + ", errorMessage=" + errorMessage + ", " +
            "errorDescription=" + errorDescription + ", errors=" + errors + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeletePurchaseResponse)) {
            return false;
        }
        DeletePurchaseResponse obj = (DeletePurchaseResponse) other;
        // Null-tolerant comparison in declaration order that stops at the first field that
        // differs.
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
        // Worked example: code 1 and every reference null give (0*31+1)*31 = 31, then 961 after
        // errorMessage and 29791 after errorDescription, and a null errors list adds 0.
        int result = (((requestMeta != null ? requestMeta.hashCode() : 0) * 31) + code) * 31;
        String str = errorMessage;
        int hashCode = (result + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = errorDescription;
        int i = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        List<DigitalShopGeneralError> errors2 = errors;
        if (errors2 != null) {
            code2 = errors2.hashCode();
        }
        return i + code2;
    }
}
