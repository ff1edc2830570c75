// Stand-in: kotlinx.serialization.internal.GeneratedSerializer under its obfuscated name kg.y_2
// (d = childSerializers; c = typeParametersSerializers, whose result the decompiled bodies drop;
// a_2.a = GeneratedSerializer.DefaultImpls.typeParametersSerializers). Extends the real
// GeneratedSerializer and hg.b_2, so the decompiled serializers are what the library expects.
package kg;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

public interface y_2<T> extends hg.b_2<T>, GeneratedSerializer<T> {
    hg.b_2<?>[] d();

    void c();

    @Override
    default KSerializer<?>[] childSerializers() {
        return d();
    }

    @Override
    default KSerializer<?>[] typeParametersSerializers() {
        return a_2.a(this);
    }

    final class a_2 {
        private a_2() {
        }

        public static KSerializer<?>[] a(GeneratedSerializer<?> serializer) {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(serializer);
        }
    }
}
