/*
 * Holds the mi.a_2 from DataModule. On each invoke it passes an hi.g_2 keyed on
 * SharedPreferences.class to scope.f.a.b, casts the result and wraps it in a new
 * SessionHolder2Impl; a non-SharedPreferences result throws ClassCastException.
 */
package app.di2;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import storage.SessionHolder2Impl;

public final class SessionHolder2ProviderFactory extends sf.k_2 implements rf.l_2 {
    public final mi.a_2 scope;
    public SessionHolder2ProviderFactory(mi.a_2 definitionContext) {
        super(1);
        this.scope = definitionContext;
    }
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ji.a_2) obj, "it");
        SharedPreferences sharedPreferences = (SharedPreferences) this.scope.f.a.b(
                new hi.g_2("", sf.x_2.a(SharedPreferences.class), null, ji.b_2.d));
        return new SessionHolder2Impl(sharedPreferences);
    }
}
