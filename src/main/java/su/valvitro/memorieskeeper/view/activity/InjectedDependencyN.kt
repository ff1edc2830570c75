/*
 * Returns a FileManager on each call by handing a g_2 made from an empty string, FileManager's
 * class, null and the parameters to n.g(callbacks).a.b.
 */
package su.valvitro.memorieskeeper.view.activity

import android.content.ComponentCallbacks
import app.files.FileManager
import hi.g_2
import kotlinx.coroutines.flow.n
import org.koin.core.parameter.ParametersDefinition

class InjectedDependencyN(
    private val callbacks: ComponentCallbacks,
    private val parameters: ParametersDefinition
) : () -> FileManager {
    override fun invoke(): FileManager {
        return n.g(callbacks).a.b(g_2("", FileManager::class, null, parameters))
    }
}
