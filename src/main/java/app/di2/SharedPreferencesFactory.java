package app.di2;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import su.valvitro.memorieskeeper.R;

/**
 * Koin definition of the app's SharedPreferences (DataModule): the settings file named after the
 * app (R.string.app_name), private to the app. The Context is the one Koin was started with
 * (androidContext).
 */
public final class SharedPreferencesFactory extends sf.k_2 implements rf.l_2 {
    public final mi.a_2 scope;

    public SharedPreferencesFactory(mi.a_2 definitionContext) {
        super(1);
        this.scope = definitionContext;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ji.a_2) obj, "it");
        Context context = (Context) this.scope.f.a.b(
                new hi.g_2("", sf.x_2.a(Context.class), null, ji.b_2.d));
        return context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
    }
}
