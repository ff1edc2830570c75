/*
 * Immutable wrapper around one message string, set only by the constructor and never changed
 * afterwards.
 */
package su.valvitro.memorieskeeper.net.dto;

import androidx.annotation.Keep;

@Keep
public final class MessageResponse {

    private final String message;

    public MessageResponse(String message) {
        this.message = message;
    }

    @Override
    public final String toString() {
        // A null message prints as message='null'.
        return "MessageResponse(message='" + this.message + "')";
    }

    public final String getMessage() {
        return this.message;
    }
}
