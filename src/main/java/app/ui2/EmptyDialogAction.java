/*
 * Shared single instance of a one-argument action that takes a MaterialDialog and does nothing
 * more than check it.
 */
package app.ui2;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Unit;
import rf.l_2;
import kotlin.jvm.internal.Intrinsics;
import sf.k_2;

public final class EmptyDialogAction extends k_2 implements l_2 {
    public static final EmptyDialogAction INSTANCE = new EmptyDialogAction();

    public EmptyDialogAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // A null argument throws from the null check, and a non-dialog argument throws from the
        // cast; otherwise it returns Unit.
        Intrinsics.checkNotNullParameter((MaterialDialog) o, "it");
        return Unit.INSTANCE;
    }
}
