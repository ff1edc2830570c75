/*
 * Lazily supplies the SharedPreferences that RemindersWidget reads: the Lazy calls invoke on first
 * getValue, which builds a g_2 request for SharedPreferences.class with the stored parameters and
 * returns what the component's u0() lookup gives back.
 */
package su.valvitro.memorieskeeper.widget;

import android.content.SharedPreferences;

import hi.g_2;

import ji.b_2;

import rf.a_2;

import sf.k_2;
import sf.x_2;

public final class PreferencesInitializer extends k_2 implements a_2 {

    public final si.a_2 koinComponent;
    public final a_2 parameters;

    public PreferencesInitializer(si.a_2 component, b_2 parameters) {
        super(0);
        this.koinComponent = component;
        this.parameters = parameters;
    }

    @Override
    public Object invoke() {
        return this.koinComponent.u0().a.b(
                new g_2("", x_2.a(SharedPreferences.class), null, this.parameters)
        );
    }
}
