/*
 * Local broadcast receiver that lets the main container screen react when a folder is deleted. It
 * acts only on intents whose folder action extra equals the deletion value and that carry a parent
 * id. Deleting a child folder moves the selection to its parent. Deleting a root folder picks a
 * neighbouring root folder, or clears the selection and rebuilds the view when none is found. The
 * chosen id becomes the current folder id, and a list-changed event is sent for it.
 */
package app.ui2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.files.FileRepository;
import events.EventBus;
import events.FolderEvent;
import io.realm.a1_2;
import java.util.AbstractList;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.view.activity.AContainerMainNew;

public final class FolderDeletedReceiver extends BroadcastReceiver {
    public final AContainerMainNew containerMain;

    public FolderDeletedReceiver(AContainerMainNew obj) {
        this.containerMain = obj;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null && intent.hasExtra("folder_actions")) {
            String action = intent.getStringExtra("folder_actions");
            if ("folder_delted".equals(action)) {
                AContainerMainNew containerMain = this.containerMain;
                if (intent.hasExtra("parentId")) {
                    // The sender writes a missing parent as the string "null", so that text marks
                    // a root folder rather than an absent extra.
                    boolean isRootFolder = Intrinsics.areEqual(intent.getStringExtra("parentId"), "null");
                    UUID uuid = null;
                    UUID nextFolderId;
                    if (!isRootFolder) {
                        nextFolderId = UUID.fromString(intent.getStringExtra("parentId"));
                    } else {
                        // A root folder was deleted: move to a neighbouring root folder
                        a1_2<File> rootFolders = containerMain.getFileRepository().getRootFolders();
                        AbstractList files = containerMain.files;
                        Intrinsics.checkNotNull(files);
                        // This is the position of the shown folder in the screen's own file list,
                        // used as an index into the freshly loaded root folders. If the folder is
                        // absent, -1 gives previousIndex -2, so the else branch raises it to 0 and
                        // picks the first root folder.
                        int indexOf = files.indexOf(containerMain.currentFile);
                        if (!rootFolders.isEmpty()) {
                            int previousIndex = indexOf - 1;
                            // Example: at index 3, folder 2 is chosen. At index 0, the next
                            // folder (1) is tried instead.
                            if (previousIndex >= 0) {
                                File file = rootFolders.get(previousIndex);
                                if (file != null) {
                                    nextFolderId = file.getId();
                                } else {
                                    nextFolderId = null;
                                }
                            } else {
                                indexOf++;
                                if (indexOf < rootFolders.size()) {
                                    File file = rootFolders.get(indexOf);
                                    if (file != null) {
                                        nextFolderId = file.getId();
                                    } else {
                                        nextFolderId = null;
                                    }
                                } else {
                                    // If there is no following folder, for example a single root
                                    // folder at index 0, nothing is selected.
                                    nextFolderId = null;
                                }
                            }
                        } else {
                            nextFolderId = null;
                        }
                    }
                    // selectFolder runs before the reload.
                    if (nextFolderId != null) {
                        containerMain.getFolderRepository().selectFile(nextFolderId);
                        FileRepository fileRepository = containerMain.getFileRepository();
                        containerMain.currentFile = fileRepository.findFileById(nextFolderId);
                        uuid = nextFolderId;
                    } else {
                        containerMain.currentFile = null;
                        // With no target, the current file is cleared before initView, so the view
                        // is rebuilt without a selected folder.
                        containerMain.initView();
                    }
                    // uuid is still null on the no-target path, so the current folder id is
                    // cleared and no list event is sent.
                    containerMain.currentFolderId = uuid;
                    // The list follows to the folder the screen moved to.
                    if (uuid != null) EventBus.getInstance().send("list_channel", "list_changed", new FolderEvent(uuid, null, false));
                }
            }
        }
    }
}
