/*
 * Shared stateless callback returning Unit; its only work is casting the argument to g2.d_2 and
 * rejecting null with an exception.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpDialogCallback3 extends Lambda implements Function1 {
    public static final NoOpDialogCallback3 INSTANCE = new NoOpDialogCallback3();

    public NoOpDialogCallback3() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((g2.d_2) obj, "it");
        return Unit.INSTANCE;
    }
}
