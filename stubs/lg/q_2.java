// Stand-in: kotlinx.serialization.encoding.CompositeEncoder under its obfuscated name lg.q_2
// (t = encodeNullableSerializableElement, F = shouldEncodeElementDefault, b = endStructure,
// q/A/d = encodeString/Double/LongElement, w = encodeIntElement with the index first).
// Extends the real CompositeEncoder; of() wraps the library's one, handing every call on to it.
// R8 dropped F's element index (the served JSON encoder ignores it). The decompiled serializers
// ask F for elements 1, 2, ... in order, after element 0 went through
// payment.network.request.SerializationHelper, so the wrapper counts the calls to pass the index.
package lg;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.modules.SerializersModule;

public interface q_2 extends CompositeEncoder {
    void t(SerialDescriptor descriptor, int index, SerializationStrategy<?> serializer, Object value);

    boolean F(SerialDescriptor descriptor);

    void b(SerialDescriptor descriptor);

    default void q(SerialDescriptor descriptor, int index, String value) {
        encodeStringElement(descriptor, index, value);
    }

    default void A(SerialDescriptor descriptor, int index, double value) {
        encodeDoubleElement(descriptor, index, value);
    }

    default void d(SerialDescriptor descriptor, int index, long value) {
        encodeLongElement(descriptor, index, value);
    }

    default void w(int index, int value, SerialDescriptor descriptor) {
        encodeIntElement(descriptor, index, value);
    }

    static q_2 of(CompositeEncoder encoder) {
        return encoder instanceof q_2 ? (q_2) encoder : new Wrapper(encoder);
    }

    final class Wrapper implements q_2 {
        private final CompositeEncoder real;
        private int lastChecked;

        Wrapper(CompositeEncoder real) {
            this.real = real;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void t(SerialDescriptor descriptor, int index, SerializationStrategy<?> serializer, Object value) {
            real.encodeNullableSerializableElement(descriptor, index, (SerializationStrategy<Object>) serializer, value);
        }

        @Override
        public boolean F(SerialDescriptor descriptor) {
            // Unlike the library's shouldEncodeElementDefault, which uses the index its caller
            // passes, this derives the index from a counter that starts at 0 in each Wrapper, so
            // the first F call asks about element 1 and the third about element 3. of() builds a
            // new Wrapper on every call for an encoder that is not already a q_2, so each wrapped
            // encoder restarts at 1.
            lastChecked++;
            return real.shouldEncodeElementDefault(descriptor, lastChecked);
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
        public boolean shouldEncodeElementDefault(SerialDescriptor descriptor, int index) {
            return real.shouldEncodeElementDefault(descriptor, index);
        }

        @Override
        public void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value) {
            real.encodeBooleanElement(descriptor, index, value);
        }

        @Override
        public void encodeByteElement(SerialDescriptor descriptor, int index, byte value) {
            real.encodeByteElement(descriptor, index, value);
        }

        @Override
        public void encodeShortElement(SerialDescriptor descriptor, int index, short value) {
            real.encodeShortElement(descriptor, index, value);
        }

        @Override
        public void encodeCharElement(SerialDescriptor descriptor, int index, char value) {
            real.encodeCharElement(descriptor, index, value);
        }

        @Override
        public void encodeIntElement(SerialDescriptor descriptor, int index, int value) {
            real.encodeIntElement(descriptor, index, value);
        }

        @Override
        public void encodeLongElement(SerialDescriptor descriptor, int index, long value) {
            real.encodeLongElement(descriptor, index, value);
        }

        @Override
        public void encodeFloatElement(SerialDescriptor descriptor, int index, float value) {
            real.encodeFloatElement(descriptor, index, value);
        }

        @Override
        public void encodeDoubleElement(SerialDescriptor descriptor, int index, double value) {
            real.encodeDoubleElement(descriptor, index, value);
        }

        @Override
        public void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
            real.encodeStringElement(descriptor, index, value);
        }

        @Override
        public Encoder encodeInlineElement(SerialDescriptor descriptor, int index) {
            return real.encodeInlineElement(descriptor, index);
        }

        @Override
        public <T> void encodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value) {
            real.encodeSerializableElement(descriptor, index, serializer, value);
        }

        @Override
        public <T> void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value) {
            real.encodeNullableSerializableElement(descriptor, index, serializer, value);
        }
    }
}
