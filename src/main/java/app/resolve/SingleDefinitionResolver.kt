/*
 * Picks the single Koin bean definition to return from the list the resolver scope supplies,
 * narrowing it in two passes. If a definition sits on top of the resolution stack, only candidates
 * whose f passes a check against its f are kept. Then, when the scope is set, only candidates
 * without a scope attribute are kept. Exactly one survivor is returned, none throws
 * IncompatibleModuleException, and several throw ResponseException listing them.
 */
package app.resolve

import app.modules.IncompatibleModuleException
import failures.ResponseException
import kotlin.jvm.functions.Function0
import org.koin.dsl.definition.BeanDefinition

class SingleDefinitionResolver(
    private val state: ResolverScope,
) : Function0<Any> {
    override fun invoke(): Any {
        val instanceRegistry = state.resolver
        val ctx = instanceRegistry.resolutionStack
        val last = if (ctx.stack.size > 0) ctx.stack.peek() else null
        val definitions = state.definitionResolver()
        var first = definitions
        if (last != null) {
            val filtered = ArrayList<BeanDefinition<*>>()
            val lastMapping = last.f
            for (def in definitions) {
                if (def.f.a(lastMapping)) {
                    filtered.add(def)
                }
            }
            // An empty input list skips this error and reaches the empty-result case below.
            if (definitions.isNotEmpty() && filtered.isEmpty()) {
                throw ResponseException("Definition is not visible from last definition : $last", 3)
            }
            first = filtered
        }
        if (state.scope != null) {
            // Only definitions without a "scope" attribute are kept
            val filtered = ArrayList<BeanDefinition<*>>()
            for (def in first) {
                val scopeName = (def.j["scope"] as? String).orEmpty()
                if (scopeName.isEmpty()) {
                    filtered.add(def)
                }
            }
            first = filtered
        }
        return when {
            first.size == 1 -> first.first()
            first.isEmpty() -> throw IncompatibleModuleException()
            else -> throw ResponseException(
        "Multiple definitions found - Koin can't choose between :\n\t${first.joinToString("\n\t")}\n\tCheck your modules definition, use inner modules visibility or definition names.",
        2
    )
        }
    }
}
