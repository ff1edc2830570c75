/*
 * Throwable handler that only prints the stack trace to standard error.
 */
package su.valvitro.memorieskeeper.view.activity

object ThrowableLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
