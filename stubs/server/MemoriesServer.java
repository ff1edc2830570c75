/*
 * Each request on either context goes through serve, which cuts the context prefix off the path
 * and reads the body as a JSON object; an empty body or one that is not an object becomes an empty
 * object, and text that does not parse gives a 400. The route then runs while holding the server's
 * lock, shared with start and mailsTo. A thrown Reply becomes its own status and body, and any
 * other runtime error becomes a 400 with its message. The Content-Type is JSON when the answer
 * starts with "{" or "[", and HTML otherwise.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for the app's own server (not available): the auth service at {@code /api/auth}
 * (IKeycloakRest: login, signup, sendEmail, resetPassword, refreshToken; a GET of the base answers
 * the reachability check, {@code /logout} the web view's sign-out) and the account part of the API
 * at {@code /api/v1} (MemoriesApi: user/principal, sessions, logout, activate, nickname, e-mail and
 * password changes, change codes, privacy, export, delete data or account, time; the subscription
 * check vk/verifySubMK, always refused). Accounts and
 * sessions are kept in memory; access tokens are HMAC-signed JWTs carrying the user's id, e-mail and
 * nickname, checked on every API call together with their session. Mails (activation and change
 * codes, reset passwords, exports) go to an outbox printed on stdout.
 *
 * Start: {@code java -cp <class path> server.MemoriesServer [port]} (see the README); the app
 * reaches it through its local-server setting.
 */
public final class MemoriesServer {
    static final long ACCESS_MILLIS = 60L * 60 * 1000;
    static final long REFRESH_MILLIS = 7L * 24 * 60 * 60 * 1000;

    /** One account. */
    static final class Account {
        final String id = UUID.randomUUID().toString();
        String email;
        String passwordHash;
        String nickname;
        boolean activated;
        String activationCode;
        String changeCode;
        final Set<String> privacy = new LinkedHashSet<>();
    }

    /** One signed-in client. */
    static final class Session {
        final UUID id = UUID.randomUUID();
        Account account;
        String client;
        Set<String> scope;
        String ip;
        String accessToken;
        String refreshToken;
        long accessExpires;
        long refreshExpires;
        long createdAt;
        long updatedAt;
    }

    /** A sent mail. */
    public static final class Mail {
        public final String to;
        public final String subject;
        public final String text;

        Mail(String to, String subject, String text) {
            this.to = to;
            this.subject = subject;
            this.text = text;
        }
    }

    /** The answer to a request: status and JSON (or text) body. */
    static final class Reply extends RuntimeException {
        final int status;
        final String body;

        Reply(int status, String body) {
            super(body, null, false, false);
            this.status = status;
            this.body = body;
        }
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final byte[] key = new byte[32];
    final Map<String, Account> accounts = new LinkedHashMap<>();
    private final ShareEndpoints shares = new ShareEndpoints(this);
    private final Map<UUID, Session> sessions = new LinkedHashMap<>();
    private final List<Mail> outbox = new ArrayList<>();
    private HttpServer http;
    public final SyncEndpoints sync = new SyncEndpoints(shares);
    private final AnalysisEndpoints analysis = new AnalysisEndpoints(sync);

    public MemoriesServer() {
        random.nextBytes(key);
    }

    /** Listens on 127.0.0.1 at the port (0: any free one); answers the bound port. */
    public synchronized int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/api/auth", this::handleAuth);
        http.createContext("/api/v1", this::handleApi);
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    /** The mails sent to the address, oldest first. */
    public synchronized List<Mail> mailsTo(String email) {
        List<Mail> result = new ArrayList<>();
        for (Mail mail : outbox) {
            if (mail.to.equalsIgnoreCase(email)) {
                result.add(mail);
            }
        }
        return result;
    }

    public static void main(String[] args) throws IOException {
        int port = new MemoriesServer().start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("server.port", 8080));
        System.out.println("memories server on http://127.0.0.1:" + port + " (/api/auth, /api/v1)");
    }

