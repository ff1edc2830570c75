/*
 * Realm change listener that moves AContainerMainNew to the folder found by a query. It takes the
 * first result's id as the current folder, looks that file up and calls flushPending for the
 * folder through FileManager. It then refreshes the toolbar title and the view. Empty results
 * change nothing.
 */
package app.ui2;

import java.util.UUID;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import kotlin.jvm.internal.Intrinsics;

import app.files.FileManager;
import app.files.FileRepository;

import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.view.activity.AContainerMainNew;

public final class MainFileChangeListener implements RealmChangeListener {

    public final AContainerMainNew activity;

    public MainFileChangeListener(AContainerMainNew activity) {
        this.activity = activity;
    }

    @Override
    public final void onChange(Object obj) {
        RealmResults results = (RealmResults) obj;

        AContainerMainNew aContainerMainNew = activity;

        Intrinsics.checkNotNullParameter(aContainerMainNew, "this$0");
        if (!results.isEmpty()) {
            RealmResults results2 = aContainerMainNew.files;
            // Skipped when the activity has no earlier files result.
            if (results2 != null) {
                results2.c(null, false);
                results2.b.h();
            }
            File file = (File) results.first();
            // A null first element leaves currentFolderId null, and the checkNotNull below then
            // throws before any lookup.
            aContainerMainNew.currentFolderId = file != null ? file.getId() : null;
            FileRepository fileRepository = aContainerMainNew.getFileRepository();
            UUID uuid = aContainerMainNew.currentFolderId;
            Intrinsics.checkNotNull(uuid);
            aContainerMainNew.currentFile = fileRepository.findFileById(uuid);
            FileManager folderRepository = aContainerMainNew.getFolderRepository();
            UUID uuid2 = aContainerMainNew.currentFolderId;
            Intrinsics.checkNotNull(uuid2);
            folderRepository.flushPending(uuid2);
            // Title and view refresh last, after currentFolderId and currentFile are both
            // assigned.
            aContainerMainNew.updateToolbarTitle();
            aContainerMainNew.initView();
        }
    }
}
