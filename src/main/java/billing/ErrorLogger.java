package billing;

import app.tasks.ErrorListener;

import sf.Intrinsics;

/**
 * Only prints the stack trace. The failure is otherwise ignored.
 */
public final class ErrorLogger implements ErrorListener {
    @Override // app.tasks.ErrorListener
    public final void onFailure(Throwable th) {
        Intrinsics.f("throwable", th);
        th.printStackTrace();
    }
}
