/*
 * Lazily supplies a FileRepository for a lazy built in ExIService's constructor, with the same
 * lookup as RealmManagerProvider. invoke builds a g_2 from an empty string, FileRepository's
 * Kotlin class, null and the stored lazyMode, passes it to b on koinComponent.u0().a, and casts
 * the result.
 */
package su.valvitro.memorieskeeper.services;

import hi.g_2;

import ji.b_2;

import kotlin.jvm.functions.Function0;

import app.files.FileRepository;

import kotlin.jvm.internal.Lambda;
import sf.Reflection;

import si.a_2;

public final class RepositoryLazyProvider extends Lambda<FileRepository> implements Function0<FileRepository> {
    public final a_2 koinComponent;
    public final Function0 lazyMode;

    public RepositoryLazyProvider(a_2 koinComponent, b_2 Lazy) {
        super(0);
        this.koinComponent = koinComponent;
        this.lazyMode = Lazy;
    }

    @Override
    public FileRepository invoke() {
        return (FileRepository) this.koinComponent.u0().a.b(new g_2("", Reflection.getOrCreateKotlinClass(FileRepository.class), null, this.lazyMode));
    }
}
