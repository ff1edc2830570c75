/*
 * Supplies SettingsFragment's settingsStore lazy. invoke runs on the first getValue, builds a
 * request from SettingsStore.class plus the stored parameters and passes it through the chain
 * started from owner. The fragment casts the result to SettingsStore.
 */
package app.settings2;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import sf.Reflection;

import prefs.SettingsStore;

public final class PreferencesLazy extends Lambda implements Function0 {
    public final ComponentCallbacks owner;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        return kotlinx.coroutines.flow.n.g(this.owner).a.b(new hi.g_2("", Reflection.a(SettingsStore.class), null, this.parameters));
    }

    public PreferencesLazy(ComponentCallbacks componentCallbacks, ji.b_2 parameters) {
        super(0);
        this.owner = componentCallbacks;
        this.parameters = parameters;
    }
}
