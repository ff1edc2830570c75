/*
 * Opens the AUsersDialog screen from an ASocialLinks activity. f creates a new instance bound to
 * the given continuation and runs n immediately with Unit. n passes that value to fd.h_2.y, then
 * starts AUsersDialog with an explicit Intent, using the ASocialLinks activity as context.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import su.valvitro.memorieskeeper.view.activity.ASocialLinks;
import su.valvitro.memorieskeeper.view.activity.AUsersDialog;

@mf.e_2(c = "su.valvitro.memorieskeeper.view.activity.ASocialLinks$initView$1", f = "ASocialLinks.kt", l = {}, m = "invokeSuspend")
public final class OpenUsersDialogCoroutine extends mf.i_2 implements rf.q_2 {
    public final ASocialLinks links;

    public OpenUsersDialogCoroutine(ASocialLinks aSocialLinks, kf.d_2<? super OpenUsersDialogCoroutine> continuation) {
        super(3, (kf.d_2) continuation);
        this.links = aSocialLinks;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        dg.a0_2 coroutineScope = (dg.a0_2) obj;
        View view = (View) obj2;
        kf.d_2 continuation = (kf.d_2) obj3;
        // Each invocation gets its own instance, so the stored activity is the only state shared
        // between runs.
        return new OpenUsersDialogCoroutine(this.links, continuation).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object n(Object obj) {
        fd.h_2.y(obj);
        ASocialLinks aSocialLinks = this.links;
        aSocialLinks.startActivity(new Intent(aSocialLinks, (Class<?>) AUsersDialog.class));
        return kotlin.Unit.INSTANCE;
    }
}
