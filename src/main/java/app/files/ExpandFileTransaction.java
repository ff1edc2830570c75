/*
 * Realm transaction body that sets the expanded flag of one file, found by id through the
 * FileManager's repository, and stamps its update time.
 */
package app.files;

import io.realm.Realm;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import su.valvitro.memorieskeeper.model.File;

public final class ExpandFileTransaction implements Realm.Transaction {
    public final FileManager owner;
    public final UUID bookId;
    public final boolean expanded;


    public ExpandFileTransaction(FileManager fileManager, UUID uuid, boolean expanded) {
        this.owner = fileManager;
        this.bookId = uuid;
        this.expanded = expanded;
    }

    @Override
    public final void execute(final Realm realm) {
        FileManager owner = this.owner;
        UUID bookId = this.bookId;
        boolean expanded = this.expanded;

        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(bookId, "$bookId");
        Intrinsics.checkNotNullParameter(realm, "it");
        // An unknown id gives null, and the transaction then changes nothing. The two null checks
        // guard the flag and the timestamp separately.
        File file = owner.getFileRepository().findFileById(bookId);
        if (file != null) {
            file.setExpanded(expanded);
        }

        if (file != null) {
            // The stamp is the current wall-clock time in milliseconds, taken when execute runs.
            file.setUpdatedAt(System.currentTimeMillis());
        }

    }
}
