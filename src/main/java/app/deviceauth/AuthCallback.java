/*
 * Connects a BiometricPrompt to a cancellable continuation by turning each prompt outcome into an
 * AuthResult for it. Errors are logged through the session's logger, then classified as Canceled
 * or Error. Success first calls b() on the session's settings provider, if one is set, and then
 * yields Success. In both paths the continuation receives its value through k() only when its b()
 * returns true.
 */
package app.deviceauth;

import androidx.biometric.BiometricPrompt;

import app.logging.Logger;

import dg.CancellableContinuation;
import dg.CancellableContinuationImpl;

import kotlin.jvm.internal.Intrinsics;

import u8.SettingsProvider;

public final class AuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final CancellableContinuation<AuthResult> continuation;
    public final DeviceAuthenticator session;

    public AuthCallback(DeviceAuthenticator session, CancellableContinuationImpl continuation) {
        this.session = session;
        this.continuation = continuation;
    }

    @Override // androidx.biometric.BiometricPrompt.AuthenticationCallback
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        Intrinsics.checkNotNullParameter(errString, "errorString");
        Logger.DefaultImpls.info(this.session.logger, new ErrorMessage(errorCode, errString));
        // BiometricPrompt uses 13 for the negative button and 10 for a user cancel, so both count
        // as Canceled. Any other code, such as 7, becomes Error.
        boolean isCanceled = errorCode == 13 ||  errorCode == 10;
        Object result = isCanceled ? AuthResult.Failure.Canceled.INSTANCE : AuthResult.Failure.Error.INSTANCE;
        CancellableContinuation<AuthResult> continuation = this.continuation;
        // When b() returns false the computed result is dropped and k() is not called.
        if (continuation.b()) {
            continuation.k(result);
        }
    }

    @Override // androidx.biometric.BiometricPrompt.AuthenticationCallback
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        SettingsProvider settingsProvider = this.session.settingsProvider;
        // The settings provider may be null; in that case success goes straight to resuming with
        // Success.
        if (settingsProvider != null) {
            settingsProvider.b();
        }
        AuthResult.Success success = AuthResult.Success.INSTANCE;
        CancellableContinuation<AuthResult> continuation = this.continuation;
        if (continuation.b()) {
            continuation.k(success);
        }
    }
}
