package app.crypto;

import org.koin.java.KoinJavaComponent;

import app.api.ApiClient;
import app.files.FileManager;
import app.files.FileRepository;
import kotlin.Lazy;

/**
 * One sync run's session handshake. The run sends the device's public key (response session) to
 * the server; SyncSessionSuccessHandler stores the server's answer as the request session and then
 * tells syncSessionCallback that the session is ready, SyncSessionErrorHandler passes a failure on.
 * The sync worker sets syncSessionCallback once the run's callback is built; a reply that comes
 * before that is not passed on.
 */
public final class NetCryptoSyncHelper {

    /** Told when the sync session is ready (or could not be made). */
    public interface Callback {
        void onSessionReady();

        void onError(Throwable throwable);
    }

    public final Lazy<FileManager> fileManager = KoinJavaComponent.inject(FileManager.class);
    public final Lazy<FileRepository> fileRepository = KoinJavaComponent.inject(FileRepository.class);
    public final ApiClient apiClient = new ApiClient();

    public volatile Callback syncSessionCallback;
}
