/*
 * Lambda that gives the fixed log text updateDetails, kept as one shared instance.
 */
package manualupdate;

import sf.k_2;

public final class UpdateDetailsLog extends k_2 implements rf.a_2 {
    public static final UpdateDetailsLog instance = new UpdateDetailsLog();

    public UpdateDetailsLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "updateDetails";
    }
}
