/*
 * Edits the tree of File records and their smart notes in Realm: selection and ancestor expansion,
 * copying or moving subtrees, trashing and restoring, and wiping content. Collaborators
 * (RealmManager, FileRepository, SessionHolder2) come from Lazy suppliers that call back into this
 * object's u0(), so each is looked up once per FileManager instance, on first use. The recursive
 * tree methods write managed objects directly, so callers must already be inside a Realm write
 * transaction. parentId links drive every recursion: trash flows down to children, restore flows
 * up to parents.
 */
package app.files;

import app.notification.storage.NotificationStorage;
import app.ui.dispatch.DispatchTransaction;
import gi.c_2;
import kotlin.Lazy;
import kotlin.LazyKt;
import io.realm.Realm;
import io.realm.RealmResults;
import storage.SessionHolder2;
import si.a_2;
import su.valvitro.memorieskeeper.App;
import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.model.Klaster;
import su.valvitro.memorieskeeper.model.SmartNote;
import su.valvitro.memorieskeeper.services.BackgroundSyncWorker;

import java.util.List;
import java.util.UUID;

public final class FileManager implements a_2 {

    /**
     * Resolved on the first getRealmManager call and reused after that; a FileManager created with
     * new gets its own lazies, so the one built in saveIncomingFiles repeats these lookups.
     */
    private final Lazy realmManager = LazyKt.lazy(new RealmManagerSupplierA(this, ji.b_2.d));
    public final Lazy fileRepository = LazyKt.lazy(new FileRepositorySupplier(this, ji.b_2.d));
    public final Lazy connectivity = LazyKt.lazy(new ConnectivitySupplier(this, ji.b_2.d));

    public FileManager() {
        LazyKt.lazy(new SyncSettingsSupplier(this, ji.b_2.d));
    }

    public final RealmManager getRealmManager() {
        return (RealmManager) realmManager.getValue();
    }

    /**
     * Handed on to the success and error handler objects of the operations below; onSuccess
     * carries a file UUID.
     */
    public interface Callback {
        void onSuccess(java.util.UUID fileUuid);
        void onError(Throwable throwable);
    }

    public final FileRepository getFileRepository() {
        return (FileRepository) fileRepository.getValue();
    }

    /**
     * Must run inside a write transaction on realm, since copyToRealmOrUpdate and the selection
     * change both write. Files are applied in list order, and each selected one clears the flag on
     * all others, so the last applied selected file ends up as the selection.
     */
    public static void saveIncomingFiles(List<File> files, Realm realm) {
        for (File file : files) {
            File existing = new FileRepository().findFileById(file.getId());
            // Keep the stored file when its version is newer than the incoming one (or the incoming one has none)
            if (existing != null && existing.getUserId() != null && existing.getVersion() != null
                    && (file.getVersion() == null || existing.getVersion() > file.getVersion())) {
                // Example: a stored version 5 with a userId skips an incoming version 3 or null;
                // an incoming 5 is not smaller, so it overwrites; a stored record lacking userId
                // or version is always overwritten.
                continue;
            }
            File saved = realm.copyToRealmOrUpdate(file);
            if (saved.getSelected()) {
                // false leaves updatedAt untouched on this file and on the files it deselects.
                new FileManager().selectFile(saved.getId(), false);
            }
        }
    }

    public final void copyFileAsync(File file,
                                    boolean resetIds,
                                    Callback callback) {
        // executeTransactionAsync takes the transaction, then the success handler, then the error
        // handler; resetIds reaches only the success handler, not the transaction.
        Realm realm = getRealmManager().openLocalInstance();
        realm.executeTransactionAsync(
                new FileColorUpdater(file),
                new CopyResultCallback(this, callback, file, resetIds, 1),
                new RealmErrorCallback(this, callback, 1)
        );
    }

    public static void prepareSmartNotes(File file,
                                         boolean isCopy) {

        for (SmartNote note : file.getSmartNotes()) {

            // Runs for copies and moves alike, so notes always follow the file's new parentId and
            // rootId.
            note.setParentId(file.getParentId());
            note.setRootId(file.getRootId());

            if (isCopy) {

                // The fileId set next is the file's id, which copyFileTree has already replaced
                // before calling here.
                note.setId(UUID.randomUUID());
                note.setFileId(file.getId());

                // reset everything we hit
                note.setVersion(null);

                // Each klaster is relinked by smartNoteId to the note's new id, so this loop has
                // to come after setId above.
                for (Klaster klaster : note.getKlasters()) {
                    klaster.setId(UUID.randomUUID());
                    klaster.setSmartNoteId(note.getId());
                    klaster.setVersion(null);
                }
                // Only copies get a note timestamp here; moved notes keep their updatedAt.
                note.setUpdatedAt(System.currentTimeMillis());
            }
        }
    }

