package app.di2;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * Koin definition of repository.SyncManager (ExtraModule), over the Context Koin was started with.
 * A single one: the screens that use it start and stop the same network watch.
 */
public final class SyncManagerFactory extends sf.k_2 implements rf.l_2 {
    public final mi.a_2 scope;

    public SyncManagerFactory(mi.a_2 definitionContext) {
        super(1);
        this.scope = definitionContext;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ji.a_2) obj, "it");
        Context context = (Context) this.scope.f.a.b(
                new hi.g_2("", sf.x_2.a(Context.class), null, ji.b_2.d));
        return new repository.SyncManager(context);
    }
}
