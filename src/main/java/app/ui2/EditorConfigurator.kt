/*
 * Fills an EditorPresenter from the editor activity in one pass. The file id, colour, icon and
 * status bitmaps come from the view model's file, and a smart-note adapter is built only in two
 * settings modes. Each remaining field gets a callback object that wraps the activity. readOnly
 * decides whether the text can be edited and is also handed to EditorUpdateAction.
 */
package app.ui2

import app.editor.ui.EditorPresenter
import app.editor2.EditorViewModel
import utils.ColorUtils
import app.ui4.SmartNoteAdapter2
import kotlin.jvm.internal.Lambda
import su.valvitro.memorieskeeper.App
import su.valvitro.memorieskeeper.R
import su.valvitro.memorieskeeper.model.SmartNote
import su.valvitro.memorieskeeper.view.activity.AEditorNew
import su.valvitro.memorieskeeper.view.activity.EditorUpdateAction

class EditorConfigurator(
    private val editor: AEditorNew,
    private val readOnly: Boolean
): Lambda<Unit>(1), Function1<EditorPresenter, Unit> {
    override fun invoke(presenter: EditorPresenter) {
        val d: AEditorNew = editor
        // viewModel.file must already be loaded before invoke runs, because its id, colour, icon
        // and timestamps are all read from it.
        presenter.fileId    = d.viewModel.file.id.toString()
        val mode = d.settings.smartNotesMode()
        val vm: EditorViewModel = d.viewModel
        // An adapter is made only in modes 1 and 2. That one instance is shared by the activity
        // and the presenter and filled with the file's notes at once. In any other mode, neither
        // field is assigned here.
        if(mode        == 1 || d.settings.smartNotesMode()     == 2) {
            SmartNoteAdapter2(vm.file,NoteCalendarCallback(d) as (SmartNote, Boolean) -> Unit).also {
                d.smartNotesAdapter = it
                presenter.               smartNoteAdapter = it
                it.notes                                  = vm.file.smartNotes
                it.notifyDataSetChanged()
            }
        }
        presenter.query        = ""
        presenter.toolbar   = d
        presenter.keyboard  = true
        presenter.getMenu   = true
        presenter.getEditable   = !readOnly
        presenter.color     = vm.file.color
        presenter.picker    = ImagePickerSetup(d)
        // This is null when the app has no icon pack or the pack gives nothing for this icon, and
        // that null is passed to ColorUtils.toBitmap as it is.
        presenter.bitmaps   = ColorUtils.toBitmap((d.applicationContext as App).iconPack?.c(vm.file.icon)?.a())
        // Cloud mark once the latest changes are uploaded
        presenter.times     = if (vm.file.uploadedAt >= vm.file.updatedAt)
            ColorUtils.toBitmap(a0.a_2.c_2.b(App.appContext!!,R.drawable.ic_baseline_cloud_circle_24))
        else null
        // favourite is compared with the string "1", so any other value, null included, gives no
        // star bitmap.
        presenter.isHabit     = if (vm.file.favourite == "1")
            ColorUtils.toBitmap(a0.a_2.c_2.b(App.appContext!!,R.drawable.ic_baseline_star_24))
        else null
        presenter.actuators = wc.a_2.m(*arrayOf(25,28,29,6,7,8,9,10,11,19,20,21,22,23,24,12,13,14,15,16,17,18,26,27,32,33,34))
        presenter.renderer  = EditorUpdateAction(d, readOnly)
        presenter.update    = IntIgnoringAction.INSTANCE
        // index and position are read from the activity at the moment invoke runs.
        presenter.index     = d.webViewIndex
        presenter.position  = d.webViewPos
        presenter.archive   = EditorLayoutUpdater(d)
        presenter.control   = EditorIndexSetter(d)
        presenter.color64   = EditorTextUpdater(d)
        presenter.dragOptions     = EditorTextChangeListener(d)
        presenter.drawableBorder  = EditorPopupDismisser(d)
        presenter.type      = EditorPositionCallback(d)
    }
}
