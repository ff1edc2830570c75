package reminders;

/**
 * The answer of the auth server check (util.ServerRequest): the screens that sign in, sign up or
 * reset a password first check that the server answers, then send their request.
 */
public final class AuthFlow {
    private AuthFlow() {
    }

    /** Called on the UI thread of the activity given to ServerRequest.send, exactly once. */
    public interface Listener {
        /** The server answered (with any HTTP status). */
        void onSuccess(Result result);

        /** The server could not be reached: no connection, unknown host, timeout. */
        void onError(Exception exception);
    }

    /** What the server answered to the check. */
    public static final class Result {
        /** The HTTP status code of the answer. */
        public final int code;

        public Result(int code) {
            this.code = code;
        }
    }
}
