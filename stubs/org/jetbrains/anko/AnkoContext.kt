// Stand-in: Anko (org.jetbrains.anko:anko-commons 0.10.8, not served) AnkoContext, AnkoContextImpl and the
// alert builder: only what the app calls (the context and owner of a layout's DSL scope, an AlertDialog
// builder with title, custom view, buttons and show).
package org.jetbrains.anko

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View

interface AnkoContext<out T> {
    val ctx: Context
    val owner: T
}

open class AnkoContextImpl<T>(
    override val ctx: Context,
    override val owner: T,
    @Suppress("unused") private val setContentView: Boolean
) : AnkoContext<T>

interface AlertBuilder<out D : DialogInterface> {
    val ctx: Context
    var title: CharSequence
    var customView: View
    fun positiveButton(buttonText: String, onClicked: (dialog: DialogInterface) -> Unit)
    fun negativeButton(buttonText: String, onClicked: (dialog: DialogInterface) -> Unit)
    fun show(): D
}

class AndroidAlertBuilder(override val ctx: Context) : AlertBuilder<AlertDialog> {
    private val builder = AlertDialog.Builder(ctx)

    override var title: CharSequence
        get() = throw UnsupportedOperationException()
        set(value) {
            builder.setTitle(value)
        }

    override var customView: View
        get() = throw UnsupportedOperationException()
        set(value) {
            builder.setView(value)
        }

    override fun positiveButton(buttonText: String, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setPositiveButton(buttonText) { dialog, _ -> onClicked(dialog) }
    }

    override fun negativeButton(buttonText: String, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setNegativeButton(buttonText) { dialog, _ -> onClicked(dialog) }
    }

    override fun show(): AlertDialog = builder.show()
}
