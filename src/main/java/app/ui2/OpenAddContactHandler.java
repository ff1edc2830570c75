/*
 * Handles a click in the share dialog by opening the social links activity with an extra asking it
 * to show its add-contact dialog. f builds a fresh instance and runs n immediately. The dialog
 * itself serves as the Context that builds and starts the intent.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import su.valvitro.memorieskeeper.view.activity.ASocialLinkShareDialog;
import su.valvitro.memorieskeeper.view.activity.ASocialLinks;

@mf.e_2(c = "su.valvitro.memorieskeeper.view.activity.ASocialLinkShareDialog$initView$2", f = "ASocialLinkShareDialog.kt", l = {}, m = "invokeSuspend")
public final class OpenAddContactHandler extends mf.i_2 implements rf.q_2 {
   public final ASocialLinkShareDialog dialog;

   public OpenAddContactHandler(ASocialLinkShareDialog dialog, kf.d_2<? super OpenAddContactHandler> completion) {
      super(3, (kf.d_2) completion);
      this.dialog = dialog;
   }

   @Override
   public final Object f(Object scopeArg, Object viewArg, Object completionArg) {
      dg.a0_2 scope = (dg.a0_2) scopeArg;
      View clicked = (View) viewArg;
      kf.d_2 completion = (kf.d_2) completionArg;
      return new OpenAddContactHandler(this.dialog, completion).n(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object n(Object result) {
      fd.h_2.y(result);
      Context context = this.dialog;
      Intent intent = new Intent(context, ASocialLinks.class);
      // Any receiver reading this extra must use these same key and value strings.
      intent.putExtra("action", "openAddContactDialog");
      context.startActivity(intent);
      return kotlin.Unit.INSTANCE;
   }
}
