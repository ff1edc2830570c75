package app.ui.dispatch;

import kotlin.jvm.functions.Function0;

/**
 * The Runnable that app.tasks.Task.dispatch posts to the main handler: it runs the given callback.
 * kind names the poster (4 = Task.dispatch, the only one).
 */
public final class HandlerRunnable implements Runnable {
    public final int kind;
    public final Function0<?> action;

    public HandlerRunnable(int kind, Function0<?> action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void run() {
        action.invoke();
    }
}
