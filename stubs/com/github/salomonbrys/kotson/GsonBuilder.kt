// Stand-in: kotson 2.5.0 (com.github.salomonbrys.kotson, not on the class path): fromJson<T>() and the two
// type helpers its typeToken<T>() uses; each hands on to Gson.
@file:JvmName("GsonBuilderKt")
package com.github.salomonbrys.kotson

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

inline fun <reified T : Any> Gson.fromJson(json: String): T = fromJson(json, typeToken<T>())

inline fun <reified T : Any> typeToken(): Type {
    val type = object : TypeToken<T>() {}.type
    return if (type is ParameterizedType && type.isWildcard()) type.rawType else type.removeTypeWildcards()
}

/** True when every type argument is an unbounded wildcard. */
fun ParameterizedType.isWildcard(): Boolean {
    for (arg in actualTypeArguments) {
        if (arg !is WildcardType) return false
        if (arg.upperBounds.any { it != Any::class.java } || arg.lowerBounds.isNotEmpty()) return false
    }
    return true
}

/** The type with each `? extends X` argument replaced by X. */
fun Type.removeTypeWildcards(): Type {
    if (this !is ParameterizedType) return this
    val args = actualTypeArguments.map {
        if (it is WildcardType && it.upperBounds.size == 1 && it.lowerBounds.isEmpty()) it.upperBounds[0].removeTypeWildcards()
        else it.removeTypeWildcards()
    }.toTypedArray()
    return TypeToken.getParameterized(rawType, *args).type
}
