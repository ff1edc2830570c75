/*
 * Keeps the module's mi.a_2 in scope; each invoke null-checks its argument, passes an hi.g_2 keyed
 * on Activity.class to scope.f.a.b and casts the result to Activity.
 */
package app.di2;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityProviderFactory extends sf.k_2 implements rf.l_2 {
    public final mi.a_2 scope;

    public ActivityProviderFactory(mi.a_2 definitionContext) {
        super(1);
        this.scope = definitionContext;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ji.a_2) obj, "it");
        return (Activity) this.scope.f.a.b(
                new hi.g_2("", sf.x_2.a(Activity.class), null, ji.b_2.d));
    }
}
