/*
 * Returns an ApiClient on each call by handing a g_2 made from an empty string, ApiClient's class,
 * null and the parameters to n.g(callbacks).a.b.
 */
package su.valvitro.memorieskeeper.view.activity

import android.content.ComponentCallbacks
import app.api.ApiClient
import hi.g_2
import kotlinx.coroutines.flow.n
import org.koin.core.parameter.ParametersDefinition

class InjectedDependencyT(
    private val callbacks: ComponentCallbacks,
    private val parameters: ParametersDefinition
) : () -> ApiClient {
    override fun invoke(): ApiClient {
        return n.g(callbacks).a.b(g_2("", ApiClient::class, null, parameters))
    }
}
