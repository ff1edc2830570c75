/*
 * Holds the payment details of an invoice as seventeen nullable fields and converts them to and
 * from a keyed serial form through the nested serializer. Decoding walks field indexes, keeps each
 * value it meets, and sets one bit per index in a mask. The masked constructor uses that mask to
 * keep seen values and store null for the rest. Encoding writes each field under the same index,
 * skipping null ones unless the output check returns true. The descriptor built in the static
 * block fixes one key per index, and the decode switch, the encode steps, the child array in d()
 * and the constructor bits all follow that same 0 to 16 order.
 */
package invoice2;

import java.util.List;
import java.util.Objects;

import kg.l1_2;
import kg.z0_2;
import payment.network.request.SerializationHelper;

/**
 * Every field is final and may be null, and equality, hashing and text form all cover the same
 * seventeen fields in declaration order.
 */
@hg.g_2
public final class InvoicePaymentInfoJson {

    /**
     * serializer() on this object returns the singleton codec, the same way this file reaches
     * InvoicePaymentParamJson's serializer for list elements.
     */
    public static final Companion Companion = new Companion();

    /**
     * Key payment_date, index 0, bit 1; stays null when the key is absent from the input.
     */
    public final String paymentDate;

    public final String paymentId;

    /**
     * Key masked_pan, index 2, bit 4.
     */
    public final String maskedPan;

    /**
     * The serial key is expiry_date rather than the field name; index 3, bit 8.
     */
    public final String expirationDate;

    /**
     * Serial key cardholder, index 4, bit 0x10.
     */
    public final String cardholderName;

    /**
     * Serial key image, index 5, bit 0x20.
     */
    public final String cardImage;

    public final String paymentSystem;

    public final String paymentSystemImage;

    /**
     * Serial key paysys, index 8, bit 0x100; the following image field uses paysys_image at index
     * 9.
     */
    public final String paymentOperator;

    public final String paymentOperatorImage;

    /**
     * Index 10, bit 0x400; read and written as a list whose elements use InvoicePaymentParamJson's
     * serializer, and null rather than empty when the key is missing.
     */
    public final List<InvoicePaymentParamJson> paymentParams;

    public final String paymentWay;

    public final String paymentWayCode;

    public final String paymentWayLogo;

    /**
     * Index 14, bit 0x4000; nested object handled by InvoiceBankInfoJsonSerializer.INSTANCE.
     */
    public final InvoiceBankInfoJson bankInfo;

    /**
     * Index 15, bit 0x8000; nested object handled by InvoiceDeviceInfoJsonSerializer.INSTANCE.
     */
    public final InvoiceDeviceInfoJson deviceInfo;

    /**
     * Index 16, bit 0x10000, the highest bit this class reads.
     */
    public final InvoiceAppliedLoyaltyJson loyaltyInfo;

