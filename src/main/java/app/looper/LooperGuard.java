/*
 * Captures the creating thread's looper and whether the thread's name marks it as an IntentService
 * worker. requireLooper uses both to reject automatic Realm updates on such threads.
 */
package app.looper;

import android.os.Looper;

public final class LooperGuard implements io.realm.internal.a_2 {

    public final boolean onIntentServiceThread;

    public final Looper looper;

    /**
     * Both fields describe the thread that runs this constructor, so the guard must be created on
     * the thread it checks.
     */
    public LooperGuard() {
        super();
        looper = Looper.myLooper();
        Thread t = Thread.currentThread();
        String threadName = t.getName();
        onIntentServiceThread = ((threadName != null) && threadName.startsWith("IntentService["));
    }

    /**
     * Throws IllegalStateException prefixed with method when the thread has no looper, which is
     * checked first, or is an IntentService thread. A null method gives an empty message.
     */
    public final void requireLooper(String method) {
        String str;
        if ((looper == null)) {
            str = ((method != null) ? method.concat(" Realm cannot be automatically updated on a thread without a looper.") : "");
            throw new IllegalStateException(str);
        }

        if (onIntentServiceThread) {
            str = ((method != null) ? method.concat(" Realm cannot be automatically updated on an IntentService thread.") : "");
            throw new IllegalStateException(str);
        }

    }

}
