/*
 * Immutable holder for one message string returned by the authorization services, with a readable
 * toString.
 */
package su.valvitro.memorieskeeper.net.webauth.dto;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Ответ из сервисов авторизации.
 */
@Keep
public final class MessageResponse {
    private final String message;

    public MessageResponse(String message) {
        // A null message is rejected here, so getMessage never returns null.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    public final String getMessage() {
        return message;
    }

    @Override
    @NotNull
    public String toString() {
        // For the message ok the result is MessageResponse(message='ok'); quotes wrap the text but
        // nothing inside it is escaped.
        StringBuilder sb = new StringBuilder();
        sb.append("MessageResponse(message='");
        sb.append(this.message);
        sb.append("')");
        return sb.toString();
    }
}
