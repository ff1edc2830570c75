/*
 * Kotlin Function0 that ApiClient wraps in a lazy. Its invoke builds an hi.g_2 from an empty
 * string, MemoriesApi's Kotlin class, null and the stored parameters, passes it to u0().a.b and
 * returns the result for ApiClient to cast.
 */
package app.api;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;

public final class ApiServiceProvider extends Lambda implements Function0 {
    public final si.a_2 $this_inject;
    public final Function0 $parameters;

    public ApiServiceProvider(si.a_2 koinComponent, ji.b_2 parameters) {
        super(0);
        this.$this_inject = koinComponent;
        this.$parameters = parameters;
    }
    @Override // Function0
    public final Object invoke() {
        return this.$this_inject.u0().a.b(new hi.g_2("", Reflection.getOrCreateKotlinClass(MemoriesApi.class), null, this.$parameters));
    }
}
