package app.files;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.realm.Realm;

/**
 * Колбэк для executeTransactionAsync.
 * При успешном завершении транзакции закрывает RealmManager и вызывает callback без результата.
 * В случае ошибки закрывает RealmManager и передаёт ошибку в callback.
 *
 * @param repository экземпляр FileManager, у которого открыт Realm
 * @param callback   callback пользователя
 * @param variant    номер варианта колбэка
 * */
public final class RealmTransactionCallback implements Realm.Transaction.OnError, Realm.Transaction.OnSuccess {

  // номер варианта; все варианты ведут себя одинаково
  public final int variant;
  public final FileManager repository;
  public final FileManager.Callback callback;

  /**
   * The manager is closed before the callback runs, so the callback gets no open Realm from it.
   */
  @Override
  public void onError(@NonNull Throwable it) {
    repository.getRealmManager().close();

    if (callback != null) callback.onError(it);
  }


  /**
   * Same order as on error: close first, then report. A null callback is allowed and only skips
   * the report.
   */
  @Override
  public void onSuccess() {
    repository.getRealmManager().close();

    if (callback != null) callback.onSuccess(null);
  }

  public RealmTransactionCallback(@NonNull FileManager repository, @Nullable FileManager.Callback callback, int variant) {
    this.variant = variant;
    this.repository = repository;
    this.callback = callback;
  }


}
