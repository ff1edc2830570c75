/*
 * Builds on each invoke call the log text for an error update arriving in a Completed or Idle
 * state, embedding that state.
 */
package app.state;

import sf.k_2;

public final class ErrorStateLogMessage extends k_2 implements rf.a_2 {
    public final WelritecState state;

    public ErrorStateLogMessage(WelritecState welritecState) {
        super(0);
        this.state = welritecState;
    }

    @Override
    public final Object invoke() {
        return "updateWithError: trying to switch from invalid state " + String.valueOf(this.state);
    }
}
