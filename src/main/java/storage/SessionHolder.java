package storage;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import app.auth.SessionResponse;
import su.valvitro.memorieskeeper.model.pojo.UserSession;

/**
 * Holds the signed-in user's session (the auth server's token response: access and refresh
 * tokens, their expiry, session id, scopes), persisted as JSON in SharedPreferences under
 * KEY_SESSION, and gives the file/note sort settings that its callers read (the same keys as
 * SessionHolder2Impl). Several members are different callers' names for the stored session.
 */
public final class SessionHolder {
    public static final String KEY_SESSION = "session";

    private static final Gson GSON = new Gson();

    private final SharedPreferences prefs;
    private final SessionHolder2Impl settings;

    private String cachedJson;
    private SessionResponse cachedSession;

    public SessionHolder(SharedPreferences prefs) {
        this.prefs = prefs;
        this.settings = new SessionHolder2Impl(prefs);
    }

    /**
     * Stores the session. Expiry calendars that are not set yet are set from expires_in and
     * refresh_expires_in, read as milliseconds from now as RefreshTokenWorker does.
     */
    public synchronized void save(SessionResponse session) {
        if (session == null) {
            clear();
            return;
        }
        if (session.getAccessExpiresAt() == null && session.getExpiresIn() != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.MILLISECOND, session.getExpiresIn());
            session.setAccessExpiresAt(calendar);
        }
        if (session.getRefreshExpiresAt() == null && session.getRefreshExpiresIn() != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.MILLISECOND, session.getRefreshExpiresIn());
            session.setRefreshExpiresAt(calendar);
        }
        String json = GSON.toJson(session);
        prefs.edit().putString(KEY_SESSION, json).apply();
        cachedJson = json;
        cachedSession = session;
    }

    /** The stored session, or null when nobody is signed in. */
    public synchronized SessionResponse getSession() {
        String json = SessionHolder2Impl.readString(prefs, KEY_SESSION, null);
        if (json == null) {
            cachedJson = null;
            cachedSession = null;
            return null;
        }
        if (!json.equals(cachedJson)) {
            SessionResponse session;
            try {
                session = GSON.fromJson(json, SessionResponse.class);
            } catch (JsonParseException e) {
                session = null;
            }
            cachedJson = json;
            cachedSession = session;
        }
        return cachedSession;
    }

    /** Same as getSession. */
    public SessionResponse get() {
        return getSession();
    }

    /** Same as getSession. */
    public SessionResponse getCurrentSession() {
        return getSession();
    }

    /** Same as getSession. */
    public SessionResponse getCurrent() {
        return getSession();
    }

    /** Same as getSession. */
    public SessionResponse current() {
        return getSession();
    }

    /** Same as getSession. */
    public SessionResponse currentSession() {
        return getSession();
    }

    /** Same as getSession. */
    public SessionResponse getSessionResponse() {
        return getSession();
    }

    /** Same as getSession. */
    public SessionResponse c() {
        return getSession();
    }

    /**
     * The stored session as a UserSession (its id is the session id, its scope the granted
     * scopes), or null when nobody is signed in.
     */
    public UserSession getCurrentUser() {
        SessionResponse session = getSession();
        if (session == null) {
            return null;
        }
        UserSession user = new UserSession();
        String sessionId = session.getSessionId();
        if (sessionId != null) {
            try {
                user.setId(UUID.fromString(sessionId));
            } catch (IllegalArgumentException e) {
                user.setId(null);
            }
        }
        List<String> scopes = session.scopes();
        if (scopes != null) {
            user.setScope(new HashSet<>(scopes));
        }
        return user;
    }

    /** The stored access token, or null. */
    public String getAccessToken() {
        SessionResponse session = getSession();
        return session != null ? session.getAccessToken() : null;
    }

    /** Same as getAccessToken. */
    public String getToken() {
        return getAccessToken();
    }

    /** True while an access token is stored. */
    public boolean isAuthorized() {
        return getAccessToken() != null;
    }

    /** Forgets the stored session. */
    public synchronized void clear() {
        prefs.edit().remove(KEY_SESSION).apply();
        cachedJson = null;
        cachedSession = null;
    }

    /** Same as clear. */
    public void clearSession() {
        clear();
    }

    /** The premium features are available: the entitlement the billing code stores (prefs.Premium). */
    public boolean isPremium() {
        return ((prefs.Premium) org.koin.java.KoinJavaComponent.get(prefs.Premium.class)).isActive();
    }

    /** Same as isPremium. */
    public boolean isAvailable() {
        return isPremium();
    }

    // Settings (same keys as SessionHolder2Impl).

    public String getRootFolderId() {
        return settings.rootFolderId();
    }

    /** The file list's layout manager type name. */
    public String getLayoutType() {
        return settings.getLayoutManager();
    }

    /** The user whose shared files are shown instead of one's own, or null. */
    public UUID getSharedFolderId() {
        return settings.getPendingAction();
    }

    /** True: folders before files. */
    public boolean sortFoldersBottom() {
        return settings.isFoldersDescending();
    }

    /** Same as sortFoldersBottom. */
    public boolean isFoldersFirst() {
        return settings.isFoldersDescending();
    }

    public boolean sortFavouritesTop() {
        return settings.isFavouritesFirst();
    }

    public boolean isFavouritesFirst() {
        return settings.isFavouritesFirst();
    }

    /** File sort field. */
    public String getSortBy() {
        return settings.getSortField();
    }

    public String getSortField() {
        return settings.getSortField();
    }

    public boolean sortAsc() {
        return settings.isSortAscending();
    }

    public boolean isSortAscending() {
        return settings.isSortAscending();
    }

    public boolean sortProjectsTop() {
        return settings.projectsFavouritesFirst();
    }

    public String getSortProjectsBy() {
        return settings.projectsSortField();
    }

    public boolean sortProjectsAsc() {
        return settings.projectsSortAscending();
    }

    /** Smart note sort field. */
    public String getNoteSortBy() {
        return settings.notesSortField();
    }

    public boolean sortNotesAsc() {
        return settings.isSortAsc();
    }

    public boolean showCompleted() {
        return settings.isShowCompleted();
    }
}
