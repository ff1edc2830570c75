/*
 * Copies the share dialog's text to the system clipboard when its view is clicked. invoke builds a
 * new instance per click and runs invokeSuspend at once. invokeSuspend turns the HTML share text
 * into plain text, sets it as the primary clip and shows a confirmation toast. Both the scope and
 * the clicked view are ignored.
 */
package app.ui2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.Html;
import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import payment.network.request.ScopeLauncher;
import su.valvitro.memorieskeeper.R;
import su.valvitro.memorieskeeper.view.activity.ASocialLinkShareDialog;
import logging.MainThreadHolder;

// Coroutine that copies social link share text to clipboard
@DebugMetadata(c = "su.valvitro.memorieskeeper.view.activity.ASocialLinkShareDialog$initView$9", f = "ASocialLinkShareDialog.kt", l = {}, m = "invokeSuspend")
public final class CopyTextCoroutine extends SuspendLambda implements Function3<CoroutineScope, View, Continuation<? super Unit>, Object> {

    // Dialog activity that supplies the shared text, the clipboard service and the toast string.
    public final ASocialLinkShareDialog dialog;

    public CopyTextCoroutine(ASocialLinkShareDialog dialog, Continuation<? super CopyTextCoroutine> continuation) {
        super(3, (Continuation) continuation);
        this.dialog = dialog;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ScopeLauncher.throwOnFailure(result);
        ASocialLinkShareDialog activity = dialog;
        // fromHtml parses the markup and toString keeps only the text, so "<b>Hi</b>" becomes
        // "Hi".
        String plainText = Html.fromHtml(activity.sharedText).toString();
        // "clipboard" is the value of Context.CLIPBOARD_SERVICE, which is why the cast to
        // ClipboardManager holds.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService("clipboard");
        // "Copied Text" is only the clip's label; the copied content is plainText.
        clipboard.setPrimaryClip(ClipData.newPlainText("Copied Text", plainText));
        // The toast is shown only after the clip is set, since setPrimaryClip comes first.
        MainThreadHolder.showToast(activity.getString(R.string.text_copied));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope scope, View view, Continuation<? super Unit> continuation) {
        return new CopyTextCoroutine(dialog, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }
}
