// Stand-in: kotlinx.serialization.encoding.Decoder under its obfuscated name jg.c_2 (c is
// beginStructure, giving a jg.a_2). Extends the real Decoder; of() wraps the library's decoder,
// handing every call on to it.
package jg;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.modules.SerializersModule;

/**
 * c wraps the library's CompositeDecoder through a_2.of, while beginStructure returns that decoder
 * unwrapped; decodeInline also returns the bare library decoder. of leaves a c_2 as it is. unwrap
 * returns the inner decoder only for a Wrapper and hands any other decoder back unchanged.
 */
public interface c_2 extends Decoder {
    a_2 c(SerialDescriptor descriptor);

    static c_2 of(Decoder decoder) {
        return decoder instanceof c_2 ? (c_2) decoder : new Wrapper(decoder);
    }

    /** The library's decoder behind a wrapper made by of(). */
    static Decoder unwrap(Decoder decoder) {
        return decoder instanceof Wrapper ? ((Wrapper) decoder).real : decoder;
    }

    final class Wrapper implements c_2 {
        final Decoder real;

        Wrapper(Decoder real) {
            this.real = real;
        }

        @Override
        public a_2 c(SerialDescriptor descriptor) {
            return a_2.of(real.beginStructure(descriptor));
        }

        @Override
        public SerializersModule getSerializersModule() {
            return real.getSerializersModule();
        }

        @Override
        public boolean decodeNotNullMark() {
            return real.decodeNotNullMark();
        }

        @Override
        public Void decodeNull() {
            return real.decodeNull();
        }

        @Override
        public boolean decodeBoolean() {
            return real.decodeBoolean();
        }

        @Override
        public byte decodeByte() {
            return real.decodeByte();
        }

        @Override
        public short decodeShort() {
            return real.decodeShort();
        }

        @Override
        public char decodeChar() {
            return real.decodeChar();
        }

        @Override
        public int decodeInt() {
            return real.decodeInt();
        }

        @Override
        public long decodeLong() {
            return real.decodeLong();
        }

        @Override
        public float decodeFloat() {
            return real.decodeFloat();
        }

        @Override
        public double decodeDouble() {
            return real.decodeDouble();
        }

        @Override
        public String decodeString() {
            return real.decodeString();
        }

        @Override
        public int decodeEnum(SerialDescriptor enumDescriptor) {
            return real.decodeEnum(enumDescriptor);
        }

        @Override
        public Decoder decodeInline(SerialDescriptor descriptor) {
            return real.decodeInline(descriptor);
        }

        @Override
        public CompositeDecoder beginStructure(SerialDescriptor descriptor) {
            return real.beginStructure(descriptor);
        }

        @Override
        public <T> T decodeSerializableValue(DeserializationStrategy<? extends T> deserializer) {
            return real.decodeSerializableValue(deserializer);
        }

        @Override
        public <T> T decodeNullableSerializableValue(DeserializationStrategy<? extends T> deserializer) {
            return real.decodeNullableSerializableValue(deserializer);
        }
    }
}
