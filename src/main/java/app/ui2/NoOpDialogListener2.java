/*
 * Dialog callback that does nothing except check its argument.
 */
package app.ui2;

import dialogs.ActionDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// No-op dialog listener lambda
public final class NoOpDialogListener2 extends Lambda implements Function1 {

    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final NoOpDialogListener2 INSTANCE = new NoOpDialogListener2();

    public NoOpDialogListener2() {
        super(1);
    }

    @Override
    public final Object invoke(Object dialog) {
        // Throws on null or a non-ActionDialog; otherwise has no effect.
        Intrinsics.checkNotNullParameter((ActionDialog) dialog, "it");
        return Unit.INSTANCE;
    }
}
