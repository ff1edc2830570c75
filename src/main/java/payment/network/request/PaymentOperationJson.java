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

import util.ViewUtils;

/**
 * Request element with an operation, a code and a value. All three are required, both in the
 * public constructor and in serialized input.
 */
@SerializableClass
public final class PaymentOperationJson {
    public final PaymentOperation operation;
    public final String code;
    public final String value;

    /**
     * The public constructor rejects null in any field before assigning it.
     */
    public PaymentOperationJson(PaymentOperation operation, String code, String value) {
        Intrinsics.checkNotNull("operation", operation);
        Intrinsics.checkNotNull("code", code);
        Intrinsics.checkNotNull("value", value);
        this.operation = operation;
        this.code = code;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PaymentOperationJson)) return false;
        PaymentOperationJson other = (PaymentOperationJson) obj;
        PaymentOperation thisOperation = this.operation;
        PaymentOperation otherOperation = other.operation;
        // operation is compared by reference, while code and value are compared with equals.
        if (thisOperation != otherOperation) return false;
        if (!Intrinsics.areEqual(code, other.code)) return false;
        return Intrinsics.areEqual(value, other.value);
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, in the order operation, code, value.
        return ViewUtils.combineHash(operation.hashCode() * 31, code) + value.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PaymentOperationJson(operation=");
        sb.append(operation);
        sb.append(", code=");
        sb.append(code);
        sb.append(", value=");
        return n.a(sb, value, ')');
    }

    public static final class Serializer implements StructSerializer {
        public static final Serializer INSTANCE;
        public static final GeneratedDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The third argument is the element count and must match the addElement calls below.
            // Element order fixes indices 0, 1 and 2 for deserialize, serialize and
            // childSerializers.
            GeneratedDescriptor serialDesc = new GeneratedDescriptor(
                    "com.sdkit.welritec.paylibpayment.impl.domain.network.request.invoice.PaymentOperationJson",
                    serializer, 3);
            // false marks each element as required. The mask check in the serializer constructor
            // enforces this.
            serialDesc.addElement("operation", false);
            serialDesc.addElement("code", false);
            serialDesc.addElement("value", false);
            descriptor = serialDesc;
        }

        @Override
        public final Object deserialize(ValueDecoder decoder) {
            Intrinsics.checkNotNull("decoder", decoder);
            GeneratedDescriptor desc = descriptor;
            StructureDecoder input = decoder.beginStructure(desc);
            // The result is ignored, so fields are always read through the index loop below.
            input.decodeSequentially();
            boolean reading = true;
            Object operation = null;
            String code = null;
            String value = null;
            int seenFields = 0;
            while (reading) {
                // -1 ends the object and indices outside 0..2 throw. A repeated key overwrites the
                // earlier value.
                int index = input.decodeElementIndex(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownIndexException(index);
                            }
                            value = input.decodeStringElement(desc, 2);
                            // Bits 1, 2 and 4 record operation, code and value, so a complete
                            // object gives 7.
                            seenFields |= 4;
                        } else {
                            code = input.decodeStringElement(desc, 1);
                            seenFields |= 2;
                        }
                    } else {
                        operation = input.decodeSerializableElement(desc, 0, PaymentOperation.Serializer.INSTANCE, operation);
                        seenFields |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            input.endStructure(desc);
            // Skips the public constructor's null checks; the mask check takes their place.
            return new PaymentOperationJson(seenFields, (PaymentOperation) operation, code, value);
        }

        @Override
        public final void serialize(ValueEncoder encoder, Object obj) {
            PaymentOperationJson paymentOperationJson = (PaymentOperationJson) obj;
            Intrinsics.checkNotNull("encoder", encoder);
            Intrinsics.checkNotNull("value", paymentOperationJson);
            GeneratedDescriptor desc = descriptor;
            StructureEncoder output = encoder.beginStructure(desc);
            Intrinsics.checkNotNull("output", output);
            Intrinsics.checkNotNull("serialDesc", desc);
            output.encodeSerializableElement(desc, 0, PaymentOperation.Serializer.INSTANCE, paymentOperationJson.operation);
            output.encodeStringElement(desc, 1, paymentOperationJson.code);
            output.encodeStringElement(desc, 2, paymentOperationJson.value);
            output.endStructure(desc);
        }

        @Override
        public final TypeSerializer<?>[] childSerializers() {
            // Order must match the descriptor's element indices.
            return new TypeSerializer[]{PaymentOperation.Serializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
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
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final TypeSerializer<PaymentOperationJson> serializer() {
            return Serializer.INSTANCE;
        }
    }

    // Used by the serializer; the mask tells which fields were read.
    public PaymentOperationJson(int seenFields, PaymentOperation operation, String code, String value) {
        // Every bit must be set. For example, a missing value gives mask 3, and 3 & 7 != 7. If
        // h_2.p returns, throw null raises a NullPointerException.
        if (7 != (seenFields & 7)) {
            h_2.p(seenFields, 7, Serializer.descriptor);
            throw null;
        }
        this.operation = operation;
        this.code = code;
        this.value = value;
    }
}
