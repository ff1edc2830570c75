/*
 * Lazy initializer for AWidgetReminderNotebooks' prefs field. invoke passes a g_2 built from an
 * empty string, a value derived from SharedPreferences.class, null and the stored parameters to
 * the object reached through n.g on the stored ComponentCallbacks. The activity casts the result
 * to SharedPreferences.
 */
package su.valvitro.memorieskeeper.widget;

import android.content.ComponentCallbacks;
import android.content.SharedPreferences;

import hi.g_2;

import ji.b_2;

import kotlinx.coroutines.flow.n;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import sf.Reflection;

public final class NotebooksPrefsProvider extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;
    public final Function0 $parameters;

    @Override
    public final Object invoke() {
        return n.g(this.$this_inject).a.b(new g_2("", Reflection.a(SharedPreferences.class), null, this.$parameters));
    }

    public NotebooksPrefsProvider(ComponentCallbacks componentCallbacks, b_2 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$parameters = parameters;
    }
}
