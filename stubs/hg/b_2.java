// Stand-in: kotlinx.serialization.KSerializer under its obfuscated name hg.b_2 (R8 renamed
// getDescriptor to a, deserialize to b, serialize to e). It extends the real KSerializer: the real
// methods hand on to the obfuscated ones, wrapping the library's Decoder/Encoder as jg.c_2/jg.d_2,
// so the decompiled serializers are real KSerializers. Adapter gives a served KSerializer the
// obfuscated names (kg.l1_2, kg.h0_2, kg.e_2 and fg.o_2.k build on it).
package hg;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface b_2<T> extends KSerializer<T> {
    SerialDescriptor a();

    Object b(jg.c_2 decoder);

    void e(jg.d_2 encoder, Object value);

    @Override
    default SerialDescriptor getDescriptor() {
        return a();
    }

    @Override
    @SuppressWarnings("unchecked")
    default T deserialize(Decoder decoder) {
        return (T) b(jg.c_2.of(decoder));
    }

    @Override
    default void serialize(Encoder encoder, T value) {
        e(jg.d_2.of(encoder), value);
    }

    @SuppressWarnings("unchecked")
    static <T> b_2<T> of(KSerializer<T> serializer) {
        if (serializer instanceof b_2) {
            return (b_2<T>) serializer;
        }
        return new Adapter<>(serializer);
    }

    /** A served KSerializer under the obfuscated names; every call goes to it. */
    class Adapter<T> implements b_2<T> {
        private final KSerializer<T> real;

        public Adapter(KSerializer<T> real) {
            this.real = real;
        }

        @Override
        public SerialDescriptor a() {
            return real.getDescriptor();
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return real.getDescriptor();
        }

        @Override
        public Object b(jg.c_2 decoder) {
            return real.deserialize(jg.c_2.unwrap(decoder));
        }

        @Override
        public T deserialize(Decoder decoder) {
            return real.deserialize(decoder);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void e(jg.d_2 encoder, Object value) {
            real.serialize(jg.d_2.unwrap(encoder), (T) value);
        }

        @Override
        public void serialize(Encoder encoder, T value) {
            real.serialize(encoder, value);
        }

        @Override
        public String toString() {
            return real.toString();
        }
    }
}
