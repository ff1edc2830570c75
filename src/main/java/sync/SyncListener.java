package sync;

/**
 * What SyncReceiver passes on from the sync broadcasts (action
 * su.valvitro.memorieskeeper.services.SyncService2) to an editor screen. Texts are never null.
 */
public interface SyncListener {
    /** Status 1001: a sync has started; text is who started it (e.g. "system_silent"). */
    void onSyncStarted(String text);

    /** Status 1003/2006: the sync session is ready and the download begins. */
    void onInit(String text);

    /** Status 1003 with 2007, 2008 or 2009: the sync moved on a step. */
    void onSyncProgress();

    /** Status 1003/2001: files were downloaded; text is their count. */
    void onDownloadProgress(String text);

    /** Status 1003/2003: local files were uploaded; text lists them. */
    void onUploadProgress(String text);

    /** Status 1003/2005: the downloaded files are stored. */
    void onAuthenticated();

    /** Task 1: a message of the running task. */
    void onTaskMessage(String text);

    /** Status 1002: the sync has finished; text is who started it. */
    void onSyncFinished(String text);

    /** Status 1004/2002: the download stage failed. */
    void onSyncFailed();

    /** Status 1004/2004: the upload stage failed, so the sync stopped before its end. */
    void onSyncCancelled();
}
