/*
 * Session list adapter that ends a session when it is clicked. It sends a LogoutRequest carrying
 * the clicked session's id through the activity's apiHolder, on the io scheduler with results on
 * the main thread. Success goes to LogoutResponseHandler through ActionConsumer, which only
 * forwards it, and errors go to SessionLogoutErrorHandler.
 */
package app.ui2;

import java.util.List;

import su.valvitro.memorieskeeper.model.pojo.UserSession;
import su.valvitro.memorieskeeper.net.dto.LogoutRequest;
import su.valvitro.memorieskeeper.view.activity.AUserSessions;

import app.auth.SessionResponse;
import app.ui4.SessionAdapter;

public final class SessionLogoutAdapter extends SessionAdapter {
    public final AUserSessions activity;
    /**
     * Source of the signed-in session id, compared against the clicked one after a successful
     * logout.
     */
    public final SessionResponse currentUser;

    public SessionLogoutAdapter(List<UserSession> list, AUserSessions aUserSessions, SessionResponse sessionResponse) {
        super(list);
        this.activity = aUserSessions;
        this.currentUser = sessionResponse;
    }

    @Override
    public final void onSessionClicked(UserSession session) {
        // String.valueOf turns a null id into "null", so the request and the comparison always get
        // a string.
        String str = String.valueOf(session.getId());
        String str2 = String.valueOf(this.currentUser.getSessionId());
        int initialValue = AUserSessions.INITIAL_VALUE;
        AUserSessions aUserSessions = this.activity;
        aUserSessions.getClass();

        LogoutRequest logoutRequest = new LogoutRequest();
        logoutRequest.setSessionId(str);
        io.reactivex.Single logoutCall = aUserSessions.apiHolder.logout(logoutRequest).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        LogoutResponseHandler logoutResponseHandler = new LogoutResponseHandler(str2, str, aUserSessions);
        logoutCall.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver<>(new ActionConsumer(2, logoutResponseHandler), new ConsumerDispatch(1, new SessionLogoutErrorHandler(aUserSessions))));
    }
}
