/*
 * Carries eight SMS-verification numbers and converts them to and from kotlinx.serialization input
 * and output. The nested serializer maps each JSON name to a fixed index from 0 to 7 in one static
 * descriptor. Decoding fills one local per index and records each arrival as a bit, and the
 * constructor rejects any mask that lacks a bit. Encoding writes the same eight fields back in
 * index order. equals, hashCode and toString each cover all eight fields in that same order.
 */
package invoice2;

import kg.h0_2;
import kg.p0_2;
import kg.z0_2;

@kotlinx.serialization.Serializable
public final class ExtraParamsJson {

    /**
     * Every field here is required at decode time, so none keeps a default. Only verifyCodeTime is
     * a long; the rest are int.
     */
    public final int smsSendMaxTries;

    public final int codeTries;

    public final int smsSendAgainInterval;

    public final int smsCodeLength;

    public final long verifyCodeTime;

    public final int smsCodeTtl;

    public final int smsCheckCodeMaxTries;

    public final int smsTries;

    public static final Companion Companion = new Companion();

    public static final class ExtraParamsJsonSerializer implements kg.y_2 {

        public static final ExtraParamsJsonSerializer INSTANCE = new ExtraParamsJsonSerializer();

        /**
         * Shared by b, e and the constructor's mask check. A name's registration position is its
         * index, so reordering the l calls below would change which local each JSON key lands in.
         */
        public static final z0_2 descriptor;

        static {
            // The count 8 has to equal the eight names registered below.
            z0_2 serialDesc = new z0_2("com.sdkit.welritec.paylibpayment.impl.domain.network.response.invoice.ExtraParamsJson", INSTANCE, 8);
            serialDesc.l("sms_send_max_tries", false);
            serialDesc.l("code_tries", false);
            serialDesc.l("sms_send_again_interval", false);
            serialDesc.l("sms_code_length", false);
            serialDesc.l("verify_code_time", false);
            serialDesc.l("sms_code_ttl", false);
            serialDesc.l("sms_check_code_max_tries", false);
            serialDesc.l("sms_tries", false);
            descriptor = serialDesc;
        }

        @Override
        public final hg.b_2<?>[] d() {
            h0_2 intSerializer = h0_2.a;
            // Index 4 is the only slot not filled with intSerializer, matching the one long field,
            // verifyCodeTime, at that index in the descriptor.
            return new hg.b_2[]{intSerializer, intSerializer, intSerializer, intSerializer, p0_2.a, intSerializer, intSerializer, intSerializer};
        }

