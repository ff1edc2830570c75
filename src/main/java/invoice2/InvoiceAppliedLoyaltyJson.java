/*
 * Maps a serialized object with three required keys ("service_code", "service_name",
 * "change_rate") and three optional ones ("payment_bonus", "award_bonus", "image") to an immutable
 * value. Decoding reads properties in any order and records each one as a bit in a mask. The
 * constructor demands the low three bits and turns any absent optional property into null.
 * Encoding always writes the required three, and writes an optional one only if it is non-null or
 * output.F(desc) is true. Equality, hashing and toString cover all six fields.
 */
package invoice2;

import kg.h0_2;
import kg.l1_2;
import kg.z0_2;

@kotlinx.serialization.Serializable
public final class InvoiceAppliedLoyaltyJson {
    public static final InvoiceAppliedLoyaltyJsonCompanion Companion = new InvoiceAppliedLoyaltyJsonCompanion();
    public final String serviceCode;
    public final String serviceName;
    /**
     * Primitive double, so it can never be null; presence is proven only by bit 4 of the
     * constructor mask.
     */
    public final double changeRate;
    /**
     * Boxed so that a missing or explicit null bonus can be represented as null.
     */
    public final Integer paymentBonus;
    public final Integer awardBonus;
    public final String image;

    /**
     * Mask bits are 1, 2 and 4 for the required fields and 8, 16 and 32 for the optional ones. For
     * example, input carrying the three required keys plus image gives seen1 = 1|2|4|32 = 39.
     * Since 39 & 7 = 7 the check passes, image is kept, and both bonuses become null.
     */
    public InvoiceAppliedLoyaltyJson(
            int seen1,
            String serviceCode, String serviceName,
            double changeRate,
            Integer paymentBonus, Integer awardBonus,
            String image
    ) {
        // the first three properties are required
        if (7 != (seen1 & 7)) {
            kotlinx.coroutines.internal.h_2.p(seen1, 7, InvoiceAppliedLoyaltyJsonSerializer.descriptor);
            throw null;
        }
        this.serviceCode = serviceCode;
        this.serviceName = serviceName;
        this.changeRate = changeRate;
        // An optional field falls back to null whenever its bit is clear, whatever argument was
        // passed in.
        if ((seen1 & 8) == 0) {
            this.paymentBonus = null;
        } else {
            this.paymentBonus = paymentBonus;
        }
        if ((seen1 & 16) == 0) {
            this.awardBonus = null;
        } else {
            this.awardBonus = awardBonus;
        }
        if ((seen1 & 32) == 0) {
            this.image = null;
        } else {
            this.image = image;
        }
    }

