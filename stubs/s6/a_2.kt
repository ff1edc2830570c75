// Stand-in: IconDialog (maltaisn icondialog, obfuscated s6.a_2), not served. A DialogFragment that
// lists the icon pack of its callback (the parent fragment or the activity) in a grid, built from
// the tree's com.fenrotra.icondialog IconLayoutManager and IconImageView, and hands the chosen
// icons to the callback's h0. No search field and no category headers.
package s6

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.fenrotra.icondialog.IconImageView
import com.fenrotra.icondialog.IconLayoutManager

class a_2 : DialogFragment() {

    /** settings */
    var s0: h_2 = h_2()

    /** selectedIconIds: the icons checked when the dialog opens. */
    var t0: List<Int> = emptyList()

    /** Callback: implemented by the activity (or parent fragment) that shows the dialog. */
    interface a_3 {
        /** iconDialogIconPack */
        fun n0(): v6.b_2?

        /** onIconDialogIconsSelected */
        fun h0(dialog: a_2, list: ArrayList<t6.c_2>)

        /** onIconDialogCancelled */
        fun A() {}
    }

    /** HeadersVisibility */
    enum class b_2 { HIDE, SHOW, STICKY }

    /** SearchVisibility */
    enum class d_2 { NEVER, ALWAYS, IF_LANGUAGE_AVAILABLE }

    /** TitleVisibility */
    enum class e_2 { NEVER, ALWAYS, IF_SEARCH_HIDDEN }

    private val selected = LinkedHashSet<Int>()

    private val callback: a_3?
        get() = (parentFragment as? a_3) ?: (activity as? a_3)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        savedInstanceState?.getIntegerArrayList(SELECTED_KEY)?.let { t0 = it }
        selected.clear()
        selected.addAll(t0)
        val pack = callback?.n0()
        val icons = if (pack != null) s0.iconFilter.queryIcons(pack) else emptyList()

        val density = context.resources.displayMetrics.density
        val cell = (56 * density).toInt()
        val grid = RecyclerView(context)
        grid.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (360 * density).toInt())
        grid.layoutManager = IconLayoutManager(context, cell)
        grid.adapter = IconAdapter(icons, cell)

        val builder = AlertDialog.Builder(context).setView(grid)
        // The search field never shows here, so IF_SEARCH_HIDDEN shows the title.
        if (s0.dialogTitle != 0 && s0.titleVisibility != e_2.NEVER) {
            builder.setTitle(s0.dialogTitle)
        }
        if (s0.showSelectBtn) {
            builder.setPositiveButton(android.R.string.ok) { _, _ -> handBack(icons) }
        }
        builder.setNegativeButton(android.R.string.cancel) { d, _ -> d.cancel() }
        return builder.create()
    }

    override fun onCancel(dialog: android.content.DialogInterface) {
        super.onCancel(dialog)
        callback?.A()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putIntegerArrayList(SELECTED_KEY, ArrayList(selected))
    }

    /** Hands the checked icons, in the order they were checked, to the callback. */
    private fun handBack(icons: List<t6.c_2>) {
        val byId = icons.associateBy { it.id }
        callback?.h0(this, ArrayList(selected.mapNotNull { byId[it] }))
        dismiss()
    }

    /** A tap checks the icon (replacing the checked one when only one may be chosen) or unchecks it. */
    private fun onIconClick(icon: t6.c_2, icons: List<t6.c_2>, adapter: IconAdapter) {
        if (!selected.remove(icon.id)) {
            if (s0.maxSelection == 1) {
                selected.clear()
            }
            if (selected.size < s0.maxSelection) {
                selected.add(icon.id)
            }
        }
        t0 = ArrayList(selected)
        adapter.notifyDataSetChanged()
        if (!s0.showSelectBtn && s0.maxSelection == 1 && selected.isNotEmpty()) {
            handBack(icons)
        }
    }

    private inner class IconAdapter(val icons: List<t6.c_2>, val cell: Int) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = icons.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = IconImageView(parent.context, null)
            view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cell)
            val padding = cell / 6
            view.setPadding(padding, padding, padding, padding)
            view.background = StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_checked), ColorDrawable(CHECKED_COLOR))
            }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val icon = icons[position]
            val view = holder.itemView as IconImageView
            // Each cell gets its own copy: one drawable can't sit in two views.
            val drawable = icon.a()
            view.setImageDrawable(drawable?.constantState?.newDrawable(view.resources)?.mutate() ?: drawable)
            view.setChecked(icon.id in selected)
            view.setOnClickListener { onIconClick(icon, icons, this) }
        }
    }

    private companion object {
        const val SELECTED_KEY = "selectedIconIds"
        const val CHECKED_COLOR = 0x552196F3
    }
}
