package su.valvitro.memorieskeeper.services;

import app.files.FileManager;

import app.resolve.g_2;

import ji.b_2;

import rf.Function0;

import sf.Lambda;
import sf.Reflection;

import si.KoinComponent;

/**
 * Resolves FileManager from the given component's Koin instance each time invoke runs. The b_2
 * argument is passed along unchanged.
 */
public final class ExtraServiceProvider extends Lambda implements Function0<FileManager> {
    public final KoinComponent koinComponent;
    public final Function0 lazyMode;

    public ExtraServiceProvider(KoinComponent koinComponent, b_2 Lazy) {
        super(0);
        this.koinComponent = koinComponent;
        this.lazyMode = Lazy;
    }

    @Override
    public FileManager invoke() {
        return (FileManager) this.koinComponent.getKoin().a.b(new g_2("", Reflection.getOrCreateKotlinClass(FileManager.class), null, this.lazyMode));
    }
}
