package su.valvitro.memorieskeeper.view.activity

import su.valvitro.memorieskeeper.model.SmartNote
import su.valvitro.memorieskeeper.services.TextAnalyseWorker
import java.util.ArrayList

/**
 * Hands TextAnalyseWorker's status broadcasts (through its TextAnalyseReceiver) to a screen's own
 * handlers. A screen can't be the listener itself: the listener's onStart() would take the place
 * of the activity's lifecycle onStart().
 */
class AnalyseForwarder(
    private val started: () -> Unit,
    private val result: (String, ArrayList<SmartNote>?) -> Unit,
    private val completed: () -> Unit,
    private val failed: (String) -> Unit
) : TextAnalyseWorker.TextAnalyseListener {
    override fun onStart() = started()

    override fun onResult(text: String, notes: ArrayList<SmartNote>?) = result(text, notes)

    override fun onComplete() = completed()

    override fun onFailure(message: String) = failed(message)
}
