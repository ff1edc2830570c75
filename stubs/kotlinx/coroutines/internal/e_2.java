// Stand-in: kotlinx.coroutines.internal.ContextScope under its obfuscated name e_2 (fd.h_2.b makes it);
// a is its coroutine context.
package kotlinx.coroutines.internal;

import kotlin.coroutines.CoroutineContext;

public final class e_2 implements dg.a0_2 {
    public final CoroutineContext a;

    public e_2(CoroutineContext context) {
        this.a = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return a;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + a + ')';
    }
}
