/*
 * A singleton Kotlin function-reference object for ThrowableLogger.v with a Throwable and a
 * message supplier. It lets that method be passed as a three-argument function, which
 * SandboxLogger.logInternal accepts, with the logger as the first argument.
 */
package sandbox;

import app.logging.ThrowableLogger;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import rf.Function3;

import sf.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorLogReference extends FunctionReferenceImpl implements Function3 {
    public static final ErrorLogReference INSTANCE = new ErrorLogReference();

    public ErrorLogReference() {
        // Passes the arity 3, the owning class, the method name and its JVM signature (Throwable
        // and Function0, returning void).
        super(3, ThrowableLogger.class, "v", "v(Ljava/lang/Throwable;Lkotlin/jvm/functions/Function0;)V", 0);
    }

    @Override // rf.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ThrowableLogger logger = (ThrowableLogger) obj;
        Throwable th = (Throwable) obj2;
        Function0 function0 = (Function0) obj3;
        // Only the logger and the supplier are null-checked, and each throws NullPointerException
        // when null; a null Throwable goes on to v.
        Intrinsics.checkNotNullParameter(logger, "p0");
        Intrinsics.checkNotNullParameter(function0, "p2");
        logger.v(th, function0);
        return Unit.INSTANCE;
    }
}
