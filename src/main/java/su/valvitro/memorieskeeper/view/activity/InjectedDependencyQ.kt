/*
 * Supplies an EditorService on each call by passing a g_2, built from an empty string, the
 * EditorService class, null and the stored parameters, to n.g(callbacks).a.b.
 */
package su.valvitro.memorieskeeper.view.activity

import android.content.ComponentCallbacks
import app.editor.EditorService
import hi.g_2
import kotlinx.coroutines.flow.n
import org.koin.core.parameter.ParametersDefinition

class InjectedDependencyQ(
    private val callbacks: ComponentCallbacks,
    private val parameters: ParametersDefinition
) : () -> EditorService {
    override fun invoke(): EditorService {
        return n.g(callbacks).a.b(g_2("", EditorService::class, null, parameters))
    }
}
