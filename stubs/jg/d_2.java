// Stand-in: kotlinx.serialization.encoding.Encoder under its obfuscated name jg.d_2 (c is
// beginStructure, giving an lg.q_2). Extends the real Encoder; of() wraps the library's encoder,
// handing every call on to it.
package jg;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.modules.SerializersModule;

/**
 * c passes the library's structure encoder to lg.q_2.of, while beginStructure and beginCollection
 * return the encoder as the library gives it; encodeInline also returns the bare library encoder.
 * of leaves a d_2 as it is, and unwrap returns the inner encoder only for a Wrapper, handing any
 * other encoder back unchanged.
 */
public interface d_2 extends Encoder {
    lg.q_2 c(SerialDescriptor descriptor);

    static d_2 of(Encoder encoder) {
        return encoder instanceof d_2 ? (d_2) encoder : new Wrapper(encoder);
    }

    /** The library's encoder behind a wrapper made by of(). */
    static Encoder unwrap(Encoder encoder) {
        return encoder instanceof Wrapper ? ((Wrapper) encoder).real : encoder;
    }

    final class Wrapper implements d_2 {
        final Encoder real;

        Wrapper(Encoder real) {
            this.real = real;
        }

        @Override
        public lg.q_2 c(SerialDescriptor descriptor) {
            return lg.q_2.of(real.beginStructure(descriptor));
        }

        @Override
        public SerializersModule getSerializersModule() {
            return real.getSerializersModule();
        }

        @Override
        public void encodeNotNullMark() {
            real.encodeNotNullMark();
        }

        @Override
        public void encodeNull() {
            real.encodeNull();
        }

        @Override
        public void encodeBoolean(boolean value) {
            real.encodeBoolean(value);
        }

        @Override
        public void encodeByte(byte value) {
            real.encodeByte(value);
        }

        @Override
        public void encodeShort(short value) {
            real.encodeShort(value);
        }

        @Override
        public void encodeChar(char value) {
            real.encodeChar(value);
        }

        @Override
        public void encodeInt(int value) {
            real.encodeInt(value);
        }

        @Override
        public void encodeLong(long value) {
            real.encodeLong(value);
        }

        @Override
        public void encodeFloat(float value) {
            real.encodeFloat(value);
        }

        @Override
        public void encodeDouble(double value) {
            real.encodeDouble(value);
        }

        @Override
        public void encodeString(String value) {
            real.encodeString(value);
        }

        @Override
        public void encodeEnum(SerialDescriptor enumDescriptor, int index) {
            real.encodeEnum(enumDescriptor, index);
        }

        @Override
        public Encoder encodeInline(SerialDescriptor descriptor) {
            return real.encodeInline(descriptor);
        }

        @Override
        public CompositeEncoder beginStructure(SerialDescriptor descriptor) {
            return real.beginStructure(descriptor);
        }

        @Override
        public CompositeEncoder beginCollection(SerialDescriptor descriptor, int collectionSize) {
            return real.beginCollection(descriptor, collectionSize);
        }

        @Override
        public <T> void encodeSerializableValue(SerializationStrategy<? super T> serializer, T value) {
            real.encodeSerializableValue(serializer, value);
        }

        @Override
        public <T> void encodeNullableSerializableValue(SerializationStrategy<? super T> serializer, T value) {
            real.encodeNullableSerializableValue(serializer, value);
        }
    }
}
