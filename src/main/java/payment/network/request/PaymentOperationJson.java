/*
 * Holds one payment operation, an OperationTypeJson plus two strings, and converts it to and from
 * serialized form with kotlinx.serialization. The nested Serializer is a singleton whose
 * descriptor lists three required elements, operation, code and value, at indices 0 to 2.
 * serialize writes them in that order, and deserialize accepts them in any order while recording
 * each one in a bit mask. The mask constructor then refuses to finish unless all three bits are
 * set. Companion.serializer hands out the same singleton, and PaymentRequestJson reuses it for
 * each entry of its operations list.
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

import util.ViewUtils;
import request.OperationTypeJson;

@Serializable
public final class PaymentOperationJson {
    public final OperationTypeJson operation;
    public final String code;
    public final String value;

    /**
     * Construction path for callers: each argument is null-checked before any field is set, so an
     * instance built here holds no null field.
     */
    public PaymentOperationJson(OperationTypeJson operation, String code, String value) {
        Intrinsics.checkNotNull(operation, "operation");
        Intrinsics.checkNotNull(code, "code");
        Intrinsics.checkNotNull(value, "value");
        this.operation = operation;
        this.code = code;
        this.value = value;
    }

    /**
     * operation is compared by reference, while code and value go through Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PaymentOperationJson)) return false;
        PaymentOperationJson other = (PaymentOperationJson) obj;
        OperationTypeJson thisOperation = this.operation;
        OperationTypeJson otherOperation = other.operation;
        if (thisOperation != otherOperation) return false;
        if (!Intrinsics.areEqual(code, other.code)) return false;
        return Intrinsics.areEqual(value, other.value);
    }

    /**
     * Combines the same three fields that equals compares, via ViewUtils.combineHash and value's
     * own hashCode.
     */
    @Override
    public final int hashCode() {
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

    /**
     * Stateless singleton serializer. INSTANCE and descriptor are created once in the static
     * block, and the serial name given to the descriptor differs from the Java package name.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                    "com.sdkit.welritec.paylibpayment.impl.domain.network.request.invoice.PaymentOperationJson",
                    serializer, 3);
            // false marks each element as required. The order of these calls fixes the indices
            // that deserialize, serialize and childSerializers all rely on.
            serialDesc.addElement("operation", false);
            serialDesc.addElement("code", false);
            serialDesc.addElement("value", false);
            descriptor = serialDesc;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNull(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            boolean reading = true;
            Object operation = null;
            String code = null;
            String value = null;
            int seenFields = 0;
            // Reads until decodeElementIndex returns -1. An index outside 0 to 2 throws
            // UnknownFieldException, and a repeated code or value key overwrites the string read
            // earlier while its bit stays set.
            while (reading) {
                int index = input.decodeElementIndex(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            value = input.decodeStringElement(desc, 2);
                            seenFields |= 4;
                        } else {
                            code = input.decodeStringElement(desc, 1);
                            seenFields |= 2;
                        }
                    } else {
                        // The previously decoded operation, which is null on first sight, is
                        // passed back as the old value for this element.
                        operation = input.decodeSerializableElement(desc, 0, OperationTypeJson.Serializer.INSTANCE, operation);
                        seenFields |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            input.endStructure(desc);
            // Hands the mask to the checking constructor. For example, input with only operation
            // and code gives mask 1|2 = 3, which fails that check.
            return new PaymentOperationJson(seenFields, (OperationTypeJson) operation, code, value);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            PaymentOperationJson paymentOperationJson = (PaymentOperationJson) obj;
            Intrinsics.checkNotNull(encoder, "encoder");
            Intrinsics.checkNotNull(paymentOperationJson, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            Intrinsics.checkNotNull(output, "output");
            Intrinsics.checkNotNull(desc, "serialDesc");
            // All three elements are written unconditionally, in descriptor index order.
            output.encodeSerializableElement(desc, 0, OperationTypeJson.Serializer.INSTANCE, paymentOperationJson.operation);
            output.encodeStringElement(desc, 1, paymentOperationJson.code);
            output.encodeStringElement(desc, 2, paymentOperationJson.value);
            output.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One serializer per element, in index order 0 to 2.
            return new KSerializer[]{OperationTypeJson.Serializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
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
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<PaymentOperationJson> serializer() {
            return Serializer.INSTANCE;
        }
    }

    // Used by the serializer; the mask tells which fields were read.
    public PaymentOperationJson(int seenFields, OperationTypeJson operation, String code, String value) {
        // 7 is bits 1|2|4 for operation, code and value. If any field is missing, h_2.p is called
        // and then null is thrown, so the constructor cannot complete and no fields are assigned.
        if (7 != (seenFields & 7)) {
            h_2.p(seenFields, 7, Serializer.descriptor);
            throw null;
        }
        this.operation = operation;
        this.code = code;
        this.value = value;
    }
}
