/*
 * Handler with no state that prints whatever Throwable it receives and returns Unit, so the one
 * shared INSTANCE can be reused.
 */
package app.ui4;

public final class StackTraceLogger extends sf.k_2 implements rf.l_2 {
    public static final StackTraceLogger INSTANCE = new StackTraceLogger();

    @Override
    public final Object invoke(Object p) {

        Throwable th = (Throwable) p;
        th.printStackTrace();
        return kotlin.Unit.INSTANCE;
    }

    public StackTraceLogger() {
        super(1);
    }
}
