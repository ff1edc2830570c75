/*
 * Callback for a file manager operation on the folder being edited; on success it posts a
 * list-changed event so folder lists refresh. Action type 0 refreshes the folder itself. Any other
 * type refreshes the folder's parent, but only while the shared change counter is still 0.
 */
package app.ui2;

import java.util.UUID;

import app.files.FileManager;
import events.EventBus;
import events.FolderEvent;
import kotlin.jvm.internal.Ref;
import su.valvitro.memorieskeeper.view.activity.AFolderEditNew;

public final class FolderEditChangeListener implements FileManager.Callback {
    public final int actionType;
    public final AFolderEditNew folderEditor;
    /**
     * The counter is shared with the caller through a Ref, so its value is read when the callback
     * fires, not when this listener is built.
     */
    public final Ref.IntRef changeFlag;

    public FolderEditChangeListener(int i, AFolderEditNew obj, Ref.IntRef intRef) {
        this.actionType = i;
        this.folderEditor = obj;
        this.changeFlag = intRef;
    }

    @Override
    public final void onError(Throwable th) {
        // Failures are ignored here
    }

    @Override
    public final void onSuccess(UUID uuid) {
        int i = this.actionType;
        AFolderEditNew obj = this.folderEditor;
        if (i == 0) {
            EventBus.getInstance().post("list_channel", "list_changed", new FolderEvent(obj.getFile().getId()));
        } else if (this.changeFlag.element == 0) {
            EventBus.getInstance().post("list_channel", "list_changed", new FolderEvent(obj.getFile().getParentId()));
        }
    }
}
