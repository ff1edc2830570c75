// Stand-in: Koin InstanceRequest under the older obfuscation dictionary (m.a.a.a.g); the same request as hi.g_2.
package m.a.a.a;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.scope.Scope;

public final class g extends hi.g_2 {
    public g(String name, KClass<?> clazz, Scope scope, Function0 parameters) {
        super(name, clazz, scope, parameters);
    }
}
