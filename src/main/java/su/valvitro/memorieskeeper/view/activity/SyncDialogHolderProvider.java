/*
 * Resolves a SessionHolder the same way SessionHolderProvider does, except the context comes from
 * koinComponent.u0() instead of n.g on a component. ASyncNotesDialog passes itself here, so its
 * u0() provides that context.
 */
package su.valvitro.memorieskeeper.view.activity;

import storage.SessionHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import sf.Reflection;

public final class SyncDialogHolderProvider extends Lambda implements Function0 {
    public final si.a_2 koinComponent;
    public final Function0 mode;

    public SyncDialogHolderProvider(si.a_2 koinComponent, ji.b_2 mode) {
        super(0);
        this.koinComponent = koinComponent;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        gi.c_2 context = this.koinComponent.u0();
        return context.a.b(new hi.g_2("", Reflection.a(SessionHolder.class), null, this.mode));
    }
}
