package auth;

import app.auth.SessionResponse;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import su.valvitro.memorieskeeper.net.dto.EmailRequest;
import su.valvitro.memorieskeeper.net.dto.LoginRequest;
import su.valvitro.memorieskeeper.net.dto.MessageResponse;
import su.valvitro.memorieskeeper.net.dto.SignupRequest;
import su.valvitro.memorieskeeper.net.dto.TokenRefreshRequest;

/**
 * The auth server's REST interface (Retrofit; base URL AppConfig.keycloakUrl + "/", the
 * ".../api/auth" endpoint, see KeycloakApiProviderFactory). Every call is a JSON POST answered
 * with JSON.
 */
public interface IKeycloakRest {
    /** Signs in with e-mail, password, client name and scopes; answers the token response. */
    @POST("login")
    Single<SessionResponse> login(@Body LoginRequest request);

    /** Creates an account (e-mail, password); an activation code is e-mailed. */
    @POST("signup")
    Single<MessageResponse> signup(@Body SignupRequest request);

    /** Sends the activation code e-mail again. */
    @POST("sendEmail")
    Single<MessageResponse> sendEmail(@Body EmailRequest request);

    /** Requests a password reset e-mail. */
    @POST("resetPassword")
    Single<MessageResponse> resetPassword(@Body EmailRequest request);

    /** Trades the refresh token for a new token response. */
    @POST("refreshToken")
    Single<SessionResponse> refreshToken(@Header("Authorization") String authorization,
                                         @Body TokenRefreshRequest request);
}