    /**
     * Requires an open write transaction on r and returns quietly if either id is unknown.
     * Example: copying folder A holding B into D creates A' under D with D's rootId, then recurses
     * so B' lands under A' with that same rootId.
     */
    public final void copyFileTree(UUID sourceFileUuid,
                                   UUID destinationFolderUuid,
                                   Realm r,
                                   boolean isCopy) {

        File original = new FileRepository().findFileById(sourceFileUuid);
        File targetParent = new FileRepository().findFileById(destinationFolderUuid);

        if (original == null || targetParent == null) return;

        // Ids and links are changed on the detached copy before it is written back; the managed
        // original is still used below to find the children.
        File detachedCopy = r.copyFromRealm(original);
        // With isCopy false the id is kept, so copyToRealmOrUpdate overwrites the same record and
        // the file is moved rather than duplicated.
        if (isCopy) {
            detachedCopy.setId(UUID.randomUUID());

            // reset everything we hit
            detachedCopy.setVersion(null);
            detachedCopy.setUserId(null);
        }

        detachedCopy.setParentId(destinationFolderUuid);
        // rootId is the destination's rootId, not its id, and the recursion passes it on
        // unchanged, so the whole subtree shares it.
        detachedCopy.setRootId(targetParent.getRootId());
        prepareSmartNotes(detachedCopy, isCopy);
        detachedCopy.setUpdatedAt(System.currentTimeMillis());

        r.copyToRealmOrUpdate(detachedCopy);

        // Recurse into children
        RealmResults<File> children = getFileRepository().getChildFiles(original);
        if (!children.isEmpty()) {
            for (File child : children) {
                copyFileTree(child.getId(), detachedCopy.getId(), r, isCopy);
            }
        }
    }

    public final void fetchAllAsync(Callback callback) {
        Realm realm = getRealmManager().openLocalInstance();
        // Here RealmTransactionCallback is the success handler; deleteFileAsync passes the same
        // class as its error handler.
        realm.executeTransactionAsync(
                new DispatchTransaction(4),
                new RealmTransactionCallback(this, callback, 4),
                new RealmErrorCallback(this, callback, 3)
        );
    }

    /**
     * Walks the parentId chain upward, marking each ancestor expanded but never the file itself,
     * and stops at the first missing file, null parentId or missing parent. Example: for C inside
     * B inside A, B then A are expanded.
     */
    public final void expandParents(java.util.UUID fileUuid) {
        File item = getFileRepository().findFileById(fileUuid);
        if (item == null) return;
        UUID parentUuid = item.getParentId();
        if (parentUuid == null) return;
        File parent = getFileRepository().findFileById(parentUuid);
        if (parent == null) return;
        parent.setExpanded(true);
        expandParents(parent.getId());
    }

    public final void flushPending(UUID targetId) {
        Realm r = getRealmManager().openLocalInstance();
        // When r.q() returns true nothing runs; otherwise SessionKeyTransaction runs synchronously
        // on this thread before the method returns.
        if (r.q()) return;
        r.executeTransaction(new SessionKeyTransaction(this, targetId, null, 0));
    }

    /** The one-argument form the screens call: a selection the user made. */
    public final void selectFile(UUID fileUuid) {
        selectFile(fileUuid, true);
    }

    /**
     * Needs a write transaction. Clears every file getSelectedFiles returns, then selects the
     * target; an unknown or null id leaves nothing selected. Only user selections stamp updatedAt,
     * on the cleared files and the target alike; sync and fallback selections pass false.
     */
    public final void selectFile(UUID fileUuid, boolean isUser) {
        File target = getFileRepository().findFileById(fileUuid);
        RealmResults<File> currentSelected = getFileRepository().getSelectedFiles();
        // An already selected target is cleared here and set again below.
        for (File x : currentSelected) {
            x.setSelected(false);
            if (isUser) x.setUpdatedAt(System.currentTimeMillis());
        }
        if (target != null) {
            target.setSelected(true);
        }
        if (target != null) {
            expandParents(target.getId());
        }
        if (isUser && target != null) {
            target.setUpdatedAt(System.currentTimeMillis());
        }
    }

    public final void moveFilesAsync(List<java.util.UUID> fileUuids, boolean isTrash, Callback callback) {
        // Builds its own Lazy RealmManager instead of using the realmManager field, and also hands
        // that Lazy to the transaction. executeTransaction runs synchronously, so
        // BulkFileTrashTransaction finishes before this returns.
        Lazy realmMgr = LazyKt.lazy(new RealmManagerSupplierF(this, ji.b_2.d));
        Realm r = ((RealmManager) realmMgr.getValue()).openLocalInstance();
        r.executeTransaction(new BulkFileTrashTransaction(fileUuids, this, isTrash, callback, realmMgr));
    }

    public final void deleteFilesAsync(List<UUID> fileIds, Callback callback) {
        // Same pattern as moveFilesAsync, with SaveFileTransaction receiving the ids, callback and
        // Lazy.
        Lazy realmMgr = LazyKt.lazy(new RealmManagerSupplierE(this, ji.b_2.d));
        Realm r = ((RealmManager) realmMgr.getValue()).openLocalInstance();
        r.executeTransaction(new SaveFileTransaction(fileIds, this, callback, realmMgr));
    }

