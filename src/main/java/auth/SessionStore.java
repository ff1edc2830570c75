package auth;

import app.auth.SessionResponse;
import io.reactivex.Single;
import su.valvitro.memorieskeeper.net.dto.EmailRequest;
import su.valvitro.memorieskeeper.net.dto.LoginRequest;
import su.valvitro.memorieskeeper.net.dto.MessageResponse;
import su.valvitro.memorieskeeper.net.dto.SignupRequest;
import su.valvitro.memorieskeeper.net.dto.TokenRefreshRequest;

/**
 * The auth client: sign-in, sign-up, activation e-mail, password reset and token refresh against
 * the auth server, through IKeycloakRest. Each call returns a cold Single; nothing is sent until
 * it is subscribed.
 */
public final class SessionStore {
    private final IKeycloakRest api;

    public SessionStore(IKeycloakRest api) {
        this.api = api;
    }

    public Single<SessionResponse> login(LoginRequest request) {
        return api.login(request);
    }

    public Single<MessageResponse> signup(SignupRequest request) {
        return api.signup(request);
    }

    public Single<MessageResponse> sendEmail(EmailRequest request) {
        return api.sendEmail(request);
    }

    public Single<MessageResponse> resetPassword(EmailRequest request) {
        return api.resetPassword(request);
    }

    /** authorization is "Bearer " + the current access token, or "" without one. */
    public Single<SessionResponse> refreshToken(String authorization, TokenRefreshRequest request) {
        return api.refreshToken(authorization, request);
    }
}
