package app.ui2;

/**
 * A second shared, stateless one-argument function that only checks its argument is non-null and
 * returns Unit.
 */
public final class EmptyDialogConsumer2 extends sf.k_2 implements rf.l_2 {
    public static final EmptyDialogConsumer2 instance = new EmptyDialogConsumer2();

    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((g2.d_2) obj, "it");
        return kotlin.Unit.INSTANCE;
    }

    public EmptyDialogConsumer2() {
        super(1);
    }
}