        @Override
        public final Object b(jg.c_2 decoder) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
            z0_2 serialDesc = descriptor;
            jg.a_2 compositeDecoder = decoder.c(serialDesc);
            compositeDecoder.w();
            boolean reading = true;
            // Locals start at zero, but the constructor's mask check throws unless every index was
            // read, so these defaults never reach an instance.
            long verifyCodeTime = 0;
            int seenFields = 0;
            int smsTries = 0;
            int smsCheckCodeMaxTries = 0;
            int smsCodeTtl = 0;
            int smsCodeLength = 0;
            int smsSendAgainInterval = 0;
            int codeTries = 0;
            int smsSendMaxTries = 0;
            while (reading) {
                int index = compositeDecoder.h(serialDesc);
                // Index i sets bit 1 << i: index 0 sets 1, index 4 sets 16 and index 7 sets 128,
                // so all eight together give 255.
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        smsSendMaxTries = compositeDecoder.j(serialDesc, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        codeTries = compositeDecoder.j(serialDesc, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        smsSendAgainInterval = compositeDecoder.j(serialDesc, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        smsCodeLength = compositeDecoder.j(serialDesc, 3);
                        seenFields |= 8;
                        break;
                    case 4:
                        // The only field read through a separate call, because it is a long.
                        verifyCodeTime = compositeDecoder.d(serialDesc, 4);
                        seenFields |= 16;
                        break;
                    case 5:
                        smsCodeTtl = compositeDecoder.j(serialDesc, 5);
                        seenFields |= 32;
                        break;
                    case 6:
                        smsCheckCodeMaxTries = compositeDecoder.j(serialDesc, 6);
                        seenFields |= 64;
                        break;
                    case 7:
                        smsTries = compositeDecoder.j(serialDesc, 7);
                        seenFields |= 128;
                        break;
                    default:
                        // Index -1 ends the loop above; any index outside 0 to 7 fails with
                        // UnknownFieldException instead of being ignored.
                        throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
            compositeDecoder.b(serialDesc);
            // Arguments follow the constructor's field order, which is the reverse of the order in
            // which the locals were declared.
            return new ExtraParamsJson(seenFields, smsSendMaxTries, codeTries, smsSendAgainInterval, smsCodeLength, verifyCodeTime, smsCodeTtl, smsCheckCodeMaxTries, smsTries);
        }

        @Override
        public final ig.e_2 a() {
            return descriptor;
        }

        @Override
        public final void e(jg.d_2 encoder, Object obj) {
            ExtraParamsJson value = (ExtraParamsJson) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
            z0_2 serialDesc = descriptor;
            lg.q_2 compositeEncoder = encoder.c(serialDesc);
            Companion companion = ExtraParamsJson.Companion;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(compositeEncoder, "output");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // Fields are written in index order 0 to 7. Index 4 goes through the long-specific
            // call; the others share the int call, which takes the index first and the descriptor
            // last.
            compositeEncoder.w(0, value.smsSendMaxTries, serialDesc);
            compositeEncoder.w(1, value.codeTries, serialDesc);
            compositeEncoder.w(2, value.smsSendAgainInterval, serialDesc);
            compositeEncoder.w(3, value.smsCodeLength, serialDesc);
            compositeEncoder.d(serialDesc, 4, value.verifyCodeTime);
            compositeEncoder.w(5, value.smsCodeTtl, serialDesc);
            compositeEncoder.w(6, value.smsCheckCodeMaxTries, serialDesc);
            compositeEncoder.w(7, value.smsTries, serialDesc);
            compositeEncoder.b(serialDesc);
        }

        @Override
        public final void c() {
            kg.y_2.a_2.a(this);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final hg.b_2<ExtraParamsJson> serializer() {
            return ExtraParamsJsonSerializer.INSTANCE;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. The long is reduced to an int
        // by XOR of its two halves: for verifyCodeTime 2^32 + 5, shifting right by 32 gives 1,
        // then (2^32 + 5) ^ 1 = 2^32 + 4, whose low int is 4.
        int result = this.smsSendMaxTries * 31;
        int codeTries = this.codeTries;
        int partial = (this.smsSendAgainInterval + ((result + codeTries) * 31)) * 31;
        int smsCodeLength = this.smsCodeLength;
        long verifyCodeTime = this.verifyCodeTime;
        // With all fields zero the result is 0. Equal objects always hash alike, since the same
        // eight fields drive equals.
        return this.smsTries + ((this.smsCheckCodeMaxTries + ((this.smsCodeTtl + ((((partial + smsCodeLength) * 31) + ((int) (verifyCodeTime ^ (verifyCodeTime >>> 32)))) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The labels differ from the field names: smsSendMaxTries prints as
        // smsRequestAttemptsMaxNumber, verifyCodeTime as smsSentTime and smsCodeTtl as
        // smsCodeExpiredTime, so search log output by these labels.
        StringBuilder sb = new StringBuilder("ExtraParamsJson(smsRequestAttemptsMaxNumber=");
        sb.append(this.smsSendMaxTries);
        sb.append(", smsCodeEnterAttemptsNumber=");
        sb.append(this.codeTries);
        sb.append(", smsRequestInterval=");
        sb.append(this.smsSendAgainInterval);
        sb.append(", smsCodeLength=");
        sb.append(this.smsCodeLength);
        sb.append(", smsSentTime=");
        sb.append(this.verifyCodeTime);
        sb.append(", smsCodeExpiredTime=");
        sb.append(this.smsCodeTtl);
        sb.append(", codeEnterAttemptsMaxNumber=");
        sb.append(this.smsCheckCodeMaxTries);
        sb.append(", sentSmsNumber=");
        return text.StringAppender.appendIntWithSuffix(sb, this.smsTries, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtraParamsJson)) {
            return false;
        }
        ExtraParamsJson extraParamsJson = (ExtraParamsJson) obj;
        // Compares the eight fields one by one in declaration order and stops at the first
        // difference; all are primitives, so != is exact.
        if (this.smsSendMaxTries != extraParamsJson.smsSendMaxTries) {
            return false;
        }
        if (this.codeTries != extraParamsJson.codeTries) {
            return false;
        }
        if (this.smsSendAgainInterval != extraParamsJson.smsSendAgainInterval) {
            return false;
        }
        if (this.smsCodeLength != extraParamsJson.smsCodeLength) {
            return false;
        }
        if (this.verifyCodeTime != extraParamsJson.verifyCodeTime) {
            return false;
        }
        if (this.smsCodeTtl != extraParamsJson.smsCodeTtl) {
            return false;
        }
        if (this.smsCheckCodeMaxTries != extraParamsJson.smsCheckCodeMaxTries) {
            return false;
        }
        if (this.smsTries != extraParamsJson.smsTries) {
            return false;
        }
        return true;
    }

    public ExtraParamsJson(int seenFields, int smsSendMaxTries, int codeTries, int smsSendAgainInterval, int smsCodeLength, long verifyCodeTime, int smsCodeTtl, int smsCheckCodeMaxTries, int smsTries) {
        // All eight fields are required; a missing one throws.
        if (255 != (seenFields & 255)) {
            kotlinx.coroutines.internal.h_2.p(seenFields, 255, ExtraParamsJsonSerializer.descriptor);
            // Reached only if the preceding call returns; throw null then raises a
            // NullPointerException, so no instance is built with a field missing. For example,
            // mask 127 (sms_tries absent) fails because 127 & 255 is not 255.
            throw null;
        }
        this.smsSendMaxTries = smsSendMaxTries;
        this.codeTries = codeTries;
        this.smsSendAgainInterval = smsSendAgainInterval;
        this.smsCodeLength = smsCodeLength;
        this.verifyCodeTime = verifyCodeTime;
        this.smsCodeTtl = smsCodeTtl;
        this.smsCheckCodeMaxTries = smsCheckCodeMaxTries;
        this.smsTries = smsTries;
    }
}
