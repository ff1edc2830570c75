package ui

import su.valvitro.memorieskeeper.view.activity.AEditorView

/** Runs once the edit-mode switch of the read-mode editor has settled: the menu is rebuilt. */
class EditModeTimerHandler(private val activity: AEditorView) : Runnable {
    override fun run() {
        if (!activity.isFinishing) activity.invalidateOptionsMenu()
    }
}
