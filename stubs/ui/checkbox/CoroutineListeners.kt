// Stand-in: Anko sdk27-coroutines' listener classes (not served), which R8 moved beside ui.checkbox.ViewBinder;
// ViewBinder builds them with a dispatcher and a suspend handler (a raw Function3 / Function4 that takes
// its Continuation last). Each event launches the handler in GlobalScope, as the Anko stand-in does.
package ui.checkbox

import android.view.View
import android.widget.CompoundButton
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
class CoroutineClickListener(
    private val context: CoroutineContext,
    private val handler: Function3<Any?, Any?, Any?, Any?>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        GlobalScope.launch(context) {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> handler.invoke(this, v, continuation) }
        }
    }
}

@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
class CoroutineCheckedChangeListener(
    private val context: CoroutineContext,
    private val handler: Function4<Any?, Any?, Any?, Any?, Any?>
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        GlobalScope.launch(context) {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> handler.invoke(this, buttonView, isChecked, continuation) }
        }
    }
}
