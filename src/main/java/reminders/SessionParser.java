package reminders;

import android.util.Base64;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;

/**
 * Reads the claims of a JWT access token (header.payload.signature, each part base64url): the
 * payload is decoded and parsed as a JSON object. The signature is not checked; the token came
 * from the auth server over the app's own connection and is only read here for display and for
 * the user's id.
 */
public final class SessionParser {
    private static final String TAG = "SessionParser";

    private SessionParser() {
    }

    /**
     * The token's claims as a Session. A token that is not a JWT, or whose payload is not a JSON
     * object, gives a Session whose fields are all null.
     */
    public static Session parse(String token) {
        JsonObject claims = claims(token);
        return new Session(
                string(claims, "user_id"),
                string(claims, "sub"),
                string(claims, "email"),
                string(claims, "nickname"),
                string(claims, "name"),
                string(claims, "preferred_username"));
    }

    private static JsonObject claims(String token) {
        if (token == null) {
            return new JsonObject();
        }
        String[] parts = token.split("\\.");
        if (parts.length < 2) {
            Log.w(TAG, "not a JWT");
            return new JsonObject();
        }
        try {
            byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            JsonElement element = JsonParser.parseString(new String(payload, StandardCharsets.UTF_8));
            if (element.isJsonObject()) {
                return element.getAsJsonObject();
            }
            Log.w(TAG, "JWT payload is not a JSON object");
        } catch (IllegalArgumentException | JsonParseException e) {
            Log.w(TAG, "unreadable JWT payload", e);
        }
        return new JsonObject();
    }

    private static String string(JsonObject claims, String name) {
        JsonElement value = claims.get(name);
        if (value == null || value.isJsonNull()) {
            return null;
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }
}
