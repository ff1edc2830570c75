/*
 * One-argument callback that casts its argument to ActionDialog and returns Unit with no other
 * effect; the shared INSTANCE lets callers reuse one object.
 */
package app.ui2;

import dialogs.ActionDialog;
import functions.Function1;
import jvm.Intrinsics;
import jvm.Lambda;
import lang.Unit;

public final class DialogNoOpCallback extends Lambda implements Function1 {

    public static final DialogNoOpCallback INSTANCE = new DialogNoOpCallback();

    public DialogNoOpCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object var) {
        Intrinsics.checkNotNullParameter("it", (ActionDialog) var);
        return Unit.INSTANCE;
    }
}
