/*
 * Copies the entitled flag of an incoming premium status into the editor's keyboardVisible field.
 */
package app.ui2;

import billing.db.PremiumStatus;

import su.valvitro.memorieskeeper.view.activity.AEditorNew;

public final class EditorFlagUpdater extends sf.k_2 implements rf.l_2 {
   public final AEditorNew editor;

   @Override
   public final Object invoke(Object value) {
      PremiumStatus status = (PremiumStatus) value;
      boolean entitled;
      // A null status counts as not entitled, so keyboardVisible becomes false until a non-null
      // status arrives.
      if (status != null) {
         entitled = status.entitled;
      } else {
         entitled = false;
      }

      this.editor.keyboardVisible = entitled;
      return kotlin.Unit.INSTANCE;
   }

   public EditorFlagUpdater(AEditorNew editor) {
      super(1);
      this.editor = editor;
   }
}
