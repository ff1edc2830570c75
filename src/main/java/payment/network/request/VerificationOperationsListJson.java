/*
 * Wraps the list of VerificationOperationJson entries that is read and written under the single
 * required element operations. The nested Serializer builds a ListSerializer over
 * VerificationOperationJson.Serializer.INSTANCE whenever it decodes, encodes or reports child
 * serializers, so each list entry goes through that class's own serializer. Decoding records the
 * element in bit 1 of a mask, and the mask constructor requires that bit. The plain constructor
 * stores any list as given.
 */
package payment.network.request;

import builtins.GeneratedDescriptor;
import builtins.ListSerializer;
import builtins.StructSerializer;

import descriptors.TypeDescriptor;

import encoding.StructureDecoder;
import encoding.StructureEncoder;
import encoding.ValueDecoder;
import encoding.ValueEncoder;

import java.util.List;

import kotlinx.coroutines.internal.h_2;

import runtime.Intrinsics;

import serial.SerializableClass;
import serial.TypeSerializer;
import serial.UnknownIndexException;

@SerializableClass
public final class VerificationOperationsListJson {
    public static final Companion Companion = new Companion();
    public final List<VerificationOperationJson> operations;

    public static final class Companion {
        public final TypeSerializer<VerificationOperationsListJson> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements StructSerializer {
        public static final Serializer INSTANCE;
        public static final GeneratedDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // There is one element, so the descriptor count is 1 and the only valid index is 0.
            GeneratedDescriptor serialDesc = new GeneratedDescriptor("com.sdkit.welritec.paylibpayment.impl.domain.network.request.invoice.VerificationOperationsListJson", serializer, 1);
            serialDesc.addElement("operations", false);
            descriptor = serialDesc;
        }

        @Override
        public final Object deserialize(ValueDecoder decoder) {
            Intrinsics.checkNotNull("decoder", decoder);
            GeneratedDescriptor desc = descriptor;
            StructureDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            boolean reading = true;
            Object operations = null;
            int seenFields = 0;
            // Ends on -1. Index 0 decodes the list and sets bit 1, and any other index throws
            // UnknownIndexException. A repeated operations element passes the previous list back
            // as the old value.
            while (reading) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // A new ListSerializer is created here, in serialize and in childSerializers.
                    // All three use the same element serializer and the same second argument.
                    operations = input.decodeSerializableElement(desc, 0, new ListSerializer(VerificationOperationJson.Serializer.INSTANCE, 0), operations);
                    seenFields |= 1;
                } else {
                    throw new UnknownIndexException(index);
                }
            }
            input.endStructure(desc);
            // An object with no operations element leaves the mask at 0 and fails in the
            // constructor below.
            return new VerificationOperationsListJson(seenFields, (List) operations);
        }

        @Override
        public final void serialize(ValueEncoder encoder, Object obj) {
            VerificationOperationsListJson verificationOperationsListJson = (VerificationOperationsListJson) obj;
            Intrinsics.checkNotNull("encoder", encoder);
            Intrinsics.checkNotNull("value", verificationOperationsListJson);
            GeneratedDescriptor desc = descriptor;
            StructureEncoder output = encoder.beginStructure(desc);
            Companion companion = VerificationOperationsListJson.Companion;
            Intrinsics.checkNotNull("output", output);
            Intrinsics.checkNotNull("serialDesc", desc);
            // The list is always written, since there is no optional element to skip.
            output.encodeSerializableElement(desc, 0, new ListSerializer(VerificationOperationJson.Serializer.INSTANCE, 0), verificationOperationsListJson.operations);
            output.endStructure(desc);
        }

        @Override
        public final TypeSerializer<?>[] childSerializers() {
            return new TypeSerializer[]{new ListSerializer(VerificationOperationJson.Serializer.INSTANCE, 0)};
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

    /**
     * Stores the caller's list reference as is, so later changes to that list show through this
     * object.
     */
    public VerificationOperationsListJson(List<VerificationOperationJson> list) {
        this.operations = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerificationOperationsListJson)) {
            return false;
        }
        // Equality and hashCode both depend only on operations, so they agree with each other.
        return Intrinsics.areEqual(operations, ((VerificationOperationsListJson) obj).operations);
    }

    @Override
    public final int hashCode() {
        return operations.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VerificationOperationsListJson(operations=");
        return h_2.b(sb, operations);
    }

    // Used by the serializer; the mask tells which fields were read.
    public VerificationOperationsListJson(int seenFields, List list) {
        // 1 is the bit for operations. Without it, h_2.p is called and null is thrown, so no
        // instance is built with an unread list.
        if (1 != (seenFields & 1)) {
            h_2.p(seenFields, 1, Serializer.descriptor);
            throw null;
        }
        this.operations = list;
    }
}
