/*
 * Serves DataModule's RealmInstances key. Each invoke casts the result of scope.f.a.b for an
 * hi.g_2 keyed on SharedPreferences.class and builds a new RealmInstancesImpl from it, scope being
 * the mi.a_2 given at construction.
 */
package app.di2;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import storage.RealmInstancesImpl;

public final class SharedPreferencesProviderFactory extends sf.k_2 implements rf.l_2 {
    public final mi.a_2 scope;
    public SharedPreferencesProviderFactory(mi.a_2 definitionContext) {
        super(1);
        this.scope = definitionContext;
    }
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ji.a_2) obj, "it");
        SharedPreferences sharedPreferences = (SharedPreferences) this.scope.f.a.b(
                new hi.g_2("", sf.x_2.a(SharedPreferences.class), null, ji.b_2.d));
        return new RealmInstancesImpl(sharedPreferences);
    }
}
