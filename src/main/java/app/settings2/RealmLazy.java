/*
 * Supplies SettingsFragment's realmManager lazy, which is first read in onViewCreated or
 * onDestroy. invoke builds a request from RealmManager.class and the stored parameters and passes
 * it through the chain started from owner.
 */
package app.settings2;

import android.content.ComponentCallbacks;

import app.files.RealmManager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import sf.Reflection;

public final class RealmLazy extends Lambda implements Function0 {
    public final ComponentCallbacks owner;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        return kotlinx.coroutines.flow.n.g(this.owner).a.b(new hi.g_2("", Reflection.a(RealmManager.class), null, this.parameters));
    }

    public RealmLazy(ComponentCallbacks componentCallbacks, ji.b_2 parameters) {
        super(0);
        this.owner = componentCallbacks;
        this.parameters = parameters;
    }
}
