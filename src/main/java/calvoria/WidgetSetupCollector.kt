/*
 * setup suspends while collecting the checkbox-disabled flow and sends each value to
 * CheckBoxEnabledCollector.
 */
package calvoria

class WidgetSetupCollector(
    private val view: BillingSkus,
    private val model: BillingRepository
) {

    suspend fun setup() {
        view.checkBoxDisabledFlow().collect(CheckBoxEnabledCollector(model))
    }
}
