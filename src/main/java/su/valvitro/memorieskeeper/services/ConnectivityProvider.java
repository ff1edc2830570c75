/*
 * A Function0 that asks owner.u0().a.b for a SessionHolder2, using an hi.g_2 built the same way
 * with the SessionHolder2 class. TextAnalyseWorker wraps it in LazyKt.lazy as connectivityLazy, so
 * the lookup runs on the first getValue.
 */
package su.valvitro.memorieskeeper.services;

import storage.SessionHolder2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ConnectivityProvider extends Lambda implements Function0 {
    public final si.a_2 owner;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        return owner.u0().a.b(
                new hi.g_2("", Reflection.getOrCreateKotlinClass(SessionHolder2.class), null, parameters));
    }

    public ConnectivityProvider(final si.a_2 owner, final ji.b_2 parameters) {
        super(0);
        this.owner = owner;
        this.parameters = parameters;
    }
}
