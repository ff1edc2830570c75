/*
 * Initializer wrapped by a Lazy in the registration activity's constructor. On invoke it wraps
 * FileRepository's class reference (via Reflection.a), null and the stored parameters in a g_2,
 * and returns whatever n.g(owner).a.b yields for it.
 */
package su.valvitro.memorieskeeper.view.activity;

import android.content.ComponentCallbacks;

import app.files.FileRepository;
import ji.b_2;
import kotlinx.coroutines.flow.n;
import hi.g_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import sf.Reflection;

public final class RegistrationFourthServiceInjector extends Lambda implements Function0 {
    public final ComponentCallbacks owner;
    public final Function0 parameters;

    public RegistrationFourthServiceInjector(ComponentCallbacks componentCallbacks, b_2 defaultParameters) {
        super(0);
        this.owner = componentCallbacks;
        this.parameters = defaultParameters;
    }

    /**
     * Under LazyKt.lazy this runs once after a success; if it throws, the next read of that Lazy
     * retries.
     */
    @Override
    public final Object invoke() {
        return n.g(this.owner).a.b(new g_2("", Reflection.a(FileRepository.class), null, this.parameters));
    }
}
