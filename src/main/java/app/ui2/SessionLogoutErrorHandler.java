/*
 * Error handler for a session logout: it shows "Error: " plus the throwable's message, then
 * reloads the session list.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import logging.MainThreadHolder;

import su.valvitro.memorieskeeper.view.activity.AUserSessions;

public final class SessionLogoutErrorHandler extends Lambda implements Function1 {
    public final AUserSessions activity;

    public SessionLogoutErrorHandler(AUserSessions aUserSessions) {
        super(1);
        this.activity = aUserSessions;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null message shows as "Error: null".
        MainThreadHolder.show("Error: " + ((Throwable) obj).getMessage());
        this.activity.loadSessions();
        return Unit.INSTANCE;
    }
}
