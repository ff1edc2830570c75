/*
 * Error callback for a login request that clears local data through ALogin with the stored flag
 * and progress dialog. It tests the error's text with n.Q against "401" and "403". Either branch
 * then passes the same activity, flag and dialog to ALogin.clearLocalData.
 */
package app.ui2;

import androidx.appcompat.app.AlertDialog;

import bg.n;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import su.valvitro.memorieskeeper.view.activity.ALogin;

// Login error handler lambda
public final class LoginErrorHandler extends Lambda implements Function1 {

    /**
     * Dialog handed to clearLocalData; checked non-null before each call.
     */
    public final AlertDialog progressDialog;

    /**
     * Flag forwarded as the second argument of clearLocalData.
     */
    public final boolean forceLogin;

    public final ALogin login;

    public LoginErrorHandler(ALogin login, boolean forceLogin, AlertDialog progressDialog) {
        super(1);
        this.login = login;
        this.forceLogin = forceLogin;
        this.progressDialog = progressDialog;
    }

    @Override
    public final Object invoke(Object error) {
        // The cast throws ClassCastException for a non-Throwable argument.
        Throwable throwable = (Throwable) error;
        // The third argument false is passed to n.Q on both tests, and the second test runs only
        // if the first is false.
        if (n.Q(throwable.toString(), "401", false) || n.Q(throwable.toString(), "403", false)) {
            ALogin activity = login;
            boolean flag = forceLogin;
            AlertDialog alertDialog = progressDialog;
            Intrinsics.checkNotNullExpressionValue(alertDialog, "progressDialog");
            ALogin.clearLocalData(activity, flag, alertDialog);
        } else {
            ALogin loginActivity = login;
            boolean reload = forceLogin;
            AlertDialog dialog = progressDialog;
            Intrinsics.checkNotNullExpressionValue(dialog, "progressDialog");
            ALogin.clearLocalData(loginActivity, reload, dialog);
        }
        return Unit.INSTANCE;
    }
}
