/*
 * Lazy initializer whose invoke obtains a RealmInstances object through the receiver's u0()
 * result, passing the mode captured at construction.
 */
package app.files;

import storage.RealmInstances;

public final class RealmManagerProvider extends sf.k_2 implements rf.a_2 {
    public final si.a_2 $receiver;
    public final rf.a_2 $mode;

    @Override
    public final Object invoke() {
        return $receiver.u0().a.b(new hi.g_2("", sf.x_2.a(RealmInstances.class), null, $mode));
    }

    public RealmManagerProvider(si.a_2 receiver, ji.b_2 mode) {
        super(0);
        $receiver = receiver;
        $mode = mode;
    }
}
