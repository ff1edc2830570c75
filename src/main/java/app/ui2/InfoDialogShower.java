/*
 * Builds and shows an info dialog when run with a Context receiver. It creates a MaterialDialog
 * from the stored context and behavior, sets the dialog_info custom view and a corner radius, and
 * shows it. It registers a no-op dismiss callback, writes the error message into the errorText
 * view and binds the OK button to InfoDialogDismissCoroutine. That coroutine calls the optional
 * handler and dismisses the dialog.
 */
package app.ui2;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.afollestad.materialdialogs.bottomsheets.BottomSheet;
import app.util.AppUtils;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogBehavior;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;
import su.valvitro.memorieskeeper.R;
import ui.checkbox.ViewBinder;

// Dialog show lambda inside showInfoDialog
public final class InfoDialogShower extends Lambda implements Function1 {

    /**
     * Context the dialog is built with; the invoke receiver is only null-checked.
     */
    public final Context context;

    /**
     * The constructor accepts only a BottomSheet, so this always holds one.
     */
    public final DialogBehavior dialogArgs;

    public final String errorMessage;

    /**
     * Passed on to the OK button handler; may be null.
     */
    public final DialogHandler callback;

    public InfoDialogShower(Context context, BottomSheet dialogArgs, String errorMessage, DialogHandler callback) {
        super(1);
        this.context = context;
        this.dialogArgs = dialogArgs;
        this.errorMessage = errorMessage;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object activity) {
        Intrinsics.checkNotNullParameter((Context) activity, "$this$runOnUiThread");

        // Uses the stored context, not the receiver argument.
        MaterialDialog dialog = new MaterialDialog(context, dialogArgs);
        AppUtils.setCustomView(dialog, R.layout.dialog_info);
        // 16 is a literal size and the null means no dimension resource is used.
        dialog.cornerRadius(16.0f, null);
        dialog.show();
        // Registered after show; the callback does nothing when the dialog is dismissed.
        DialogCallbackExtKt.onDismiss(dialog, NoOpDialogCallback.INSTANCE);

        View customView = AppUtils.getCustomView2(dialog);
        // findViewById returns null when the layout lacks the id, which makes the check below
        // throw.
        Button okButton = (Button) customView.findViewById(R.id.okButton);

        TextView errorView = (TextView) customView.findViewById(R.id.errorText);
        errorView.setText(errorMessage);
        Intrinsics.checkNotNullExpressionValue(okButton, "okButton");
        // A null continuation is passed because the instance serves only as a factory for
        // per-click copies.
        ViewBinder.bindClickListener(okButton, new InfoDialogDismissCoroutine(callback, dialog, null));

        return Unit.INSTANCE;
    }
}
