package su.valvitro.memorieskeeper.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import su.valvitro.memorieskeeper.model.SmartNote

/**
 * The editor's bottom row of smart notes that the last text analysis found: one chip with the
 * note's text each. [refresh] redraws after [notes] is replaced.
 */
class TempSmartNotesBottomAdapter : RecyclerView.Adapter<TempSmartNotesBottomAdapter.Holder>() {
    var notes: List<*> = emptyList<SmartNote>()

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = TextView(parent.context)
        val dp = parent.resources.displayMetrics.density
        view.setPadding((12 * dp).toInt(), (6 * dp).toInt(), (12 * dp).toInt(), (6 * dp).toInt())
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = (notes[position] as? SmartNote)?.text ?: ""
    }

    override fun getItemCount(): Int = notes.size

    fun refresh() {
        notifyDataSetChanged()
    }
}
