/*
 * Supplies a SessionHolder on each call by passing a g_2, built from an empty string, the
 * SessionHolder class, null and the stored parameters, to n.g(callbacks).a.b.
 */
package su.valvitro.memorieskeeper.view.activity

import android.content.ComponentCallbacks
import storage.SessionHolder
import hi.g_2
import kotlinx.coroutines.flow.n
import org.koin.core.parameter.ParametersDefinition

class TokenStoreInjector(
    private val callbacks: ComponentCallbacks,
    private val parameters: ParametersDefinition
) : () -> SessionHolder {
    override fun invoke(): SessionHolder {
        return n.g(callbacks).a.b(g_2("", SessionHolder::class, null, parameters))
    }
}
