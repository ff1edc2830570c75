/*
 * A Runnable that holds a kind number and two objects and casts the objects according to that kind
 * when it runs. Kind 1 forwards an item event's id and value to the presenter's T function, and
 * kind 0 forwards a text event's id and value to its U function. Any other kind treats the pair as
 * a login screen and an error: it dismisses the screen's progress dialog and shows the error in a
 * bottom sheet. The caller must pair each kind with the matching object types, or run fails with a
 * ClassCastException.
 */
package app.editor.ui;

import su.valvitro.memorieskeeper.R;
import su.valvitro.memorieskeeper.view.activity.ALogin;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run, and f$0 and f$1 must hold the types that branch casts to.
     */
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    public DispatchRunnable(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final void run() {
        int i = $r8$classId;
        Object obj = f$1;
        Object obj2 = f$0;

        switch (i) {
            case 1:
                EditorPresenter editorPresenter = (EditorPresenter) obj2;
                app.editor.Editor.ValueItem valueItem = (app.editor.Editor.ValueItem) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editorPresenter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(valueItem, "$itemEvent");
                kotlin.jvm.functions.Function2 function2 = editorPresenter.T;
                // When T is null, the event is dropped without error.
                if (function2 != null) {
                    function2.invoke(valueItem.getItemId(), valueItem.getItemValue());
                    return;
                }
                return;

            case 0:
                EditorPresenter editorPresenter2 = (EditorPresenter) obj2;
                app.editor.Editor.TextItem textItem = (app.editor.Editor.TextItem) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editorPresenter2, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textItem, "$editorEvent");
                kotlin.jvm.functions.Function2 function22 = editorPresenter2.U;
                // The same rule holds for U: when it is null, nothing is forwarded.
                if (function22 != null) {
                    function22.invoke(textItem.getItemId(), textItem.getItemValue());
                    return;
                }
                return;
            // Kinds 2 and 3 were ACRA's own toast tasks (ToastSender.sendToast on a looper thread
            // and on the main thread), which R8 merged in here; ACRA posts its own, and nothing in
            // the app posts these kinds.
            default:
                ALogin aLogin = (ALogin) obj2;
                Throwable error = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(aLogin, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "$error");
                androidx.appcompat.app.AppCompatDialog progressDialog = aLogin.progressDialog;
                // progressDialog must have been assigned before this task runs; otherwise the
                // uninitialized-property exception below is thrown and no message is shown.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    // The text is the not_available string, a newline, then the error message, so
                    // an error reading "timeout" appears on the second line.
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(aLogin.getResources().getString(R.string.not_available));
                    stringBuilder.append('\n');
                    String message = error.getMessage();
                    if (message == null) {
                        message = "";
                    }
                    // A null message leaves the line after the title empty.
                    stringBuilder.append(message);
                    com.afollestad.materialdialogs.bottomsheets.BottomSheet bottomSheet = new com.afollestad.materialdialogs.bottomsheets.BottomSheet(com.afollestad.materialdialogs.LayoutMode.WRAP_CONTENT);
                    app.util.AppUtils.showMessage(aLogin, bottomSheet, stringBuilder.toString());
                    return;
                }
                // This call always throws, and throw null only ends the branch for flow analysis.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                throw null;
        }
    }
}
