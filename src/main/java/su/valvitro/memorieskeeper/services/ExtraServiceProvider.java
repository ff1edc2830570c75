/*
 * Lazily supplies a FileManager for the lazy built in ExIService's constructor. invoke builds a
 * g_2 from an empty string, FileManager's Kotlin class, null and the stored lazyMode, passes it to
 * b on koinComponent.u0().a, and casts the result; LazyKt.lazy runs invoke only on the first
 * getValue.
 */
package su.valvitro.memorieskeeper.services;

import app.files.FileManager;

import hi.g_2;

import ji.b_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import sf.Reflection;

import si.a_2;

public final class ExtraServiceProvider extends Lambda<FileManager> implements Function0<FileManager> {
    public final a_2 koinComponent;
    public final Function0 lazyMode;

    public ExtraServiceProvider(a_2 koinComponent, b_2 Lazy) {
        super(0);
        this.koinComponent = koinComponent;
        this.lazyMode = Lazy;
    }

    @Override
    public FileManager invoke() {
        return (FileManager) this.koinComponent.u0().a.b(new g_2("", Reflection.getOrCreateKotlinClass(FileManager.class), null, this.lazyMode));
    }
}
