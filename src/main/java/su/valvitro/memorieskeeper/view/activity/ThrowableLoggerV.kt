/*
 * Throwable handler whose only action is printing the stack trace to standard error.
 */
package su.valvitro.memorieskeeper.view.activity

object ThrowableLoggerV : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
