/*
 * Immutable API response to a purchase listing: the shared ApiError fields, the error list and a
 * list of Purchase2. The ApiError getters expose metadata, code, message and description, and both
 * lists are read through their public fields. equals uses java.util.Objects.equals, which also
 * treats two nulls as equal, and equals and hashCode cover all six fields.
 */
package purchase.response2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import sysator.ApiError;
import sysator.DigitalShopGeneralError;
import sysator.RequestMeta;
import purchase.Purchase2;

import kotlinx.coroutines.internal.h_2;

public final class PurchasesResponse implements ApiError {

    public final RequestMeta meta;
    public final int code;
    public final String errorMessage;
    public final String errorDescription;
    public final List<DigitalShopGeneralError> errors;

    public final List<Purchase2> purchases;

    public PurchasesResponse(RequestMeta meta, int code, String errorMessage, String errorDescription,
                             ArrayList errors, ArrayList purchases) {
        this.meta = meta;
        this.code = code;
        this.errorMessage = errorMessage;
        this.errorDescription = errorDescription;
        this.errors = errors;
        this.purchases = purchases;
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
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PurchasesResponse)) return false;
        PurchasesResponse that = (PurchasesResponse) o;
        // Objects.equals handles nulls and otherwise defers to equals, so list fields compare
        // element by element in order.
        if (!Objects.equals(meta, that.meta)) return false;
        if (code != that.code) return false;
        if (!Objects.equals(errorMessage, that.errorMessage)) return false;
        if (!Objects.equals(errorDescription, that.errorDescription)) return false;
        if (!Objects.equals(errors, that.errors)) return false;
        return Objects.equals(purchases, that.purchases);
    }

    @Override
    public String toString() {
        return h_2.b(new StringBuilder("PurchasesResponse(meta=").append(meta).append(", code=").append(code)
                .append(", errorMessage=").append(errorMessage).append(", errorDescription=").append(errorDescription)
                .append(", errors=").append(errors).append(", purchases="), purchases);
    }

    @Override
    public int hashCode() {
        int code2 = 0;
        RequestMeta requestMeta = meta;
        // Worked example: code 0, null meta and strings, and both lists empty (an empty List
        // hashes to 1) give (0+1)*31 = 31 after errors, plus 1 for purchases = 32.
        int result = (((requestMeta != null ? requestMeta.hashCode() : 0) * 31) + code) * 31;
        String str = errorMessage;
        int hashCode = (result + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = errorDescription;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        List<DigitalShopGeneralError> errors2 = errors;
        int hashCode3 = (hashCode2 + (errors2 != null ? errors2.hashCode() : 0)) * 31;
        List<Purchase2> purchases2 = purchases;
        // purchases is the last term, so it is added without another multiplication by 31.
        if (purchases2 != null) {
            code2 = purchases2.hashCode();
        }
        return hashCode3 + code2;
    }
}
