package su.valvitro.memorieskeeper.services;

import app.resolve.g_2;

import ji.b_2;

import rf.Function0;

import session.SessionRepository;

import sf.Lambda;
import sf.Reflection;

import si.KoinComponent;

/**
 * Resolves SessionRepository from the given component's Koin instance each time invoke runs. The
 * b_2 argument is passed along unchanged.
 */
public final class RepositoryLazyProvider extends Lambda implements Function0<SessionRepository> {
    public final KoinComponent koinComponent;
    public final Function0 lazyMode;

    public RepositoryLazyProvider(KoinComponent koinComponent, b_2 Lazy) {
        super(0);
        this.koinComponent = koinComponent;
        this.lazyMode = Lazy;
    }

    @Override
    public SessionRepository invoke() {
        return (SessionRepository) this.koinComponent.getKoin().a.b(new g_2("", Reflection.getOrCreateKotlinClass(SessionRepository.class), null, this.lazyMode));
    }
}
