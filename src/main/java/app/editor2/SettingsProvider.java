/*
 * Resolves the SessionHolder2 settings instance from the component's u0() result, keyed by its
 * class and the stored mode; SaveCallback reads isSyncDisabled from it.
 */
package app.editor2;

import storage.SessionHolder2;

public final class SettingsProvider extends sf.k_2 implements rf.a_2 {
    public final si.a_2 koinComponent;
    public final rf.a_2 mode;

    public SettingsProvider(si.a_2 koinComponent, ji.b_2 mode) {
        super(0);
        this.koinComponent = koinComponent;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        return koinComponent.u0().a.b(new hi.g_2("", sf.x_2.a(SessionHolder2.class), null, mode));
    }
}
