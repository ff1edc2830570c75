/*
 * Dialog callback that only checks that the MaterialDialog it receives is non-null, then returns
 * Unit. It holds no state, so one shared INSTANCE serves every caller.
 */
package app.ui2;

public final class EmptyDialogListener extends sf.k_2 implements rf.l_2 {
   public static final EmptyDialogListener INSTANCE = new EmptyDialogListener();

   public EmptyDialogListener() {
      super(1);
   }

   @Override
   public final Object invoke(Object dialog) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter((com.afollestad.materialdialogs.MaterialDialog) dialog, "it");
      return kotlin.Unit.INSTANCE;
   }
}
