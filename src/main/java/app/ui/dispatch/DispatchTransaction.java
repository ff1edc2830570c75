package app.ui.dispatch;

import io.realm.Realm;

/**
 * The Realm transaction of FileManager.fetchAllAsync (kind 4), used when signing out keeps the
 * local notes: it changes nothing. Queued behind the Realm's earlier asynchronous writes, its
 * success callback runs once every one of them has been stored, and that callback finishes the
 * sign-out.
 */
public final class DispatchTransaction implements Realm.Transaction {
    public final int kind;

    public DispatchTransaction(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Realm realm) {
    }
}
