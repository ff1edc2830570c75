/*
 * Lazily supplies the SessionHolder behind ExIService.repositoryLazy. invoke builds a g_2 from an
 * empty string, SessionHolder's Kotlin class, null and the stored lazyMode, passes it to b on
 * koinComponent.u0().a, and casts the result. LazyKt.lazy calls invoke on the first getValue and
 * then caches what it returned.
 */
package su.valvitro.memorieskeeper.services;

import hi.g_2;

import ji.b_2;

import kotlin.jvm.functions.Function0;

import storage.SessionHolder;

import kotlin.jvm.internal.Lambda;
import sf.Reflection;

import si.a_2;

public final class BackupRepositoryProvider extends Lambda<SessionHolder> implements Function0<SessionHolder> {
    public final a_2 koinComponent;
    public final Function0 lazyMode;

    public BackupRepositoryProvider(a_2 koinComponent, b_2 Lazy) {
        super(0);
        this.koinComponent = koinComponent;
        this.lazyMode = Lazy;
    }

    @Override
    public SessionHolder invoke() {
        return (SessionHolder) this.koinComponent.u0().a.b(new g_2("", Reflection.getOrCreateKotlinClass(SessionHolder.class), null, this.lazyMode));
    }
}
