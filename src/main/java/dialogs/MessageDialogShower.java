package dialogs;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogBehavior;
import com.afollestad.materialdialogs.MaterialDialog;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import su.valvitro.memorieskeeper.R;

/**
 * Shows a message in the app's info dialog (R.layout.dialog_info); its OK button closes it. Run
 * through runOnUiThread, which hands it the context; the dialog is built on the context given
 * here.
 */
public final class MessageDialogShower extends Lambda<Unit> implements Function1<Context, Unit> {
    public final Context context;
    public final DialogBehavior behavior;
    public final String message;

    public MessageDialogShower(Context context, DialogBehavior behavior, String message) {
        super(1);
        this.context = context;
        this.behavior = behavior;
        this.message = message;
    }

    @Override
    public Unit invoke(Context receiver) {
        MaterialDialog dialog = new MaterialDialog(context, behavior != null ? behavior : MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
        AppUtils.setCustomView(dialog, R.layout.dialog_info);
        dialog.cornerRadius(16.0f, null);
        dialog.show();
        View customView = AppUtils.getCustomView2(dialog);
        TextView messageView = customView.findViewById(R.id.errorText);
        messageView.setText(message);
        Button okButton = customView.findViewById(R.id.okButton);
        okButton.setOnClickListener(v -> dialog.dismiss());
        return Unit.INSTANCE;
    }
}
