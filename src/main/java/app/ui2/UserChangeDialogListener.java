/*
 * Drives the GDPR screen's account-change dialog. It first requests a change code, then sends the
 * entered code either to remove user data or to delete the user, depending on the mode given at
 * construction. Each request is an RxJava Single subscribed on the io scheduler and observed on
 * the Android main thread. A success callback and an error callback are wrapped in numbered
 * dispatchers and joined in a ConsumerSingleObserver. Every path shares the activity's
 * progressDialog: it is shown before a request and dismissed by whichever callback runs.
 */
package app.ui2;

import app.ui4.ActivityCallbackDispatcher;
import app.ui4.FilterCallbackDispatcher;
import app.ui4.ListenerCallbackDispatcher;
import android.text.Editable;
import android.widget.EditText;
import app.api.ApiClient;
import androidx.appcompat.app.AlertDialog;
import billing.AuthHeaders;
import com.afollestad.materialdialogs.bottomsheets.BottomSheet;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.LayoutMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import storage.SessionHolder;
import storage.SessionHolder2;
import su.valvitro.memorieskeeper.R;
import su.valvitro.memorieskeeper.net.dto.MessageResponse;
import su.valvitro.memorieskeeper.net.dto.UserChangesRequest;
import su.valvitro.memorieskeeper.view.activity.AGDPR;
import text.StringUtils;
import app.util.AppUtils;

public final class UserChangeDialogListener implements DialogEditHandler {
    public final AGDPR activity;
    /**
     * 0 selects data removal and 1 selects account deletion; other values reach neither request
     * branch.
     */
    public final int mode;
    public UserChangeDialogListener(AGDPR att, int operationMode) {
        this.activity = att;
        this.mode = operationMode;
    }

    /**
     * Starts the change-code request. The response body goes unused, since the success callback
     * only dismisses the progress dialog.
     */
    @Override
    public final void onConfirm(MaterialDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");

        AGDPR aGDPR = activity;
        AlertDialog e = aGDPR.progressDialog;
        // progressDialog is a late-initialised property; reading it before the activity sets it
        // throws here rather than failing later on null.
        if (e == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
        }
        e.show();

        // subscribe returns nothing that is kept, so this request cannot be disposed from here and
        // runs until one of its callbacks fires.
        Single observable = aGDPR.apiClient.requestChangeCode();
        Single observable2 = observable.subscribeOn(Schedulers.io());

        Single observable3 = observable2.observeOn(AndroidSchedulers.mainThread());
        UserChangeSuccessCallback userChangeCallback = new UserChangeSuccessCallback(aGDPR);
        ListenerCallbackDispatcher activityDispatcher = new ListenerCallbackDispatcher(14, userChangeCallback);
        UserChangeErrorCallback userChangeErrorCallback = new UserChangeErrorCallback(aGDPR);
        FilterCallbackDispatcher disp2 = new FilterCallbackDispatcher(18, userChangeErrorCallback);
        // ConsumerSingleObserver calls its first consumer with the success value and its second
        // with the error.
        ConsumerSingleObserver observerNew = new ConsumerSingleObserver(activityDispatcher, disp2);
        observable3.subscribe(observerNew);
    }

    /**
     * Sends the entered code for the chosen mode. The progress dialog is shown first and is later
     * dismissed either by a callback or, for empty input, straight away.
     */
    @Override
    public final void onConfirmEdit(MaterialDialog dialog, EditText editText) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");

        AGDPR aGDPR = activity;
        AlertDialog appProg = aGDPR.progressDialog;
        if (appProg == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
        }
        appProg.show();

        Editable text = editText.getText();
        Intrinsics.checkNotNullExpressionValue(text, "codeEditText.text");

