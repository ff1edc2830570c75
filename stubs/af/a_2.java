// Stand-in: Realm Java 10, io.realm.internal.android.AndroidCapabilities under its R8 name af.a_2:
// remembers the creating thread's Looper; a(message) is checkCanDeliverNotification.
// (app.looper.LooperGuard in the tree is a decompiled copy of the same class.)
package af;

import android.os.Looper;

public final class a_2 implements io.realm.internal.a_2 {
    private final Looper looper = Looper.myLooper();
    private final boolean intentServiceThread;

    public a_2() {
        String name = Thread.currentThread().getName();
        intentServiceThread = name != null && name.startsWith("IntentService[");
    }

    /** checkCanDeliverNotification. */
    public void a(String message) {
        if (looper == null) {
            throw new IllegalStateException(message == null ? "" : message.concat(" Realm cannot be automatically updated on a thread without a looper."));
        }
        if (intentServiceThread) {
            throw new IllegalStateException(message == null ? "" : message.concat(" Realm cannot be automatically updated on an IntentService thread."));
        }
    }
}
