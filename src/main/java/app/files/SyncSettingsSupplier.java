package app.files;

import rf.Function0;
import rl.RealmInstances;
import sf.Lambda;
import sf.Reflection;
import si.KoinComponent;

/**
 * Resolves RealmInstances from this component's Koin on each invoke, passing mode through
 * unchanged.
 */
public final class SyncSettingsSupplier extends Lambda implements Function0 {

    public final KoinComponent koin;

    public final Function0 mode;

    public SyncSettingsSupplier(KoinComponent koin, ji.b_2 mode) {
        super(0);
        this.koin = koin;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        return koin.getKoin().a.b(
                new hi.g_2("", Reflection.getOrCreateKotlinClass(RealmInstances.class), null, mode)
        );
    }
}
