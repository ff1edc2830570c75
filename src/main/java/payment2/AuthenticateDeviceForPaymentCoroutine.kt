/*
 * Asks the device to confirm the user before the payment status is checked, and turns a failed
 * confirmation into an error dialog with a retry button. When device auth was not used or is
 * unavailable, the prompt is skipped and the status check runs straight away.
 */
package payment2

import androidx.fragment.app.Fragment
import app.deviceauth.AuthResult
import app.deviceauth.DeviceAuthPromptTraits
import app.message.ErrorDescription
import app.message.ErrorMessage
import welritec.config.ProductType
import welritec.config.ResultNavigator
import app.actions.CloseCause
import welritec.ui.button.WelritecButtonState
import su.valvitro.memorieskeeper.R

internal suspend fun PaymentViewModel.authenticateDeviceForPaymentCoroutine(
    fragment: Fragment,
    usedDeviceAuth: Boolean,
) {
    // Either condition alone skips the prompt, so a device without auth support still proceeds to
    // the status check instead of blocking the payment.
    if (!usedDeviceAuth || !deviceAuthChecker.isAvailable) {
        checkPaymentStatus()
        return
    }

    val result = deviceAuthenticator.authenticate(
        fragment = fragment,
        traits = DeviceAuthPromptTraits(
            title = fragment.getString(R.string.welritec_native_payment_card_device_auth_prompt_title),
            cancelTitle = fragment.getString(R.string.welritec_native_payment_cancel),
        ),
    )

    when (result) {
        is AuthResult.Success -> {
            checkPaymentStatus()
        }
        is AuthResult.Failure -> {
            // Each failure subtype maps to its own message: Canceled to cancelled, Dismissed to
            // cannot-authenticate, Error to unknown; the status check is not run on any failure.
            val reasonRes = when (result) {
                is AuthResult.Failure.Canceled ->
                    R.string.welritec_native_payment_card_device_auth_error_cancelled
                is AuthResult.Failure.Dismissed ->
                    R.string.welritec_native_payment_card_device_auth_error_cannot_authenticate
                is AuthResult.Failure.Error ->
                    R.string.welritec_native_payment_card_device_auth_error_unknown
            }
            val message = ErrorMessage(
                errorDescription = ErrorDescription.TextErrorDescription(
                    reason = fragment.getString(reasonRes),
                ),
                resultNavigator = ResultNavigator(
                    productType = ProductType.PAYMENT,
                    welritecButtonState = WelritecButtonState.Retry,
                ),
                closeCause = CloseCause.UNHANDLED_FORM_ERROR,
            )
            dialogs.show(message)
        }
    }
}
