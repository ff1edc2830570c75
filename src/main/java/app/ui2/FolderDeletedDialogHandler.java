/*
 * Coroutine body that confirms a folder deletion from the folder edit screen. For a folder that
 * already exists, it broadcasts a local deletion notice carrying the parent id, asks the file
 * manager to delete the folder asynchronously, and dismisses the dialog. For a new, unsaved folder
 * it does nothing and leaves the dialog open. invoke builds a fresh instance for each call and
 * runs it with Unit.
 */
package app.ui2;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.files.FileManager;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import su.valvitro.memorieskeeper.view.activity.AFolderEditNew;

public final class FolderDeletedDialogHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final MaterialDialog dialog;
    public final AFolderEditNew folderEditor;

    public FolderDeletedDialogHandler(AFolderEditNew obj, MaterialDialog obj2, Continuation<? super FolderDeletedDialogHandler> continuation) {
        super(3, (Continuation) continuation);
        this.folderEditor = obj;
        this.dialog = obj2;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object view, Object continuation) {
        return new FolderDeletedDialogHandler(this.folderEditor, this.dialog, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AFolderEditNew aFolderEditNew = this.folderEditor;
        if (!aFolderEditNew.isNewFile) {
            Intent intent = new Intent(aFolderEditNew.broadcastAction);
            intent.putExtra("folder_actions", "folder_delted");
            // The parent id goes through String.valueOf, so a folder with no parent sends the text
            // "null", which the receiver treats as a root folder.
            intent.putExtra("parentId", String.valueOf(aFolderEditNew.getFile().getParentId()));
            LocalBroadcastManager.getInstance(aFolderEditNew).sendBroadcast(intent);
            ((FileManager) aFolderEditNew.parentFileService.getValue()).deleteFileAsync(aFolderEditNew.getFile().getId());
            this.dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
