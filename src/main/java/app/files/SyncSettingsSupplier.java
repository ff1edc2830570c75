/*
 * Zero-argument supplier that FileManager's constructor wraps in a Lazy; invoke passes a hi.g_2
 * built from RealmInstances' Kotlin class and mode to koin.u0().a.b and returns the result.
 */
package app.files;

import kotlin.jvm.functions.Function0;
import storage.RealmInstances;
import kotlin.jvm.internal.Lambda;
import sf.Reflection;
import si.a_2;

public final class SyncSettingsSupplier extends Lambda implements Function0 {

    public final a_2 koin;

    public final Function0 mode;

    public SyncSettingsSupplier(a_2 koin, ji.b_2 mode) {
        super(0);
        this.koin = koin;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        return koin.u0().a.b(
                new hi.g_2("", Reflection.getOrCreateKotlinClass(RealmInstances.class), null, mode)
        );
    }
}
