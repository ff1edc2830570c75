/*
 * Builds on demand a log line that names the StateProvider.InvalidateCause given at construction
 * for invalidating a token.
 */
package network;

import rf.Function0;

import sf.Lambda;

public final class LogInvalidateTokenMessage extends Lambda implements Function0 {

    public final StateProvider.InvalidateCause cause;

    public LogInvalidateTokenMessage(StateProvider.InvalidateCause cause) {
        super(0);
        this.cause = cause;
    }

    @Override // rf.Function0
    public final Object invoke() {
        // The cause appears through its toString; a null cause prints as null.
        return "invalidate token: cause=" + this.cause;
    }
}
