package app.ui.dispatch;

import io.realm.Realm;

/**
 * The Realm transaction of FileManager.fetchAllAsync (kind 4), which ALogin.clearLocalData runs
 * when the user logs out without saving the notes ("Log out", not "Save notes and log out"): it
 * deletes the local data. Its success callback finishes the sign-out.
 */
public final class DispatchTransaction implements Realm.Transaction {
    public final int kind;

    public DispatchTransaction(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Realm realm) {
        realm.deleteAll();
    }
}
