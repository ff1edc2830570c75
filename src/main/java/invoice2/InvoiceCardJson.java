/*
 * Maps a card object keyed by "card_id" to an immutable value that nests a payment way, optional
 * bank info and optional loyalty data. Only card_id is required; the other seven properties are
 * optional and fall back to null. Decoding reads indices in any order and builds an 8-bit presence
 * mask that the constructor checks and uses. Nested values are read and written through
 * InvoiceBankInfoJson's and InvoiceLoyaltyJson's own serializers and PaymentWaySerializer, so
 * their rules apply inside this object. The encoder always writes id and writes each optional
 * field only when it is non-null or output.F(desc) is true.
 */
package invoice2;

import kg.h0_2;
import kg.l1_2;
import kg.z0_2;
import payment.invoice.PaymentWay;

@hg.g_2
public final class InvoiceCardJson {
    public static final InvoiceCardJsonCompanion Companion = new InvoiceCardJsonCompanion();
    /**
     * Primitive int, so its presence is shown only by bit 1 of the constructor mask; an unread id
     * would otherwise stay 0.
     */
    public final int id;
    public final String maskedNumber;
    public final String paymentSystem;
    public final PaymentWay paymentWay;
    public final String image;
    public final InvoiceBankInfoJson bankInfo;
    public final Boolean loyaltyAvailability;
    public final InvoiceLoyaltyJson loyalty;

