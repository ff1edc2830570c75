/*
 * Shared single-instance callback that casts its argument to g2.d_2, requires it to be non-null,
 * and otherwise does nothing.
 */
package app.ui2;

public final class NoOpDialogListener extends sf.k_2 implements rf.l_2 {
    public static final NoOpDialogListener INSTANCE = new NoOpDialogListener();

    public NoOpDialogListener() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((g2.d_2) obj, "it");
        return kotlin.Unit.INSTANCE;
    }
}
