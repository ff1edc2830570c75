// Stand-in: Koin 1.0 InstanceRequest (obfuscated hi.g_2): what to resolve (name, class, scope, parameters).
// gi.c_2's registry hands it on to the running Koin 3 instance; the name "" means no qualifier.
package hi;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.scope.Scope;

public class g_2 {
    public final String name;
    public final KClass<?> clazz;
    public final Scope scope;
    public final Function0 parameters;

    public g_2(String name, KClass<?> clazz, Scope scope, Function0 parameters) {
        this.name = name;
        this.clazz = clazz;
        this.scope = scope;
        this.parameters = parameters;
    }
}
