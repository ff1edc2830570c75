/*
 * Same shape as ApiServiceProvider, keyed by auth.SessionStore's Kotlin class. Its invoke builds
 * an hi.g_2 from an empty string, that class, null and the stored parameters, passes it to
 * u0().a.b and returns the result as Object.
 */
package app.api;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import auth.SessionStore;

public final class SessionStoreProvider extends Lambda implements Function0 {
    public final si.a_2 $this_inject;
    public final Function0 $parameters;

    public SessionStoreProvider(si.a_2 koinComponent, ji.b_2 parameters) {
        super(0);
        this.$this_inject = koinComponent;
        this.$parameters = parameters;
    }
    @Override // Function0
    public final Object invoke() {
        return this.$this_inject.u0().a.b(new hi.g_2("", Reflection.getOrCreateKotlinClass(SessionStore.class), null, this.$parameters));
    }
}
