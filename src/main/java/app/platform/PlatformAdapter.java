/*
 * Picks a backend by Android API level. SdkVersion reads SDK_INT reflectively once, when that
 * class is first loaded. createBackend returns LegacyBackend below 34 and ModernBackend otherwise.
 * Off Android, or when the value is missing or not positive, SDK_INT is null and ModernBackend is
 * chosen.
 */
package app.platform;

import app.exceptions.SuppressingStrategy;

import vf.Backend;
import vf.LegacyBackend;

import wf.ModernBackend;

public class PlatformAdapter extends SuppressingStrategy {

    public static final class SdkVersion {
        public static final Integer SDK_INT;

        static {
            // Reads android.os.Build.VERSION.SDK_INT reflectively; null when unavailable or not positive.
            Integer numValueOf;
            try {
                Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                numValueOf = obj instanceof Integer ? (Integer) obj : null;
            } catch (Throwable unused) {
                numValueOf = null;
            }
            if (numValueOf == null || numValueOf.intValue() <= 0) {
                numValueOf = null;
            }
            SDK_INT = numValueOf;
        }
    }

    @Override // app.exceptions.SuppressingStrategy
    public final Backend createBackend() {
        Integer num = SdkVersion.SDK_INT;
        // For example, SDK_INT 33 gives LegacyBackend, while 34 or null gives ModernBackend.
        return (num != null && num.intValue() < 34) ? new LegacyBackend() : new ModernBackend();
    }
}
