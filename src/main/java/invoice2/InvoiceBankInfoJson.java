/*
 * Maps an object with four optional string keys ("bank_name", "bank_country_code",
 * "bank_country_name", "bank_image") to an immutable value. A missing property, like an explicit
 * null, leaves its field null. Decoding builds a presence mask that the four-argument constructor
 * uses to pick argument or null. The no-argument constructor gives the all-null value. The encoder
 * skips null fields unless a per-property condition says to write them anyway. Equality and
 * hashing are null-aware over all four fields.
 */
package invoice2;

import kg.l1_2;
import kg.z0_2;

@kotlinx.serialization.Serializable
public final class InvoiceBankInfoJson {
    public static final InvoiceBankInfoJsonCompanion Companion = new InvoiceBankInfoJsonCompanion();
    public final String bankName;
    public final String countryCode;
    public final String countryName;
    public final String image;

    /**
     * Mask bits are 1 for bankName, 2 for countryCode, 4 for countryName and 8 for image. For
     * example, input with only "bank_image" gives i = 8, so only image is taken from its argument
     * and the rest become null.
     */
    public InvoiceBankInfoJson(int i, String bankName, String countryCode, String countryName, String image) {
        if ((i & 0) != 0) {
            kotlinx.coroutines.internal.h_2.p(i, 0, InvoiceBankInfoJsonSerializer.descriptor);
            throw null;
        }
        if ((i & 1) == 0) {
            this.bankName = null;
        } else {
            this.bankName = bankName;
        }
        if ((i & 2) == 0) {
            this.countryCode = null;
        } else {
            this.countryCode = countryCode;
        }
        if ((i & 4) == 0) {
            this.countryName = null;
        } else {
            this.countryName = countryName;
        }
        if ((i & 8) == 0) {
            this.image = null;
        } else {
            this.image = image;
        }
    }

    /**
     * The label reads "name=" although it prints bankName, so log text and field name differ.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("InvoiceBankInfoJson(name=");
        sb.append(this.bankName);
        sb.append(", countryCode=");
        sb.append(this.countryCode);
        sb.append(", countryName=");
        sb.append(this.countryName);
        sb.append(", image=");
        return kotlinx.coroutines.flow.n.a(sb, this.image, ')');
    }

    /**
     * Same result as decoding an empty object (mask 0), so the two compare equal under equals and
     * share hashCode 0.
     */
    public InvoiceBankInfoJson() {
        this.bankName = null;
        this.countryCode = null;
        this.countryName = null;
        this.image = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvoiceBankInfoJson)) {
            return false;
        }
        InvoiceBankInfoJson invoiceBankInfoJson = (InvoiceBankInfoJson) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.bankName, invoiceBankInfoJson.bankName) && kotlin.jvm.internal.Intrinsics.areEqual(this.countryCode, invoiceBankInfoJson.countryCode) && kotlin.jvm.internal.Intrinsics.areEqual(this.countryName, invoiceBankInfoJson.countryName) && kotlin.jvm.internal.Intrinsics.areEqual(this.image, invoiceBankInfoJson.image);
    }

    /**
     * Null fields count as 0. For example, with only bankName = "A" (hash 65) the value is 65 * 31
     * * 31 * 31 = 1936415.
     */
    public final int hashCode() {
        String bankName = this.bankName;
        int hash = (bankName == null ? 0 : bankName.hashCode()) * 31;
        String countryCode = this.countryCode;
        int hash2 = (hash + (countryCode == null ? 0 : countryCode.hashCode())) * 31;
        String countryName = this.countryName;
        int hash3 = (hash2 + (countryName == null ? 0 : countryName.hashCode())) * 31;
        String image = this.image;
        return hash3 + (image != null ? image.hashCode() : 0);
    }

    public static final class InvoiceBankInfoJsonCompanion {
        public final hg.b_2<InvoiceBankInfoJson> serializer() {
            return InvoiceBankInfoJsonSerializer.INSTANCE;
        }
    }

    public static final class InvoiceBankInfoJsonSerializer implements kg.y_2 {
        public static final InvoiceBankInfoJsonSerializer INSTANCE;
        public static final z0_2 descriptor;

        static {
            InvoiceBankInfoJsonSerializer invoiceBankInfoJsonSerializer = new InvoiceBankInfoJsonSerializer();
            INSTANCE = invoiceBankInfoJsonSerializer;
            z0_2 desc = new z0_2("com.sdkit.welritec.paylibpayment.impl.domain.network.response.invoice.InvoiceBankInfoJson", invoiceBankInfoJsonSerializer, 4);
            // Every key carries true, which matches a constructor that requires no bit.
            desc.l("bank_name", true);
            desc.l("bank_country_code", true);
            desc.l("bank_country_name", true);
            desc.l("bank_image", true);
            descriptor = desc;
        }

        @Override
        public final Object b(jg.c_2 decoder) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
            z0_2 desc = descriptor;
            jg.a_2 beginStructure = decoder.c(desc);
            beginStructure.w();
            Object bankName = null;
            Object countryCode = null;
            Object countryName = null;
            Object image = null;
            boolean reading = true;
            int seen = 0;
            // -1 ends the loop, 0 to 3 fill one property and set its bit, and anything else throws
            // UnknownFieldException.
            while (reading) {
                int index = beginStructure.h(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    bankName = beginStructure.s(desc, 0, l1_2.a, bankName);
                    seen |= 1;
                } else if (index == 1) {
                    countryCode = beginStructure.s(desc, 1, l1_2.a, countryCode);
                    seen |= 2;
                } else if (index == 2) {
                    countryName = beginStructure.s(desc, 2, l1_2.a, countryName);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        throw new kotlinx.serialization.UnknownFieldException(index);
                    }
                    image = beginStructure.s(desc, 3, l1_2.a, image);
                    seen |= 8;
                }
            }
            beginStructure.b(desc);
            // Unread slots are still null when cast, so their bits are clear and the constructor
            // keeps null for them.
            return new InvoiceBankInfoJson(seen, (String) bankName, (String) countryCode, (String) countryName, (String) image);
        }

        @Override
        public hg.b_2[] d() {
            l1_2 stringSerializer = l1_2.a;
            // All four positions use the wrapped string serializer, in descriptor index order 0 to
            // 3.
            return new hg.b_2[]{fg.o_2.k(stringSerializer), fg.o_2.k(stringSerializer), fg.o_2.k(stringSerializer), fg.o_2.k(stringSerializer)};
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
            InvoiceBankInfoJson value = (InvoiceBankInfoJson) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
            z0_2 desc = descriptor;
            lg.q_2 output = encoder.c(desc);
            InvoiceBankInfoJsonCompanion companion = InvoiceBankInfoJson.Companion;
            // Only bankName's condition uses this SerializationHelper.shouldEncodeDefault result;
            // the three later properties call output.F(desc) directly.
            boolean encodeFirst = payment.network.request.SerializationHelper.shouldEncodeDefault("output", output, "serialDesc", desc, desc);
            // optional properties are written only when not null or when defaults must be encoded
            if (encodeFirst || value.bankName != null) {
                output.t(desc, 0, l1_2.a, value.bankName);
            }
            if (output.F(desc) || value.countryCode != null) {
                output.t(desc, 1, l1_2.a, value.countryCode);
            }
            if (output.F(desc) || value.countryName != null) {
                output.t(desc, 2, l1_2.a, value.countryName);
            }
            if (output.F(desc) || value.image != null) {
                output.t(desc, 3, l1_2.a, value.image);
            }
            // An object with all fields null and all conditions false is written with no
            // properties at all.
            output.b(desc);
        }
    }
}
