package errors;

import android.util.Log;

import org.acra.ACRA;

/**
 * Reports an error that the app handles and goes on from (a failed smart-note analysis, ...): it is
 * logged and handed to ACRA as a silent report, which ACRA sends without a dialog when it is set up
 * (AcraInitializer) and drops otherwise.
 */
public final class ErrorReporter {
    private static final String TAG = "ErrorReporter";

    private ErrorReporter() {
    }

    public static void report(String message) {
        Log.e(TAG, String.valueOf(message));
        ACRA.getErrorReporter().handleSilentException(new RuntimeException(message));
    }
}
