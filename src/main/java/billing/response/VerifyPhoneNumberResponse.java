/*
 * Holds a response with request meta, an error model and SMS confirmation constraints, all
 * nullable and set only through the constructors. getResult returns the error model. Equality,
 * hashing and the printed form follow the three fields in declaration order.
 */
package billing.response;

import payment.invoice.ActionParams;

import sysator.ResultWithMeta;

import sysator.RequestMeta;

import app.error2.ErrorModel;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyPhoneNumberResponse implements ResultWithMeta {

    public final RequestMeta meta;

    public final ErrorModel error;

    public final ActionParams smsConfirmConstraints;

    public VerifyPhoneNumberResponse() {
        // All three fields start as null, so this instance's hashCode is 0.
        this(null, null, null);
    }

    public VerifyPhoneNumberResponse(RequestMeta requestMeta, ErrorModel errorModel, ActionParams actionParams) {
        this.meta = requestMeta;
        this.error = errorModel;
        this.smsConfirmConstraints = actionParams;
    }

    @Override
    public final int hashCode() {
        RequestMeta requestMeta = this.meta;
        int i = 0;
        // Mixes meta, then error, then constraints, multiplying by 31 between them. With meta
        // hashing to 2 and the rest null, the result is (2*31 + 0)*31 + 0 = 1922.
        int hashCode = (requestMeta == null ? 0 : requestMeta.hashCode()) * 31;
        ErrorModel errorModel = this.error;
        int hashCode2 = (hashCode + (errorModel == null ? 0 : errorModel.hashCode())) * 31;
        ActionParams actionParams = this.smsConfirmConstraints;
        if (actionParams != null) {
            i = actionParams.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final ErrorModel getResult() {
        return this.error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifyPhoneNumberResponse)) {
            return false;
        }
        VerifyPhoneNumberResponse verifyPhoneNumberResponse = (VerifyPhoneNumberResponse) obj;
        // Two instances are equal when each pair of fields is equal or both are null, checked in
        // declaration order.
        return Intrinsics.areEqual(this.meta, verifyPhoneNumberResponse.meta) && Intrinsics.areEqual(this.error, verifyPhoneNumberResponse.error) && Intrinsics.areEqual(this.smsConfirmConstraints, verifyPhoneNumberResponse.smsConfirmConstraints);
    }

    @Override
    public final RequestMeta getMeta() {
        throw null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VerifyPhoneNumberResponse(meta=");
        sb.append(this.meta);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", smsConfirmConstraints=");
        sb.append(this.smsConfirmConstraints);
        sb.append(')');
        return sb.toString();
    }
}
