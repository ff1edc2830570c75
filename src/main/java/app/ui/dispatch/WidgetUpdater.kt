package app.ui.dispatch

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import su.valvitro.memorieskeeper.R

/**
 * Refreshes the reminders home-screen widget: tells the list of each widget to reload its data.
 * After [release] (or [dispose]) it does nothing.
 */
class WidgetUpdater(context: Context) {

    private var context: Context? = context.applicationContext ?: context

    /**
     * Reloads the list of the given widgets; with no ids, of every placed reminders widget.
     */
    fun update(vararg widgetIds: Int) {
        val context = context ?: return
        val manager = AppWidgetManager.getInstance(context) ?: return
        var ids = widgetIds
        if (ids.isEmpty()) {
            ids = manager.getAppWidgetIds(ComponentName(context, REMINDERS_WIDGET))
        }
        if (ids.isNotEmpty()) {
            manager.notifyAppWidgetViewDataChanged(ids, R.id.list_view)
        }
    }

    /** Drops the context; later updates do nothing. */
    fun release() {
        context = null
    }

    /** Same as [release]. */
    fun dispose() {
        release()
    }

    private companion object {
        /** The widget provider, named so this class does not depend on it. */
        private const val REMINDERS_WIDGET = "su.valvitro.memorieskeeper.widget.RemindersWidget"
    }
}
