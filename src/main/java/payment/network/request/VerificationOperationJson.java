/*
 * Holds one verification operation as three strings, operation, code and value. It converts them
 * with a serialization runtime whose StructSerializer, GeneratedDescriptor and coder types come
 * from the builtins, encoding and serial packages. All three elements must be read for decoding to
 * succeed, although value may be null. The convenience constructor fixes operation to "payment",
 * so callers supply only code and value. VerificationOperationsListJson uses this Serializer for
 * each entry of its list.
 */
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

import runtime.Intrinsics;

import serial.SerializableClass;
import serial.TypeSerializer;
import serial.UnknownIndexException;

import util.ViewUtils;

@SerializableClass
public final class VerificationOperationJson {
    /**
     * Read and written as a plain string at index 0. The two-argument constructor always sets it
     * to "payment".
     */
    public final String operation;
    public final String code;
    /**
     * Unlike the other two fields, value is nullable and goes through a nullable string
     * serializer.
     */
    public final String value;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final TypeSerializer<VerificationOperationJson> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements StructSerializer {
        public static final Serializer INSTANCE;
        public static final GeneratedDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            GeneratedDescriptor serialDesc = new GeneratedDescriptor("com.sdkit.welritec.paylibpayment.impl.domain.network.request.invoice.VerificationOperationJson", serializer, 3);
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
            input.decodeSequentially();
            boolean reading = true;
            String code = null;
            String operation = null;
            Object value = null;
            int seenFields = 0;
            // Ends on -1. Indices 0 to 2 set bits 1, 2 and 4, and any other index throws
            // UnknownIndexException. The mask constructor needs all three bits, so decoding
            // succeeds only when each element was reported, even if value came back null.
            while (reading) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    operation = input.decodeStringElement(desc, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    code = input.decodeStringElement(desc, 1);
                    seenFields |= 2;
                } else if (index == 2) {
                    // value is decoded as nullable, with its earlier value passed back. operation
                    // and code are plain strings that a repeat simply overwrites.
                    value = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value);
                    seenFields |= 4;
                } else {
                    throw new UnknownIndexException(index);
                }
            }
            input.endStructure(desc);
            // Example: input giving operation and code but no value yields mask 1|2 = 3, which the
            // constructor rejects.
            return new VerificationOperationJson(seenFields, operation, code, (String) value);
        }

        @Override
        public final void serialize(ValueEncoder encoder, Object obj) {
            VerificationOperationJson verificationOperationJson = (VerificationOperationJson) obj;
            Intrinsics.checkNotNull("encoder", encoder);
            Intrinsics.checkNotNull("value", verificationOperationJson);
            GeneratedDescriptor desc = descriptor;
            StructureEncoder output = encoder.beginStructure(desc);
            Companion companion = VerificationOperationJson.Companion;
            Intrinsics.checkNotNull("output", output);
            Intrinsics.checkNotNull("serialDesc", desc);
            output.encodeStringElement(desc, 0, verificationOperationJson.operation);
            output.encodeStringElement(desc, 1, verificationOperationJson.code);
            // value is written on every call, null or not. operation and code go out as plain
            // strings at indices 0 and 1.
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, verificationOperationJson.value);
            output.endStructure(desc);
        }

        @Override
        public final TypeSerializer<?>[] childSerializers() {
            // Order matches the descriptor; only the third serializer is wrapped with
            // ViewUtils.nullable.
            return new TypeSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, ViewUtils.nullable(StringSerializer.INSTANCE)};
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
    public VerificationOperationJson(int seenFields, String operation, String code, String value) {
        // 7 is bits 1|2|4 for operation, code and value. Any missing bit leads to h_2.p followed
        // by throw null, so the constructor cannot return.
        if (7 != (seenFields & 7)) {
            h_2.p(seenFields, 7, Serializer.descriptor);
            throw null;
        }
        this.operation = operation;
        this.code = code;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerificationOperationJson)) {
            return false;
        }
        VerificationOperationJson verificationOperationJson = (VerificationOperationJson) obj;
        if (!Intrinsics.areEqual(operation, verificationOperationJson.operation)) {
            return false;
        }
        if (!Intrinsics.areEqual(code, verificationOperationJson.code)) {
            return false;
        }
        return Intrinsics.areEqual(value, verificationOperationJson.value);
    }

    @Override
    public final int hashCode() {
        // value is the only field hashed with a null guard, contributing 0 when null; operation
        // and code feed ViewUtils.combineHash.
        int hash = ViewUtils.combineHash((operation.hashCode()) * 31, code);
        String valueText = value;
        return hash + (valueText == null ? 0 : valueText.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VerificationOperationJson(operation=");
        sb.append(operation);
        sb.append(", code=");
        sb.append(code);
        sb.append(", value=");
        return n.a(sb, value, ')');
    }

    /**
     * Sets operation to the fixed string "payment". code and value are stored without checks, and
     * value may be null.
     */
    public VerificationOperationJson(String code, String value) {
        this.operation = "payment";
        this.code = code;
        this.value = value;
    }
}
