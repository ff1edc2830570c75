/*
 * Builds an authorization string by appending the current session's access token to a
 * caller-supplied prefix and returning the full text. The other two methods delegate unchanged.
 */
package billing;

import app.api.ApiClient;

import app.auth.SessionResponse;

import kotlin.jvm.internal.Intrinsics;

public final class AuthHeaders {
    public static String buildAuthHeader(ApiClient apiClient, StringBuilder sb) {
        SessionResponse sessionResponse = apiClient.getSession().c();
        // A null session response throws here. PurchasesListener checks first and falls back to an
        // empty header.
        Intrinsics.checkNotNull(sessionResponse);
        sb.append(sessionResponse.getAccessToken());
        return sb.toString();
    }

    /** Same as buildAuthHeader (ApiClient's name). */
    public static String appendToken(ApiClient apiClient, StringBuilder sb) {
        return buildAuthHeader(apiClient, sb);
    }

    /** Same as buildAuthHeader (the share and contacts screens' name). */
    public static String appendAccessToken(ApiClient apiClient, StringBuilder sb) {
        return buildAuthHeader(apiClient, sb);
    }
}
