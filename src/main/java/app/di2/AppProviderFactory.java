/*
 * Null-checks the ji.a_2 argument and keeps no fields, so the single shared INSTANCE can be
 * reused; the value it yields is decided by App.Companion.getInstance() at call time.
 */
package app.di2;

import java.util.concurrent.ExecutorService;

import su.valvitro.memorieskeeper.App;

import kotlin.jvm.internal.Intrinsics;

public final class AppProviderFactory extends sf.k_2 implements rf.l_2 {
    public static final AppProviderFactory INSTANCE = new AppProviderFactory();
    public AppProviderFactory() {
        super(1);
    }
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ji.a_2) obj, "it");
        ExecutorService executor = App.executorService;
        // Hands back the object from App.Companion.getInstance() instead of constructing an App here.
        return App.Companion.getInstance();
    }
}
