package helpers;

import androidx.work.ListenableWorker;

import events.ResultConsumer;
import io.realm.Realm;
import su.valvitro.memorieskeeper.model.Dictionary;
import su.valvitro.memorieskeeper.view.activity.ADictionaries;

/**
 * Callbacks of the dictionaries screen, one class for two jobs picked by kind:
 * 4 listens for the "refresh_token" result and reloads the dictionary list once the token refresh
 * succeeded (target is the ADictionaries screen); 3 is the transaction that stores an imported
 * dictionary in place of the one stored before, since the app keeps one (target is the Dictionary).
 */
public final class Debouncer implements ResultConsumer, Realm.Transaction {
    public final int kind;
    public final Object target;

    public Debouncer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        ADictionaries activity = (ADictionaries) target;
        // A success without output data is what RefreshTokenWorker reports.
        if (ListenableWorker.Result.success().equals(value)) {
            activity.loadDictionaries();
        }
    }

    @Override
    public void execute(Realm realm) {
        realm.where(Dictionary.class).findAll().deleteAllFromRealm();
        realm.copyToRealmOrUpdate((Dictionary) target);
    }
}
