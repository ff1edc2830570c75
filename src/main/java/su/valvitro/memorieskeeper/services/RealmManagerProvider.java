package su.valvitro.memorieskeeper.services;

import app.files.FileRepository;

import app.resolve.g_2;

import ji.b_2;

import rf.Function0;

import sf.Lambda;
import sf.Reflection;

import si.KoinComponent;

/**
 * Resolves FileRepository from the given component's Koin instance each time invoke runs. The b_2
 * argument is passed along unchanged.
 */
public final class RealmManagerProvider extends Lambda implements Function0<FileRepository> {
    public final KoinComponent koinComponent;
    public final Function0 lazyMode;

    public RealmManagerProvider(KoinComponent koinComponent, b_2 Lazy) {
        super(0);
        this.koinComponent = koinComponent;
        this.lazyMode = Lazy;
    }

    @Override
    public FileRepository invoke() {
        return (FileRepository) this.koinComponent.getKoin().a.b(new g_2("", Reflection.getOrCreateKotlinClass(FileRepository.class), null, this.lazyMode));
    }
}
