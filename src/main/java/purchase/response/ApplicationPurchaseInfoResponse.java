/*
 * Immutable response to a purchase info request. It carries the ApiError fields (meta, code, error
 * message and description, error list) plus an optional purchase. equals, hashCode and toString
 * cover all six fields in the same order. Two responses are equal exactly when every field
 * matches, with null equal only to null.
 */
package purchase.response;

import sysator.ApiError;
import sysator.DigitalShopGeneralError;
import sysator.RequestMeta;

import java.util.ArrayList;
import java.util.List;

import purchase.Purchase2;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationPurchaseInfoResponse implements ApiError {
    public final RequestMeta meta;
    public final int code;
    public final String errorMessage;
    public final String errorDescription;
    /**
     * The constructor stores the given ArrayList itself, so later changes to that list show up in
     * this response, its equals and its hashCode.
     */
    public final List<DigitalShopGeneralError> errors;
    /**
     * May be null; hashCode counts a null purchase as 0.
     */
    public final Purchase2 purchase;

    public ApplicationPurchaseInfoResponse(
            final RequestMeta meta,
            final int code,
            final String errorMessage,
            final String errorDescription,
            final ArrayList errors,
            final Purchase2 purchase
    ) {
        this.meta = meta;
        this.code = code;
        this.errorMessage = errorMessage;
        this.errorDescription = errorDescription;
        this.errors = errors;
        this.purchase = purchase;
    }

    @Override
    public final int getCode() {
        return this.code;
    }

    @Override
    public final String getErrorDescription() {
        return this.errorDescription;
    }

    @Override
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    @Override
    public final RequestMeta getMeta() {
        return this.meta;
    }

    @Override
    public final int hashCode() {
        int purchaseHash = 0;
        RequestMeta requestMeta = this.meta;
        // Each field adds its hash, or 0 when null, and the running total is multiplied by 31;
        // with code 200 and every other field null the result is 200*31^4 = 184704200.
        int hash = (requestMeta == null ? 0 : requestMeta.hashCode()) * 31;
        hash = (hash + this.code) * 31;
        String text = this.errorMessage;
        hash = (hash + (text == null ? 0 : text.hashCode())) * 31;
        text = this.errorDescription;
        hash = (hash + (text == null ? 0 : text.hashCode())) * 31;
        List<DigitalShopGeneralError> errorList = this.errors;
        hash = (hash + (errorList == null ? 0 : errorList.hashCode())) * 31;
        Purchase2 purchase = this.purchase;
        if (purchase != null) {
            purchaseHash = purchase.hashCode();
        }

        return hash + purchaseHash;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ApplicationPurchaseInfoResponse)) {
            return false;
        }

        ApplicationPurchaseInfoResponse that = (ApplicationPurchaseInfoResponse) o;
        // Intrinsics.areEqual compares null-safely, so two null metas are equal and a null never
        // throws.
        if (!Intrinsics.areEqual(meta, that.meta)) {
            return false;
        }

        if (code != that.code) {
            return false;
        }

        if (!Intrinsics.areEqual(errorMessage, that.errorMessage)) {
            return false;
        }

        if (!Intrinsics.areEqual(errorDescription, that.errorDescription)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.errors, that.errors)) {
            return false;
        }

        if (!Intrinsics.areEqual(purchase, that.purchase)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // String concatenation prints null fields as "null", so an error response without a
        // purchase shows purchase=null.
        return "ApplicationPurchaseInfoResponse(meta=" + meta + ", code=" + code + ", errorMessage=" + errorMessage + ", errorDescription=" + errorDescription + ", errors=" + errors + ", purchase=" + this.purchase + ")";
    }

}
