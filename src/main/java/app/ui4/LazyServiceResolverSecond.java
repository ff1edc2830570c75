/*
 * Looks up a SessionHolder2 from the Koin container each time it is invoked. It builds a g_2
 * request from SessionHolder2's class and the stored parameters function, mirroring
 * LazyServiceResolverFirst.
 */
package app.ui4;

import app.resolve.g_2;
import rf.Function0;
import rl.SessionHolder2;
import sf.Reflection;
import si.KoinComponent;
import sf.Lambda;

public final class LazyServiceResolverSecond extends Lambda implements Function0 {
    public final KoinComponent scope;
    /**
     * Passed through to the g_2 request without being called here.
     */
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        return this.scope.getKoin().a.b(new g_2("", Reflection.a(SessionHolder2.class), null,
                this.parameters));
    }

    public LazyServiceResolverSecond(KoinComponent scope, ji.b_2 function0) {
        super(0);
        this.scope = scope;
        this.parameters = function0;
    }
}
