/*
 * Holds the purchase and invoice ids nested under payload in the change-payment-method reply, read
 * from and written to the JSON keys purchase_id and invoice_id. The nested serializer fills a
 * seen-bit mask while decoding, and the mask constructor sets any id whose key was absent to null.
 * Both ids stay nullable here; ChangePaymentMethodJson.parse is where a missing id is rejected.
 * Companion returns the single shared serializer instance.
 */
package payment.json;

import fg.o_2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import ig.e_2;

import jg.c_2;
import jg.d_2;

import kg.l1_2;
import kg.y_2;
import kg.z0_2;

import kotlinx.coroutines.flow.n;
import kotlinx.coroutines.internal.h_2;

import lg.q_2;

import payment.network.request.SerializationHelper;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ChangePaymentMethodPayloadJson {
    public static final Companion Companion = new Companion();
    public final String purchaseId;
    public final String invoiceId;

    /**
     * Bit 1 keeps purchaseId and bit 2 keeps invoiceId. Example: mask 2 (only invoice_id read)
     * leaves purchaseId null, which parse later rejects with IllegalStateException.
     */
    public ChangePaymentMethodPayloadJson(int seenMask, String purchaseId, String invoiceId) {
        if ((seenMask & 0) != 0) {
            h_2.p(seenMask, 0, ChangePaymentMethodPayloadJsonSerializer.descriptor);
            throw null;
        }
        if ((seenMask & 1) == 0) {
            this.purchaseId = null;
        } else {
            this.purchaseId = purchaseId;
        }
        if ((seenMask & 2) == 0) {
            this.invoiceId = null;
        } else {
            this.invoiceId = invoiceId;
        }
    }

    /**
     * Both ids are null; a payload built this way makes parse throw on purchaseId.
     */
    public ChangePaymentMethodPayloadJson() {
        this.purchaseId = null;
        this.invoiceId = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangePaymentMethodPayloadJson)) {
            return false;
        }
        ChangePaymentMethodPayloadJson changePaymentMethodPayloadJson = (ChangePaymentMethodPayloadJson) obj;
        // Both ids are compared null-safely; the two objects are equal only when both pairs match.
        if (!Intrinsics.areEqual(this.purchaseId, changePaymentMethodPayloadJson.purchaseId) || !Intrinsics.areEqual(this.invoiceId, changePaymentMethodPayloadJson.invoiceId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int purchaseHash;
        String purchase = this.purchaseId;
        int invoiceHash = 0;
        if (purchase == null) {
            purchaseHash = 0;
        } else {
            purchaseHash = purchase.hashCode();
        }
        // The result is purchaseHash*31 + invoiceHash, with each null counting as 0. Example: with
        // both ids null the result is 0, and with only invoiceId set it is that string's own hash.
        int result = purchaseHash * 31;
        String invoice = this.invoiceId;
        if (invoice != null) {
            invoiceHash = invoice.hashCode();
        }
        return result + invoiceHash;
    }

    public final String toString() {
        return n.a(new StringBuilder("ChangePaymentMethodPayloadJson(purchaseId=").append(this.purchaseId).append(", invoiceId="), this.invoiceId, ')');
    }

    public static final class Companion {
        public final hg.b_2<ChangePaymentMethodPayloadJson> serializer() {
            return ChangePaymentMethodPayloadJsonSerializer.INSTANCE;
        }
    }

    /**
     * The single shared serializer for the payload object, also used as the element serializer for
     * index 4 of the outer reply.
     */
    public static final class ChangePaymentMethodPayloadJsonSerializer implements y_2 {
        public static final ChangePaymentMethodPayloadJsonSerializer INSTANCE;
        public static final z0_2 descriptor;

        static {
            ChangePaymentMethodPayloadJsonSerializer changePaymentMethodPayloadJsonSerializer = new ChangePaymentMethodPayloadJsonSerializer();
            INSTANCE = changePaymentMethodPayloadJsonSerializer;
            // Registers two elements: purchase_id at index 0 and invoice_id at index 1. These
            // snake_case names are the JSON keys, unlike the field names.
            z0_2 serialDesc = new z0_2("com.sdkit.welritec.paylibpayment.impl.domain.network.response.subscriptions.ChangePaymentMethodPayloadJson", changePaymentMethodPayloadJsonSerializer, 2);
            serialDesc.l("purchase_id", true);
            serialDesc.l("invoice_id", true);
            descriptor = serialDesc;
        }

        @Override
        public final e_2 a() {
            return descriptor;
        }

        @Override
        public final void e(d_2 encoder, Object obj) {
            ChangePaymentMethodPayloadJson changePaymentMethodPayloadJson = (ChangePaymentMethodPayloadJson) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(changePaymentMethodPayloadJson, "value");
            z0_2 serialDesc = descriptor;
            q_2 output = encoder.c(serialDesc);
            Companion companion = ChangePaymentMethodPayloadJson.Companion;
            // Only purchase_id consults SerializationHelper.shouldEncodeDefault, and invoice_id
            // asks output.F. A non-null id is always written; a null id is written only when its
            // check returns true.
            boolean encodeFirst = SerializationHelper.shouldEncodeDefault("output", output, "serialDesc", serialDesc, serialDesc);
            if (encodeFirst || changePaymentMethodPayloadJson.purchaseId != null) {
                output.t(serialDesc, 0, l1_2.a, changePaymentMethodPayloadJson.purchaseId);
            }
            if (output.F(serialDesc) || changePaymentMethodPayloadJson.invoiceId != null) {
                output.t(serialDesc, 1, l1_2.a, changePaymentMethodPayloadJson.invoiceId);
            }
            output.b(serialDesc);
        }

        @Override
        public final Object b(c_2 decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            z0_2 serialDesc = descriptor;
            jg.a_2 input = decoder.c(serialDesc);
            input.w();
            Object purchaseIdValue = null;
            Object invoiceIdValue = null;
            boolean reading = true;
            int seenMask = 0;
            // Reads indices until -1, setting bit 1 or 2 per key. Any other index throws
            // UnknownFieldException, so a key outside the two declared ones is not silently
            // skipped here.
            while (reading) {
                int index = input.h(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    purchaseIdValue = input.s(serialDesc, 0, l1_2.a, purchaseIdValue);
                    seenMask |= 1;
                } else if (index == 1) {
                    invoiceIdValue = input.s(serialDesc, 1, l1_2.a, invoiceIdValue);
                    seenMask |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.b(serialDesc);
            // Absent keys leave their bit clear, so the constructor stores null for that id.
            return new ChangePaymentMethodPayloadJson(seenMask, (String) purchaseIdValue, (String) invoiceIdValue);
        }

        @Override
        public final void c() {
            y_2.a_2.a(this);
        }

        @Override
        public final hg.b_2<?>[] d() {
            // Both elements use the same wrapped child serializer, in index order.
            l1_2 stringSerializer = l1_2.a;
            return new hg.b_2[]{o_2.k(stringSerializer), o_2.k(stringSerializer)};
        }
    }
}