    // Each bit of seenFields tells whether the matching field was present in the decoded input.
    public InvoicePaymentInfoJson(int seenFields, String paymentDate, String paymentId, String maskedPan,
            String expirationDate, String cardholderName, String cardImage, String paymentSystem,
            String paymentSystemImage, String paymentOperator, String paymentOperatorImage, List paymentParams,
            String paymentWay, String paymentWayCode, String paymentWayLogo, InvoiceBankInfoJson bankInfo,
            InvoiceDeviceInfoJson deviceInfo, InvoiceAppliedLoyaltyJson loyaltyInfo) {
        if ((seenFields & 0) != 0) {
            kotlinx.coroutines.internal.h_2.p(seenFields, 0, InvoicePaymentInfoJsonSerializer.DESCRIPTOR);
            throw null;
        }
        // Bit value 1 << n guards the field at descriptor index n; for example seenFields 5 (bits
        // 1 and 4) keeps paymentDate and maskedPan and stores null in every other field even when
        // arguments were passed for them.
        if ((seenFields & 1) == 0) {
            this.paymentDate = null;
        } else {
            this.paymentDate = paymentDate;
        }
        if ((seenFields & 2) == 0) {
            this.paymentId = null;
        } else {
            this.paymentId = paymentId;
        }
        if ((seenFields & 4) == 0) {
            this.maskedPan = null;
        } else {
            this.maskedPan = maskedPan;
        }
        if ((seenFields & 8) == 0) {
            this.expirationDate = null;
        } else {
            this.expirationDate = expirationDate;
        }
        if ((seenFields & 0x10) == 0) {
            this.cardholderName = null;
        } else {
            this.cardholderName = cardholderName;
        }
        if ((seenFields & 0x20) == 0) {
            this.cardImage = null;
        } else {
            this.cardImage = cardImage;
        }
        if ((seenFields & 0x40) == 0) {
            this.paymentSystem = null;
        } else {
            this.paymentSystem = paymentSystem;
        }
        if ((seenFields & 0x80) == 0) {
            this.paymentSystemImage = null;
        } else {
            this.paymentSystemImage = paymentSystemImage;
        }
        if ((seenFields & 0x100) == 0) {
            this.paymentOperator = null;
        } else {
            this.paymentOperator = paymentOperator;
        }
        if ((seenFields & 0x200) == 0) {
            this.paymentOperatorImage = null;
        } else {
            this.paymentOperatorImage = paymentOperatorImage;
        }
        // The list reference is stored as passed, so the instance holds the same list object the
        // decoder built.
        if ((seenFields & 0x400) == 0) {
            this.paymentParams = null;
        } else {
            this.paymentParams = paymentParams;
        }
        if ((seenFields & 0x800) == 0) {
            this.paymentWay = null;
        } else {
            this.paymentWay = paymentWay;
        }
        if ((seenFields & 0x1000) == 0) {
            this.paymentWayCode = null;
        } else {
            this.paymentWayCode = paymentWayCode;
        }
        if ((seenFields & 0x2000) == 0) {
            this.paymentWayLogo = null;
        } else {
            this.paymentWayLogo = paymentWayLogo;
        }
        if ((seenFields & 0x4000) == 0) {
            this.bankInfo = null;
        } else {
            this.bankInfo = bankInfo;
        }
        // Operand order differs from the other checks but the test is the same: index 15 against
        // bit 0x8000.
        if ((0x8000 & seenFields) == 0) {
            this.deviceInfo = null;
        } else {
            this.deviceInfo = deviceInfo;
        }
        // Bits above 0x10000 match no field and are ignored by these checks.
        if ((seenFields & 0x10000) == 0) {
            this.loyaltyInfo = null;
        } else {
            this.loyaltyInfo = loyaltyInfo;
        }
    }

