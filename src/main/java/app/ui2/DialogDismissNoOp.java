/*
 * Dismiss callback for a MaterialDialog that does nothing except check its argument.
 */
package app.ui2;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Dialog dismiss no-op lambda
public final class DialogDismissNoOp extends Lambda implements Function1 {

    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final DialogDismissNoOp INSTANCE = new DialogDismissNoOp();

    public DialogDismissNoOp() {
        super(1);
    }

    @Override
    public final Object invoke(Object dialog) {
        // Throws on a null or non-dialog argument; otherwise no effect.
        Intrinsics.checkNotNullParameter((MaterialDialog) dialog, "it");
        return Unit.INSTANCE;
    }
}
