/*
 * A zero-argument function that FileRepository hands to Lazy. On invoke it requests a
 * SessionHolder2 through the stored component, passing the stored parameters, and returns the
 * result.
 */
package app.files2;

import storage.SessionHolder2;

import hi.g_2;

import ji.b_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import sf.Reflection;

import si.a_2;

public final class SettingsInitializer extends Lambda implements Function0 {
    public final a_2 $this_inject;
    public final Function0 $parameters;

    @Override // rf.Function0
    public final Object invoke() {
        return this.$this_inject.u0().a.b(new g_2("", Reflection.a(SessionHolder2.class), null, this.$parameters));
    }

    public SettingsInitializer(a_2 koinComponent, b_2 parameters) {
        // The arity is zero, matching Function0.
        super(0);
        this.$this_inject = koinComponent;
        this.$parameters = parameters;
    }
}
