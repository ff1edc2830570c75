/*
 * Function object whose invoke resolves a FileManager from the container returned by the
 * component's E(), passing the stored block; its code matches SyncRepoProvider, but
 * TextAnalyseService builds this one per instance with itself as the component.
 */
package su.valvitro.memorieskeeper.services;

import app.files.FileManager;

import i0.o.b.a;
import i0.o.c.v;

// Resolves FileSyncRepository from the Koin container.
public final class SessionRepoProvider extends i0.o.c.j implements a {

    public final m.a.f.a component;
    public final i0.o.b.a block;

    public SessionRepoProvider(m.a.f.a component, String name, m.a.a.h.a qualifier, i0.o.b.a block) {
        super(0);
        this.component = component;
        this.block = block;
    }


    @Override
    public final Object invoke() {
        m.a.a.c koin = this.component.E();
        return koin.b.c(new m.a.a.a.g("", v.a(
            FileManager.class), null, this.block));
    }
}
