/*
 * Zero-argument supplier whose invoke returns what koin.getKoin().a.b gives for a hi.g_2 built
 * from RealmManager's Kotlin class and mode; the constructor's FileManager serves as the
 * KoinComponent.
 */
package app.files;

import rf.Function0;
import sf.Lambda;
import sf.Reflection;
import si.KoinComponent;

public final class RealmManagerSupplierG extends Lambda implements Function0 {

    public final KoinComponent koin;

    public final Function0 mode;

    public RealmManagerSupplierG(FileManager fileManager, ji.b_2 mode) {
        super(0);
        this.koin = fileManager;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        return koin.getKoin().a.b(
                new hi.g_2("", Reflection.getOrCreateKotlinClass(RealmManager.class), null, mode)
        );
    }
}
