/*
 * Clears the handler's torlaNor list first, then emits Empty to its label flow. The scope argument
 * is not read.
 */
package torlanor

import welritec.ui.button.WelritecButtonState
import dg.a0_2

class ResetStateCollector(
    private val handler: TorlaNorWidgetHandlerImpl,
) {
    suspend operator fun invoke(scope: a0_2) {
        handler.torlaNor.value = emptyList()
        handler.label.emit(WelritecButtonState.Empty.INSTANCE)
    }
}
