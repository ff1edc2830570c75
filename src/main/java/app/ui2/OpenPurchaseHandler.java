/*
 * Handles a click in the share dialog by starting MakePurchaseFragment through an explicit intent,
 * with the dialog as Context and no extras. f makes a new instance bound to the completion and
 * runs n straight away, so each click is handled on its own.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import su.valvitro.memorieskeeper.billing.MakePurchaseFragment;
import su.valvitro.memorieskeeper.view.activity.ASocialLinkShareDialog;

@mf.e_2(c = "su.valvitro.memorieskeeper.view.activity.ASocialLinkShareDialog$initView$3", f = "ASocialLinkShareDialog.kt", l = {}, m = "invokeSuspend")
public final class OpenPurchaseHandler extends mf.i_2 implements rf.q_2 {
   public final ASocialLinkShareDialog dialog;

   public OpenPurchaseHandler(ASocialLinkShareDialog dialog, kf.d_2<? super OpenPurchaseHandler> completion) {
      super(3, (kf.d_2) completion);
      this.dialog = dialog;
   }

   @Override
   public final Object f(Object scopeArg, Object viewArg, Object completionArg) {
      dg.a0_2 scope = (dg.a0_2) scopeArg;
      View clicked = (View) viewArg;
      kf.d_2 completion = (kf.d_2) completionArg;
      return new OpenPurchaseHandler(this.dialog, completion).n(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object n(Object result) {
      fd.h_2.y(result);
      Context context = this.dialog;
      // Starting it this way requires MakePurchaseFragment to be an Activity declared in the
      // manifest.
      context.startActivity(new Intent(context, MakePurchaseFragment.class));
      return kotlin.Unit.INSTANCE;
   }
}
