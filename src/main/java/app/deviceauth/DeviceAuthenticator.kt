/*
 * Shows the system biometric or device-credential prompt on a fragment and suspends until it ends,
 * returning an AuthResult. The settings provider decides which authenticators are allowed. A
 * missing provider, a null type or NONE skips the prompt and yields Success. An authentication
 * error, including cancellation, and an unavailable authenticator yield Failure.Dismissed.
 */
package app.deviceauth

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import authsettings.AuthenticatorType
import authsettings.SettingsProvider
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import app.logging.LoggerFactory

internal class DeviceAuthenticator(
    private val settingsProvider: SettingsProvider?,
    loggerFactory: LoggerFactory,
) {
    private val logger = loggerFactory.create("WelritecDeviceAuthenticator")

    internal suspend fun authenticate(
        fragment: Fragment,
        promptInfo: DeviceAuthPromptTraits,
    ): AuthResult {
        val provider = settingsProvider ?: return AuthResult.Success
        val authenticatorType = provider.authenticatorType() ?: return AuthResult.Success
        // ONLY_BIOMETRICS maps to BIOMETRIC_STRONG. BIOMETRICS_OR_CREDENTIALS also accepts weak
        // biometrics or the screen lock PIN, pattern or password.
        val authenticators = when (authenticatorType) {
            AuthenticatorType.ONLY_BIOMETRICS -> BIOMETRIC_STRONG
            AuthenticatorType.BIOMETRICS_OR_CREDENTIALS -> BIOMETRIC_WEAK or DEVICE_CREDENTIAL
            AuthenticatorType.NONE -> null
        } ?: return AuthResult.Success

        // The isActive checks keep the continuation from being resumed twice, or after the
        // caller's coroutine was cancelled.
        return suspendCancellableCoroutine { continuation ->
            val biometricPromptAuthCallback = object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
                    with(continuation) { if (isActive) resume(AuthResult.Success) }
                }

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                    logger.e { "Fail to authenticate user: errorCode=$errorCode $errString" }
                    with(continuation) { if (isActive) resume(AuthResult.Failure.Dismissed) }
                }

                // A single rejected attempt keeps the prompt open, so the coroutine stays
                // suspended until success or error.
                override fun onAuthenticationFailed() {
                    logger.d { "Fail to authenticate user" }
                }
            }

            val biometricManager = BiometricManager.from(fragment.requireContext())
            // canAuthenticate must report BIOMETRIC_SUCCESS for this exact combination; otherwise
            // no prompt is shown.
            val authenticationCanBePerform =
                biometricManager.canAuthenticate(authenticators) == BiometricManager.BIOMETRIC_SUCCESS

            if (authenticationCanBePerform) {
                BiometricPrompt.PromptInfo.Builder().apply {
                    setTitle(promptInfo.title)
                    setSubtitle(promptInfo.subtitle)
                    setDescription(promptInfo.description)
                    setAllowedAuthenticators(authenticators)

                    // PromptInfo.Builder rejects a negative button when device credential is
                    // allowed, because the system then supplies its own fallback. E.g.
                    // BIOMETRIC_WEAK or DEVICE_CREDENTIAL has that bit set, so no cancel text is
                    // added.
                    val deviceCredentialAllowed = authenticators.and(DEVICE_CREDENTIAL) != 0
                    if (!deviceCredentialAllowed) {
                        setNegativeButtonText(promptInfo.cancelButtonTitle)
                    }
                }.build().let { info ->
                    BiometricPrompt(
                        /* clientFragment = */ fragment,
                        /* authenticationCallback = */ biometricPromptAuthCallback,
                    ).authenticate(info)
                }
            } else {
                with(continuation) { if (isActive) resume(AuthResult.Failure.Dismissed) }
            }
        }
    }
}
