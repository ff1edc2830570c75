/*
 * Carries the parsed outcome of a change-payment-method request: the request metadata, a numeric
 * code, the message, the description, the converted error list and an optional payload. Four
 * getters expose meta, code, message and description through ApiError, while errors and payload
 * are read from the public fields. ChangePaymentMethodJson.parse builds instances, and they
 * compare and hash by value over all six fields.
 */
package payment.response;

import sysator.ApiError;
import sysator.DigitalShopGeneralError;
import sysator.RequestMeta;

import payment.ChangePaymentMethodPayload;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePaymentMethodResponse implements ApiError {
    public final RequestMeta meta;
    public final int code;
    public final String errorMessage;
    public final String errorDescription;
    public final List<DigitalShopGeneralError> errors;
    public final ChangePaymentMethodPayload payload;

    /**
     * Stores its arguments as given. errors and payload may be null, and parse has already turned
     * an absent code into 0.
     */
    public ChangePaymentMethodResponse(RequestMeta requestMeta, int code, String errorMessage, String errorDescription, ArrayList errors, ChangePaymentMethodPayload paymentMethodPayload) {
        this.meta = requestMeta;
        this.code = code;
        this.errorMessage = errorMessage;
        this.errorDescription = errorDescription;
        this.errors = errors;
        this.payload = paymentMethodPayload;
    }

    @Override // sysator.ApiError
    public final int getCode() {
        return this.code;
    }

    @Override // sysator.ApiError
    public final String getErrorDescription() {
        return this.errorDescription;
    }

    @Override // sysator.ApiError
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    @Override // sysator.ApiError
    public final RequestMeta getMeta() {
        return this.meta;
    }

    public final int hashCode() {
        RequestMeta requestMeta = this.meta;
        // The meta hash times 31, plus the raw code, times 31 again. Example: null meta and code 5
        // give (0 + 5) * 31 = 155 before the message hash is added.
        int afterCode = (((requestMeta == null ? 0 : requestMeta.hashCode()) * 31) + this.code) * 31;
        String message = this.errorMessage;
        int afterMessage = (afterCode + (message == null ? 0 : message.hashCode())) * 31;
        String description = this.errorDescription;
        int afterDescription = (afterMessage + (description == null ? 0 : description.hashCode())) * 31;
        List<DigitalShopGeneralError> list = this.errors;
        int afterErrors = (afterDescription + (list == null ? 0 : list.hashCode())) * 31;
        ChangePaymentMethodPayload paymentMethodPayload = this.payload;
        return afterErrors + (paymentMethodPayload != null ? paymentMethodPayload.hashCode() : 0);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangePaymentMethodResponse)) {
            return false;
        }
        ChangePaymentMethodResponse changePaymentMethodResponse = (ChangePaymentMethodResponse) obj;
        // code is compared with ==; the other five fields are compared null-safely.
        if (!Intrinsics.areEqual(this.meta, changePaymentMethodResponse.meta) || this.code != changePaymentMethodResponse.code || !Intrinsics.areEqual(this.errorMessage, changePaymentMethodResponse.errorMessage) || !Intrinsics.areEqual(this.errorDescription, changePaymentMethodResponse.errorDescription) || !Intrinsics.areEqual(this.errors, changePaymentMethodResponse.errors) || !Intrinsics.areEqual(this.payload, changePaymentMethodResponse.payload)) {
            return false;
        }
        return true;
    }

    public final String toString() {
        return "ChangePaymentMethodResponse(meta=" + this.meta + ", code=" + this.code + ", errorMessage=" + this.errorMessage + ", errorDescription=" + this.errorDescription + ", errors=" + this.errors + ", payload=" + this.payload + ")";
    }
}
