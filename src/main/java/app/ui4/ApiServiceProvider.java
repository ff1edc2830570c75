/*
 * Resolves an ApiClient on each call by sending a g_2 request for ApiClient.class, with the stored
 * parameters, to the lookup behind scope.u0().a.
 */
package app.ui4;

import app.api.ApiClient;
import hi.g_2;

public final class ApiServiceProvider extends sf.k_2 implements rf.a_2 {
    public final si.a_2 scope;
    public final rf.a_2 parameters;

    @Override
    public final Object invoke() {

        // The request is built inline and never kept, so each invoke makes a fresh one.
        return scope.u0().a.b(
                new g_2("", sf.x_2.a(ApiClient.class), null, parameters));
    }
    public ApiServiceProvider(si.a_2 kc, ji.b_2 parametersDefinition) {
        super(0);
        this.scope = kc;
        this.parameters = parametersDefinition;
    }
}
