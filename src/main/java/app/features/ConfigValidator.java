/*
 * Rejects only a null report configuration; validate makes no other check on the config.
 */
package app.features;

import reporting.ReportConfig;

import runtime.Intrinsics;

public final class ConfigValidator {
    public static void validate(ReportConfig config) {
        Intrinsics.checkNotNullParameter("config", config);
    }
}
