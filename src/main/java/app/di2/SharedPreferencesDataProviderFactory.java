/*
 * Serves DataModule's PreferencesStore key. With the mi.a_2 kept from construction, each invoke
 * casts what scope.f.a.b returns for an hi.g_2 keyed on SharedPreferences.class and returns a new
 * PreferencesStoreImpl over it.
 */
package app.di2;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import storage.PreferencesStoreImpl;

public final class SharedPreferencesDataProviderFactory extends sf.k_2 implements rf.l_2 {
    public final mi.a_2 scope;

    public SharedPreferencesDataProviderFactory(mi.a_2 definitionContext) {
        super(1);
        this.scope = definitionContext;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ji.a_2) obj, "it");
        SharedPreferences sharedPreferences = (SharedPreferences) this.scope.f.a.b(
                new hi.g_2("", sf.x_2.a(SharedPreferences.class), null, ji.b_2.d));
        return new PreferencesStoreImpl(sharedPreferences);
    }
}
