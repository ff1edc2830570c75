// Stand-in: Koin 1.0 ModuleDefinition (obfuscated mi.a_2): a module function fills a with ni.b_2 bean
// definitions; f is the Koin context (gi.c_2) that the definitions resolve their dependencies through.
// org.koin.android.ext.android.startKoin turns the definitions into a Koin 3 Module.
package mi;

import java.util.ArrayList;

public final class a_2 {
    public final ArrayList<ni.b_2<?>> a = new ArrayList<>();
    public final gi.c_2 f;

    public a_2(gi.c_2 koinContext) {
        this.f = koinContext;
    }
}
