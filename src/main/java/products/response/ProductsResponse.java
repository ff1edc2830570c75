/*
 * Carries the mapped result of a products request: the request meta, a numeric code, message,
 * description, the converted error list and the BillingSkus list, with the first four exposed
 * through the ApiError getters. GetProductsJson.parse builds it and passes null lists when the
 * reply lacked them.
 */
package products.response;

import billing.BillingSkus;

import sysator.ApiError;
import sysator.DigitalShopGeneralError;
import sysator.RequestMeta;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.internal.h_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fields are public and final and set only in the constructor; the two lists are stored by
 * reference, so later changes to those ArrayList objects show through here.
 */
public final class ProductsResponse implements ApiError {
    public final int code;
    public final String errorDescription;
    public final List<DigitalShopGeneralError> errors;
    public final String errorMessage;
    public final RequestMeta meta;
    public final List<BillingSkus> products;

    /**
     * Takes ArrayList parameters but stores them in List fields; no argument is checked for null.
     */
    public ProductsResponse(RequestMeta requestMeta, int code, String errorMessage, String errorDescription, ArrayList errors, ArrayList products) {
        meta = requestMeta;
        this.code = code;
        this.errorMessage = errorMessage;
        this.errorDescription = errorDescription;
        this.errors = errors;
        this.products = products;
    }

    @Override
    public int getCode() {
        return this.code;
    }

    @Override
    public String getErrorDescription() {
        return this.errorDescription;
    }

    @Override
    public String getErrorMessage() {
        return this.errorMessage;
    }

    @Override
    public RequestMeta getMeta() {
        return this.meta;
    }

    /**
     * Folds meta, code, errorMessage, errorDescription, errors and products with multiplier 31,
     * null as 0 and code added as its int value; meta null, code 5 and the rest null gives
     * 5*31*31*31*31 = 4617605.
     */
    @Override
    public int hashCode() {
        RequestMeta meta = this.meta;
        int hashCode = (((meta == null ? 0 : meta.hashCode()) * 31) + this.code) * 31;
        String str = this.errorMessage;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.errorDescription;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        List<DigitalShopGeneralError> list = this.errors;
        int hashCode4 = (hashCode3 + (list == null ? 0 : list.hashCode())) * 31;
        List<BillingSkus> list2 = this.products;
        return hashCode4 + (list2 != null ? list2.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ProductsResponse(meta=");
        sb.append(this.meta);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", errorDescription=");
        sb.append(this.errorDescription);
        sb.append(", errors=");
        sb.append(this.errors);
        sb.append(", products=");
        return h_2.b(sb, this.products);
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance returns true without comparing fields; any argument that is not a
        // ProductsResponse, including null, returns false.
        if (this != obj) {
            if (!(obj instanceof ProductsResponse)) {
                return false;
            }
            ProductsResponse productsResponse = (ProductsResponse) obj;
            // code is compared as a primitive. Every other field goes through Intrinsics.areEqual, which is also
            // the path for null fields.
            if (!Intrinsics.areEqual(this.meta, productsResponse.meta) || this.code != productsResponse.code || !Intrinsics.areEqual(this.errorMessage, productsResponse.errorMessage) || !Intrinsics.areEqual(this.errorDescription, productsResponse.errorDescription) || !Intrinsics.areEqual(this.errors, productsResponse.errors) || !Intrinsics.areEqual(this.products, productsResponse.products)) {
                return false;
            }
        }
        return true;
    }
}
