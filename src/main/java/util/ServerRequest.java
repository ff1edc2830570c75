package util;

import android.app.Activity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import reminders.AuthFlow;

/**
 * Checks that the auth server answers before a sign-in, sign-up or password reset is sent: a GET
 * of the given URL (the auth base, AppConfig.refreshToken) on a background thread. Any HTTP
 * answer counts as reachable, whatever its status; only a failure to connect or to read the
 * answer is an error. The listener is called on the activity's UI thread.
 */
public final class ServerRequest {
    /** Connect and read timeout of the check, in milliseconds. */
    public static final int TIMEOUT_MS = 10_000;

    public void send(URL url, Activity activity, AuthFlow.Listener listener) {
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) url.openConnection();
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                connection.setRequestMethod("GET");
                int code = connection.getResponseCode();
                AuthFlow.Result result = new AuthFlow.Result(code);
                activity.runOnUiThread(() -> listener.onSuccess(result));
            } catch (IOException e) {
                activity.runOnUiThread(() -> listener.onError(e));
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }, "ServerRequest").start();
    }
}
