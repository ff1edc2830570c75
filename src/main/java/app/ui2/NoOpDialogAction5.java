/*
 * Single shared one-argument function that ignores its argument and returns Unit, for callers that
 * need an action that does nothing.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpDialogAction5 extends Lambda implements Function1 {
    public static final NoOpDialogAction5 INSTANCE = new NoOpDialogAction5();

    public NoOpDialogAction5() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
