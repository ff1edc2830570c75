package su.valvitro.memorieskeeper.services;

import app.resolve.g_2;

import ji.b_2;

import rf.Function0;

import session.SessionHolder;

import sf.Lambda;
import sf.Reflection;

import si.KoinComponent;

/**
 * Resolves SessionHolder from the given component's Koin instance each time invoke runs. The b_2
 * argument is passed along unchanged.
 */
public final class BackupRepositoryProvider extends Lambda implements Function0<SessionHolder> {
    public final KoinComponent koinComponent;
    public final Function0 lazyMode;

    public BackupRepositoryProvider(KoinComponent koinComponent, b_2 Lazy) {
        super(0);
        this.koinComponent = koinComponent;
        this.lazyMode = Lazy;
    }

    @Override
    public SessionHolder invoke() {
        return (SessionHolder) this.koinComponent.getKoin().a.b(new g_2("", Reflection.getOrCreateKotlinClass(SessionHolder.class), null, this.lazyMode));
    }
}
