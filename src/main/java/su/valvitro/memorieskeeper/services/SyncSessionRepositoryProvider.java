package su.valvitro.memorieskeeper.services;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import m.a.a.a.g;
import m.a.a.c;

import app.files.FileRepository;

public final class SyncSessionRepositoryProvider extends Lambda implements Function0 {
    public final m.a.f.a koinComponent;
    public final Function0 function0;

    public SyncSessionRepositoryProvider(m.a.f.a koinComponent, String str, m.a.a.h.a qualifier, Function0 function0) {
        super(0);
        this.koinComponent = koinComponent;
        this.function0 = function0;
    }

    @Override
    public final Object invoke() {
        // Resolved on every invoke, so SyncService2 reads it through a Lazy field. The lookup is
        // by FileRepository's Kotlin class (the store of the sync sessions, findSyncSession), with
        // function0 passed through as parameters.
        c koin = koinComponent.E();
        Function0 parameters = function0;
        return koin.b.c(new g("", Reflection.getOrCreateKotlinClass(FileRepository.class), null, parameters));
    }
}
