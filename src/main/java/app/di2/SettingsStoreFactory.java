package app.di2;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Koin definition of prefs.SettingsStore (DataModule), over the app's SharedPreferences resolved
 * from the same definition context.
 */
public final class SettingsStoreFactory extends sf.k_2 implements rf.l_2 {
    public final mi.a_2 scope;

    public SettingsStoreFactory(mi.a_2 definitionContext) {
        super(1);
        this.scope = definitionContext;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ji.a_2) obj, "it");
        SharedPreferences sharedPreferences = (SharedPreferences) this.scope.f.a.b(
                new hi.g_2("", sf.x_2.a(SharedPreferences.class), null, ji.b_2.d));
        return new prefs.SettingsStore(sharedPreferences);
    }
}
