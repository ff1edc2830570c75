/*
 * Bundles unrelated tasks into one Runnable, picks the branch by an integer kind, and casts target
 * and argument to the types that branch needs. Kinds 0 and 1 act on an EditorPresenter. Kinds 4 to
 * 7 update editor activities. Kinds 8 to 10 close a progress dialog and show an error. Every other
 * kind loads notes into a widget factory and then wakes a thread blocked on a lock. A target or
 * argument of the wrong type for its kind fails at the cast.
 */
package app.editor.ui

import app.ui2.AnalyseTimerCallback
import android.view.View
import android.widget.ImageView
import colors.ColorResolver
import app.editor.Editor as RichEditor
import com.afollestad.materialdialogs.bottomsheets.BottomSheet as MessageConfig
import app.files.FileRepository
import fragments.EditorFragment
import java.net.MalformedURLException
import java.util.Calendar
import io.realm.a1_2
import java.util.UUID
import com.afollestad.materialdialogs.LayoutMode as LayoutSize
import reminders.ReminderTimer
import su.valvitro.memorieskeeper.R
import su.valvitro.memorieskeeper.adapter.TempSmartNotesBottomAdapter
import su.valvitro.memorieskeeper.model.SmartNote
import su.valvitro.memorieskeeper.view.activity.AEditorNew
import su.valvitro.memorieskeeper.view.activity.AEditorView
import su.valvitro.memorieskeeper.view.activity.ARegistration
import su.valvitro.memorieskeeper.view.activity.AResetPassword
import sl.SyncLock as WaitLock
import app.util.AppUtils
import views.ViewUtils
import app.widget.remote.NoteWidgetFactory

