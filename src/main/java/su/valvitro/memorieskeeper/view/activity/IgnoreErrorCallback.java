/*
 * One-argument function that casts its argument to Throwable and returns Unit; INSTANCE is the one
 * shared copy. A non-null argument that is not a Throwable throws ClassCastException.
 */
package su.valvitro.memorieskeeper.view.activity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class IgnoreErrorCallback extends Lambda implements Function1 {
    public static final IgnoreErrorCallback INSTANCE = new IgnoreErrorCallback();

    public IgnoreErrorCallback() {
        super(1);
    }

    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        return Unit.INSTANCE;
    }
}
