/*
 * Deferred log text for NativeRouter.onError. The string is built only when invoke runs.
 */
package app.router;

import rf.Function0;

import sf.Lambda;
import sf.Reflection;

public final class FinishWelritecMessage extends Lambda implements Function0 {

    public final NativeRouter router;
    public final String message;

    public FinishWelritecMessage(String str, NativeRouter nativeRouter) {
        super(0);
        this.message = str;
        this.router = nativeRouter;
    }

    @Override
    public final Object invoke() {
        // Combines the incoming message with the result of Reflection.a on the router's launcher
        // class, read when invoke runs.
        return "finishWelritec " + this.message + " via " + Reflection.a(this.router.launcher.getClass()).a();
    }
}