/** Runs one of several tasks chosen by [kind]; the types of [target] and [argument] depend on the kind. */
class UiTaskRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val presenter = target as EditorPresenter
                val fragment = argument as EditorFragment
                // Image and heading icons get the tint resolved through ColorResolver against the
                // fragment, while tintedViews receive the raw tintColor through ViewUtils. Map
                // keys are ignored.
                presenter.imageViews.forEach { (_, image) ->
                    (image as ImageView).setColorFilter(
                        ColorResolver.resolve(fragment.G0(), presenter.tintColor)
                    )
                }
                presenter.headingImages.forEach { (_, image) ->
                    (image as ImageView).setColorFilter(
                        ColorResolver.resolve(fragment.G0(), presenter.tintColor)
                    )
                }
                presenter.tintedViews.forEach { (_, v) ->
                    ViewUtils.applyColor(v as View, presenter.tintColor)
                }
            }
            1 -> {
                val presenter = target as EditorPresenter
                val value = argument as RichEditor.ValueItem
                // With no itemListener the item is dropped.
                presenter.itemListener?.invoke(value.itemId, value.itemValue)
            }
            // Kinds 2 and 3 were EventsCalendar's and ACRA limiter's own UI tasks, which R8 merged
            // in here; those libraries post their own, and nothing in the app posts these kinds.
            4 -> {
                val activity = target as AEditorNew
                val notes = argument as List<*>
                // Requires editorFragment, its presenter and smartNotesList to be non-null and the
                // adapter to be a TempSmartNotesBottomAdapter, or this cast throws.
                val adapter = activity.editorFragment?.getPresenter()?.smartNotesList?.adapter as TempSmartNotesBottomAdapter
                adapter.notes = notes
                adapter.refresh()
            }
            5 -> {
                val activity = target as AEditorNew
                val fileId = argument as UUID
                activity.updateToolbar()
                activity.refreshFileState()
                activity.viewModel.refreshFile()
            }
            6 -> {
                val activity = target as AEditorNew
                val text = argument as String
                // Analysis is scheduled only when premium is active, text analysis and online
                // analysis are both enabled, the keyboard is showing and the text has at least two
                // characters.
                if (activity.premium.isActive() &&
                    activity.settings.isTextAnalysisEnabled() &&
                    activity.settings.isAnalyseOnline() &&
                    activity.keyboardVisible &&
                    text.length >= 2
                ) {
                    text.substring(text.length - 2, text.length)
                    val timerCallback = AnalyseTimerCallback(activity, text)
                    // Any running timer is cancelled before a new one replaces it, so only the
                    // newest timer, holding the latest text, stays scheduled.
                    activity.reminderTimer?.cancel()
                    activity.reminderTimer = ReminderTimer(activity.longDelay, timerCallback)
                    activity.reminderTimer?.start()
                }
            }
            7 -> {
                val activity = target as AEditorView
                val fileId = argument as UUID
                val file = activity.getCurrentFile()
                // Nothing happens unless a current file exists and has a parent id. openedFileId
                // is set only after refreshFiles is called.
                if (file != null) {
                    val parentId = file.parentId
                    if (parentId != null) {
                        activity.refreshFiles(parentId, fileId, true, "addSheet -> createEmptyFile")
                        activity.openedFileId = fileId
                    }
                }
            }
            8 -> {
                val activity = target as ARegistration
                val error = argument as Throwable
                // Kinds 8 and 10 differ only in activity type. Each dismisses the progress dialog
                // first and then shows the message in a wrap-content bottom sheet.
                activity.progressDialog.dismiss()
                // The message is the not_available text plus the error message on a new line
                // (empty when it has none).
                AppUtils.showMessage(
                    activity,
                    MessageConfig(LayoutSize.WRAP_CONTENT),
                    activity.resources.getString(R.string.not_available) + "\n" + (error.message ?: "")
                )
            }
            9 -> {
                val activity = target as AResetPassword
                val error = argument as MalformedURLException
                activity.progressDialog.dismiss()
                AppUtils.showMessage(
                    activity,
                    MessageConfig(LayoutSize.WRAP_CONTENT),
                    activity.resources.getString(R.string.not_available) + "\n" + error.message
                )
            }
            10 -> {
                val activity = target as AResetPassword
                // Same steps as kind 8, for AResetPassword; a null message adds nothing after the
                // line break.
                val error = argument as Throwable
                activity.progressDialog.dismiss()
                AppUtils.showMessage(
                    activity,
                    MessageConfig(LayoutSize.WRAP_CONTENT),
                    activity.resources.getString(R.string.not_available) + "\n" + (error.message ?: "")
                )
            }
            else -> {
                val factory = target as NoteWidgetFactory
                val lock = argument as WaitLock
                // The factory's Realm reference is opened first, so the notes loaded below stay
                // readable while the widget shows them.
                factory.cache.open()
                val config = factory.config
                // The config's mode picks the query, and each query is filtered by the configured
                // folder id. A null config or an unknown mode falls back to the reminders search,
                // the same query as mode 1.
                when (config?.mode()) {
                    0 -> {
                        factory.notes = FileRepository()
                            .getTrashedNotes(factory.config?.folderId())
                    }
                    1 -> {
                        // Modes 1 and 2 search with an empty query string, and their results are
                        // cast to the note collection type.
                        factory.notes = FileRepository()
                            .searchReminders("", factory.config?.folderId()) as a1_2<SmartNote>
                    }
                    2 -> {
                        factory.notes = FileRepository()
                            .searchWishes("", factory.config?.folderId()) as a1_2<SmartNote>
                    }
                    3 -> {
                        // Mode 3 takes the current day from a Calendar created when the task runs.
                        factory.notes = FileRepository()
                            .getNotesForDay(Calendar.getInstance(), factory.config?.folderId())
                    }
                    else -> {
                        factory.notes = FileRepository()
                            .searchReminders("", factory.config?.folderId()) as a1_2<SmartNote>
                    }
                }
                // Release the thread waiting on the lock once the notes are loaded.
                synchronized(lock) {
                    // busy is cleared inside the same monitor before notify, so a waiter that
                    // rechecks busy after waking sees false. notify wakes only one waiting thread.
                    lock.busy = false
                    (lock as java.lang.Object).notify()
                }
            }
        }
    }
}