        // Empty text sends nothing: the else branch dismisses the progress dialog and shows the
        // token_error message instead.
        if (text.length() > 0) {
            UserChangesRequest userChangeRequest = new UserChangesRequest();
            String textS = editText.getText().toString();

            userChangeRequest.setChangeCode(textS);

            ApiClient apiClient = aGDPR.apiClient;
            // Stays empty when the session has no token, so the request then goes out with an
            // empty authorization header.
            String authHeader = "";
            int i = mode;

            if (i != 0) {
                if (i == 1) {
                    Single requestObservable;

                    // Calling getClass() throws if apiClient is null, before the session is read.
                    apiClient.getClass();
                    Object packageNameObj = apiClient.getSession().getToken();
                    // The builder starts with "Bearer " and is handed to
                    // AuthHeaders.buildAuthHeader, whose return value becomes the header.
                    StringBuilder sBuilder = new StringBuilder("Bearer ");

                    if (packageNameObj != null) {
                        authHeader = AuthHeaders.buildAuthHeader(apiClient, sBuilder);
                    }
                    // Mode 1 calls deleteUser. Mode 0, below, calls removeUserData with the same
                    // request body built above.
                    requestObservable = apiClient.getApi().deleteUser(authHeader, userChangeRequest);

                    Single observable7 = requestObservable.subscribeOn(Schedulers.io());
                    Single observable8 = observable7.observeOn(AndroidSchedulers.mainThread());
                    UserDeletedCallback callbackDel = new UserDeletedCallback(dialog, aGDPR);
                    FilterCallbackDispatcher disp7 = new FilterCallbackDispatcher(19, callbackDel);
                    UserDeletedErrorCallback callbackDelErr = new UserDeletedErrorCallback(dialog, aGDPR);
                    ActivityCallbackDispatcher disp8 = new ActivityCallbackDispatcher(17, callbackDelErr);
                    // Success goes to UserDeletedCallback through the first consumer, and failure
                    // goes to UserDeletedErrorCallback through the second.
                    ConsumerSingleObserver callbackObserver2 = new ConsumerSingleObserver(disp7, disp8);
                    observable8.subscribe(callbackObserver2);
                    return;
                }
            } else {
                Single requestObservable;

                apiClient.getClass();
                Object packageObj = apiClient.getSession().getToken();
                StringBuilder sBuilder = new StringBuilder("Bearer ");

                if (packageObj != null) {
                    authHeader = AuthHeaders.buildAuthHeader(apiClient, sBuilder);
                }
                requestObservable = apiClient.getApi().removeUserData(authHeader, userChangeRequest);

                Single observable5 = requestObservable.subscribeOn(Schedulers.io());
                Single observable6 = observable5.observeOn(AndroidSchedulers.mainThread());
                UserDataRemovedCallback userDataRemCallback = new UserDataRemovedCallback(dialog, aGDPR);
                ActivityCallbackDispatcher disp5 = new ActivityCallbackDispatcher(16, userDataRemCallback);
                UserDataRemovedErrorCallback userDataRemErrCallback = new UserDataRemovedErrorCallback(dialog, aGDPR);
                ListenerCallbackDispatcher disp6 = new ListenerCallbackDispatcher(15, userDataRemErrCallback);
                // Success goes to UserDataRemovedCallback, and failure goes to
                // UserDataRemovedErrorCallback.
                ConsumerSingleObserver callbackObserver = new ConsumerSingleObserver(disp5, disp6);
                observable6.subscribe(callbackObserver);
            }
        } else {
            AlertDialog appProgDismiss = aGDPR.progressDialog;
            if (appProgDismiss == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
            }
            appProgDismiss.dismiss();

            // WRAP_CONTENT sizes the message sheet to its content.
            BottomSheet config = new BottomSheet(LayoutMode.WRAP_CONTENT);
            String tokenError = aGDPR.getString(R.string.token_error);

            Intrinsics.checkNotNullExpressionValue(tokenError, "getString(R.string.token_error)");
            AppUtils.showMessage(aGDPR, config, tokenError);
        }
    }

    /**
     * Success handler for the change-code request. It dismisses the progress dialog and shows no
     * message.
     */
    public static final class UserChangeSuccessCallback extends Lambda implements Function1 {
        public final AGDPR activity;
        public UserChangeSuccessCallback(AGDPR activity) {
            super(1);
            this.activity = activity;
        }
        @Override
        public final Object invoke(Object messageResponse) {
            MessageResponse response = (MessageResponse) messageResponse;
            AGDPR aGDPR = activity;
            AlertDialog appProg = aGDPR.progressDialog;
            if (appProg == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
            }
            appProg.dismiss();

            return Unit.INSTANCE;
        }
    }

    /**
     * Error handler for the change-code request. It dismisses the progress dialog, then shows the
     * error text in a bottom sheet.
     */
    public static final class UserChangeErrorCallback extends Lambda implements Function1 {
        public final AGDPR activity;
        public UserChangeErrorCallback(AGDPR activity) {
            super(1);
            this.activity = activity;
        }
        @Override
        public final Object invoke(Object errorThrowable) {
            Throwable err = (Throwable) errorThrowable;
            AGDPR aGDPR = activity;

            AlertDialog appProg = aGDPR.progressDialog;
            if (appProg == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
            }
            appProg.dismiss();

            BottomSheet config = new BottomSheet(LayoutMode.WRAP_CONTENT);
            // String.valueOf turns a null message into the text "null" instead of throwing.
            String message = String.valueOf(err.getMessage());

            AppUtils.showMessage(aGDPR, config, message);

            return Unit.INSTANCE;
        }
    }

    /**
     * Success handler for data removal. It dismisses both the progress dialog and the code dialog,
     * then picks the message to show from the server text.
     */
    public static final class UserDataRemovedCallback extends Lambda implements Function1 {
        public final MaterialDialog dialog;
        public final AGDPR activity;
        public UserDataRemovedCallback(MaterialDialog actDialog, AGDPR act) {
            super(1);
            this.dialog = actDialog;
            this.activity = act;
        }

        @Override
        public final Object invoke(Object messageResponse) {
            MessageResponse response = (MessageResponse) messageResponse;
            AGDPR aGDPR = activity;

            AlertDialog appProg = aGDPR.progressDialog;
            if (appProg == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
            }
            appProg.dismiss();

            dialog.dismiss();

            // A response containing the exact phrase "User data removed successful!" shows the
            // localized success string; any other text is shown as the server sent it.
            boolean dataRemoved = StringUtils.contains(response.getMessage(), "User data removed successful!", false);

            if (dataRemoved) {
                BottomSheet config = new BottomSheet(LayoutMode.WRAP_CONTENT);

                String message = aGDPR.getString(R.string.user_data_removed_successfully);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.user_data_removed_successfully)");

                DialogDismissCallback callback = new DialogDismissCallback();
                AppUtils.showMessageWithCallback(aGDPR, config, message, callback);
            } else {
                String respMsg = response.getMessage();

                BottomSheet config2 = new BottomSheet(LayoutMode.WRAP_CONTENT);
                DialogDismissCallbackAlt dismisser = new DialogDismissCallbackAlt();
                AppUtils.showMessageWithCallback(aGDPR, config2, respMsg, dismisser);
            }

            return Unit.INSTANCE;
        }
    }

    /**
     * Error handler for data removal. The error text is shown before the code dialog is dismissed.
     */
    public static final class UserDataRemovedErrorCallback extends Lambda implements Function1 {
        public final MaterialDialog dialog;
        public final AGDPR activity;
        public UserDataRemovedErrorCallback(MaterialDialog actDialog, AGDPR act) {
            super(1);
            this.dialog = actDialog;
            this.activity = act;
        }

        @Override
        public final Object invoke(Object errorThrowable) {
            Throwable err = (Throwable) errorThrowable;
            AGDPR aGDPR = activity;

            AlertDialog appProg = aGDPR.progressDialog;
            if (appProg == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
            }
            appProg.dismiss();

            BottomSheet config = new BottomSheet(LayoutMode.WRAP_CONTENT);
            String message = String.valueOf(err.getMessage());

            AppUtils.showMessage(aGDPR, config, message);
            dialog.dismiss();

            return Unit.INSTANCE;
        }
    }

    /**
     * Success handler for account deletion. The local session is cleared and the user is marked
     * deleted before the response text is checked, so both happen whatever message the server
     * returns.
     */
    public static final class UserDeletedCallback extends Lambda implements Function1 {
        public final MaterialDialog dialog;
        public final AGDPR activity;
        public UserDeletedCallback(MaterialDialog actDialog, AGDPR act) {
            super(1);
            this.dialog = actDialog;
            this.activity = act;
        }
        @Override
        public final Object invoke(Object messageResponse) {
            MessageResponse response = (MessageResponse) messageResponse;
            MaterialDialog actionDialog = dialog;
            actionDialog.dismiss();

            AGDPR aGDPR = activity;
            int i = AGDPR.DEFAULT_RESULT_CODE;
            SessionHolder sessionHold = (SessionHolder) aGDPR.sessionStore.getValue();
            sessionHold.clearSession();

            SessionHolder2 session2 = (SessionHolder2) aGDPR.sessionHolder2.getValue();
            session2.setUserDeleted(true);

            AlertDialog appProg = aGDPR.progressDialog;
            if (appProg == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
            }
            appProg.dismiss();

            String responseMessage = response.getMessage();
            // A response containing "User removed successfully!" shows the localized deleted
            // message; any other text is shown raw.
            boolean userDel = StringUtils.contains(responseMessage, "User removed successfully!", false);

            if (userDel) {
                BottomSheet config = new BottomSheet(LayoutMode.WRAP_CONTENT);

                String strDeleted = aGDPR.getString(R.string.user_deleted_successfully);
                Intrinsics.checkNotNullExpressionValue(strDeleted, "getString(R.string.user_deleted_successfully)");

                DialogDismissAction dismissAction = new DialogDismissAction();
                AppUtils.showMessageWithCallback(aGDPR, config, strDeleted, dismissAction);
            } else {
                String respMessage = response.getMessage();
                BottomSheet config = new BottomSheet(LayoutMode.WRAP_CONTENT);
                DialogDismisser dialogDismiss = new DialogDismisser();

                AppUtils.showMessageWithCallback(aGDPR, config, respMessage, dialogDismiss);
            }

            dialog.dismiss();

            return Unit.INSTANCE;
        }
    }

    /**
     * Error handler for account deletion. It dismisses the progress dialog, shows the error text
     * and closes the code dialog, and it leaves the session unchanged.
     */
    public static final class UserDeletedErrorCallback extends Lambda implements Function1 {
        public final AGDPR activity;
        public final MaterialDialog dialog;
        public UserDeletedErrorCallback(MaterialDialog actDialog, AGDPR att) {
            super(1);
            this.activity = att;
            this.dialog = actDialog;
        }
        @Override
        public final Object invoke(Object errorThrowable) {
            Throwable err = (Throwable) errorThrowable;
            AGDPR aGDPR = activity;
            AlertDialog appProg = aGDPR.progressDialog;

            if (appProg == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
            }
            appProg.dismiss();

            BottomSheet config = new BottomSheet(LayoutMode.WRAP_CONTENT);
            String message = String.valueOf(err.getMessage());

            AppUtils.showMessage(aGDPR, config, message);

            dialog.dismiss();

            return Unit.INSTANCE;
        }
    }
}
