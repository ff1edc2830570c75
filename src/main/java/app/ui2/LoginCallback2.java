/*
 * Closes the login screen's progress dialog when a FileManager operation finishes. On success it
 * also opens synced notes with true. On error it only dismisses the dialog. The returned UUID and
 * the throwable are not used beyond the null check.
 */
package app.ui2;

import java.util.UUID;

import app.files.FileManager;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AlertDialog;
import su.valvitro.memorieskeeper.view.activity.ALogin;

// Callback for ALogin that dismisses the progress dialog when the operation ends
public final class LoginCallback2 implements FileManager.Callback {

    /**
     * Activity owning the progress dialog.
     */
    public final ALogin login;

    public LoginCallback2(ALogin login) {
        this.login = login;
    }

    @Override
    public final void onSuccess(UUID result) {
        ALogin activity = login;
        // progressDialog is late-initialized; if it was never set, both callbacks throw instead of
        // dismissing.
        AlertDialog dialog = activity.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
            // Runs only after the dialog is dismissed.
            activity.openSyncNotes(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
            throw null;
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        AlertDialog dialog = login.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
            throw null;
        }
    }
}
