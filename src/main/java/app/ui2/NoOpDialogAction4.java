/*
 * Shared stateless callback that only checks its argument is a non-null MaterialDialog and returns
 * Unit; a null throws, and another type fails the cast.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpDialogAction4 extends Lambda implements Function1 {
    public static final NoOpDialogAction4 INSTANCE = new NoOpDialogAction4();

    public NoOpDialogAction4() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((com.afollestad.materialdialogs.MaterialDialog) obj, "it");
        return Unit.INSTANCE;
    }
}
