/*
 * Immutable API response to a single-purchase lookup: the shared ApiError fields, the error list
 * and one Purchase2. The ApiError getters expose metadata, code, message and description, and the
 * error list and purchase are read through their public fields. equals, hashCode and toString
 * cover all six fields in declaration order, and any reference may be null.
 */
package purchase.response2;

import java.util.ArrayList;
import java.util.List;

import sysator.ApiError;
import sysator.DigitalShopGeneralError;
import sysator.RequestMeta;
import purchase.Purchase2;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseInfoResponse implements ApiError {

    public final RequestMeta meta;
    public final int code;
    public final String errorMessage;
    public final String errorDescription;
    public final List<DigitalShopGeneralError> errors;
    public final Purchase2 purchase;

    public PurchaseInfoResponse(
        RequestMeta meta,
        int code,
        String errorMessage,
        String errorDescription,
        ArrayList errors,
        Purchase2 purchase
    ) {
        this.meta = meta;
        this.code = code;
        this.errorMessage = errorMessage;
        this.errorDescription = errorDescription;
        this.errors = errors;
        this.purchase = purchase;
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
        return "PurchaseInfoResponse(meta=" + meta + ", code=" + code + ", errorMessage=" + errorMessage + ", " +
            "errorDescription=" + errorDescription + ", errors=" + errors + ", purchase=" + purchase + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PurchaseInfoResponse)) {
            return false;
        }
        PurchaseInfoResponse obj = (PurchaseInfoResponse) other;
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
        // purchase is compared last, so a response differing only in its purchase still runs
        // through every earlier check.
        if (!Intrinsics.areEqual(purchase, obj.purchase)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int code2 = 0;
        RequestMeta requestMeta = meta;
        // Worked example: code 3 and every reference null give 93 here, then 2883, 89373 and
        // 2770563 after the three following fields, and a null purchase adds 0.
        int result = (((requestMeta != null ? requestMeta.hashCode() : 0) * 31) + code) * 31;
        String str = errorMessage;
        int hashCode = (result + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = errorDescription;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        List<DigitalShopGeneralError> errors2 = errors;
        int hashCode3 = (hashCode2 + (errors2 != null ? errors2.hashCode() : 0)) * 31;
        Purchase2 purchase2 = purchase;
        if (purchase2 != null) {
            code2 = purchase2.hashCode();
        }
        return hashCode3 + code2;
    }
}
