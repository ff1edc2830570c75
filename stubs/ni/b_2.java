// Stand-in: Koin 1.0 BeanDefinition (obfuscated ni.b_2): class, kind and the definition (a Function1 from the
// ji.a_2 parameters to the instance); the int is Kotlin's default-arguments mask (name "" and no bound types).
package ni;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class b_2<T> {
    public final KClass<?> clazz;
    public final c_2 kind;
    public final Function1<? super ji.a_2, ? extends T> definition;

    public b_2(KClass<?> clazz, c_2 kind, Function1<? super ji.a_2, ? extends T> definition, int defaultsMask) {
        this.clazz = clazz;
        this.kind = kind;
        this.definition = definition;
    }
}
