/*
 * Feature switches as boxed Boolean getters, which allow null results, plus resetFlags.
 */
package app.flags;

public interface FeatureFlags {
    Boolean isPaymentsEnabled();

    Boolean isSbpEnabled();

    Boolean isDebugMode();

    Boolean isLoggingEnabled();

    Boolean isTestMode();

    void resetFlags();

    Boolean isBiometricEnabled();
    Boolean isAutoFinish();
    Boolean isDarkTheme();
    Boolean isCacheEnabled();
}
