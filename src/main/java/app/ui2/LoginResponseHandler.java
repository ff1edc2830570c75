package app.ui2;

import su.valvitro.memorieskeeper.net.dto.MessageResponse;
import su.valvitro.memorieskeeper.view.activity.ALogin;

public final class LoginResponseHandler extends sf.k_2 implements rf.l_2 {
    public final ALogin login;
    public final boolean deleteLocalData;
    public final androidx.appcompat.app.AlertDialog progressDialog;

    public LoginResponseHandler(ALogin aLogin, boolean deleteLocalData, androidx.appcompat.app.AlertDialog progressDialog) {
        super(1);
        this.login = aLogin;
        this.deleteLocalData = deleteLocalData;
        this.progressDialog = progressDialog;
    }

    /**
     * The logout request's answer: its content is not read. Its arrival alone leads to
     * clearLocalData with the login screen, the delete-local-data flag and the progress dialog.
     */
    @Override
    public final Object invoke(Object obj) {
        MessageResponse response = (MessageResponse) obj;
        androidx.appcompat.app.AlertDialog progressDialog = this.progressDialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressDialog, "progressDialog");
        ALogin.clearLocalData(this.login, this.deleteLocalData, progressDialog);
        return kotlin.Unit.INSTANCE;
    }
}
