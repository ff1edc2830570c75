/*
 * Realm transaction that hands each file id in a list to FileManager.copyFileTree, together with a
 * target folder and the Realm of the running transaction. The kind picks the variant. Kind 0 first
 * looks the id up and skips ids it cannot find, then passes false as the last argument. Any other
 * kind passes true for every id without a lookup.
 */
package app.files;

import io.realm.Realm;

import java.util.Collection;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import su.valvitro.memorieskeeper.model.File;

public final class MoveFilesTransaction implements Realm.Transaction {
    public final int kind;
    public final List fileIds;
    public final FileManager owner;
    public final UUID toFolderId;


    public MoveFilesTransaction(List list, FileManager fileManager, UUID uuid, int kind) {

        this.kind = kind;

        this.fileIds = list;
        this.owner = fileManager;
        this.toFolderId = uuid;
    }

    @Override
    public final void execute(Realm realm) {


        switch (kind) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(fileIds, "$fileIds");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(toFolderId, "$toFolderId");
                Intrinsics.checkNotNullParameter(realm, "r");
                // An empty list makes the transaction a no-op.
                if (!((Collection) fileIds).isEmpty()) {
                    for (final UUID uuid : (List<UUID>) fileIds) {
                        // This lookup goes through a newly built FileRepository, not
                        // owner.getFileRepository(). Only whether it returns null is used.
                        File file = new FileRepository().findFileById(uuid);
                        if (file != null) {
                            owner.copyFileTree(uuid, toFolderId, realm, false);
                        }
                    }
                }
            }

            default -> {
                Intrinsics.checkNotNullParameter(fileIds, "$fileIds");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(toFolderId, "$toFolderId");
                Intrinsics.checkNotNullParameter(realm, "r");
                if (!((Collection) fileIds).isEmpty()) {
                    for (final UUID uuid : (List<UUID>) fileIds) {
                        // There is no existence check here, so copyFileTree receives every id in
                        // the list.
                        owner.copyFileTree(uuid, toFolderId, realm, true);
                    }
                }
            }
        }
    }
}
