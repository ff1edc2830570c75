/*
 * Supplies a RealmManager on each call by passing a g_2, built from an empty string, the
 * RealmManager class, null and the stored parameters, to n.g(callbacks).a.b.
 */
package su.valvitro.memorieskeeper.view.activity

import android.content.ComponentCallbacks
import app.files.RealmManager
import hi.g_2
import kotlinx.coroutines.flow.n
import org.koin.core.parameter.ParametersDefinition

class InjectedDependencyO(
    private val callbacks: ComponentCallbacks,
    private val parameters: ParametersDefinition
) : () -> RealmManager {
    override fun invoke(): RealmManager {
        return n.g(callbacks).a.b(g_2("", RealmManager::class, null, parameters))
    }
}
