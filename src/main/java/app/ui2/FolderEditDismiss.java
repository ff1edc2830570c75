/*
 * Dialog callback that ends the folder-edit activity when the dialog action fires.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.afollestad.materialdialogs.MaterialDialog;
import su.valvitro.memorieskeeper.view.activity.AFolderEditNew;

public final class FolderEditDismiss extends Lambda implements Function1 {
    public final AFolderEditNew folderEdit;

    public FolderEditDismiss(AFolderEditNew activity) {
        super(1);
        this.folderEdit = activity;
    }

    @Override
    public final Object invoke(Object p1$final) {
        MaterialDialog actionDialog = (MaterialDialog) p1$final;
        // The dialog is only null-checked, so any dialog that triggers this callback has the same
        // effect: finish() on the captured activity.
        Intrinsics.checkNotNullParameter(actionDialog, "it");
        this.folderEdit.finish();
        return Unit.INSTANCE;
    }
}
