package app.files2;

import app.settings.SessionHolder2;

import app.resolve.g_2;

import ji.b_2;

import rf.Function0;

import sf.Lambda;
import sf.Reflection;

import si.KoinComponent;

/**
 * Supplies SessionHolder2 from Koin for FileRepository's lazy settings. invoke runs when the lazy
 * value is first read and passes the stored parameters along.
 */
public final class SettingsInitializer extends Lambda implements Function0 {
    public final KoinComponent $this_inject;
    public final Function0 $parameters;

    @Override // rf.Function0
    public final Object invoke() {
        return this.$this_inject.getKoin().a.b(new g_2("", Reflection.a(SessionHolder2.class), null, this.$parameters));
    }

    public SettingsInitializer(KoinComponent koinComponent, b_2 parameters) {
        super(0);
        this.$this_inject = koinComponent;
        this.$parameters = parameters;
    }
}
