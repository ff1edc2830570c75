/*
 * Returns a TimeUtils on each call by handing a g_2 made from an empty string, TimeUtils's class,
 * null and the parameters to n.g(callbacks).a.b.
 */
package su.valvitro.memorieskeeper.view.activity

import android.content.ComponentCallbacks
import app.config.TimeUtils
import hi.g_2
import kotlinx.coroutines.flow.n
import org.koin.core.parameter.ParametersDefinition

class InjectedDependencyP(
    private val callbacks: ComponentCallbacks,
    private val parameters: ParametersDefinition
) : () -> TimeUtils {
    override fun invoke(): TimeUtils {
        return n.g(callbacks).a.b(g_2("", TimeUtils::class, null, parameters))
    }
}