    // ---- auth service ----

    private void handleAuth(HttpExchange exchange) {
        serve(exchange, "/api/auth", (path, body) -> {
            switch (path) {
                case "":
                case "/":
                    return "auth service";
                case "/logout":
                    // The web view's sign-out page: ends the session of the bearer, if any.
                    Session current = bearerSession(exchange);
                    if (current != null) {
                        sessions.remove(current.id);
                    }
                    return "<html><body>Signed out</body></html>";
                case "/login":
                    return login(body, exchange);
                case "/signup":
                    return signup(body);
                case "/sendEmail":
                    return sendActivation(account(body, "email"));
                case "/resetPassword":
                    return resetPassword(body);
                case "/refreshToken":
                    return refresh(body);
                default:
                    throw new Reply(404, message("Not found"));
            }
        });
    }

    private String login(JsonObject body, HttpExchange exchange) {
        Account account = accounts.get(lower(str(body, "email")));
        if (account == null) {
            throw new Reply(401, message("User is not found!"));
        }
        if (!account.passwordHash.equals(hash(str(body, "password")))) {
            throw new Reply(401, message("Bad credentials"));
        }
        if (!account.activated) {
            throw new Reply(401, message("User is disabled"));
        }
        Session session = new Session();
        session.account = account;
        session.client = str(body, "clientName");
        session.scope = new LinkedHashSet<>();
        if (body.get("scope") instanceof JsonArray) {
            for (JsonElement element : body.getAsJsonArray("scope")) {
                session.scope.add(element.getAsString());
            }
        }
        session.ip = exchange.getRemoteAddress().getAddress().getHostAddress();
        session.createdAt = System.currentTimeMillis();
        sessions.put(session.id, session);
        return issue(session);
    }

    private String signup(JsonObject body) {
        String email = lower(str(body, "email"));
        String password = str(body, "password");
        if (email.isEmpty() || password.isEmpty()) {
            throw new Reply(400, message("Email and password are required!"));
        }
        if (accounts.containsKey(email)) {
            throw new Reply(400, message("Email is already in use!"));
        }
        Account account = new Account();
        account.email = email;
        account.passwordHash = hash(password);
        accounts.put(email, account);
        sendActivation(account);
        return message("User registered successfully!");
    }

    private String sendActivation(Account account) {
        account.activationCode = code();
        mail(account.email, "Activation code", account.activationCode);
        return message("Email sent!");
    }

    private String resetPassword(JsonObject body) {
        Account account = account(body, "email");
        String password = code() + code();
        account.passwordHash = hash(password);
        mail(account.email, "New password", password);
        return message("New password sent!");
    }

    private String refresh(JsonObject body) {
        String token = str(body, "refreshToken");
        for (Session session : sessions.values()) {
            if (token.equals(session.refreshToken)) {
                if (session.refreshExpires < System.currentTimeMillis()) {
                    sessions.remove(session.id);
                    break;
                }
                return issue(session);
            }
        }
        throw new Reply(401, message("Invalid refresh token"));
    }

    /** New tokens for the session; answers the token response. */
    private String issue(Session session) {
        long now = System.currentTimeMillis();
        session.updatedAt = now;
        session.accessExpires = now + ACCESS_MILLIS;
        if (session.refreshToken == null) {
            session.refreshExpires = now + REFRESH_MILLIS;
        }
        JsonObject claims = new JsonObject();
        claims.addProperty("user_id", session.account.id);
        claims.addProperty("sub", session.account.email);
        claims.addProperty("email", session.account.email);
        claims.addProperty("nickname", session.account.nickname);
        claims.addProperty("preferred_username", session.account.email);
        claims.addProperty("sid", session.id.toString());
        claims.addProperty("exp", session.accessExpires / 1000);
        claims.addProperty("jti", UUID.randomUUID().toString());
        session.accessToken = jwt(claims);
        if (session.refreshToken == null) {
            // Kept for the session's life: a refresh gives a new access token only.
            session.refreshToken = UUID.randomUUID() + "." + code();
        }
        JsonObject response = new JsonObject();
        response.addProperty("access_token", session.accessToken);
        response.addProperty("expires_in", ACCESS_MILLIS);
        response.addProperty("refresh_expires_in", session.refreshExpires - now);
        response.addProperty("refresh_token", session.refreshToken);
        response.addProperty("scope", String.join(" ", session.scope));
        response.addProperty("session_state", session.id.toString());
        return response.toString();
    }

