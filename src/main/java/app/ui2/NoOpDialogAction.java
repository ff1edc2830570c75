/*
 * Shared dialog callback that does nothing beyond null-checking its dialog, for a button that
 * needs a handler but no action.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.afollestad.materialdialogs.MaterialDialog;

public final class NoOpDialogAction extends Lambda implements Function1 {
    /**
     * One stateless instance serves every caller, so no object is made per dialog.
     */
    public static final NoOpDialogAction INSTANCE = new NoOpDialogAction();

    public NoOpDialogAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1$final) {
        MaterialDialog it = (MaterialDialog) p1$final;
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
