/*
 * invoke casts its argument to g2.d_2, null-checks it and returns Unit, with no other effect.
 * INSTANCE is shared.
 */
package app.ui2;

public final class IgnoreDialogEventThree extends sf.k_2 implements rf.l_2 {
    public static final IgnoreDialogEventThree INSTANCE = new IgnoreDialogEventThree();

    public IgnoreDialogEventThree() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((g2.d_2) obj, "it");
        return kotlin.Unit.INSTANCE;
    }
}
