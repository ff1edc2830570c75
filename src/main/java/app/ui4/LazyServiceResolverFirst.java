/*
 * Looks up a FileRepository from the Koin container each time it is invoked. It builds a g_2
 * request from FileRepository's class and the stored parameters function, so every call performs a
 * new lookup.
 */
package app.ui4;

import app.files.FileRepository;
import app.resolve.g_2;
import rf.Function0;
import sf.Lambda;
import sf.Reflection;
import si.KoinComponent;

public final class LazyServiceResolverFirst extends Lambda implements Function0 {
    public final KoinComponent scope;
    /**
     * Passed through to the g_2 request without being called here.
     */
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        return this.scope.getKoin().a.b(new g_2("", Reflection.a(FileRepository.class), null,
                this.parameters));
    }

    public LazyServiceResolverFirst(KoinComponent scope, ji.b_2 function0) {
        super(0);
        this.scope = scope;
        this.parameters = function0;
    }
}
