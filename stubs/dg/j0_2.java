// Stand-in: kotlinx.coroutines.Dispatchers under its obfuscated name dg.j0_2: a is Default (declared by the
// code as kotlinx.coroutines.scheduling.c_2, which hands on to it), b is IO.
package dg;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class j0_2 {
    private j0_2() {
    }

    public static final kotlinx.coroutines.scheduling.c_2 a = kotlinx.coroutines.scheduling.c_2.a;
    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
