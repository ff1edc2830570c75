package app.exceptions;

import nf.a_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adds suppressed exceptions directly unless the Android API level is known to be below 19
 */
public class SuppressingStrategy extends a_2 {

    /**
     * Attaches the exception to the cause as suppressed.
     * @param cause Exception that receives the suppressed one
     * @param exception Exception to suppress
     */
    @Override
    public final void a(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");

        // An unknown API level counts as able to suppress, so addSuppressed is called directly off
        // Android or when the read fails.
        boolean canSuppress = true;
        Integer num = AndroidVersion.SDK_INT;
        // Throwable.addSuppressed appeared in Android API 19; below that the base strategy handles
        // it.
        if (num != null && num.intValue() < 19) {
            canSuppress = false;
        }

        if (canSuppress) {
            cause.addSuppressed(exception);
        } else {
            super.a(cause, exception);
        }
    }

    /**
     * Android API level, read by reflection
     */
    public static final class AndroidVersion {

        /** API level, or null when unavailable or not positive */
        public static final Integer SDK_INT;

        static {
            Integer sdkInt;

            try {
                // Reflection avoids a direct dependency on android.os.Build; any failure, such as
                // a missing class or field, yields null.
                Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (obj instanceof Integer) {
                    sdkInt = (Integer) obj;
                } else {
                    sdkInt = null;
                }
            } catch (Throwable ignored) {
                sdkInt = null;
            }

            // Zero or negative values are treated as unknown.
            SDK_INT = sdkInt != null && sdkInt.intValue() > 0 ? sdkInt : null;
        }
    }
}
