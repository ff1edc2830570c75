/*
 * Forwards each value passed to accept to a wrapped Kotlin one-argument function. accept switches
 * on actionId, but every branch, default included, ends the same way: it checks callback is
 * non-null and invokes it with the received value, so the id changes no outcome here.
 * SessionLogoutAdapter uses id 2 with a LogoutResponseHandler, and SocialLinkSearchListener uses
 * id 0 with a SocialLinkFilterAction. In both, the instance is the success handler of an RxJava
 * ConsumerSingleObserver.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import su.valvitro.memorieskeeper.view.activity.AUserSessions;
import su.valvitro.memorieskeeper.view.activity.AUserSettings;
import su.valvitro.memorieskeeper.view.activity.AUsersDialog;
import su.valvitro.memorieskeeper.view.fragment.FDrawer;

public final class ActionConsumer implements me.b_2 {
    /**
     * Selects a branch in accept; any value outside 0 to 11 takes the default branch, which
     * behaves like the others.
     */
    public final int actionId;
    /**
     * Function invoked with every accepted value; its return value is discarded.
     */
    public final Function1 callback;

    public ActionConsumer(int actionId, Function1 callback) {
        this.actionId = actionId;
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        switch (actionId) {
            case 0: {
                Function1 tmp0 = (Function1) callback;
                // A null callback fails here with an exception before invoke is reached, so the
                // value is never delivered.
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(value);
                break;
            }
            case 1: {
                Function1 tmp0 = (Function1) this.callback;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(value);
                break;
            }
            case 2: {
                int initialValue = AUserSessions.INITIAL_VALUE;
                Function1 tmp0 = (Function1) this.callback;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(value);
                break;
            }
            case 3: {
                int initialFlag = AUserSettings.INITIAL_FLAG;
                Function1 tmp0 = (Function1) this.callback;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(value);
                break;
            }
            case 4: {
                int initialFlag = AUserSettings.INITIAL_FLAG;
                Function1 tmp0 = (Function1) this.callback;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(value);
                break;
            }
            case 5: {
                int initialFlag = AUserSettings.INITIAL_FLAG;
                Function1 tmp0 = (Function1) this.callback;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(value);
                break;
            }
            case 6: {
                int initialFlag = AUserSettings.INITIAL_FLAG;
                Function1 tmp0 = (Function1) this.callback;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(value);
                break;
            }
            case 7: {
                Function1 tmp0 = (Function1) this.callback;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(value);
                break;
            }
            case 8: {
                Function1 tmp0 = (Function1) this.callback;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(value);
                break;
            }
            case 9: {
                Function1 tmp0 = (Function1) this.callback;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(value);
                break;
            }
            case 10: {
                Function1 tmp0 = (Function1) this.callback;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(value);
                break;
            }
            case 11: {
                int zero = AUsersDialog.ZERO;
                Function1 tmp0 = (Function1) this.callback;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(value);
                break;
            }
            default: {
                // Reached for negative ids and ids above 11, for example -1 or 12; it still
                // forwards the value to callback.
                int defaultValue = FDrawer.DEFAULT_VALUE;
                Function1 tmp0 = (Function1) this.callback;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(value);
                break;
            }
        }
    }
}
