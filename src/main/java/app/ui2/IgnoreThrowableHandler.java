/*
 * Throwable consumer that discards the error and returns Unit. Its stateless INSTANCE is the error
 * path of the link approval request.
 */
package app.ui2;

public final class IgnoreThrowableHandler extends sf.k_2 implements rf.l_2 {
   public static final IgnoreThrowableHandler INSTANCE = new IgnoreThrowableHandler();

   public IgnoreThrowableHandler() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      Throwable error = (Throwable) value;
      return kotlin.Unit.INSTANCE;
   }
}
