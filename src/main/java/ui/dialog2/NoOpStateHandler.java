/*
 * Shared one-argument handler that casts its argument to DialogState, requires it to be non-null
 * and returns Unit with no other effect.
 */
package ui.dialog2;

import kotlin.Unit;

import rf.l_2;

import kotlin.jvm.internal.Intrinsics;
import sf.k_2;

public final class NoOpStateHandler extends k_2 implements l_2 {
    public static final NoOpStateHandler INSTANCE = new NoOpStateHandler();

    public NoOpStateHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object state) {
        Intrinsics.checkNotNullParameter((DialogState) state, "it");
        return Unit.INSTANCE;
    }
}
