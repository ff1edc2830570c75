/*
 * Builds and shows an error dialog: a g2.d_2 dialog made from the stored context and style, filled
 * with the dialog_error layout and given 16.0f through g2.d_2.a. The dialog is shown first; its
 * errorText then receives the stored message, and its OK button is wired to ErrorDialogDismiss for
 * this dialog.
 */
package app.ui2;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import app.util.AppUtils;
import su.valvitro.memorieskeeper.R;

public final class ShowErrorDialog extends sf.k_2 implements rf.l_2 {
    public final Context context;
    public final g2.a_2 dialogStyle;
    public final String message;

    public ShowErrorDialog(Context context, h2.c_2 bottomSheet, String str) {
        super(1);
        this.context = context;
        this.dialogStyle = bottomSheet;
        this.message = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // The Context argument is only null-checked; the dialog is built from the stored context.
        Context context = (Context) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$this$runOnUiThread");
        g2.d_2 dialog = new g2.d_2(this.context, this.dialogStyle);
        AppUtils.setCustomView(dialog, R.layout.dialog_error);
        g2.d_2.a(dialog, 16.0f);
        dialog.show();
        i2.b_2.d(dialog, EmptyDialogConsumer.instance);
        // The custom view is looked up after show(), and both okButton and errorText come from it.
        View customView = AppUtils.getCustomView(dialog);
        Button button = (Button) customView.findViewById(R.id.okButton);
        ((TextView) customView.findViewById(R.id.errorText)).setText(this.message);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button, "okButton");
        di.c_2.d(button, new ErrorDialogDismiss(dialog, null));
        return kotlin.Unit.INSTANCE;
    }
}
