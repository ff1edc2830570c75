/*
 * Holds the purchase and invoice identifiers returned when a purchase is created, together with
 * its own serializer. Decoding reads element 0 as a required string and element 1 as optional,
 * tracks both in a bit mask and passes the mask to the constructor. The constructor refuses a mask
 * that lacks bit 1. CreatePurchaseJson nests this class as its element 4 and maps it to a
 * CreatedPurchaseInfo in its parse.
 */
package purchase3;

import fg.o_2;

import kotlinx.serialization.UnknownFieldException;

import kg.l1_2;
import kg.y_2;
import kg.z0_2;

import kotlinx.coroutines.flow.n;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class CreatePurchaseInfoJson {
    public static final Companion Companion = new Companion();
    /**
     * Null when the invoice element was absent. CreatePurchaseJson.parse turns that null into an
     * empty string.
     */
    public final String invoiceId;
    /**
     * hashCode calls purchaseId.hashCode() without a null check, so this field must be non-null
     * there.
     */
    public final String purchaseId;

    // i is a bit mask of the fields that were present in the input; purchaseId is required
    public CreatePurchaseInfoJson(int i, String purchaseId, String invoiceId) {
        // A mask without bit 1 never yields an object, because construction ends by throwing. With
        // bit 1 set, bit 2 decides whether invoiceId is kept, so a mask of 1 leaves it null.
        if (1 != (i & 1)) {
            kotlinx.coroutines.internal.h_2.p(i, 1, CreatePurchaseInfoJsonSerializer.descriptor);
            throw null;
        }
        this.purchaseId = purchaseId;
        if ((i & 2) == 0) {
            this.invoiceId = null;
        } else {
            this.invoiceId = invoiceId;
        }
    }

    @Override
    public final String toString() {
        return n.a(new StringBuilder("CreatePurchaseInfoJson(purchaseId=").append(purchaseId).append(", invoiceId="),
                invoiceId, ')');
    }

    @Override
    public final int hashCode() {
        // For example, purchaseId "a" (hash 97) with no invoiceId gives 97*31 = 3007.
        int result = this.purchaseId.hashCode() * 31;
        String invoiceId = this.invoiceId;
        return result + (invoiceId == null ? 0 : invoiceId.hashCode());
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CreatePurchaseInfoJson)) {
            return false;
        }
        CreatePurchaseInfoJson other = (CreatePurchaseInfoJson) object;
        if (!Intrinsics.areEqual(this.purchaseId, other.purchaseId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.invoiceId, other.invoiceId)) {
            return false;
        }
        return true;
    }

    public static final class CreatePurchaseInfoJsonSerializer implements y_2 {
        public static final CreatePurchaseInfoJsonSerializer INSTANCE = new CreatePurchaseInfoJsonSerializer();
        public static final z0_2 descriptor;

        static {
            z0_2 serialDescriptor = new z0_2("com.sdkit.welritec.paylibpayment.impl.domain.network.response.purchases.CreatePurchaseInfoJson",
                    INSTANCE, 2);
            // purchase_id is index 0 and invoice_id index 1, matching the indices in b and e.
            // Index 0 is the only element in these files registered with false, in step with the
            // constructor's requirement for bit 1.
            serialDescriptor.l("purchase_id", false);
            serialDescriptor.l("invoice_id", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final ig.e_2 a() {
            return descriptor;
        }

        @Override
        public final void c() {
            y_2.a_2.a(this);
        }

        @Override
        public final hg.b_2<?>[] d() {
            hg.b_2[] serializers = new hg.b_2[2];
            l1_2 stringSerializer = l1_2.a;
            // Element 0 takes the serializer directly, while element 1 is passed through o_2.k
            // like the optional elements of the other classes.
            serializers[0] = stringSerializer;
            serializers[1] = o_2.k(stringSerializer);
            return serializers;
        }

        @Override
        public final Object b(jg.c_2 decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            z0_2 desc = descriptor;
            jg.a_2 input = decoder.c(desc);
            input.w();
            Object invoiceId = null;
            String purchaseId = null;
            int reading = 1;
            int mask = 0;
            // Index 0 reads purchaseId through z and sets bit 1, and index 1 reads invoiceId and
            // sets bit 2. An index of -1 ends the loop and any other index throws. For example, an
            // input holding only invoice_id ends with mask 2, so the constructor then throws.
            while (reading != 0) {
                int index = input.h(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        invoiceId = input.s(desc, 1, l1_2.a, invoiceId);
                        mask |= 2;
                        continue;
                    }
                    purchaseId = input.z(desc, 0);
                    mask |= 1;
                    continue;
                }
                reading = 0;
            }
            input.b(desc);
            return new CreatePurchaseInfoJson(mask, purchaseId, (String) invoiceId);
        }

        @Override
        public final void e(jg.d_2 encoder, Object value) {
            CreatePurchaseInfoJson self = (CreatePurchaseInfoJson) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            z0_2 desc = descriptor;
            lg.q_2 output = encoder.c(desc);
            Companion companion = CreatePurchaseInfoJson.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            // purchaseId is written unconditionally, whereas invoiceId is written only when
            // non-null or when the flag from output.F is true.
            output.q(desc, 0, self.purchaseId);
            boolean encodeInvoice = output.F(desc);
            String invoiceId = self.invoiceId;
            if (encodeInvoice || invoiceId != null) {
                output.t(desc, 1, l1_2.a, invoiceId);
            }
            output.b(desc);
        }
    }

    public static final class Companion {
        public final hg.b_2<CreatePurchaseInfoJson> serializer() {
            return CreatePurchaseInfoJsonSerializer.INSTANCE;
        }
    }
}
