/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so a function can be passed where
 * Rx expects a Consumer.
 */
package app.ui2;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ForwardingConsumer implements Consumer {
    /**
     * Selects a branch in accept, but all nine branches, default included, make the same call, so
     * any value, including values outside 0 to 7, behaves the same.
     */
    public final int switchIndex;
    /**
     * Called once per accepted item; its return value is dropped because Consumer.accept returns
     * nothing.
     */
    public final Function1 delegate;

    public ForwardingConsumer(int switchIndex, Function1 delegate) {
        this.switchIndex = switchIndex;
        this.delegate = delegate;
    }

    @Override
    public void accept(Object p1$final) {
        // Each branch checks the delegate for null at call time, so a null delegate passed to the
        // constructor fails only on the first accepted item, not at construction.
        switch (this.switchIndex) {
            case 0: {
                Function1 function1 = this.delegate;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p1$final);
            }
            break;
            case 1: {
                Function1 function1 = this.delegate;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p1$final);
            }
            break;
            case 2: {
                Function1 function1 = this.delegate;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p1$final);
            }
            break;
            case 3: {
                Function1 function1 = this.delegate;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p1$final);
            }
            break;
            case 4: {
                Function1 function1 = this.delegate;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p1$final);
            }
            break;
            case 5: {
                Function1 function1 = this.delegate;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p1$final);
            }
            break;
            case 6: {
                Function1 function1 = this.delegate;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p1$final);
            }
            break;
            case 7: {
                Function1 function1 = this.delegate;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p1$final);
            }
            break;
            default: {
                Function1 function1 = this.delegate;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(p1$final);
            }
            break;
        }
    }
}
