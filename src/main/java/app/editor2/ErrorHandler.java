package app.editor2;

/**
 * Shared instance that ignores the throwable and always returns kotlin.Unit.INSTANCE.
 */
public final class ErrorHandler extends sf.k_2 implements rf.l_2 {
    public static final ErrorHandler instance = new ErrorHandler();

    public ErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        return kotlin.Unit.INSTANCE;
    }
}
