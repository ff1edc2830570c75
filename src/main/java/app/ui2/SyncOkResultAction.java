/*
 * One-argument dialog action that closes ASyncNotesDialog after setting a result Intent with
 * "status" equal to "sync_ok".
 */
package app.ui2;

import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Unit;
import rf.l_2;
import kotlin.jvm.internal.Intrinsics;
import sf.k_2;
import su.valvitro.memorieskeeper.view.activity.ASyncNotesDialog;

/** Finishes the sync dialog with an OK result. */
public final class SyncOkResultAction extends k_2 implements l_2 {
    public final ASyncNotesDialog activity;

    public SyncOkResultAction(ASyncNotesDialog aSyncNotesDialog) {
        super(1);
        this.activity = aSyncNotesDialog;
    }

    @Override
    public final Object invoke(Object o) {
        // The dialog argument is only checked for null and cast; a null or non-dialog argument
        // throws before any result is set.
        Intrinsics.checkNotNullParameter((MaterialDialog) o, "it");
        ASyncNotesDialog aSyncNotesDialog = this.activity;
        Intent intent = new Intent();
        // The calling screen can read the "status" extra to learn that the sync finished.
        intent.putExtra("status", "sync_ok");
        // -1 is Activity.RESULT_OK
        aSyncNotesDialog.setResult(-1, intent);
        // setResult is called before finish, so the result reaches the caller.
        aSyncNotesDialog.finish();
        return Unit.INSTANCE;
    }
}
