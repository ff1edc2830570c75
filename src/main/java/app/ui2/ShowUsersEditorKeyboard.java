/*
 * Searches users from the text field of an AUsersDialog when run. f creates a fresh instance for
 * the given continuation, ignores the scope and view arguments, and runs n immediately with Unit.
 * n passes that value to fd.h_2.y and then calls searchUsers with the stored EditText.
 */
package app.ui2;

import android.view.View;
import android.widget.EditText;

import su.valvitro.memorieskeeper.view.activity.AUsersDialog;

@mf.e_2(c = "su.valvitro.memorieskeeper.view.activity.AUsersDialog$initView$5", f = "AUsersDialog.kt", l = {}, m = "invokeSuspend")
public final class ShowUsersEditorKeyboard extends mf.i_2 implements rf.q_2 {
    public final AUsersDialog dialog;
    public final EditText editText;

    public ShowUsersEditorKeyboard(AUsersDialog aUsersDialog, EditText editText, kf.d_2<? super ShowUsersEditorKeyboard> continuation) {
        super(3, (kf.d_2) continuation);
        this.dialog = aUsersDialog;
        this.editText = editText;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        dg.a0_2 coroutineScope = (dg.a0_2) obj;
        View view = (View) obj2;
        kf.d_2 continuation = (kf.d_2) obj3;
        return new ShowUsersEditorKeyboard(this.dialog, this.editText, continuation).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object n(Object obj) {
        fd.h_2.y(obj);
        EditText editText = this.editText;
        // The EditText is null-checked before use; a null field throws instead of running the
        // search.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editText, "editText");
        this.dialog.searchUsers(editText);
        return kotlin.Unit.INSTANCE;
    }
}
