/*
 * Runs after a Realm transaction succeeds. It closes the repository's realm manager, passes the
 * new object's id to the optional callback, and, if notify is set, schedules a sync tagged with
 * the operation name. Because the manager is closed first, the callback runs after it is already
 * closed.
 */
package app.files;

import io.realm.Realm;

import java.io.Serializable;
import java.util.UUID;

import su.valvitro.memorieskeeper.model.File;

/**
 * Variant 0 receives the id of a created sheet as result; any other variant receives the copied file.
 */
public final class CopyResultCallback implements Realm.Transaction.OnSuccess {

  public final int variant;
  public final FileManager repository;
  public final FileManager.Callback callback;
  /**
   * Held as Serializable so one field can carry either a UUID or a File. The cast in onSuccess
   * must match the variant, or a ClassCastException is thrown.
   */
  public final Serializable result;
  public final boolean notify;

  @Override
  public void onSuccess() {
    switch (variant) {
      case 0: {
        UUID id = (UUID) result;
        repository.getRealmManager().close();

        if (callback != null) callback.onSuccess(id);

        if (notify) repository.scheduleSync("createSheet");
        return;
      }
      default: {
        File file = (File) result;
        repository.getRealmManager().close();

        // Only the copied file's id reaches the callback, not the File itself.
        if (callback != null) callback.onSuccess(file.getId());

        if (notify) repository.scheduleSync("copyFileToRealm");
      }
    }
  }

  public CopyResultCallback(FileManager repository, FileManager.Callback callback, Serializable result, boolean notify, int variant) {
    this.variant = variant;
    this.repository = repository;
    this.callback = callback;
    this.result = result;
    this.notify = notify;
  }
}
