/*
 * ErrorListener that rejects a null throwable and otherwise prints its stack trace to standard
 * error.
 */
package billing;

import app.tasks.ErrorListener;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorLogger implements ErrorListener {
    @Override // app.tasks.ErrorListener
    public final void onFailure(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        th.printStackTrace();
    }
}
