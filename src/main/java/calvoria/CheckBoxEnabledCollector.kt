/*
 * Receives boolean values from a flow and sets the binding's checkbox to the inverse, so true
 * disables it and false enables it.
 */
package calvoria

import com.sdkit.welritec.paylibnative.ui.common.view.WidgetCheckBoxView
import kotlinx.coroutines.flow.FlowCollector

class CheckBoxEnabledCollector(val model: BillingRepository) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        (model.binding.checkBox as WidgetCheckBoxView).setEnabled(!(value as Boolean))
    }
}