    // ---- API ----

    private void handleApi(HttpExchange exchange) {
        serve(exchange, "/api/v1", (path, body) -> {
            if (path.equals("/user/activate")) {
                Account account = account(body, "email");
                if (account.activationCode == null || !account.activationCode.equals(str(body, "code"))) {
                    throw new Reply(400, message("Incorrect verification code!"));
                }
                account.activated = true;
                account.activationCode = null;
                return message("User activated successfully!");
            }
            Session session = bearerSession(exchange);
            if (session == null || session.accessExpires < System.currentTimeMillis()) {
                throw new Reply(401, message("401 Unauthorized"));
            }
            Account account = session.account;
            if (SyncEndpoints.serves(path)) return sync.answer(path, body, session);
            if (analysis.handles(path)) return analysis.answer(session, path, body);
            switch (path) {
                case "/time":
                    return String.valueOf(System.currentTimeMillis());
                case "/user/principal": {
                    JsonObject user = new JsonObject();
                    user.addProperty("username", account.email);
                    user.addProperty("email", account.email);
                    user.addProperty("nickname", account.nickname);
                    return user.toString();
                }
                case "/user/sessions": {
                    JsonArray list = new JsonArray();
                    for (Session s : sessions.values()) {
                        if (s.account == account) {
                            JsonObject item = new JsonObject();
                            item.addProperty("id", s.id.toString());
                            item.addProperty("ipAddress", s.ip);
                            item.addProperty("client", s.client);
                            item.add("scope", gson.toJsonTree(s.scope));
                            item.addProperty("locked", false);
                            item.addProperty("createdAt", s.createdAt);
                            item.addProperty("updatedAt", s.updatedAt);
                            list.add(item);
                        }
                    }
                    return list.toString();
                }
                case "/user/logout": {
                    String id = str(body, "sessionId");
                    Session ended = null;
                    for (Session s : sessions.values()) {
                        if (s.account == account && s.id.toString().equals(id)) {
                            ended = s;
                        }
                    }
                    if (ended == null) {
                        throw new Reply(404, message("Session is not found!"));
                    }
                    sessions.remove(ended.id);
                    return message("User logged out successfully!");
                }
                case "/user/changeNickname":
                    account.nickname = str(body, "nickname");
                    return message("User nickname changed successfully!");
                case "/user/requestChangeCode":
                    account.changeCode = code();
                    mail(account.email, "Confirmation code", account.changeCode);
                    return message("Code sent!");
                case "/user/changeEmail": {
                    checkChangeCode(account, body);
                    String email = lower(str(body, "email"));
                    if (accounts.containsKey(email)) {
                        throw new Reply(400, message("Email is already in use!"));
                    }
                    accounts.remove(account.email);
                    account.email = email;
                    accounts.put(email, account);
                    // The new address is confirmed with an activation code mailed to it.
                    sendActivation(account);
                    return message("User email changed successfully!");
                }
                case "/user/changePassword":
                    checkChangeCode(account, body);
                    if (!account.passwordHash.equals(hash(str(body, "oldPassword")))) {
                        throw new Reply(400, message("Bad credentials"));
                    }
                    account.passwordHash = hash(str(body, "newPassword"));
                    return message("User password changed successfully!");
                case "/user/getPrivacy":
                    return gson.toJson(account.privacy);
                case "/user/changePrivacy": {
                    // The named level is switched: set when absent, cleared when present.
                    String level = str(body, "privacy");
                    if (!account.privacy.remove(level)) {
                        account.privacy.add(level);
                    }
                    return message("User privacy changed successfully!");
                }
                case "/user/exportData": {
                    JsonObject data = new JsonObject();
                    data.addProperty("email", account.email);
                    data.addProperty("nickname", account.nickname);
                    data.add("privacy", gson.toJsonTree(account.privacy));
                    mail(account.email, "Your data", data.toString());
                    return message("User data exported successfully!");
                }
                case "/user/deleteData":
                    checkChangeCode(account, body);
                    // The account's notes go, and the shares of them with them.
                    shares.shares.removeIf(s -> s.source == account);
                    sync.forget(account);
                    return message("User data removed successful!");
                case "/user/deleteUser":
                    checkChangeCode(account, body);
                    accounts.remove(account.email);
                    sessions.values().removeIf(s -> s.account == account);
                    return message("User removed successfully!");
                case "/vk/verifySubMK":
                    // The store's own check of the token can't be reached from here, so no token is
                    // confirmed: refused as the store refuses a token it doesn't know.
                    throw new Reply(400, message("Subscription not confirmed"));
                default:
                    return shares.answer(account, path, body);
            }
        });
    }

