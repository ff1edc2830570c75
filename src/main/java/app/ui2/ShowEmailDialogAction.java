/*
 * One-argument action run with a MessageResponse on the AUserSettings screen. It dismisses
 * progressDialog, then opens the verification dialog in a wrap-content BottomSheet. The dialog
 * receives the stored user's e-mail, the screen and a new UserChangeHandler(aUserSettings, 0).
 */
package app.ui2;

import app.util.AppUtils;
import androidx.appcompat.app.AlertDialog;
import com.afollestad.materialdialogs.LayoutMode;
import com.afollestad.materialdialogs.bottomsheets.BottomSheet;
import kotlin.Unit;
import rf.l_2;
import kotlin.jvm.internal.Intrinsics;
import sf.k_2;
import su.valvitro.memorieskeeper.model.pojo.UserDetails;
import su.valvitro.memorieskeeper.net.dto.MessageResponse;
import su.valvitro.memorieskeeper.view.activity.AUserSettings;

/** Hides the progress dialog and shows the verification dialog for the user's e-mail. */
public final class ShowEmailDialogAction extends k_2 implements l_2 {
    public final AUserSettings settings;

    public ShowEmailDialogAction(AUserSettings aUserSettings) {
        super(1);
        this.settings = aUserSettings;
    }

    @Override
    public final Object invoke(Object o) {
        MessageResponse messageResponse = (MessageResponse) o;
        AUserSettings aUserSettings = this.settings;
        AlertDialog progressDialog = aUserSettings.progressDialog;
        // str stays null unless userDetails exists and has an e-mail.
        String str = null;
        // The verification dialog opens only when a progress dialog exists. Otherwise Intrinsics.throwUninitializedPropertyAccessException runs
        // and throw null always throws.
        if (progressDialog != null) {
            progressDialog.dismiss();
            BottomSheet sheet = new BottomSheet(LayoutMode.WRAP_CONTENT);
            UserDetails userDetails = aUserSettings.userDetails;
            if (userDetails != null) {
                str = userDetails.getEmail();
            }
            // A missing userDetails or a null e-mail throws here, after the progress dialog has
            // already been dismissed.
            Intrinsics.checkNotNull(str);
            // The UserChangeHandler is bound to this screen, which lets the verify dialog report
            // back to it.
            AppUtils.showVerifyDialog(sheet, str, aUserSettings, new UserChangeHandler(aUserSettings, 0));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
        throw null;
    }
}
