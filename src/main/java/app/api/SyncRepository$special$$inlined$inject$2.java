/*
 * Supplies SyncRepository.crypto. invoke asks the Koin container of component for a Crypto with
 * the stored parameters. Through LazyKt.lazy it runs on the first getCrypto call for a given
 * repository, and later calls reuse that result.
 */
package app.api;

import app.crypto.Crypto;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import sf.Reflection;
import org.koin.core.component.KoinComponent;

public final class SyncRepository$special$$inlined$inject$2 extends Lambda implements Function0 {
    public final KoinComponent component;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        return new gi.c_2(component.getKoin()).a.b(new hi.g_2("", Reflection.a(Crypto.class), null, parameters));
    }

    public SyncRepository$special$$inlined$inject$2(KoinComponent component, ji.b_2 parameters) {
        super(0);
        this.component = component;
        this.parameters = parameters;
    }
}
