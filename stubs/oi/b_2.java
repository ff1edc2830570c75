// Stand-in: Koin 1.0 module { } (obfuscated oi.b_2.a): keeps the module function for startKoin.
package oi;

import kotlin.jvm.functions.Function1;

public final class b_2 {
    private b_2() {
    }

    public static a_2 a(Function1<? super mi.a_2, ?> definition) {
        return new a_2(definition);
    }
}
