package network;

/**
 * The app server's Retrofit interface built by ServerApiProviderFactory (base URL
 * AppConfig.serverUrl + "/"). No caller in the tree calls a member on it; the server calls go
 * through app.api.MemoriesApi.
 */
public interface ServerApiService {
}