    /**
     * Gives an all-null instance, equal under equals to what decoding an input with no known keys
     * produces (seenFields 0).
     */
    public InvoicePaymentInfoJson() {
        this.paymentDate = null;
        this.paymentId = null;
        this.maskedPan = null;
        this.expirationDate = null;
        this.cardholderName = null;
        this.cardImage = null;
        this.paymentSystem = null;
        this.paymentSystemImage = null;
        this.paymentOperator = null;
        this.paymentOperatorImage = null;
        this.paymentParams = null;
        this.paymentWay = null;
        this.paymentWayCode = null;
        this.paymentWayLogo = null;
        this.bankInfo = null;
        this.deviceInfo = null;
        this.loyaltyInfo = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof InvoicePaymentInfoJson)) {
            return false;
        }
        InvoicePaymentInfoJson that = (InvoicePaymentInfoJson) other;
        // Each field goes through Objects.equals, so two nulls match; paymentParams relies on the
        // list's own equals and the three nested objects on theirs.
        return Objects.equals(paymentDate, that.paymentDate)
                && Objects.equals(paymentId, that.paymentId)
                && Objects.equals(maskedPan, that.maskedPan)
                && Objects.equals(expirationDate, that.expirationDate)
                && Objects.equals(cardholderName, that.cardholderName)
                && Objects.equals(cardImage, that.cardImage)
                && Objects.equals(paymentSystem, that.paymentSystem)
                && Objects.equals(paymentSystemImage, that.paymentSystemImage)
                && Objects.equals(paymentOperator, that.paymentOperator)
                && Objects.equals(paymentOperatorImage, that.paymentOperatorImage)
                && Objects.equals(paymentParams, that.paymentParams)
                && Objects.equals(paymentWay, that.paymentWay)
                && Objects.equals(paymentWayCode, that.paymentWayCode)
                && Objects.equals(paymentWayLogo, that.paymentWayLogo)
                && Objects.equals(bankInfo, that.bankInfo)
                && Objects.equals(deviceInfo, that.deviceInfo)
                && Objects.equals(loyaltyInfo, that.loyaltyInfo);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, counting null as 0 and
        // wrapping on int overflow; an all-null instance hashes to 0, and equal instances hash
        // alike because both methods use the same seventeen fields.
        int result = paymentDate == null ? 0 : paymentDate.hashCode();
        result = result * 31 + (paymentId == null ? 0 : paymentId.hashCode());
        result = result * 31 + (maskedPan == null ? 0 : maskedPan.hashCode());
        result = result * 31 + (expirationDate == null ? 0 : expirationDate.hashCode());
        result = result * 31 + (cardholderName == null ? 0 : cardholderName.hashCode());
        result = result * 31 + (cardImage == null ? 0 : cardImage.hashCode());
        result = result * 31 + (paymentSystem == null ? 0 : paymentSystem.hashCode());
        result = result * 31 + (paymentSystemImage == null ? 0 : paymentSystemImage.hashCode());
        result = result * 31 + (paymentOperator == null ? 0 : paymentOperator.hashCode());
        result = result * 31 + (paymentOperatorImage == null ? 0 : paymentOperatorImage.hashCode());
        result = result * 31 + (paymentParams == null ? 0 : paymentParams.hashCode());
        result = result * 31 + (paymentWay == null ? 0 : paymentWay.hashCode());
        result = result * 31 + (paymentWayCode == null ? 0 : paymentWayCode.hashCode());
        result = result * 31 + (paymentWayLogo == null ? 0 : paymentWayLogo.hashCode());
        result = result * 31 + (bankInfo == null ? 0 : bankInfo.hashCode());
        result = result * 31 + (deviceInfo == null ? 0 : deviceInfo.hashCode());
        result = result * 31 + (loyaltyInfo == null ? 0 : loyaltyInfo.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Prints every field under its Java name, not its serial key, with null values shown as
        // the text null.
        return "InvoicePaymentInfoJson(paymentDate=" + paymentDate + ", paymentId=" + paymentId + ", maskedPan="
                + maskedPan + ", expirationDate=" + expirationDate + ", cardholderName=" + cardholderName
                + ", cardImage=" + cardImage + ", paymentSystem=" + paymentSystem + ", paymentSystemImage="
                + paymentSystemImage + ", paymentOperator=" + paymentOperator + ", paymentOperatorImage="
                + paymentOperatorImage + ", paymentParams=" + paymentParams + ", paymentWay=" + paymentWay
                + ", paymentWayCode=" + paymentWayCode + ", paymentWayLogo=" + paymentWayLogo + ", bankInfo="
                + bankInfo + ", deviceInfo=" + deviceInfo + ", loyaltyInfo=" + loyaltyInfo + ")";
    }

    /**
     * Stateless codec used through INSTANCE: b builds an instance from input, e writes one out, d
     * lists the per-index child serializers and a returns the descriptor.
     */
    public static final class InvoicePaymentInfoJsonSerializer implements kg.y_2 {

        /**
         * Created first in the static block because the descriptor constructor takes it as an
         * argument.
         */
        public static final InvoicePaymentInfoJsonSerializer INSTANCE;

        public static final z0_2 DESCRIPTOR;

        static {
            InvoicePaymentInfoJsonSerializer instance = new InvoicePaymentInfoJsonSerializer();
            INSTANCE = instance;

            // The size 17 matches the seventeen key registrations below and the length of the
            // array built in d().
            z0_2 descriptor = new z0_2("com.sdkit.welritec.paylibpayment.impl.domain.network.response.invoice.InvoicePaymentInfoJson", instance, 17);
            // Registration order sets the indexes, payment_date at 0 through loyalty_info at 16,
            // which are the numbers used in the decode switch and encode calls; every key gets the
            // same true flag.
            descriptor.l("payment_date", true);
            descriptor.l("payment_id", true);
            descriptor.l("masked_pan", true);
            descriptor.l("expiry_date", true);
            descriptor.l("cardholder", true);
            descriptor.l("image", true);
            descriptor.l("payment_system", true);
            descriptor.l("payment_system_image", true);
            descriptor.l("paysys", true);
            descriptor.l("paysys_image", true);
            descriptor.l("payment_params", true);
            descriptor.l("payment_way", true);
            descriptor.l("payment_way_code", true);
            descriptor.l("payment_way_logo", true);
            descriptor.l("bank_info", true);
            descriptor.l("device_info", true);
            descriptor.l("loyalty_info", true);

            DESCRIPTOR = descriptor;
        }

        @Override
        public final Object b(jg.c_2 value) {
            // Opens input for this descriptor, calls w(), then loops over indexes until -1, and
            // calls b(descriptor) on it before building the result.
            z0_2 descriptor = DESCRIPTOR;
            jg.a_2 input = value.c(descriptor);
            input.w();
            Object paymentWayLogo = null;
            // reading is the loop flag; seenFields collects one bit per index met.
            int reading = 1;
            int seenFields = 0;
            Object paymentDate = null;
            Object paymentId = null;
            Object maskedPan = null;
            Object expirationDate = null;
            Object cardholderName = null;
            Object cardImage = null;
            Object paymentSystem = null;
            Object paymentSystemImage = null;
            Object paymentOperator = null;
            Object paymentOperatorImage = null;
            Object paymentParams = null;
            Object paymentWay = null;
            Object paymentWayCode = null;
            Object bankInfo = null;
            Object deviceInfo = null;
            Object loyaltyInfo = null;
            while (reading != 0) {
                int index = input.h(descriptor);
                switch(index) {
                    case -1:
                        reading = 0;
                        break;
                    // Each case passes the previous value back in and ORs its bit, so a repeated
                    // key keeps the bit set; reading indexes 0 and 10 gives seenFields 1 | 1024 =
                    // 1025.
                    case 0:
                        paymentDate = input.s(descriptor, 0, l1_2.a, paymentDate);
                        seenFields |= 1;
                        break;
                    case 1:
                        paymentId = input.s(descriptor, 1, l1_2.a, paymentId);
                        seenFields |= 2;
                        break;
                    case 2:
                        maskedPan = input.s(descriptor, 2, l1_2.a, maskedPan);
                        seenFields |= 4;
                        break;
                    case 3:
                        expirationDate = input.s(descriptor, 3, l1_2.a, expirationDate);
                        seenFields |= 8;
                        break;
                    case 4:
                        cardholderName = input.s(descriptor, 4, l1_2.a, cardholderName);
                        seenFields |= 16;
                        break;
                    case 5:
                        cardImage = input.s(descriptor, 5, l1_2.a, cardImage);
                        seenFields |= 32;
                        break;
                    case 6:
                        paymentSystem = input.s(descriptor, 6, l1_2.a, paymentSystem);
                        seenFields |= 64;
                        break;
                    case 7:
                        paymentSystemImage = input.s(descriptor, 7, l1_2.a, paymentSystemImage);
                        seenFields |= 128;
                        break;
                    case 8:
                        paymentOperator = input.s(descriptor, 8, l1_2.a, paymentOperator);
                        seenFields |= 256;
                        break;
                    case 9:
                        paymentOperatorImage = input.s(descriptor, 9, l1_2.a, paymentOperatorImage);
                        seenFields |= 512;
                        break;
                    case 10:
                        // A new list serializer, with InvoicePaymentParamJson's serializer for
                        // elements, is built each time this index is read.
                        paymentParams = input.s(descriptor, 10, new kg.e_2(InvoicePaymentParamJson.Companion.serializer(), 0), paymentParams);
                        seenFields |= 1024;
                        break;
                    case 11:
                        paymentWay = input.s(descriptor, 11, l1_2.a, paymentWay);
                        seenFields |= 2048;
                        break;
                    case 12:
                        paymentWayCode = input.s(descriptor, 12, l1_2.a, paymentWayCode);
                        seenFields |= 4096;
                        break;
                    case 13:
                        paymentWayLogo = input.s(descriptor, 13, l1_2.a, paymentWayLogo);
                        seenFields |= 8192;
                        break;
                    case 14:
                        // The nested objects use their own serializer singletons.
                        bankInfo = input.s(descriptor, 14, InvoiceBankInfoJson.InvoiceBankInfoJsonSerializer.INSTANCE, bankInfo);
                        seenFields |= 16384;
                        break;
                    case 15:
                        deviceInfo = input.s(descriptor, 15, InvoiceDeviceInfoJson.InvoiceDeviceInfoJsonSerializer.INSTANCE, deviceInfo);
                        seenFields |= 32768;
                        break;
                    case 16:
                        loyaltyInfo = input.s(descriptor, 16, InvoiceAppliedLoyaltyJson.InvoiceAppliedLoyaltyJsonSerializer.INSTANCE, loyaltyInfo);
                        seenFields |= 65536;
                        break;
                    // Any index other than -1 through 16 throws hg.k_2 carrying that index.
                    default:
                        throw new hg.k_2(index);
                }
            }
            input.b(descriptor);
            // The locals are untyped until here; keys never met stay null with clear bits, so the
            // constructor stores null for them as well.
            return new InvoicePaymentInfoJson(seenFields, (String)paymentDate, (String)paymentId, (String)maskedPan, (String)expirationDate, (String)cardholderName, (String)cardImage, (String)paymentSystem, (String)paymentSystemImage, (String)paymentOperator, (String)paymentOperatorImage, (List)paymentParams, (String)paymentWay, (String)paymentWayCode, (String)paymentWayLogo, (InvoiceBankInfoJson)bankInfo, (InvoiceDeviceInfoJson)deviceInfo, (InvoiceAppliedLoyaltyJson)loyaltyInfo);
        }

        /**
         * Writes fields 0 to 16 in index order, each one guarded by a check, then ends the output.
         */
        @Override
        public final void e(jg.d_2 value, Object obj) {
            InvoicePaymentInfoJson info = (InvoicePaymentInfoJson) obj;
            z0_2 descriptor = DESCRIPTOR;
            lg.q_2 output = value.c(descriptor);
            InvoicePaymentInfoJson.Companion companion = InvoicePaymentInfoJson.Companion;
            // Field 0 is gated by the result of shouldEncodeDefault and fields 1 to 16 by
            // output.F(descriptor); in each case a non-null value is written, and a null one only
            // when the check returns true.
            boolean encodeDefaults = SerializationHelper.shouldEncodeDefault("output", output, "serialDesc", descriptor, descriptor);
            if (encodeDefaults || info.paymentDate != null) {
                output.t(descriptor, 0, l1_2.a, info.paymentDate);
            }

            if (output.F(descriptor) || info.paymentId != null) {
                output.t(descriptor, 1, l1_2.a, info.paymentId);
            }

            if (output.F(descriptor) || info.maskedPan != null) {
                output.t(descriptor, 2, l1_2.a, info.maskedPan);
            }

            if (output.F(descriptor) || info.expirationDate != null) {
                output.t(descriptor, 3, l1_2.a, info.expirationDate);
            }

            if (output.F(descriptor) || info.cardholderName != null) {
                output.t(descriptor, 4, l1_2.a, info.cardholderName);
            }

            if (output.F(descriptor) || info.cardImage != null) {
                output.t(descriptor, 5, l1_2.a, info.cardImage);
            }

            if (output.F(descriptor) || info.paymentSystem != null) {
                output.t(descriptor, 6, l1_2.a, info.paymentSystem);
            }

            if (output.F(descriptor) || info.paymentSystemImage != null) {
                output.t(descriptor, 7, l1_2.a, info.paymentSystemImage);
            }

            if (output.F(descriptor) || info.paymentOperator != null) {
                output.t(descriptor, 8, l1_2.a, info.paymentOperator);
            }

            if (output.F(descriptor) || info.paymentOperatorImage != null) {
                output.t(descriptor, 9, l1_2.a, info.paymentOperatorImage);
            }

            if (output.F(descriptor) || info.paymentParams != null) {
                // Built the same way as on the decode side, so both directions use the same
                // element serializer.
                output.t(descriptor, 10, new kg.e_2(InvoicePaymentParamJson.Companion.serializer(), 0), info.paymentParams);
            }

            if (output.F(descriptor) || info.paymentWay != null) {
                output.t(descriptor, 11, l1_2.a, info.paymentWay);
            }

            if (output.F(descriptor) || info.paymentWayCode != null) {
                output.t(descriptor, 12, l1_2.a, info.paymentWayCode);
            }

            if (output.F(descriptor) || info.paymentWayLogo != null) {
                output.t(descriptor, 13, l1_2.a, info.paymentWayLogo);
            }

            if (output.F(descriptor) || info.bankInfo != null) {
                output.t(descriptor, 14, InvoiceBankInfoJson.InvoiceBankInfoJsonSerializer.INSTANCE, info.bankInfo);
            }

            if (output.F(descriptor) || info.deviceInfo != null) {
                output.t(descriptor, 15, InvoiceDeviceInfoJson.InvoiceDeviceInfoJsonSerializer.INSTANCE, info.deviceInfo);
            }

            if (output.F(descriptor) || info.loyaltyInfo != null) {
                output.t(descriptor, 16, InvoiceAppliedLoyaltyJson.InvoiceAppliedLoyaltyJsonSerializer.INSTANCE, info.loyaltyInfo);
            }

            // Called once after the last conditional write, mirroring input.b(descriptor) in
            // decoding.
            output.b(descriptor);
        }

        /**
         * Child serializers in index order 0 to 16, each passed through fg.o_2.k; the list entry
         * builds its own element serializer as b and e do.
         */
        @Override
        public final hg.b_2<?>[] d() {
            return new hg.b_2[]{fg.o_2.k(l1_2.a),fg.o_2.k(l1_2.a),fg.o_2.k(l1_2.a),fg.o_2.k(l1_2.a),fg.o_2.k(l1_2.a),fg.o_2.k(l1_2.a),fg.o_2.k(l1_2.a),fg.o_2.k(l1_2.a),fg.o_2.k(l1_2.a),fg.o_2.k(l1_2.a),fg.o_2.k(new kg.e_2(InvoicePaymentParamJson.Companion.serializer(), 0)),fg.o_2.k(l1_2.a),fg.o_2.k(l1_2.a),fg.o_2.k(l1_2.a),fg.o_2.k(InvoiceBankInfoJson.InvoiceBankInfoJsonSerializer.INSTANCE),fg.o_2.k(InvoiceDeviceInfoJson.InvoiceDeviceInfoJsonSerializer.INSTANCE),fg.o_2.k(InvoiceAppliedLoyaltyJson.InvoiceAppliedLoyaltyJsonSerializer.INSTANCE)};
        }

        /**
         * Returns the same static descriptor used by b and e.
         */
        @Override
        public final ig.e_2 a() {
            return DESCRIPTOR;
        }

        @Override
        public final void c() {
            kg.y_2.a_2.a(this);
        }
    }

    /**
     * serializer() hands out the singleton codec rather than a new one.
     */
    public static final class Companion {
        public final hg.b_2<InvoicePaymentInfoJson> serializer() {
            return InvoicePaymentInfoJsonSerializer.INSTANCE;
        }
    }
}
