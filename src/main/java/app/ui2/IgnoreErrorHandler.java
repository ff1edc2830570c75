/*
 * Error callback that takes a Throwable, drops it and returns Unit. It holds no state, so the
 * single INSTANCE can be shared by every subscription.
 */
package app.ui2;

public final class IgnoreErrorHandler extends sf.k_2 implements rf.l_2 {
   public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

   public IgnoreErrorHandler() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      Throwable error = (Throwable) value;
      return kotlin.Unit.INSTANCE;
   }
}
