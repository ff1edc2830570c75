package app.files;

import io.realm.Realm;

import java.util.List;
import java.util.UUID;

import kotlin.Lazy;

/**
 * Moves several files to or from the trash, then closes the realm manager,
 * reports success to the callback and schedules a sync.
 */
public final class BulkFileTrashTransaction implements Realm.Transaction {

  public final List fileIds;
  public final FileManager repository;
  public final boolean trashed;
  public final FileManager.Callback callback;
  public final Lazy realmManagerDelegate;

  @Override
  public void execute(Realm it) {
    // Every element must be a UUID, otherwise the cast throws ClassCastException. An empty list
    // changes nothing but still closes, reports success and schedules a sync.
    for (UUID id : (List<UUID>) fileIds) {
      repository.setFileTrashed(id, trashed);
    }

    ((RealmManager) realmManagerDelegate.getValue()).close();

    if (callback != null) {
      callback.onSuccess(null);
    }

    // Runs on every call, including an empty list.
    repository.scheduleSync("setFilesInTrash");
  }

  public BulkFileTrashTransaction(List fileIds, FileManager repository, boolean trashed, FileManager.Callback callback, Lazy realmManagerDelegate) {
    this.fileIds = fileIds;
    this.repository = repository;
    this.trashed = trashed;
    this.callback = callback;
    this.realmManagerDelegate = realmManagerDelegate;
  }
}