    public final void deleteFileAsync(java.util.UUID fileUuid) {
        // Both handlers get a null Callback. By argument order DrawableSuccessCallback is the
        // success handler and RealmTransactionCallback the error handler.
        Realm realm = getRealmManager().openLocalInstance();
        realm.executeTransactionAsync(
                new FileStateTransaction(this, fileUuid, true, 0),
                new DrawableSuccessCallback(this, null, 1),
                new RealmTransactionCallback(this, null, 1)
        );
    }

    /**
     * Needs a write transaction. The file and each of its smart notes get the trash flag and a
     * fresh updatedAt.
     */
    public final void setFileTrashed(UUID fileUuid, boolean isTrash) {
        File targetFile = getFileRepository().findFileById(fileUuid);
        if (targetFile == null || !targetFile.isValid()) return;

        targetFile.setUpdatedAt(System.currentTimeMillis());
        targetFile.setInTrash(isTrash);

        for (SmartNote note : targetFile.getSmartNotes()) {
            note.setUpdatedAt(System.currentTimeMillis());
            note.setInTrash(isTrash);
        }

        // Trashing the selected file moves the selection to the first root folder as a non-user
        // selection; with no root folders the selection stays on the trashed file.
        if (isTrash && targetFile.getSelected()) {
            RealmResults<File> roots = getFileRepository().getRootFolders();
            if (!roots.isEmpty()) {
                File first = roots.first();
                UUID firstId = first != null ? first.getId() : null;
                selectFile(firstId, false);
            }
        }

        // Trashing cascades down through all descendants. Restoring cascades up instead: every
        // ancestor is restored and stamped, whether or not it was trashed, while children stay as
        // they are. Example: with A, B and C nested and all trashed, restoring C restores B and A,
        // but B's other children remain trashed.
        if (isTrash) {
            RealmResults<File> children = getFileRepository().getChildFiles(targetFile);
            if (!children.isEmpty()) {
                for (File child : children) {
                    setFileTrashed(child.getId(), true);
                }
            }
        } else {
            if (targetFile.getParentId() != null) {
                File parent = getFileRepository().findFileById(targetFile.getParentId());
                if (parent != null && parent.isValid()) {
                    setFileTrashed(parent.getId(), false);
                }
            }
        }
    }

    /**
     * Needs a write transaction. Deletes the file's smart notes and their klasters outright but
     * keeps the File record, emptying its content and flagging it wiped out, then repeats for
     * every descendant.
     */
    public final void wipeFile(UUID fileUuid) {
        File targetFile = getFileRepository().findFileById(fileUuid);
        if (targetFile == null || !targetFile.isValid()) return;

        RealmResults<SmartNote> notesToWipe = new FileRepository().getNotesBySheet(targetFile.getId());
        if (!notesToWipe.isEmpty()) {
            for (SmartNote note : notesToWipe) {
                // Klasters are deleted per note inside the loop and the notes only after it,
                // because a deleted Realm object can no longer be read for its id.
                RealmResults<Klaster> clusters = new FileRepository().getClustersBySmartNote(note.getId());
                clusters.deleteAllFromRealm();
                // The notification key is the note's tempId hashCode as a string, the key used when
                // posting.
                NotificationStorage.cancel(App.appContext, String.valueOf(Long.hashCode(note.getTempId())));
            }
            notesToWipe.deleteAllFromRealm();
        }

        // A wiped file is taken out of the trash and flagged wipedOut; text fields become empty
        // and color and icon 0.
        targetFile.setInTrash(false);
        targetFile.setWipedOut(true);
        targetFile.setName("");
        targetFile.setColor(0);
        targetFile.setIcon(0);
        targetFile.setText("");
        targetFile.setFolder("");
        targetFile.setFavourite("");

        // A selected wiped file makes flushPending run with the first root folder's id, or null if
        // roots.first() returns null; with no root folders nothing happens.
        if (targetFile.getSelected()) {
            RealmResults<File> roots = getFileRepository().getRootFolders();
            if (!roots.isEmpty()) {
                File first = roots.first();
                UUID firstId = first != null ? first.getId() : null;
                flushPending(firstId);
            }
        }

        targetFile.setUpdatedAt(System.currentTimeMillis());

        RealmResults<File> children = getFileRepository().getChildFiles(targetFile);
        if (!children.isEmpty()) {
            for (File child : children) {
                wipeFile(child.getId());
            }
        }
    }

    public final void scheduleSync(String action) {
        // connectivity is resolved on first use. A one-time BackgroundSyncWorker job is enqueued
        // with the action only when isOnline() returns false; otherwise nothing happens.
        if (!((SessionHolder2) connectivity.getValue()).isOnline()) {
            BackgroundSyncWorker.Enqueuer.enqueueOneTime(action, false);
        }
    }

    @Override
    public final c_2 u0() {
        return a_2.a_3.a();
    }
}
