// Stand-in: Koin 1.0 Module (obfuscated oi.a_2): the module function, run into an mi.a_2 when
// org.koin.android.ext.android.startKoin starts Koin 3.
package oi;

import kotlin.jvm.functions.Function1;

public final class a_2 {
    public final Function1<? super mi.a_2, ?> definition;

    public a_2(Function1<? super mi.a_2, ?> definition) {
        this.definition = definition;
    }
}
