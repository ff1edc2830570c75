/*
 * Immutable API response to purchase creation. It holds the shared ApiError fields, the error list
 * and a CreatedPurchaseInfo, and it also implements PurchasePayloadHolder. The six-argument
 * constructor has no payload parameter and always stores null in purchasePayload, so instances
 * built through it return null from getPurchasePayload. equals, hashCode and toString cover all
 * seven fields in declaration order.
 */
package purchase.response2;

import java.util.ArrayList;
import java.util.List;

import sysator.ApiError;
import sysator.DigitalShopGeneralError;
import sysator.RequestMeta;
import payload.PurchasePayload;
import payload.PurchasePayloadHolder;
import purchase.CreatedPurchaseInfo;

import kotlin.jvm.internal.Intrinsics;

public final class CreatePurchaseResponse implements ApiError, PurchasePayloadHolder {

    public final RequestMeta meta;
    public final int code;
    public final String errorMessage;
    public final String errorDescription;
    public final PurchasePayload purchasePayload;
    public final List<DigitalShopGeneralError> errors;
    public final CreatedPurchaseInfo purchaseInfo;

    public CreatePurchaseResponse(
        RequestMeta meta,
        int code,
        String errorMessage,
        String errorDescription,
        ArrayList errors,
        CreatedPurchaseInfo purchaseInfo
    ) {
        this.meta = meta;
        this.code = code;
        this.errorMessage = errorMessage;
        this.errorDescription = errorDescription;
        this.purchasePayload = null;
        this.errors = errors;
        this.purchaseInfo = purchaseInfo;
    }

    public CreatePurchaseResponse() {
        throw null;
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
    public PurchasePayload getPurchasePayload() {
        return purchasePayload;
    }

    @Override
    public String toString() {
        return "CreatePurchaseResponse(meta=" + meta + ", code=" + code + ", errorMessage=" + errorMessage + ", " +
            "errorDescription=" + errorDescription + ", purchasePayload=" + purchasePayload + ", errors=" + errors +
            ", purchaseInfo=" + purchaseInfo + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreatePurchaseResponse)) {
            return false;
        }
        CreatePurchaseResponse obj = (CreatePurchaseResponse) other;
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
        // Two null payloads compare equal, which is the case for any pair built by the
        // six-argument constructor.
        if (!Intrinsics.areEqual(purchasePayload, obj.purchasePayload)) {
            return false;
        }
        if (!Intrinsics.areEqual(errors, obj.errors)) {
            return false;
        }
        if (!Intrinsics.areEqual(purchaseInfo, obj.purchaseInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int code2 = 0;
        RequestMeta requestMeta = meta;
        // Uses the same multiply-by-31 chain as the other responses, with one more step per field
        // and 0 for nulls: with every reference null and code 2, the value here is (0*31+2)*31 =
        // 62, and four more multiplications give 62*31^4 = 57258302.
        int result = (((requestMeta != null ? requestMeta.hashCode() : 0) * 31) + code) * 31;
        String str = errorMessage;
        int hashCode = (result + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = errorDescription;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        PurchasePayload purchasePayload2 = purchasePayload;
        int hashCode3 = (hashCode2 + (purchasePayload2 != null ? purchasePayload2.hashCode() : 0)) * 31;
        List<DigitalShopGeneralError> errors2 = errors;
        int hashCode4 = (hashCode3 + (errors2 != null ? errors2.hashCode() : 0)) * 31;
        CreatedPurchaseInfo createdPurchaseInfo = purchaseInfo;
        // purchaseInfo is the last term, so it is added without another multiplication.
        if (createdPurchaseInfo != null) {
            code2 = createdPurchaseInfo.hashCode();
        }
        return hashCode4 + code2;
    }
}
