/*
 * Supplies a FileRepository on each call by passing a g_2, built from an empty string, the
 * FileRepository class, null and the stored parameters, to n.g(callbacks).a.b.
 */
package su.valvitro.memorieskeeper.view.activity

import android.content.ComponentCallbacks
import app.files.FileRepository
import hi.g_2
import kotlinx.coroutines.flow.n
import org.koin.core.parameter.ParametersDefinition

class InjectedDependencyM(
    private val callbacks: ComponentCallbacks,
    private val parameters: ParametersDefinition
) : () -> FileRepository {
    override fun invoke(): FileRepository {
        return n.g(callbacks).a.b(g_2("", FileRepository::class, null, parameters))
    }
}
