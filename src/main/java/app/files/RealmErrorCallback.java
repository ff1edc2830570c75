package app.files;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.realm.Realm;

/**
 * An error callback for executeTransactionAsync.
 * If an error occurs, it closes the realm manager and passes the error on to the user's callback.
 *
 * @param repository an instance of FileManager that has Realm open
 * @param callback   the user's callback
 * @param variant    the callback variant
 * */

public final class RealmErrorCallback implements Realm.Transaction.OnError {

  // every variant behaves the same
  public final int variant;
  public final FileManager repository;
  public final FileManager.Callback callback;

  /**
   * Closes the manager before reporting, so the callback gets no open Realm from it. A null
   * callback only skips the report.
   */
  @Override
  public void onError(@NonNull Throwable it) {
    repository.getRealmManager().close();

    if (callback != null) callback.onError(it);
  }

  public RealmErrorCallback(@NonNull FileManager repository, @Nullable FileManager.Callback callback, int variant) {
    this.variant = variant;
    this.repository = repository;
    this.callback = callback;
  }
}
