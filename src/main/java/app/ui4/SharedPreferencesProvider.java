/*
 * Resolves SharedPreferences on each invoke. It builds a g_2 request for SharedPreferences.class
 * with the stored parameters and passes it to scope.u0().a.b.
 */
package app.ui4;

import android.content.SharedPreferences;

import app.resolve.g_2;

public final class SharedPreferencesProvider extends sf.k_2 implements rf.a_2 {
    public final si.a_2 scope;
    public final rf.a_2 parameters;

    @Override
    public final Object invoke() {
        g_2 params = new g_2("", sf.x_2.a(SharedPreferences.class), null, parameters);
        return scope.u0().a.b(params);
    }

    public SharedPreferencesProvider(si.a_2 kc, ji.b_2 parametersDefinition) {
        super(0);
        this.scope = kc;
        this.parameters = parametersDefinition;
    }
}
