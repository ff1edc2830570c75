/*
 * Models an amount made of a required double value and a required string measure, serialized under
 * the keys value and measure. Companion.serializer returns the single QuantityJsonSerializer. Its
 * deserialize reads both elements in any order into a presence bitmask, and the constructor
 * refuses the object unless both were seen. Its serialize writes the two elements unconditionally,
 * and equality and hashing cover both fields.
 */
package response;

import descriptors.SerialDescriptor;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;

import internal.DoubleSerializer;
import internal.GeneratedSerializer;
import internal.PluginGeneratedSerialDescriptor;
import internal.StringSerializer;

import kotlinx.coroutines.flow.n;
import kotlinx.coroutines.internal.h_2;

import runtime.Intrinsics;

import serialization.KSerializer;
import serialization.Serializable;
import serialization.UnknownFieldException;

@Serializable
public final class QuantityJson {

    public static final Companion Companion = new Companion();

    /**
     * Количество
     */
    public final double value;

    /**
     * Единица измерения количества
     */
    public final String measure;

    /**
     * Bit 1 marks value and bit 2 marks measure, so seen & 3 must be 3. A body with only a value
     * gives seen = 1, and construction stops with an exception rather than leaving measure null.
     */
    public QuantityJson(int seen, double value, String measure) {
        if (3 != (seen & 3)) {
            h_2.p(seen, 3, QuantityJsonSerializer.descriptor);
            throw null;
        }

        this.value = value;
        this.measure = measure;
    }

    @Override
    public final String toString() {
        return n.a(new StringBuilder("QuantityJson(value=").append(value).append(", unit="), measure, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuantityJson)) return false;
        QuantityJson otherQuantityJson = (QuantityJson) other;
        if (!Intrinsics.a(this.value, otherQuantityJson.value)) return false;
        if (!Intrinsics.a(this.measure, otherQuantityJson.measure)) return false;
        return true;
    }

    /**
     * Folds the 64-bit pattern of value into an int the way Double.hashCode does, then multiplies
     * by 31 and adds measure's hash. For value 1.0, the bits 0x3FF0000000000000 fold to
     * 0x3FF00000. measure must be non-null here; deserialize ensures this because measure is a
     * required element read with decodeStringElement.
     */
    @Override
    public final int hashCode() {
        long c = Double.doubleToLongBits(this.value);
        return (int)(c ^ c >>> 32) * 31 + this.measure.hashCode();
    }

    public static final class Companion {
        public final KSerializer<QuantityJson> serializer() {
            return QuantityJsonSerializer.INSTANCE;
        }
    }

    public static final class QuantityJsonSerializer implements GeneratedSerializer {
        public static final QuantityJsonSerializer INSTANCE = new QuantityJsonSerializer();
        public final static PluginGeneratedSerialDescriptor descriptor;

        static {
            // Index 0 is value and index 1 is measure. The false flag marks both as required,
            // which the 3-mask check in the constructor enforces.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sdkit.welritec.paylibpayment.impl.domain.network.response.QuantityJson", QuantityJsonSerializer.INSTANCE, 2);
            serialDescriptor.addElement("value", false);
            serialDescriptor.addElement("measure", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.f("decoder", decoder);

            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
            compositeDecoder.decodeSequentially();
            // value starts at 0.0 only as a placeholder. A missing value leaves bit 1 clear and
            // the constructor rejects the object, so 0.0 never stands for an absent amount.
            double value = 0.0;
            String measure = null;
            int seen1 = 0;
            boolean continueLoop = true;
            // Stops when decodeElementIndex returns -1. Index 0 reads a double and sets bit 1, and
            // index 1 reads a string and sets bit 2. Any other index throws UnknownFieldException.
            while (continueLoop) {
                int index = compositeDecoder.decodeElementIndex(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        measure = compositeDecoder.decodeStringElement(desc, 1);
                        seen1 |= 2;
                    } else {
                        value = compositeDecoder.decodeDoubleElement(desc, 0);
                        seen1 |= 1;
                    }
                } else {
                    continueLoop = false;
                }
            }
            compositeDecoder.endStructure(desc);
            return new QuantityJson(seen1, value, measure);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            QuantityJson quantity = (QuantityJson) value;
            Intrinsics.f("encoder", encoder);
            Intrinsics.f("value", quantity);
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            Companion companion = QuantityJson.Companion;
            Intrinsics.f("output", output);
            Intrinsics.f("serialDesc", desc);
            // Writes both elements every time, value at index 0 before measure at index 1,
            // matching the descriptor order.
            output.encodeDoubleElement(desc, 0, quantity.value);
            output.encodeStringElement(desc, 1, quantity.measure);
            output.endStructure(desc);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void c() {
            GeneratedSerializer.DefaultImpls.a(this);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Lists the element serializers in descriptor order. Neither one is nullable, since
            // both elements are required.
            return new KSerializer[]{DoubleSerializer.INSTANCE, StringSerializer.INSTANCE};
        }
    }
}