    /**
     * Bits 1, 2, 4, 8, 16, 32, 64 and 128 follow descriptor indices 0 to 7. For example, input
     * with card_id and bank_info gives i = 1|32 = 33. That passes the required-bit check, keeps id
     * and bankInfo, and nulls the other six fields.
     */
    public InvoiceCardJson(int i, int id, String maskedNumber, String paymentSystem, PaymentWay paymentWay, String image, InvoiceBankInfoJson bankInfo, Boolean loyaltyAvailability, InvoiceLoyaltyJson loyalty) {
        // only the card id is required
        if (1 != (i & 1)) {
            kotlinx.coroutines.internal.h_2.p(i, 1, InvoiceCardJsonSerializer.descriptor);
            throw null;
        }
        this.id = id;
        // Each optional field takes its argument only when its bit is set, otherwise null,
        // regardless of what was passed.
        if ((i & 2) == 0) {
            this.maskedNumber = null;
        } else {
            this.maskedNumber = maskedNumber;
        }
        if ((i & 4) == 0) {
            this.paymentSystem = null;
        } else {
            this.paymentSystem = paymentSystem;
        }
        if ((i & 8) == 0) {
            this.paymentWay = null;
        } else {
            this.paymentWay = paymentWay;
        }
        if ((i & 16) == 0) {
            this.image = null;
        } else {
            this.image = image;
        }
        if ((i & 32) == 0) {
            this.bankInfo = null;
        } else {
            this.bankInfo = bankInfo;
        }
        if ((i & 64) == 0) {
            this.loyaltyAvailability = null;
        } else {
            this.loyaltyAvailability = loyaltyAvailability;
        }
        if ((i & 128) == 0) {
            this.loyalty = null;
        } else {
            this.loyalty = loyalty;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvoiceCardJson)) {
            return false;
        }
        InvoiceCardJson invoiceCardJson = (InvoiceCardJson) obj;
        // paymentWay is compared by reference with ==, while bankInfo and loyalty delegate to
        // their own equals methods through areEqual.
        return this.id == invoiceCardJson.id && kotlin.jvm.internal.Intrinsics.areEqual(this.maskedNumber, invoiceCardJson.maskedNumber) && kotlin.jvm.internal.Intrinsics.areEqual(this.paymentSystem, invoiceCardJson.paymentSystem) && this.paymentWay == invoiceCardJson.paymentWay && kotlin.jvm.internal.Intrinsics.areEqual(this.image, invoiceCardJson.image) && kotlin.jvm.internal.Intrinsics.areEqual(this.bankInfo, invoiceCardJson.bankInfo) && kotlin.jvm.internal.Intrinsics.areEqual(this.loyaltyAvailability, invoiceCardJson.loyaltyAvailability) && kotlin.jvm.internal.Intrinsics.areEqual(this.loyalty, invoiceCardJson.loyalty);
    }

    public final int hashCode() {
        // Starts from id times 31 and for each of the seven nullable fields adds its hash (0 when
        // null) before multiplying by 31 again. For example, id = 1 with every other field null
        // gives 31 raised to the seventh power, wrapped to int.
        int i = this.id * 31;
        String maskedNumber = this.maskedNumber;
        int hash = (i + (maskedNumber == null ? 0 : maskedNumber.hashCode())) * 31;
        String paymentSystem = this.paymentSystem;
        int hash2 = (hash + (paymentSystem == null ? 0 : paymentSystem.hashCode())) * 31;
        PaymentWay paymentWay = this.paymentWay;
        int hash3 = (hash2 + (paymentWay == null ? 0 : paymentWay.hashCode())) * 31;
        String image = this.image;
        int hash4 = (hash3 + (image == null ? 0 : image.hashCode())) * 31;
        InvoiceBankInfoJson bankInfo = this.bankInfo;
        int hash5 = (hash4 + (bankInfo == null ? 0 : bankInfo.hashCode())) * 31;
        Boolean loyaltyAvailability = this.loyaltyAvailability;
        int hash6 = (hash5 + (loyaltyAvailability == null ? 0 : loyaltyAvailability.hashCode())) * 31;
        InvoiceLoyaltyJson loyalty = this.loyalty;
        return hash6 + (loyalty != null ? loyalty.hashCode() : 0);
    }

    public final String toString() {
        // Nested bankInfo and loyalty print through their own toString methods, and null fields
        // print as "null".
        return "InvoiceCardJson(id=" + this.id + ", maskedNumber=" + this.maskedNumber + ", paymentSystem=" + this.paymentSystem + ", paymentWay=" + this.paymentWay + ", image=" + this.image + ", bankInfo=" + this.bankInfo + ", loyaltyAvailability=" + this.loyaltyAvailability + ", loyalty=" + this.loyalty + ")";
    }

    public static final class InvoiceCardJsonCompanion {
        public final hg.b_2<InvoiceCardJson> serializer() {
            return InvoiceCardJsonSerializer.INSTANCE;
        }
    }

    public static final class InvoiceCardJsonSerializer implements kg.y_2 {
        public static final InvoiceCardJsonSerializer INSTANCE;
        public static final z0_2 descriptor;

        static {
            InvoiceCardJsonSerializer invoiceCardJsonSerializer = new InvoiceCardJsonSerializer();
            INSTANCE = invoiceCardJsonSerializer;
            z0_2 desc = new z0_2("com.sdkit.welritec.paylibpayment.impl.domain.network.response.invoice.InvoiceCardJson", invoiceCardJsonSerializer, 8);
            // Only card_id carries false. Several keys differ from their fields: masked_pan holds
            // maskedNumber, payment_way_code holds paymentWay, and loyalty_perhaps holds
            // loyaltyAvailability.
            desc.l("card_id", false);
            desc.l("masked_pan", true);
            desc.l("payment_system", true);
            desc.l("payment_way_code", true);
            desc.l("image", true);
            desc.l("bank_info", true);
            desc.l("loyalty_perhaps", true);
            desc.l("loyalty", true);
            descriptor = desc;
        }

        @Override
        public final Object b(jg.c_2 decoder) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
            z0_2 desc = descriptor;
            jg.a_2 beginStructure = decoder.c(desc);
            beginStructure.w();
            Object maskedNumber = null;
            Object paymentSystem = null;
            Object paymentWay = null;
            Object image = null;
            Object bankInfo = null;
            Object loyaltyAvailability = null;
            Object loyalty = null;
            boolean reading = true;
            int seen = 0;
            // The 0 start value never reaches a constructed object, because the constructor
            // rejects any mask without bit 1.
            int id = 0;
            while (reading) {
                int index = beginStructure.h(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = beginStructure.j(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        maskedNumber = beginStructure.s(desc, 1, l1_2.a, maskedNumber);
                        seen |= 2;
                        break;
                    case 2:
                        paymentSystem = beginStructure.s(desc, 2, l1_2.a, paymentSystem);
                        seen |= 4;
                        break;
                    case 3:
                        // Nested and non-string properties use their own serializers, passing the
                        // current local back in; each stays null unless its index is read.
                        paymentWay = beginStructure.s(desc, 3, PaymentWaySerializer.INSTANCE, paymentWay);
                        seen |= 8;
                        break;
                    case 4:
                        image = beginStructure.s(desc, 4, l1_2.a, image);
                        seen |= 16;
                        break;
                    case 5:
                        bankInfo = beginStructure.s(desc, 5, InvoiceBankInfoJson.InvoiceBankInfoJsonSerializer.INSTANCE,
                                bankInfo);
                        seen |= 32;
                        break;
                    case 6:
                        loyaltyAvailability = beginStructure.s(desc, 6, kg.h_2.a, loyaltyAvailability);
                        seen |= 64;
                        break;
                    case 7:
                        loyalty = beginStructure.s(desc, 7, InvoiceLoyaltyJson.InvoiceLoyaltyJsonSerializer.INSTANCE,
                                loyalty);
                        seen |= 128;
                        break;
                    default:
                        // An index outside 0 to 7 throws hg.k_2 carrying that index, whereas the
                        // sibling serializers throw UnknownFieldException.
                        throw new hg.k_2(index);
                }
            }
            beginStructure.b(desc);
            return new InvoiceCardJson(seen, id, (String) maskedNumber, (String) paymentSystem, (PaymentWay) paymentWay, (String) image,
                    (InvoiceBankInfoJson) bankInfo, (Boolean) loyaltyAvailability, (InvoiceLoyaltyJson) loyalty);
        }

        @Override
        public hg.b_2[] d() {
            // Positions follow indices 0 to 7: id uses h0_2.a unwrapped, and every optional
            // property is wrapped by fg.o_2.k around its element serializer.
            return new hg.b_2[]{
                    h0_2.a, fg.o_2.k(l1_2.a), fg.o_2.k(l1_2.a),
                    fg.o_2.k(PaymentWaySerializer.INSTANCE),
                    fg.o_2.k(l1_2.a), fg.o_2.k(InvoiceBankInfoJson.InvoiceBankInfoJsonSerializer.INSTANCE),
                    fg.o_2.k(kg.h_2.a), fg.o_2.k(InvoiceLoyaltyJson.InvoiceLoyaltyJsonSerializer.INSTANCE)
            };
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
            InvoiceCardJson value = (InvoiceCardJson) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
            z0_2 desc = descriptor;
            // This encoder output is typed jg.b_2, unlike the lg.q_2 used by the sibling
            // serializers, and is closed by output.b(desc) at the end.
            jg.b_2 output = encoder.c(desc);
            InvoiceCardJsonCompanion companion = InvoiceCardJson.Companion;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(output, "output");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(desc, "serialDesc");
            // id is written first and unconditionally, with the index before the value and the
            // descriptor last in this call.
            output.w(0, value.id, desc);
            // optional properties are written only when not null or when defaults must be encoded
            if (output.F(desc) || value.maskedNumber != null) {
                output.t(desc, 1, l1_2.a, value.maskedNumber);
            }
            if (output.F(desc) || value.paymentSystem != null) {
                output.t(desc, 2, l1_2.a, value.paymentSystem);
            }
            if (output.F(desc) || value.paymentWay != null) {
                output.t(desc, 3, PaymentWaySerializer.INSTANCE, value.paymentWay);
            }
            if (output.F(desc) || value.image != null) {
                output.t(desc, 4, l1_2.a, value.image);
            }
            if (output.F(desc) || value.bankInfo != null) {
                // The nested object is encoded by InvoiceBankInfoJsonSerializer, so its own
                // null-skipping rules decide which bank keys appear inside.
                output.t(desc, 5, InvoiceBankInfoJson.InvoiceBankInfoJsonSerializer.INSTANCE, value.bankInfo);
            }
            if (output.F(desc) || value.loyaltyAvailability != null) {
                output.t(desc, 6, kg.h_2.a, value.loyaltyAvailability);
            }
            if (output.F(desc) || value.loyalty != null) {
                // loyalty, like bankInfo, is encoded through its nested serializer, so
                // InvoiceLoyaltyJson's rules apply inside it.
                output.t(desc, 7, InvoiceLoyaltyJson.InvoiceLoyaltyJsonSerializer.INSTANCE, value.loyalty);
            }
            output.b(desc);
        }
    }
}
