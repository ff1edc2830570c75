/*
 * Lets a Kotlin one-argument function be handed to code that expects the me.b_2 type. The index
 * given at construction picks a switch branch in accept. Every branch, the default included, does
 * the same thing: it checks that the function is not null and invokes it with the received object.
 */
package app.ui2;

import su.valvitro.memorieskeeper.view.activity.AUserSessions;
import su.valvitro.memorieskeeper.view.activity.AUserSettings;
import su.valvitro.memorieskeeper.view.fragment.FDrawer;

// Forwards each received value to the wrapped function
public final class ConsumerDispatch implements me.b_2 {
    /**
     * Only picks the switch branch. Any value, including a negative one or one above 9, reaches a
     * call to the function, so the index does not change what accept does.
     */
    public final int index;

    /**
     * Invoked once with each value passed to accept. Its return value is discarded.
     */
    public final kotlin.jvm.functions.Function1 function;

    public ConsumerDispatch(int i, kotlin.jvm.functions.Function1 function1) {
        this.index = i;
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        // Example: index 4 with an object x goes through case 4, which calls function.invoke(x).
        // Index 42 falls to the default branch and makes exactly the same call.
        int i = this.index;
        kotlin.jvm.functions.Function1 function1 = this.function;
        switch (i) {
            case 0:
                int i2 = AUserSessions.INITIAL_VALUE;
                // A null function throws here, before anything is invoked.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 1:
                int i3 = AUserSessions.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 2:
                int i4 = AUserSettings.INITIAL_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 3:
                int i5 = AUserSettings.INITIAL_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 4:
                int i6 = AUserSettings.INITIAL_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 5:
                int i7 = AUserSettings.INITIAL_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 6:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 7:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 8:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            case 9:
                int i11 = FDrawer.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                break;
        }
    }
}
