/*
 * Realm transaction that updates the favourite flag of a list of files, then closes the lazily
 * supplied RealmManager, notifies an optional callback and schedules a sync tagged
 * setFilesInFavourite. Files are looked up one at a time through the FileManager's repository. Ids
 * that resolve to nothing, or to an object that is no longer valid, are skipped.
 */
package app.files;

import kotlin.Lazy;
import kotlin.Lazy;
import io.realm.Realm;

import java.util.Collection;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import su.valvitro.memorieskeeper.model.File;

public final class FavouriteTransaction implements Realm.Transaction {

    public final List fileIds;
    public final FileManager owner;
    public final Boolean favourite;
    public final FileManager.Callback callback;
    public final Lazy realmManagerDelegate;

    /**
     * Leaves favourite and callback null, so execute toggles each file's flag and never calls a
     * callback.
     */
    public FavouriteTransaction(List list, FileManager fileManager, Lazy realmManager$delegate) {
        super();

        this.fileIds = list;
        this.owner = fileManager;
        this.favourite = null;
        this.callback = null;
        this.realmManagerDelegate = realmManager$delegate;
    }

    @Override
	public final void execute(Realm it) {
        final List fileIds = this.fileIds;
        final FileManager owner = this.owner;
        final Boolean favourite = this.favourite;
        final Lazy realmManagerDelegate = this.realmManagerDelegate;

        Intrinsics.checkNotNullParameter(fileIds, "$fileIds");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(realmManagerDelegate, "$realmManager$delegate");
        Intrinsics.checkNotNullParameter(it, "it");
        if (!((Collection) fileIds).isEmpty()) {
            for (UUID fileId : (List<UUID>)fileIds) {
                File file = owner.getFileRepository().findFileById(fileId);
                if (file != null && file.isValid()) {
                    file.setUpdatedAt(System.currentTimeMillis());
                    // The flag is stored as a string. An explicit value maps true to "1" and false
                    // to "0". With no value, "0" becomes "1", and anything else, null included,
                    // becomes "0".
                    if (favourite != null) {
                        file.setFavourite(favourite ? "1" : "0");
                    } else if (Intrinsics.areEqual(file.getFavourite(), "0")) {
                        file.setFavourite("1");
                    } else {
                        file.setFavourite("0");
                    }
                }
            }
        }
        ((RealmManager) realmManagerDelegate.getValue()).close();
        // Reached after the loop even for an empty list: the manager is closed first, then the
        // callback runs, then the sync is scheduled.
        final FileManager.Callback callback = this.callback;
        if (callback != null) {
            callback.onSuccess(null);
        }
        owner.scheduleSync("setFilesInFavourite");
    }
}
