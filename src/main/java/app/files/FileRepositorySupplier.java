package app.files;

import rf.Function0;
import sf.Lambda;
import sf.Reflection;
import si.KoinComponent;

/**
 * Resolves FileRepository from this component's Koin on each invoke, passing mode through
 * unchanged.
 */
public final class FileRepositorySupplier extends Lambda implements Function0 {

    public final KoinComponent koin;

    public final Function0 mode;

    public FileRepositorySupplier(KoinComponent koin, ji.b_2 mode) {
        super(0);
        this.koin = koin;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        return koin.getKoin().a.b(
                new hi.g_2("", Reflection.getOrCreateKotlinClass(FileRepository.class), null, mode)
        );
    }
}
