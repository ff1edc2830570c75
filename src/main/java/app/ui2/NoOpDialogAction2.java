/*
 * Shared single instance of a one-argument action that only null-checks its d_2 argument and
 * returns Unit.
 */
package app.ui2;

import g2.d_2;
import kotlin.Unit;
import rf.l_2;
import kotlin.jvm.internal.Intrinsics;
import sf.k_2;

public final class NoOpDialogAction2 extends k_2 implements l_2 {
    public static final NoOpDialogAction2 INSTANCE = new NoOpDialogAction2();

    public NoOpDialogAction2() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // A null argument throws, and any other d_2 value is accepted and ignored.
        Intrinsics.checkNotNullParameter((d_2) o, "it");
        return Unit.INSTANCE;
    }
}
