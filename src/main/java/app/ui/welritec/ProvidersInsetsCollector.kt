/*
 * Forwards each InsetsState the flow emits to transform, together with the stored view, in
 * emission order.
 */
package app.ui.welritec

import android.view.View
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import shared.InsetsState

class ProvidersInsetsCollector(
    val flow: Flow<InsetsState>,
    val transform: (View, InsetsState) -> Unit,
    val view: View,
) {
    class InsetsFlowCollector(
        val transform: (View, InsetsState) -> Unit,
        val view: View,
    ) : FlowCollector<InsetsState> {
        override suspend fun emit(value: InsetsState){
            transform(view, value)
            return
        }
    }
    /**
     * Suspends until the flow completes or the calling coroutine is cancelled. A new collector is
     * built on each call.
     */
    public final suspend fun collect(){
        this.flow.collect(InsetsFlowCollector(this.transform, this.view))
    }
}
