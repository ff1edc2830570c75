package su.valvitro.memorieskeeper.widget;

import android.content.ComponentCallbacks;
import android.content.SharedPreferences;

import injection.InstanceRequest;

import injectionparams.DefaultParameters;

import kotlinx.coroutines.flow.n;

import kotlinfunctions.Function0;

import kotlinjvm.Lambda;
import kotlinjvm.Reflection;

/**
 * Lazy initializer that resolves SharedPreferences from the given component's injection scope. It
 * uses an empty qualifier and the supplied parameters, and runs only on first getValue.
 */
public final class SettingsPrefsProvider extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;
    public final Function0 $parameters;

    @Override
    public final Object invoke() {
        return n.g(this.$this_inject).scope.resolve(new InstanceRequest("", Reflection.a(SharedPreferences.class), null, this.$parameters));
    }

    public SettingsPrefsProvider(ComponentCallbacks componentCallbacks, DefaultParameters parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$parameters = parameters;
    }
}
