/*
 * Receives a premium status for the editor view and returns Unit. The status, the INITIAL_VALUE
 * read and the getClass call leave the view unchanged.
 */
package app.ui2;

import billing.db.PremiumStatus;

import su.valvitro.memorieskeeper.view.activity.AEditorView;

public final class EditorViewRefresher extends sf.k_2 implements rf.l_2 {
   public final AEditorView view;

   @Override
   public final Object invoke(Object value) {
      PremiumStatus status = (PremiumStatus) value;
      int initialValue = AEditorView.INITIAL_VALUE;
      this.view.getClass();
      return kotlin.Unit.INSTANCE;
   }

   public EditorViewRefresher(AEditorView view) {
      super(1);
      this.view = view;
   }
}
