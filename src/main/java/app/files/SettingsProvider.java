/*
 * Lazy initializer whose invoke obtains the SessionHolder behind FileRepository.settings through
 * the receiver's u0() result, using the stored mode.
 */
package app.files;

import storage.SessionHolder;

public final class SettingsProvider extends sf.k_2 implements rf.a_2 {
    public final si.a_2 $receiver;
    public final rf.a_2 $mode;

    @Override
    public final Object invoke() {
        return $receiver.u0().a.b(new hi.g_2("", sf.x_2.a(SessionHolder.class), null, $mode));
    }

    public SettingsProvider(si.a_2 receiver, ji.b_2 mode) {
        super(0);
        $receiver = receiver;
        $mode = mode;
    }
}
