/*
 * Wraps a single user identifier string, serialized under the name user_uid, and supplies the
 * kotlinx.serialization serializer that PaymentRequestJson uses for its optional user_id element.
 * The Serializer singleton reads the one element into a local and sets bit 1 in a mask when it
 * appears. It then hands both to the mask constructor, which refuses to finish unless that bit is
 * set. Serializing always writes user_uid.
 */
package payment.network.request;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.coroutines.flow.n;
import kotlinx.coroutines.internal.h_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class PaymentUserId {
    public static final Companion Companion = new Companion();
    /**
     * Serial name user_uid. It is required whenever the object is decoded.
     */
    public final String userUid;

    public static final class Companion {
        public final KSerializer<PaymentUserId> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.sdkit.welritec.paylibpayment.impl.domain.network.request.invoice.PaymentUserId", serializer, 1);
            // false makes user_uid required, which is why the mask constructor checks bit 1.
            serialDesc.addElement("user_uid", false);
            descriptor = serialDesc;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNull(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            boolean reading = true;
            String userUid = null;
            int seenFields = 0;
            // Ends on -1. Index 0 reads the string and sets bit 1, and any other index throws
            // UnknownFieldException. A repeated user_uid key keeps the last value read.
            while (reading) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    userUid = input.decodeStringElement(desc, 0);
                    seenFields |= 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // Input such as an empty object leaves the mask at 0, so the constructor below does
            // not complete.
            return new PaymentUserId(seenFields, userUid);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            PaymentUserId paymentUserId = (PaymentUserId) obj;
            Intrinsics.checkNotNull(encoder, "encoder");
            Intrinsics.checkNotNull(paymentUserId, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            Companion companion = PaymentUserId.Companion;
            Intrinsics.checkNotNull(output, "output");
            Intrinsics.checkNotNull(desc, "serialDesc");
            // Written unconditionally; the value is passed to encodeStringElement as it stands.
            output.encodeStringElement(desc, 0, paymentUserId.userUid);
            output.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    // Used by the serializer; the mask tells which fields were read.
    public PaymentUserId(int seenFields, String userUid) {
        // A mask with bit 1 set passes. Any mask without it, e.g. 0 from an empty object, calls
        // h_2.p and then throws null.
        if (1 != (seenFields & 1)) {
            h_2.p(seenFields, 1, Serializer.descriptor);
            throw null;
        }
        this.userUid = userUid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentUserId)) {
            return false;
        }
        // Equality rests on userUid alone, the same field hashCode below uses.
        return Intrinsics.areEqual(userUid, ((PaymentUserId) obj).userUid);
    }

    @Override
    public final int hashCode() {
        return userUid.hashCode();
    }

    @Override
    public final String toString() {
        return n.a(new StringBuilder("PaymentUserId(userUid="), userUid, ')');
    }

    /**
     * Direct constructor: stores userUid with no null check and no mask.
     */
    public PaymentUserId(String userUid) {
        this.userUid = userUid;
    }
}
