/*
 * Success handler for a session logout. It shows the returned message and clears the stored
 * session when the ended session equals the current one. It then reloads the session list.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import storage.SessionHolder;
import logging.MainThreadHolder;

import su.valvitro.memorieskeeper.net.dto.MessageResponse;
import su.valvitro.memorieskeeper.view.activity.AUserSessions;

public final class LogoutResponseHandler extends Lambda implements Function1 {
    /**
     * SessionLogoutAdapter passes the signed-in session's id here, and the clicked session's id as
     * sessionId.
     */
    public final String currentUserId;
    public final String sessionId;
    public final AUserSessions sessions;

    public LogoutResponseHandler(String str, String str2, AUserSessions aUserSessions) {
        super(1);
        this.currentUserId = str;
        this.sessionId = str2;
        this.sessions = aUserSessions;
    }

    @Override
    public final Object invoke(Object obj) {
        MessageResponse messageResponse = (MessageResponse) obj;
        MainThreadHolder.show(String.valueOf(messageResponse.getMessage()));
        // Example: ids "s1" and "s1" clear the SessionHolder before reloading, while "s1" and "s2"
        // only reload.
        boolean isCurrentSession = Intrinsics.areEqual(this.currentUserId, this.sessionId);
        AUserSessions aUserSessions = this.sessions;
        if (isCurrentSession) {
            int initialValue = AUserSessions.INITIAL_VALUE;
            ((SessionHolder) aUserSessions.sessionHolder.getValue()).clear();
        }
        aUserSessions.loadSessions();
        return Unit.INSTANCE;
    }
}
