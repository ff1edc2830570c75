/*
 * Same shape as ApiServiceProvider but keyed by SessionHolder's Kotlin class. Its invoke passes
 * the hi.g_2 it builds to u0().a.b and returns the result, which ApiClient casts and caches in
 * session$delegate.
 */
package app.api;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import storage.SessionHolder;

public final class SessionHolderProvider extends Lambda implements Function0 {
    public final si.a_2 $this_inject;
    public final Function0 $parameters;

    public SessionHolderProvider(si.a_2 koinComponent, ji.b_2 parameters) {
        super(0);
        this.$this_inject = koinComponent;
        this.$parameters = parameters;
    }
    @Override // Function0
    public final Object invoke() {
        return this.$this_inject.u0().a.b(new hi.g_2("", Reflection.getOrCreateKotlinClass(SessionHolder.class), null, this.$parameters));
    }
}
