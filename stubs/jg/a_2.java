// Stand-in: kotlinx.serialization.encoding.CompositeDecoder under its obfuscated name jg.a_2
// (w = decodeSequentially, h = decodeElementIndex, s = decodeNullableSerializableElement,
// b = endStructure, z/j/d/B = decodeString/Int/Long/DoubleElement). Extends the real CompositeDecoder; of() wraps the library's one, handing
// every call on to it.
package jg;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.modules.SerializersModule;

/**
 * of() returns an a_2 unchanged, so wrappers never nest. Any other class implementing a_2 must
 * supply w, h, s and b, while z, j, d and B fall back to the matching library calls. In Wrapper, s
 * passes the deserializer on through an unchecked cast to DeserializationStrategy<Object>. Unlike
 * c_2 and d_2, there is no unwrap here, so the decoder inside a Wrapper can be reached only
 * through the Wrapper's own calls.
 */
public interface a_2 extends CompositeDecoder {
    boolean w();

    int h(SerialDescriptor descriptor);

    Object s(SerialDescriptor descriptor, int index, DeserializationStrategy<?> deserializer, Object previousValue);

    void b(SerialDescriptor descriptor);

    default String z(SerialDescriptor descriptor, int index) {
        return decodeStringElement(descriptor, index);
    }

    default int j(SerialDescriptor descriptor, int index) {
        return decodeIntElement(descriptor, index);
    }

    default long d(SerialDescriptor descriptor, int index) {
        return decodeLongElement(descriptor, index);
    }

    default double B(SerialDescriptor descriptor, int index) {
        return decodeDoubleElement(descriptor, index);
    }

    static a_2 of(CompositeDecoder decoder) {
        return decoder instanceof a_2 ? (a_2) decoder : new Wrapper(decoder);
    }

    final class Wrapper implements a_2 {
        private final CompositeDecoder real;

        Wrapper(CompositeDecoder real) {
            this.real = real;
        }

        @Override
        public boolean w() {
            return real.decodeSequentially();
        }

        @Override
        public int h(SerialDescriptor descriptor) {
            return real.decodeElementIndex(descriptor);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object s(SerialDescriptor descriptor, int index, DeserializationStrategy<?> deserializer, Object previousValue) {
            return real.decodeNullableSerializableElement(descriptor, index, (DeserializationStrategy<Object>) deserializer, previousValue);
        }

        @Override
        public void b(SerialDescriptor descriptor) {
            real.endStructure(descriptor);
        }

        @Override
        public SerializersModule getSerializersModule() {
            return real.getSerializersModule();
        }

        @Override
        public void endStructure(SerialDescriptor descriptor) {
            real.endStructure(descriptor);
        }

        @Override
        public boolean decodeSequentially() {
            return real.decodeSequentially();
        }

        @Override
        public int decodeElementIndex(SerialDescriptor descriptor) {
            return real.decodeElementIndex(descriptor);
        }

        @Override
        public int decodeCollectionSize(SerialDescriptor descriptor) {
            return real.decodeCollectionSize(descriptor);
        }

        @Override
        public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
            return real.decodeBooleanElement(descriptor, index);
        }

        @Override
        public byte decodeByteElement(SerialDescriptor descriptor, int index) {
            return real.decodeByteElement(descriptor, index);
        }

        @Override
        public char decodeCharElement(SerialDescriptor descriptor, int index) {
            return real.decodeCharElement(descriptor, index);
        }

        @Override
        public short decodeShortElement(SerialDescriptor descriptor, int index) {
            return real.decodeShortElement(descriptor, index);
        }

        @Override
        public int decodeIntElement(SerialDescriptor descriptor, int index) {
            return real.decodeIntElement(descriptor, index);
        }

        @Override
        public long decodeLongElement(SerialDescriptor descriptor, int index) {
            return real.decodeLongElement(descriptor, index);
        }

        @Override
        public float decodeFloatElement(SerialDescriptor descriptor, int index) {
            return real.decodeFloatElement(descriptor, index);
        }

        @Override
        public double decodeDoubleElement(SerialDescriptor descriptor, int index) {
            return real.decodeDoubleElement(descriptor, index);
        }

        @Override
        public String decodeStringElement(SerialDescriptor descriptor, int index) {
            return real.decodeStringElement(descriptor, index);
        }

        @Override
        public Decoder decodeInlineElement(SerialDescriptor descriptor, int index) {
            return real.decodeInlineElement(descriptor, index);
        }

        @Override
        public <T> T decodeSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy<? extends T> deserializer, T previousValue) {
            return real.decodeSerializableElement(descriptor, index, deserializer, previousValue);
        }

        @Override
        public <T> T decodeNullableSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy<? extends T> deserializer, T previousValue) {
            return real.decodeNullableSerializableElement(descriptor, index, deserializer, previousValue);
        }
    }
}
