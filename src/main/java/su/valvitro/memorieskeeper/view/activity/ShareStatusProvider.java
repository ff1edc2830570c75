/*
 * Deferred lookup behind the share dialog's premiumState Lazy. invoke asks the container returned
 * by the activity's u0() for a SessionHolder2, whose isActive result decides the sync controls'
 * visibility.
 */
package su.valvitro.memorieskeeper.view.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import storage.SessionHolder2;

// Resolves the account status from the dependency container.
public final class ShareStatusProvider extends Lambda implements Function0 {
    public final si.a_2 $koin;
    public final Function0 $parameters;

    public ShareStatusProvider(si.a_2 koin, ji.b_2 parameters) {
        super(0);
        this.$koin = koin;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // Evaluated at most once, when onCreate first reads premiumState; the caller casts the
        // returned Object to SessionHolder2.
        return this.$koin.u0().a.b(new hi.g_2("", Reflection.getOrCreateKotlinClass(SessionHolder2.class), null, this.$parameters));
    }
}
