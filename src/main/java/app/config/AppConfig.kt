package app.config

import android.content.SharedPreferences
import org.koin.java.KoinJavaComponent
import prefs.SettingsStore

/**
 * Server addresses and fixed client settings. App.onCreate fills the addresses: [deviceId] gets the
 * versioned API base, [refreshToken] the auth endpoint and [accessToken] the bare host.
 */
object AppConfig {

    /**
     * The settings store over the SharedPreferences that Koin provides now; App starts Koin before
     * it reads the local-server setting from here. Taken anew on each read, so a restarted Koin
     * (a new App) is never answered from an earlier one's preferences.
     */
    val settingsLazy: Lazy<SettingsStore>
        get() = lazyOf(SettingsStore(KoinJavaComponent.get<SharedPreferences>(SharedPreferences::class.java)))

    /** Port of the local server (plain http), read from the settings store. */
    val localPort: Int
        get() = settingsLazy.value.getLocalServerPort()

    /** The API version N of the versioned base `.../api/vN`. */
    const val maxRetries = 1

    /** Host of the server, without scheme or port. */
    @JvmField
    var accessToken: String = ""

    /** Auth endpoint, e.g. `https://host:443/api/auth`. */
    @JvmField
    var refreshToken: String = ""

    /** Base of the auth REST service (IKeycloakRest); the auth endpoint. */
    @JvmField
    var keycloakUrl: String = ""

    /** Base of the server REST service; the versioned API base. */
    @JvmField
    var serverUrl: String = ""

    /**
     * The versioned API base, e.g. `https://host:443/api/v1`. App assigns it after [refreshToken],
     * so setting it also fills [serverUrl] and [keycloakUrl] for the Retrofit factories.
     */
    var deviceId: String = ""
        set(value) {
            field = value
            serverUrl = value
            keycloakUrl = refreshToken
        }

    /**
     * Sync protocol spoken with the server. With "2" the session key is asked for without the
     * session id (GET sync/getSessionKey); this client sends the session id (POST).
     */
    @JvmField
    val syncVersion: String = "1"

    /** Scopes the login request asks for. */
    @JvmField
    val requiredScopes: Set<String> = setOf("sync")

    /** Gates the debug details (ids, versions) that list rows show; off in this build. */
    @JvmStatic
    fun isPremium(): Boolean = false
}
