package su.valvitro.memorieskeeper.view.activity;

import android.content.ComponentCallbacks;

import injection.DefaultParameters;
import kotlinx.coroutines.flow.n;
import realm.RealmInstances;
import resolve.InstanceRequest;
import rf.Function0;
import sf.Lambda;
import sf.Reflection;

/**
 * Zero-argument supplier passed to LazyKt.b by ARegistration. invoke requests a RealmInstances
 * instance by class through the owner, along with the shared parameters.
 */
public final class RegistrationThirdServiceInjector extends Lambda implements Function0 {
    public final ComponentCallbacks owner;
    public final Function0 parameters;

    public RegistrationThirdServiceInjector(ComponentCallbacks componentCallbacks, DefaultParameters defaultParameters) {
        super(0);
        this.owner = componentCallbacks;
        this.parameters = defaultParameters;
    }

    @Override
    public final Object invoke() {
        return n.g(this.owner).a.b(new InstanceRequest("", Reflection.a(RealmInstances.class), null, this.parameters));
    }
}
