/*
 * Runs when a controller button in the editor is clicked. f makes a fresh instance bound to the
 * completion and runs its body at once, which opens the next item. The scope and the clicked view
 * are not used.
 */
package app.ui2;

import android.view.View;

import su.valvitro.memorieskeeper.view.activity.AEditorNew;

@mf.e_2(c = "su.valvitro.memorieskeeper.view.activity.AEditorNew$initControllerButtons$3", f = "AEditorNew.kt", l = {}, m = "invokeSuspend")
public final class EditorControllerButtonHandler extends mf.i_2 implements rf.q_2 {
   public final AEditorNew editor;

   public EditorControllerButtonHandler(AEditorNew editor, kf.d_2<? super EditorControllerButtonHandler> completion) {
      super(3, (kf.d_2) completion);
      this.editor = editor;
   }

   @Override
   public final Object f(Object scopeArg, Object viewArg, Object completionArg) {
      dg.a0_2 scope = (dg.a0_2) scopeArg;
      View clicked = (View) viewArg;
      kf.d_2 completion = (kf.d_2) completionArg;
      return new EditorControllerButtonHandler(this.editor, completion).n(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object n(Object result) {
      fd.h_2.y(result);
      AEditorNew editor = this.editor;
      // The view model's pending-save state is read at click time and handed to openNextItem along
      // with null and 1.
      editor.openNextItem(null, 1, editor.viewModel.hasPendingSaves());
      return kotlin.Unit.INSTANCE;
   }
}