    public final int hashCode() {
        int f = fg.o_2.f(this.serviceCode.hashCode() * 31, this.serviceName);
        // Folds the 64-bit pattern of changeRate into an int, so 0.0 contributes 0 while -0.0,
        // whose only set bit is the sign, contributes Integer.MIN_VALUE.
        long bits = Double.doubleToLongBits(this.changeRate);
        int i = (((int) (bits ^ (bits >>> 32))) + f) * 31;
        Integer paymentBonus = this.paymentBonus;
        // A null optional field contributes 0 before the running value is multiplied by 31 again;
        // int overflow simply wraps.
        int hash = (i + (paymentBonus == null ? 0 : paymentBonus.hashCode())) * 31;
        Integer awardBonus = this.awardBonus;
        int hash2 = (hash + (awardBonus == null ? 0 : awardBonus.hashCode())) * 31;
        String image = this.image;
        return hash2 + (image != null ? image.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("InvoiceAppliedLoyaltyJson(serviceCode=");
        sb.append(this.serviceCode);
        sb.append(", serviceName=");
        sb.append(this.serviceName);
        sb.append(", changeRate=");
        sb.append(this.changeRate);
        sb.append(", paymentBonus=");
        sb.append(this.paymentBonus);
        sb.append(", awardBonus=");
        sb.append(this.awardBonus);
        sb.append(", image=");
        return kotlinx.coroutines.flow.n.a(sb, this.image, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvoiceAppliedLoyaltyJson)) {
            return false;
        }
        InvoiceAppliedLoyaltyJson invoiceAppliedLoyaltyJson = (InvoiceAppliedLoyaltyJson) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.serviceCode, invoiceAppliedLoyaltyJson.serviceCode) && kotlin.jvm.internal.Intrinsics.areEqual(this.serviceName, invoiceAppliedLoyaltyJson.serviceName) && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.changeRate, invoiceAppliedLoyaltyJson.changeRate)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.paymentBonus, invoiceAppliedLoyaltyJson.paymentBonus)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.awardBonus, invoiceAppliedLoyaltyJson.awardBonus) && kotlin.jvm.internal.Intrinsics.areEqual(this.image, invoiceAppliedLoyaltyJson.image);
    }

    public static final class InvoiceAppliedLoyaltyJsonCompanion {
        public final hg.b_2<InvoiceAppliedLoyaltyJson> serializer() {
            return InvoiceAppliedLoyaltyJsonSerializer.INSTANCE;
        }
    }

    public static final class InvoiceAppliedLoyaltyJsonSerializer implements kg.y_2 {
        public static final InvoiceAppliedLoyaltyJsonSerializer INSTANCE;
        public static final z0_2 descriptor;

        static {
            InvoiceAppliedLoyaltyJsonSerializer invoiceAppliedLoyaltyJsonSerializer = new InvoiceAppliedLoyaltyJsonSerializer();
            INSTANCE = invoiceAppliedLoyaltyJsonSerializer;
            z0_2 desc = new z0_2(
                    "com.sdkit.welritec.paylibpayment.impl.domain.network.response.invoice.InvoiceAppliedLoyaltyJson",
                    invoiceAppliedLoyaltyJsonSerializer, 6);
            // The flag passed with each key is false for exactly the three properties whose bits
            // (mask 7) the constructor requires, and true for the three it lets fall back to null.
            desc.l("service_code", false);
            desc.l("service_name", false);
            desc.l("change_rate", false);
            desc.l("payment_bonus", true);
            desc.l("award_bonus", true);
            desc.l("image", true);
            descriptor = desc;
        }

        @Override
        public final Object b(jg.c_2 decoder) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
            z0_2 desc = descriptor;
            jg.a_2 beginStructure = decoder.c(desc);
            beginStructure.w();
            Object image = null;
            String serviceCode = null;
            String serviceName = null;
            // The 0.0 start value never survives to a constructed object, because without bit 4
            // the constructor check fails.
            double changeRate = 0.0d;
            boolean reading = true;
            int seen = 0;
            Object awardBonus = null;
            Object paymentBonus = null;
            while (reading) {
                int index = beginStructure.h(desc);
                // Each case sets the bit matching its descriptor index; changing an index here
                // also requires changing the constructor mask and the encoder.
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        serviceCode = beginStructure.z(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        serviceName = beginStructure.z(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        changeRate = beginStructure.B(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // The nullable slots pass their current local back in, and they remain
                        // null unless their index is actually read.
                        paymentBonus = beginStructure.s(desc, 3, h0_2.a, paymentBonus);
                        seen |= 8;
                        break;
                    case 4:
                        awardBonus = beginStructure.s(desc, 4, h0_2.a, awardBonus);
                        seen |= 16;
                        break;
                    case 5:
                        image = beginStructure.s(desc, 5, l1_2.a, image);
                        seen |= 32;
                        break;
                    default:
                        throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
            beginStructure.b(desc);
            // The Object locals are cast back to their field types; any slot that was never read
            // stays null.
            return new InvoiceAppliedLoyaltyJson(seen, serviceCode, serviceName, changeRate, (Integer) paymentBonus,
                    (Integer) awardBonus, (String) image);
        }

        @Override
        public hg.b_2[] d() {
            l1_2 stringSerializer = l1_2.a;
            h0_2 intSerializer = h0_2.a;
            // Array positions match indices 0 to 5: two bare strings, kg.r_2.a for changeRate,
            // then the three optional properties wrapped by fg.o_2.k.
            return new hg.b_2[]{stringSerializer, stringSerializer, kg.r_2.a, fg.o_2.k(intSerializer),
                    fg.o_2.k(intSerializer), fg.o_2.k(stringSerializer)};
        }

        @Override
        public ig.e_2 a() {
            return descriptor;
        }

        @Override
        public final void c() {
            kg.y_2.a_2.a(this);
        }

        @Override
        public void e(jg.d_2 encoder, Object obj) {
            InvoiceAppliedLoyaltyJson value = (InvoiceAppliedLoyaltyJson) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
            z0_2 desc = descriptor;
            lg.q_2 output = encoder.c(desc);
            InvoiceAppliedLoyaltyJsonCompanion companion = InvoiceAppliedLoyaltyJson.Companion;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(output, "output");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(desc, "serialDesc");
            output.q(desc, 0, value.serviceCode);
            output.q(desc, 1, value.serviceName);
            // changeRate goes through output.A rather than output.q, matching its primitive double
            // type.
            output.A(desc, 2, value.changeRate);
            // optional properties are written only when not null or when defaults must be encoded
            if (output.F(desc) || value.paymentBonus != null) {
                output.t(desc, 3, h0_2.a, value.paymentBonus);
            }
            // output.F(desc) is evaluated again for each optional property instead of being
            // cached.
            if (output.F(desc) || value.awardBonus != null) {
                output.t(desc, 4, h0_2.a, value.awardBonus);
            }
            if (output.F(desc) || value.image != null) {
                output.t(desc, 5, l1_2.a, value.image);
            }
            output.b(desc);
        }
    }
}
