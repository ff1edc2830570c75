/*
 * Each invoke builds a new NetworkWatcher. The Context is looked up through the stored definition
 * context when invoke runs, not when the factory is made.
 */
package app.di2;

import android.content.Context;

import network.NetworkWatcher;
import kotlin.jvm.internal.Intrinsics;

/**
 * Koin definition of NetworkWatcher (NetworkModule), over the Context Koin was started with.
 */
public final class NetworkWatcherFactory extends sf.k_2 implements rf.l_2 {
    public final mi.a_2 scope;

    public NetworkWatcherFactory(mi.a_2 definitionContext) {
        super(1);
        this.scope = definitionContext;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws here; apart from this check the argument is never read.
        Intrinsics.checkNotNullParameter((ji.a_2) obj, "it");
        Context context = (Context) this.scope.f.a.b(
                new hi.g_2("", sf.x_2.a(Context.class), null, ji.b_2.d));
        return new NetworkWatcher(context);
    }
}
