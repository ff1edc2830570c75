/*
 * Holds one invoice response: application identity, request meta, date, status, image, the invoice
 * model, card and payment-method lists, payment info and an error model. The constructor checks
 * only the status for null and stores every other argument as given. getResult exposes the error
 * model. equals, hashCode and toString give value semantics over all eleven fields in declaration
 * order.
 */
package billing.response;

import payment.invoice.AvailablePaymentMethod;
import payment.invoice.InvoiceCard;
import payment.invoice.InvoiceModel;
import payment.PaymentInfo;
import payment.PaymentTypeValue;

import sysator.RequestMeta;
import sysator.ResultWithMeta;

import app.error2.ErrorModel;

import fg.o_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InvoiceResponse implements ResultWithMeta {

    public final String applicationCode;

    public final String applicationName;

    public final RequestMeta meta;

    public final String invoiceDate;

    public final PaymentTypeValue invoiceStatus;

    public final String image;

    public final InvoiceModel invoice;

    public final List<InvoiceCard> cards;

    public final List<AvailablePaymentMethod> methods;

    public final PaymentInfo paymentInfo;

    public final ErrorModel error;

    public InvoiceResponse(String str, String str2, RequestMeta requestMeta, String str3, PaymentTypeValue paymentTypeValue, String str4, InvoiceModel invoiceModel, List<InvoiceCard> list, List<AvailablePaymentMethod> list2, PaymentInfo paymentInfo, ErrorModel errorModel) {
        // Status is the only argument checked for null. The other ten arguments are assigned as
        // they arrive.
        Intrinsics.checkNotNullParameter(paymentTypeValue, "invoiceStatus");
        this.applicationCode = str;
        this.applicationName = str2;
        this.meta = requestMeta;
        this.invoiceDate = str3;
        this.invoiceStatus = paymentTypeValue;
        this.image = str4;
        this.invoice = invoiceModel;
        this.cards = list;
        this.methods = list2;
        this.paymentInfo = paymentInfo;
        this.error = errorModel;
    }

    @Override
    public final int hashCode() {
        int i;
        String str = this.applicationCode;
        int i2 = 0;
        // Each field's hash, or 0 for a null field, is added to the running value, which is then
        // multiplied by 31 before the next field. Because of this, swapping two field values
        // changes the result.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.applicationName;
        int i3 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        RequestMeta requestMeta = this.meta;
        int combineHash = o_2.f((i3 + (requestMeta == null ? 0 : requestMeta.hashCode())) * 31, this.invoiceDate);
        int i4 = (this.invoiceStatus.hashCode() + combineHash) * 31;
        String str3 = this.image;
        int i5 = (i4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        InvoiceModel invoiceModel = this.invoice;
        if (invoiceModel == null) {
            i = 0;
        } else {
            i = invoiceModel.hashCode();
        }
        // Folds in invoice, cards and methods in one nested expression, still multiplying by 31
        // after each field. With i5 = 1, a null invoice, and both lists hashing to 1, this gives
        // ((1*31 + 1)*31 + 1)*31 = 30783.
        int hashCode2 = (this.methods.hashCode() + ((this.cards.hashCode() + ((i5 + i) * 31)) * 31)) * 31;
        PaymentInfo paymentInfo = this.paymentInfo;
        // The local i held the invoice hash and is reused here for paymentInfo. It is reassigned
        // on both branches, so no stale value carries over.
        if (paymentInfo == null) {
            i = 0;
        } else {
            i = paymentInfo.hashCode();
        }
        int i6 = (hashCode2 + i) * 31;
        ErrorModel errorModel = this.error;
        // i2 keeps its initial 0 when the error is null, so a missing error adds nothing to the
        // final sum.
        if (errorModel != null) {
            i2 = errorModel.hashCode();
        }
        return i6 + i2;
    }

    @Override
    public final ErrorModel getResult() {
        // Returns the error model, not the invoice payload, so callers read invoice data through
        // the public fields.
        return this.error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvoiceResponse)) {
            return false;
        }
        InvoiceResponse invoiceResponse = (InvoiceResponse) obj;
        // invoiceStatus is compared by reference. Every other field goes through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.applicationCode, invoiceResponse.applicationCode) && Intrinsics.areEqual(this.applicationName, invoiceResponse.applicationName) && Intrinsics.areEqual(this.meta, invoiceResponse.meta) && Intrinsics.areEqual(this.invoiceDate, invoiceResponse.invoiceDate) && this.invoiceStatus == invoiceResponse.invoiceStatus && Intrinsics.areEqual(this.image, invoiceResponse.image) && Intrinsics.areEqual(this.invoice, invoiceResponse.invoice) && Intrinsics.areEqual(this.cards, invoiceResponse.cards) && Intrinsics.areEqual(this.methods, invoiceResponse.methods) && Intrinsics.areEqual(this.paymentInfo, invoiceResponse.paymentInfo) && Intrinsics.areEqual(this.error, invoiceResponse.error);
    }

    @Override
    public final RequestMeta getMeta() {
        throw null;
    }

    @Override
    public final String toString() {
        // The printed label begins with GetInvoiceResponse rather than the class name, so log
        // lines carry that prefix.
        StringBuilder sb = new StringBuilder("GetInvoiceResponse(applicationCode=");
        sb.append(this.applicationCode);
        sb.append(", applicationName=");
        sb.append(this.applicationName);
        sb.append(", meta=");
        sb.append(this.meta);
        sb.append(", invoiceDate=");
        sb.append(this.invoiceDate);
        sb.append(", invoiceStatus=");
        sb.append(this.invoiceStatus);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", invoice=");
        sb.append(this.invoice);
        sb.append(", cards=");
        sb.append(this.cards);
        sb.append(", methods=");
        sb.append(this.methods);
        sb.append(", paymentInfo=");
        sb.append(this.paymentInfo);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(')');
        return sb.toString();
    }
}
