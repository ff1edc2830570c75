package app.ui2;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.editor2.EditorViewModel;
import app.files.FileManager;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.view.activity.AFileEditNew;

/**
 * The remove button of the file properties dialog: moves the file to the trash, tells the calling
 * screen (result "file_deleted" with the id and "file_pos") and the file pager (local broadcast
 * "ASheetEdit"), then closes the dialog, which closes the screen.
 */
public final class TrashFileAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final AFileEditNew activity;
    public final MaterialDialog dialog;

    public TrashFileAction(AFileEditNew activity, MaterialDialog dialog, Continuation<? super TrashFileAction> continuation) {
        super(3, (Continuation) continuation);
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object view, Object continuation) {
        return new TrashFileAction(this.activity, this.dialog, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        EditorViewModel fileStore = activity.fileStore;
        File file = fileStore.file;
        Intent intent = new Intent("ASheetEdit");
        intent.putExtra("file_actions", "file_deleted");
        intent.putExtra("id", String.valueOf(file.getId()));
        intent.putExtra("file_pos", fileStore.pendingSaves);
        ((FileManager) activity.getFileService().getValue()).deleteFileAsync(file.getId());
        activity.setResult(-1, intent);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
