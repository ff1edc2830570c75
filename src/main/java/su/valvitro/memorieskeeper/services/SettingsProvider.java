/*
 * Function object whose invoke resolves a SessionHolder2 from the container returned by the
 * component's E(), passing the stored block; TextAnalyseService checks isSmartNotesEnabled on the
 * result before it sends any analysis request.
 */
package su.valvitro.memorieskeeper.services;

import storage.SessionHolder2;

import i0.o.b.a;
import i0.o.c.j;
import i0.o.c.v;

import m.a.a.a.g;
import m.a.a.c;

// Resolves AppSettings from the Koin container.
public final class SettingsProvider extends j implements a {

    public SettingsProvider(m.a.f.a component, String name,
        m.a.a.h.a qualifier, a block) {
        super(0);
        this.component = component;
        this.block = block;
    }

    public final m.a.f.a component;
    public final a block;

    @Override
    public final Object invoke() {
        c koin = this.component.E();
        return koin.b.c(new g("", v.a(SessionHolder2.class), null, this.block));
    }
}
