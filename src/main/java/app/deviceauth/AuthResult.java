/*
 * Defines the set of biometric outcomes: a Success singleton and Failure singletons for Canceled,
 * Dismissed and Error.
 */
package app.deviceauth;

public interface AuthResult {

    /**
     * Groups the failure outcomes so callers can branch on Failure alone.
     */
    interface Failure extends AuthResult {

        public static final class Canceled implements Failure {
            public static final Canceled INSTANCE = new Canceled();
        }

        public static final class Dismissed implements Failure {
            public static final Dismissed INSTANCE = new Dismissed();
        }

        public static final class Error implements Failure {
            public static final Error INSTANCE = new Error();
        }
    }

    public static final class Success implements AuthResult {
        public static final Success INSTANCE = new Success();
    }
}
