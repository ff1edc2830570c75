/*
 * Exposes the account id and accepts listeners for snapshots.
 */
package app.session2;

import sb.Listener;

public interface Identity {
    void addSnapshotListener(Listener service);

    String getAccountId();
}
