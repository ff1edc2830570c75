package app.editor.ui;

import android.content.Context;
import android.os.Looper;

import dg.p0_2;

import su.valvitro.memorieskeeper.R;
import su.valvitro.memorieskeeper.view.activity.ALogin;

/**
 * One runnable serves several unrelated tasks; $r8$classId picks the branch and fixes how f$0 and
 * f$1 are cast, so ids and argument types must match.
 */
public final class DispatchRunnable implements Runnable {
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
                sf.j_2.f("this$0", editorPresenter);
                sf.j_2.f("$itemEvent", valueItem);
                kotlin.jvm.functions.Function2 function2 = editorPresenter.T;
                // The presenter callback is optional; with none set the event is dropped.
                if (function2 != null) {
                    function2.invoke(valueItem.getItemId(), valueItem.getItemValue());
                    return;
                }
                return;

            case 0:
                EditorPresenter editorPresenter2 = (EditorPresenter) obj2;
                app.editor.Editor.TextItem textItem = (app.editor.Editor.TextItem) obj;
                sf.j_2.f("this$0", editorPresenter2);
                sf.j_2.f("$editorEvent", textItem);
                kotlin.jvm.functions.Function2 function22 = editorPresenter2.U;
                if (function22 != null) {
                    function22.invoke(textItem.getItemId(), textItem.getItemValue());
                    return;
                }
                return;
            case 2:
                hh.c_2 holder = (hh.c_2) obj2;
                String str = (String) obj;
                sf.j_2.f("this$0", holder);
                sf.j_2.f("$warning", str);
                // Looper.prepare throws if this thread already has a looper, so this branch must
                // run on a thread without one; loop() then blocks this thread until that looper
                // quits.
                Looper.prepare();
                p0_2.a(holder.a, str, 1);
                Looper.loop();
                return;
            case 3:
                s2.a_2 toastHost = (s2.a_2) obj2;
                String str2 = (String) obj;
                sf.j_2.f("this$0", toastHost);
                sf.j_2.f("$toast", str2);
                // Unlike case 2, no looper is prepared here.
                p0_2.a((Context) toastHost.a, str2, 1);
                return;
            default:
                ALogin aLogin = (ALogin) obj2;
                Throwable error = (Throwable) obj;
                sf.j_2.f("this$0", aLogin);
                sf.j_2.f("$error", error);
                // The progress dialog is dismissed before the error sheet is shown.
                androidx.appcompat.app.AppCompatDialog progressDialog = aLogin.progressDialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(aLogin.getResources().getString(R.string.not_available));
                    stringBuilder.append('\n');
                    String message = error.getMessage();
                    if (message == null) {
                        message = null;
                    }
                    // Appending a null message prints the text "null".
                    stringBuilder.append(message);
                    com.afollestad.materialdialogs.bottomsheets.BottomSheet bottomSheet = new com.afollestad.materialdialogs.bottomsheets.BottomSheet(com.afollestad.materialdialogs.LayoutMode.WRAP_CONTENT);
                    app.util.AppUtils.showMessage(aLogin, bottomSheet, stringBuilder.toString());
                    return;
                }
                // If this call returns, throw null raises a NullPointerException, so this path
                // never completes normally.
                sf.j_2.m("progressDialog");
                throw null;
        }
    }
}
