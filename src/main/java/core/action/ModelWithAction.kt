/*
 * Runs the action and reports its result in two ways: the flow from observe emits UiResult values,
 * and stateFlow holds the raw result. Each collection of that flow hands update to collectAction
 * on the work context from contextProvider.
 */
package core.action

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import payment.status.UiResult
import support.FlowSupport

abstract class ModelWithAction<TData : Any, TAction : Action<TData>>(
    val action: TAction,
    val gmarktRequestWrapper: GmarktRequestWrapper
) : AppModel<TData> {
    /**
     * Stays null until an action first completes, and each later run overwrites it.
     */
    val stateFlow: MutableStateFlow<TData?> = MutableStateFlow(null)

    override fun observe(): Flow<UiResult<TData>> {
        // Runs the action and keeps its latest result in stateFlow
        val update: suspend () -> TData = {
            val result = action.execute()
            stateFlow.emit(result)
            result
        }
        return FlowSupport.runOn(
            flow<UiResult<TData>> { gmarktRequestWrapper.collectAction(this, update) },
            gmarktRequestWrapper.contextProvider.workContext()
        )
    }
}
