package sync;

/**
 * Presenter that screens showing sync state attach themselves to (AContainerMainNew, AFilePager).
 * Koin binds it in ActivityModule to a DisposablePresenter.
 */
public interface SyncService {

    /** Attaches the screen. */
    void register(Object view);

    /** Detaches the screen (AContainerMainNew, in onDestroy). */
    void unregister();

    /** Called by AFilePager after register. */
    void start();

    /** Detaches the screen (AFilePager, in onDestroy). */
    void stop();
}
