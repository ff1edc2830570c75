package payment.network.request;

import builtins.GeneratedDescriptor;
import builtins.StringSerializer;
import builtins.StructSerializer;

import descriptors.TypeDescriptor;

import encoding.StructureDecoder;
import encoding.StructureEncoder;
import encoding.ValueDecoder;
import encoding.ValueEncoder;

import kotlinx.coroutines.flow.n;
import kotlinx.coroutines.internal.h_2;

import sf.Intrinsics;

import serial.SerializableClass;
import serial.TypeSerializer;
import serial.UnknownIndexException;

/**
 * Wraps one required string, serialized under the key user_uid.
 */
@SerializableClass
public final class PaymentUserId {
    public static final Companion Companion = new Companion();
    public final String userUid;

    public static final class Companion {
        public final TypeSerializer<PaymentUserId> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements StructSerializer {
        public static final Serializer INSTANCE;
        public static final GeneratedDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            GeneratedDescriptor serialDesc = new GeneratedDescriptor("com.sdkit.welritec.paylibpayment.impl.domain.network.request.invoice.PaymentUserId", serializer, 1);
            // Required element; the mask constructor below fails if it is missing.
            serialDesc.addElement("user_uid", false);
            descriptor = serialDesc;
        }

        @Override
        public final Object deserialize(ValueDecoder decoder) {
            Intrinsics.checkNotNull("decoder", decoder);
            GeneratedDescriptor desc = descriptor;
            StructureDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            boolean reading = true;
            String userUid = null;
            int seenFields = 0;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                // -1 ends the object and any index other than 0 throws. A repeated user_uid keeps
                // the last value.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    userUid = input.decodeStringElement(desc, 0);
                    seenFields |= 1;
                } else {
                    throw new UnknownIndexException(index);
                }
            }
            input.endStructure(desc);
            // The mask, not a null check, ensures userUid was read.
            return new PaymentUserId(seenFields, userUid);
        }

        @Override
        public final void serialize(ValueEncoder encoder, Object obj) {
            PaymentUserId paymentUserId = (PaymentUserId) obj;
            Intrinsics.checkNotNull("encoder", encoder);
            Intrinsics.checkNotNull("value", paymentUserId);
            GeneratedDescriptor desc = descriptor;
            StructureEncoder output = encoder.beginStructure(desc);
            Companion companion = PaymentUserId.Companion;
            Intrinsics.checkNotNull("output", output);
            Intrinsics.checkNotNull("serialDesc", desc);
            output.encodeStringElement(desc, 0, paymentUserId.userUid);
            output.endStructure(desc);
        }

        @Override
        public final TypeSerializer<?>[] childSerializers() {
            return new TypeSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final TypeDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void initDefaults() {
            StructSerializer.DefaultImpls.initDefaults(this);
        }
    }

    // Used by the serializer; the mask tells which fields were read.
    public PaymentUserId(int seenFields, String userUid) {
        // Bit 1 must be set, so an empty object gives mask 0 and fails here. If h_2.p returns,
        // throw null raises a NullPointerException.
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
        return Intrinsics.areEqual(userUid, ((PaymentUserId) obj).userUid);
    }

    @Override
    public final int hashCode() {
        // userUid must be non-null here; the public constructor does not check it.
        return userUid.hashCode();
    }

    @Override
    public final String toString() {
        return n.a(new StringBuilder("PaymentUserId(userUid="), userUid, ')');
    }

    /**
     * No null check here; a null userUid fails later in hashCode.
     */
    public PaymentUserId(String userUid) {
        this.userUid = userUid;
    }
}