    private void checkChangeCode(Account account, JsonObject body) {
        if (account.changeCode == null || !account.changeCode.equals(str(body, "changeCode"))) {
            throw new Reply(400, message("Incorrect verification code!"));
        }
        account.changeCode = null;
    }

    /** The session whose access token the Authorization header carries, checked by signature. */
    private Session bearerSession(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Bearer ")) {
            return null;
        }
        String token = header.substring(7);
        String[] parts = token.split("\\.");
        if (parts.length != 3 || !parts[2].equals(sign(parts[0] + "." + parts[1]))) {
            return null;
        }
        JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]),
                StandardCharsets.UTF_8)).getAsJsonObject();
        Session session = sessions.get(UUID.fromString(claims.get("sid").getAsString()));
        return session != null && token.equals(session.accessToken) ? session : null;
    }

    // ---- plumbing ----

    interface Route {
        String answer(String path, JsonObject body);
    }

    private void serve(HttpExchange exchange, String base, Route route) {
        int status = 200;
        String answer;
        try {
            String path = exchange.getRequestURI().getPath().substring(base.length());
            JsonObject body = readBody(exchange.getRequestBody());
            synchronized (this) {
                answer = route.answer(path, body);
            }
        } catch (Reply reply) {
            status = reply.status;
            answer = reply.body;
        } catch (RuntimeException e) {
            status = 400;
            answer = message("Bad request: " + e);
        }
        try {
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            boolean json = answer.startsWith("{") || answer.startsWith("[");
            exchange.getResponseHeaders().set("Content-Type",
                    json ? "application/json; charset=utf-8" : "text/html; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } catch (IOException e) {
            exchange.close();
        }
    }

    private static JsonObject readBody(InputStream in) {
        try {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            JsonElement element = text.isEmpty() ? null : JsonParser.parseString(text);
            return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        } catch (IOException e) {
            return new JsonObject();
        }
    }

    private Account account(JsonObject body, String field) {
        Account account = accounts.get(lower(str(body, field)));
        if (account == null) {
            throw new Reply(404, message("User is not found!"));
        }
        return account;
    }

    private void mail(String to, String subject, String text) {
        outbox.add(new Mail(to, subject, text));
        System.out.println("mail to " + to + ": " + subject + ": " + text);
    }

    private static String str(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String lower(String s) {
        return s.trim().toLowerCase();
    }

    private static String message(String text) {
        JsonObject object = new JsonObject();
        object.addProperty("message", text);
        return object.toString();
    }

    private String code() {
        return String.valueOf(100000 + random.nextInt(900000));
    }

    private static String hash(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(digest);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String jwt(JsonObject claims) {
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        String head = encoder.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + encoder.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
        return head + "." + sign(head);
    }

    private String sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
