package app.ui2;

/**
 * Dialog callback that takes no further action; stateless, so INSTANCE is shared.
 */
public final class EmptyDialogListener extends sf.k_2 implements rf.l_2 {
   public static final EmptyDialogListener INSTANCE = new EmptyDialogListener();

   public EmptyDialogListener() {
      super(1);
   }

   @Override
   public final Object invoke(Object dialog) {
      sf.j_2.f("it", (com.afollestad.materialdialogs.MaterialDialog) dialog);
      return kotlin.Unit.INSTANCE;
   }
}
