/*
 * Holds the module's mi.a_2 and, on each invoke, passes an hi.g_2 keyed on Application.class to
 * scope.f.a.b, casts the result and wraps it in a new EditorViewModel2; a non-Application result
 * fails the cast.
 */
package app.di2;

import android.app.Application;

import app.editor2.EditorViewModel2;
import kotlin.jvm.internal.Intrinsics;

public final class ApplicationProviderFactory extends sf.k_2 implements rf.l_2 {
    public final mi.a_2 scope;
    public ApplicationProviderFactory(mi.a_2 definitionContext) {
        super(1);
        this.scope = definitionContext;
    }
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ji.a_2) obj, "it");
        Application application = (Application) this.scope.f.a.b(
                new hi.g_2("", sf.x_2.a(Application.class), null, ji.b_2.d));
        return new EditorViewModel2(application);
    }
}
