/*
 * Resolves a SessionHolder2 on each invoke by passing a g_2 request for SessionHolder2.class, with
 * the stored parameters, to scope.u0().a.b. TokenStoreProvider builds a request of the same shape.
 */
package app.ui4;

import app.resolve.g_2;
import session.SessionHolder2;

public final class LocalStoreProvider extends sf.k_2 implements rf.a_2 {
    public final si.a_2 scope;
    public final rf.a_2 parameters;

    @Override
    public final Object invoke() {
        g_2 params =
                new g_2("", sf.x_2.a(SessionHolder2.class), null, parameters);
        return scope.u0().a.b(params);
    }
    public LocalStoreProvider(si.a_2 kc, ji.b_2 parametersDefinition) {
        super(0);
        this.scope = kc;
        this.parameters = parametersDefinition;
    }
}
