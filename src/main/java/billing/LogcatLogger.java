/*
 * Implements logger interface mj.a_2 by writing to the Android log under one tag. Methods a, b, c
 * and d map to debug, verbose, error and info. Each call invokes the message supplier once and
 * passes the throwable, which may be null, through unchanged.
 */
package billing;

import android.util.Log;

public final class LogcatLogger implements mj.a_2 {
    public final String tag = "MemoriesKeeperApp";

    @Override
    public final void a(Throwable th, rf.a_2<String> message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        Log.d(this.tag, message.invoke(), th);
    }

    @Override
    public final void b(Throwable th, rf.a_2<String> message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        Log.v(this.tag, message.invoke(), th);
    }

    @Override
    public final void c(Throwable th, rf.a_2<String> message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        Log.e(this.tag, message.invoke(), th);
    }

    @Override
    public final void d(Throwable th, rf.a_2<String> message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        Log.i(this.tag, message.invoke(), th);
    }
}
