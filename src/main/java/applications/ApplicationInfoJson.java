/*
 * Holds a purchase id and an invoice id, read from and written to the serialized names purchase_id
 * and invoice_id. The nested serializer's decode loop collects each element into a local by index
 * and records in a bit mask which ones arrived. It then hands the mask and the values to the
 * mask-checking constructor, which refuses input lacking either element. Encoding writes both
 * fields at the same indices 0 and 1. The companion's serializer() returns the single serializer
 * instance, whose static block builds the shared descriptor once.
 */
package applications;

import fg.o_2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import jg.d_2;

import kg.l1_2;
import kg.y_2;
import kg.z0_2;

import kotlinx.coroutines.flow.n;
import kotlinx.coroutines.internal.h_2;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ApplicationInfoJson {

    public static final ApplicationInfoJsonCompanion Companion = new ApplicationInfoJsonCompanion();

    public final String purchaseId;

    public final String invoiceId;

    // i is the bit mask of the fields present in the decoded input; both are required
    public ApplicationInfoJson(int i, String str, String str2) {
        // Both bits 1 and 2 must be set. For example, a mask of 1 (only purchase_id seen) gives 1
        // & 3 = 1, so the call below runs and the constructor never completes, because throw null
        // raises a NullPointerException if that call returns.
        if (3 != (i & 3)) {
            h_2.p(i, 3, ApplicationInfoJsonSerializer.descriptor);
            throw null;
        }
        this.purchaseId = str;
        this.invoiceId = str2;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ApplicationInfoJson(purchaseId=");
        sb.append(this.purchaseId);
        sb.append(", invoiceId=");
        return n.a(sb, this.invoiceId, ')');
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApplicationInfoJson)) {
            return false;
        }
        ApplicationInfoJson applicationInfoJson = (ApplicationInfoJson) obj;
        // Compares both fields in a null-tolerant way, so two instances whose ids are both null
        // are equal.
        return Intrinsics.areEqual(this.purchaseId, applicationInfoJson.purchaseId) && Intrinsics.areEqual(this.invoiceId, applicationInfoJson.invoiceId);
    }

    public int hashCode() {
        String str = this.purchaseId;
        // Combines the two field hashes with multiplier 31, a null field counting as 0; with both
        // ids null the result is 0 * 31 + 0 = 0.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.invoiceId;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    public static final class ApplicationInfoJsonSerializer implements y_2 {

        public static final ApplicationInfoJsonSerializer INSTANCE;

        public static final z0_2 descriptor;

        static {
            ApplicationInfoJsonSerializer applicationInfoJsonSerializer = new ApplicationInfoJsonSerializer();
            INSTANCE = applicationInfoJsonSerializer;
            // Registration order fixes the element indices: purchase_id is 0 and invoice_id is 1,
            // which the decode loop and the encoder both rely on.
            z0_2 pluginGeneratedSerialDescriptor = new z0_2("com.sdkit.welritec.paylibpayment.impl.domain.network.response.applications.ApplicationInfoJson", applicationInfoJsonSerializer, 2);
            pluginGeneratedSerialDescriptor.l("purchase_id", false);
            pluginGeneratedSerialDescriptor.l("invoice_id", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final hg.b_2<?>[] d() {
            l1_2 stringSerializer = l1_2.a;
            return new hg.b_2[]{o_2.k(stringSerializer), o_2.k(stringSerializer)};
        }

        @Override
        public final Object b(jg.c_2 decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            z0_2 pluginGeneratedSerialDescriptor = descriptor;
            jg.a_2 compositeDecoderBeginStructure = decoder.c(pluginGeneratedSerialDescriptor);
            compositeDecoderBeginStructure.w();
            Object objDecodeNullableSerializableElement = null;
            boolean z = true;
            Object objDecodeNullableSerializableElement2 = null;
            int i = 0;
            // Reads elements until index -1 comes back. Index 0 sets mask bit 1 and index 1 sets
            // bit 2, so input holding both ends with mask 3, and any other index raises
            // UnknownFieldException.
            while (z) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.h(pluginGeneratedSerialDescriptor);
                if (iDecodeElementIndex == -1) {
                    z = false;
                } else if (iDecodeElementIndex == 0) {
                    objDecodeNullableSerializableElement2 = compositeDecoderBeginStructure.s(pluginGeneratedSerialDescriptor, 0, l1_2.a, objDecodeNullableSerializableElement2);
                    i |= 1;
                } else {
                    if (iDecodeElementIndex != 1) {
                        throw new UnknownFieldException(iDecodeElementIndex);
                    }
                    objDecodeNullableSerializableElement = compositeDecoderBeginStructure.s(pluginGeneratedSerialDescriptor, 1, l1_2.a, objDecodeNullableSerializableElement);
                    i |= 2;
                }
            }
            compositeDecoderBeginStructure.b(pluginGeneratedSerialDescriptor);
            // Values never decoded are still their initial null here; the constructor's mask check
            // is what rejects them.
            return new ApplicationInfoJson(i, (String) objDecodeNullableSerializableElement2, (String) objDecodeNullableSerializableElement);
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
        public final void e(d_2 encoder, Object value) {
            ApplicationInfoJson self = (ApplicationInfoJson) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            z0_2 serialDesc = descriptor;
            lg.q_2 output = encoder.c(serialDesc);
            // Writes both fields at indices 0 and 1 with no null check, in the same order they
            // were registered.
            output.t(serialDesc, 0, l1_2.a, self.purchaseId);
            output.t(serialDesc, 1, l1_2.a, self.invoiceId);
            output.b(serialDesc);
        }
    }

    public static final class ApplicationInfoJsonCompanion {

        public final hg.b_2<ApplicationInfoJson> serializer() {
            return ApplicationInfoJsonSerializer.INSTANCE;
        }
    }
}
