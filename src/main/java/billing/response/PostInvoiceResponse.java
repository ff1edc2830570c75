/*
 * Holds a response made of request meta, an error model, optional SMS confirmation constraints and
 * two strings, a deep link and a form URL. Every field may be null, and the no-argument
 * constructor leaves all five null. getResult exposes the error model. equals, hashCode and
 * toString compare, mix and print the five fields in declaration order.
 */
package billing.response;

import payment.invoice.ActionParams;

import sysator.ResultWithMeta;

import kotlinx.coroutines.flow.n;

import app.error2.ErrorModel;

import sysator.RequestMeta;

import kotlin.jvm.internal.Intrinsics;

public final class PostInvoiceResponse implements ResultWithMeta {

    public final RequestMeta meta;

    public final ErrorModel error;

    public final ActionParams smsConfirmConstraints;

    public final String sbolPayDeepLink;

    public final String formUrl;

    public PostInvoiceResponse() {
        // Delegates with all nulls. The resulting instance hashes to 0 and equals any other
        // all-null instance.
        this(null, null, null, null, null);
    }

    public PostInvoiceResponse(RequestMeta requestMeta, ErrorModel errorModel, ActionParams actionParams, String str, String str2) {
        this.meta = requestMeta;
        this.error = errorModel;
        this.smsConfirmConstraints = actionParams;
        this.sbolPayDeepLink = str;
        this.formUrl = str2;
    }

    @Override
    public final int hashCode() {
        RequestMeta requestMeta = this.meta;
        int i = 0;
        // Each null field contributes 0 before the multiply-by-31 step. If only formUrl is set to
        // "a" (hash 97), every earlier step stays 0 and the result is 97.
        int hashCode = (requestMeta == null ? 0 : requestMeta.hashCode()) * 31;
        ErrorModel errorModel = this.error;
        int hashCode2 = (hashCode + (errorModel == null ? 0 : errorModel.hashCode())) * 31;
        ActionParams actionParams = this.smsConfirmConstraints;
        int hashCode3 = (hashCode2 + (actionParams == null ? 0 : actionParams.hashCode())) * 31;
        String str = this.sbolPayDeepLink;
        int hashCode4 = (hashCode3 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.formUrl;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public final ErrorModel getResult() {
        // The error model is what ResultWithMeta callers receive as the result.
        return this.error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostInvoiceResponse)) {
            return false;
        }
        PostInvoiceResponse postInvoiceResponse = (PostInvoiceResponse) obj;
        // Intrinsics.areEqual counts two nulls as equal, so an absent field matches an absent
        // field. The chain stops at the first field that differs.
        return Intrinsics.areEqual(this.meta, postInvoiceResponse.meta) && Intrinsics.areEqual(this.error, postInvoiceResponse.error) && Intrinsics.areEqual(this.smsConfirmConstraints, postInvoiceResponse.smsConfirmConstraints) && Intrinsics.areEqual(this.sbolPayDeepLink, postInvoiceResponse.sbolPayDeepLink) && Intrinsics.areEqual(this.formUrl, postInvoiceResponse.formUrl);
    }

    @Override
    public final RequestMeta getMeta() {
        throw null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PostInvoiceResponse(meta=");
        sb.append(this.meta);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", smsConfirmConstraints=");
        sb.append(this.smsConfirmConstraints);
        sb.append(", sbolPayDeepLink=");
        sb.append(this.sbolPayDeepLink);
        sb.append(", formUrl=");
        return n.a(sb, this.formUrl, ')');
    }
}
