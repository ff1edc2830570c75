/*
 * Immutable response to a buy request, carrying the shared ApiError fields and optional app info.
 * toModel turns that app info into a PurchasePayload holding only the application code and
 * purchase id. equals, hashCode and toString cover all six fields in the same order, comparing
 * nulls as equal to null.
 */
package purchase.response;

import appinfo.AppInfo;

import sysator.ApiError;
import sysator.DigitalShopGeneralError;
import sysator.RequestMeta;

import java.util.ArrayList;
import java.util.List;

import payload.PurchasePayload;
import payload.PurchasePayloadHolder;

import runtime.Intrinsics;

public final class BuyApplicationResponse implements ApiError, PurchasePayloadHolder {
	public final RequestMeta meta;
	public final int code;
	public final String errorMessage;
	public final String errorDescription;
	/**
	 * Stores the caller's ArrayList directly, so later changes to that list affect equality and
	 * hashing.
	 */
	public final List<DigitalShopGeneralError> errors;
	public final AppInfo appInfo;

	public BuyApplicationResponse(final RequestMeta meta, final int code, final String errorMessage, final String errorDescription, final ArrayList errors, final AppInfo appInfo) {
		this.meta = meta;
		this.code = code;
		this.errorMessage = errorMessage;
		this.errorDescription = errorDescription;
		this.errors = errors;
		this.appInfo = appInfo;
	}

	@Override
	public final PurchasePayload toModel() {
        // Without app info no payload can be built, so toModel returns null and its callers must
        // handle that.
        if (this.appInfo != null) {
            return new PurchasePayload(this.appInfo.applicationCode, this.appInfo.purchaseId);
        }
        return null;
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
        int appInfoHash = 0;
        RequestMeta requestMeta = this.meta;
        // Same 31-multiplier scheme as the other responses: with code 1 and every other field null
        // the result is 31^4 = 923521.
        int hash = (requestMeta == null ? 0 : requestMeta.hashCode()) * 31;
        hash = (hash + this.code) * 31;
        String text = this.errorMessage;
        hash = (hash + (text == null ? 0 : text.hashCode())) * 31;
        text = this.errorDescription;
        hash = (hash + (text == null ? 0 : text.hashCode())) * 31;
        List<DigitalShopGeneralError> errorList = this.errors;
        hash = (hash + (errorList == null ? 0 : errorList.hashCode())) * 31;
        AppInfo info = this.appInfo;
        if (info != null) {
            appInfoHash = info.hashCode();
        }

        return hash + appInfoHash;
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof BuyApplicationResponse)) {
            return false;
        }

        BuyApplicationResponse that = (BuyApplicationResponse) object;
        // Intrinsics.areEqual is a null-safe comparison; fields are checked in declaration order
        // and the first mismatch returns false.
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

        if (!Intrinsics.areEqual(appInfo, that.appInfo)) {
            return false;
        }

        return true;
    }

    @Override
    public final String toString() {
        // Null fields print as "null".
        return "BuyApplicationResponse(meta=" + meta + ", code=" + code + ", errorMessage=" + errorMessage + ", " +
                "errorDescription=" + errorDescription + ", errors=" + errors + ", appInfo=" + appInfo + ")";
    }
}
