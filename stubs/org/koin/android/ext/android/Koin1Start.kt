// Stand-in: Koin 1.0's org.koin.android.ext.android.startKoin(context, modules). Starts Koin 3 with
// androidContext(context) (which binds Context and Application) and loads each Koin 1.0 module (oi.a_2)
// as a Koin 3 Module whose definitions call the decompiled factories; Single kinds are singletons.
package org.koin.android.ext.android

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
fun startKoin(androidContext: Context, modules: List<oi.a_2>) {
    val koin = org.koin.core.context.startKoin { androidContext(androidContext) }.koin
    val context = gi.c_2(koin)
    val rootScopeQualifier = koin.scopeRegistry.rootScope.scopeQualifier
    koin.loadModules(modules.map { toKoin3Module(it, context, rootScopeQualifier) })
}

@OptIn(KoinInternalApi::class)
private fun toKoin3Module(module: oi.a_2, context: gi.c_2, rootScopeQualifier: Qualifier): Module {
    val definitionContext = mi.a_2(context)
    module.definition.invoke(definitionContext)
    val koin3Module = Module()
    for (bean in definitionContext.a) {
        val definition = BeanDefinition<Any?>(
            rootScopeQualifier, bean.clazz, null,
            { params: ParametersHolder -> bean.definition.invoke(params as? ji.a_2 ?: ji.a_2(params.values.toMutableList(), params.useIndexedValues)) },
            when (bean.kind) { ni.c_2.Single -> Kind.Singleton }, emptyList()
        )
        koin3Module.indexPrimaryType(SingleInstanceFactory(definition))
    }
    return koin3Module
}
