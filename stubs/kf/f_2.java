// Stand-in: kotlin.coroutines.CoroutineContext under its obfuscated name kf.f_2; a_2 is its Element and
// a_2.a_3.c the Element's plus (DefaultImpls), handed on to the element's own plus.
package kf;

import kotlin.coroutines.CoroutineContext;

public interface f_2 extends CoroutineContext {
    interface a_2 extends CoroutineContext.Element {
        final class a_3 {
            private a_3() {
            }

            public static CoroutineContext c(CoroutineContext.Element element, CoroutineContext context) {
                return element.plus(context);
            }
        }
    }
}
