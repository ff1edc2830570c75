package su.valvitro.memorieskeeper.view.activity

import app.ui4.SmartNoteAdapter2
import java.util.UUID
import kotlin.jvm.internal.Ref

class SelectItemRunnable(
    private val position: Ref.IntRef,
    private val activity: AEditorNew,
    private val selectedId: UUID
) : Runnable {
    override fun run() {
        // A position of -1 skips k0, but the selection below is still updated.
        if (position.element != -1) {
            activity.editorFragment
                ?.binding
                ?.recyclerView
                ?.k0(position.element)
        }
        // With no adapter bound, the selection step is skipped entirely.
        if (activity.editorFragment?.binding?.adapter != null) {
            val adapter = activity.editorFragment
                ?.binding
                ?.adapter!! as SmartNoteAdapter2

            // Clearing first leaves selectedId as the only selected id, and notifyDataSetChanged
            // then redraws every row.
            adapter.selectedIds.apply {
                clear()
                add(selectedId)
            }
            adapter.notifyDataSetChanged()
        }
    }
}
