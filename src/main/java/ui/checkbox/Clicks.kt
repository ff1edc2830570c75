package ui.checkbox

import android.view.View
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.sdk27.coroutines.onClick as ankoOnClick

/**
 * Click handlers run as coroutines on the main thread (Anko's onClick). Each replaces the view's
 * click listener.
 */
fun View.onClick(handler: suspend CoroutineScope.(v: View?) -> Unit) =
    ankoOnClick(handler = handler)

/** The same for a handler written as a Java suspend lambda (a Function3 of scope, view and continuation). */
@Suppress("UNCHECKED_CAST")
@JvmName("onClickFunction")
fun View.onClick(handler: Function3<Any?, Any?, Any?, Any?>) =
    onClick(handler as suspend CoroutineScope.(View?) -> Unit)

fun bindClickListener(view: View, handler: suspend CoroutineScope.(v: View?) -> Unit) = view.onClick(handler)
