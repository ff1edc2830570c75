/*
 * Does nothing with the MaterialDialog it is invoked with beyond a null check, and returns Unit.
 * The shared INSTANCE can serve every caller.
 */
package app.ui2;

public final class IgnoreDialogEvent extends sf.k_2 implements rf.l_2 {
    public static final IgnoreDialogEvent INSTANCE = new IgnoreDialogEvent();

    public IgnoreDialogEvent() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((com.afollestad.materialdialogs.MaterialDialog) obj, "it");
        return kotlin.Unit.INSTANCE;
    }
}
