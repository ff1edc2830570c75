/*
 * Opens the system share chooser for the dialog's shared text. It builds an ACTION_SEND intent of
 * type text/plain whose EXTRA_TEXT is sharedText parsed from HTML. f builds a fresh instance bound
 * to the given continuation and runs n at once.
 */
package app.ui2;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import su.valvitro.memorieskeeper.view.activity.ASocialLinkShareDialog;

@mf.e_2(c = "su.valvitro.memorieskeeper.view.activity.ASocialLinkShareDialog$initView$8", f = "ASocialLinkShareDialog.kt", l = {}, m = "invokeSuspend")
public final class SocialLinkShareIntent extends mf.i_2 implements rf.q_2 {
    public final ASocialLinkShareDialog dialog;

    public SocialLinkShareIntent(ASocialLinkShareDialog aSocialLinkShareDialog, kf.d_2<? super SocialLinkShareIntent> continuation) {
        super(3, (kf.d_2) continuation);
        this.dialog = aSocialLinkShareDialog;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        dg.a0_2 scope = (dg.a0_2) obj;
        View view = (View) obj2;
        kf.d_2 continuation = (kf.d_2) obj3;
        return new SocialLinkShareIntent(this.dialog, continuation).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object n(Object obj) {
        fd.h_2.y(obj);
        ASocialLinkShareDialog aSocialLinkShareDialog = this.dialog;
        String sharedText = aSocialLinkShareDialog.sharedText;
        aSocialLinkShareDialog.getClass();
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        // Html.fromHtml turns markup in sharedText into styled text, so the receiving app gets
        // formatted text rather than raw tags.
        intent.putExtra("android.intent.extra.TEXT", Html.fromHtml(sharedText));
        intent.setType("text/plain");
        // A null chooser title leaves the title to the system chooser.
        aSocialLinkShareDialog.startActivity(Intent.createChooser(intent, null));
        return kotlin.Unit.INSTANCE;
    }
}
