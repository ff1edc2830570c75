// Stand-in: made-up alias hf.Result of kotlin.Result in its boxed form, which Java can't build (its
// constructor is private to Kotlin): value is the success value or a Failure (kotlin.Result.Failure's
// role); a = exceptionOrNull of a value.
package hf;

public final class Result<T> {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    public static Throwable a(Object value) {
        return value instanceof Failure ? ((Failure) value).exception : null;
    }

    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
