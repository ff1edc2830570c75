/*
 * Shared single-instance callback that casts its argument to MaterialDialog, requires it to be
 * non-null, and returns Unit without doing anything else.
 */
package app.ui2;

public final class NoOpDialogCallback extends sf.k_2 implements rf.l_2 {
    public static final NoOpDialogCallback INSTANCE = new NoOpDialogCallback();

    public NoOpDialogCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((com.afollestad.materialdialogs.MaterialDialog) obj, "it");
        return kotlin.Unit.INSTANCE;
    }
}
