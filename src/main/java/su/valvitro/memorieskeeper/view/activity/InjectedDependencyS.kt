/*
 * Supplies a SessionHolder2 on each call by passing a g_2, built from an empty string, the
 * SessionHolder2 class, null and the stored parameters, to n.g(callbacks).a.b.
 */
package su.valvitro.memorieskeeper.view.activity

import android.content.ComponentCallbacks
import storage.SessionHolder2
import hi.g_2
import kotlinx.coroutines.flow.n
import org.koin.core.parameter.ParametersDefinition

class InjectedDependencyS(
    private val callbacks: ComponentCallbacks,
    private val parameters: ParametersDefinition
) : () -> SessionHolder2 {
    override fun invoke(): SessionHolder2 {
        return n.g(callbacks).a.b(g_2("", SessionHolder2::class, null, parameters))
    }
}
