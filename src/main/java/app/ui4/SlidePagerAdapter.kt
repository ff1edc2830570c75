/*
 * Backs a ViewPager2 with one editor page per file and keeps each page's fragment in fragments,
 * keyed by file id, so refreshFile can reach it later. FragmentStateAdapter matches pages to files
 * through getItemId and containsItem, which both use File.hashCodeLong(). files must be set before
 * any page is created. The companion's showPopup shows a single SmartNote near a screen point.
 * selectItemDelayed debounces page selection through a DelayedTimer that passes the chosen id to
 * PageSelectionListener.
 */
package app.ui4

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import androidx.viewpager2.widget.ViewPager2
import billing.BillingViewModel
import androidx.appcompat.app.ActionBar
import fragments.EditorFragment
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import util.DebounceTimer as DelayedTimer
import java.util.UUID
import su.valvitro.memorieskeeper.R
import su.valvitro.memorieskeeper.model.File
import su.valvitro.memorieskeeper.model.SmartNote

/**
 * Pages one EditorFragment per entry in files. Item ids come from File.hashCodeLong(), so a page
 * keeps its fragment when the list is reordered.
 */
class SlidePagerAdapter(
    @JvmField val activity: FragmentActivity,
    @JvmField val viewPager: ViewPager2,
    private val actionBar: ActionBar,
    private val parentId: UUID?,
    private val width: Int,
    private val height: Int,
    private val sourceData: (UUID) -> Unit
) : FragmentStateAdapter(activity), KoinComponent {

    @JvmField var popupWindow: PopupWindow? = null
    /**
     * Filled by createFragment and read by refreshFile. Entries are only ever added, so a key
     * stays mapped to the last page made for that id.
     */
    @JvmField val fragments: LinkedHashMap<Any, Any>

    private val currentState: SharedPreferences by inject()

    private val settings: SharedPreferences by inject()

    private val animationDuration = 3000L

    /**
     * Must be set before the pager asks for pages. createFragment asserts it is non-null, while
     * getItemCount, getItemId and containsItem treat null as an empty list.
     */
    @JvmField var files: io.realm.a1_2<File>? = null


    private var pendingTimer: DelayedTimer? = null

    private lateinit var timerSelectItem: DelayedTimer

    @JvmField var isSelecting: Boolean = false

    init {
        fragments = LinkedHashMap()
    }

    override fun createFragment(position: Int): Fragment {

        // Both the entry and its id are asserted non-null, so a null entry at this position throws
        // here.
        val file = files!![position]!!
        val fileId = file.id!!

        // One editor page per file. parentId is the file opened first: its page marks the smart
        // note's sentence (width is its index). The page reports its file once the editor is up.
        val noteFragment = EditorFragment()
        noteFragment.editor.editorId = fileId.toString()
        noteFragment.editor.initListener = {
            noteFragment.editor.setHtml(file.text, if (fileId == parentId) width else -1, true)
            sourceData(fileId)
        }
        // Recorded under the file id so refreshFile can find this page. A recreated page for the
        // same file replaces the entry.
        fragments[fileId] = noteFragment

        return noteFragment
    }

    /**
     * Returns 0 for a null list or a null entry, and otherwise the file's hashCodeLong(). This
     * value must agree with containsItem for the pager to keep the right fragment.
     */
    override fun getItemId(position: Int): Long {
        return if (files == null) {
            0
        } else files!![position]?.hashCodeLong() ?: 0
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        val viewModel = ViewModelProvider(activity).get(
            BillingViewModel::class.java
        )

        viewModel.state?.observe(activity) {
        }

    }



    /**
     * Payloads are ignored, so every partial update falls back to a full bind.
     */
    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        onBindViewHolder(holder, position)
        Log.d("ScreenSlidePagerAdapter","onBindViewHolder position: $position")
    }

    /**
     * Scans files in order. An id counts as present only when some file's hashCodeLong() equals
     * it, so the pager discards fragments for files that are no longer in the list.
     */
    override fun containsItem(itemId: Long): Boolean {
        if (files == null) {
            return false
        }

        if (files!!.isNotEmpty()) {
            for (file in files!!) {
                if (file.hashCodeLong() == itemId) {
                    return true
                }
            }
        }
        return false
    }


    companion object {
        fun showPopup(
            adapter: SlidePagerAdapter,
            activity: FragmentActivity,
            point: Point,
            note: SmartNote,
            file: File
        ) {
            val popupLayout = activity.findViewById<View>(R.id.popup) as LinearLayout?
            val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val popupView: View = inflater.inflate(R.layout.popup_layout, popupLayout)
            val popupWindow = adapter.popupWindow

            // A new popup is made only when none is showing, and never while the activity is
            // finishing. A call made while a popup is open does nothing.
            if (popupWindow == null || !popupWindow.isShowing) {

                if (!adapter.activity.isFinishing) {

                    adapter.popupWindow = PopupWindow(activity)
                    adapter.popupWindow!!.contentView = popupView

                    val popupRecycleView = popupView.findViewById<RecyclerView>(R.id.popupRecycleView)
                    val layoutManager =
                        LinearLayoutManager(
                            activity,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )

                    val noteAdapter =
                        SmartNoteAdapter(
                            listOf(note),
                            file
                        )

                    popupRecycleView.setLayoutManager(layoutManager)
                    popupRecycleView.setAdapter(noteAdapter)

                    adapter.popupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // Placed 150 px left of and 250 px above the given point. NO_GRAVITY makes
                    // those offsets absolute screen coordinates.
                    adapter.popupWindow?.showAtLocation(
                        popupView,
                        Gravity.NO_GRAVITY,
                        point.x - 150,
                        point.y - 250
                    )

                    // Captured now so the 30-second dismiss closes this popup, not a later one
                    // stored in adapter.popupWindow.
                    val shownPopup = adapter.popupWindow
                    popupView.postDelayed({ shownPopup?.dismiss() }, 30000L)
                }
            }
        }
    }



    fun selectItemDelayed(
        currentItemId: UUID,
        notify: Boolean
    ) {
        // Cancelling the pending timer first means a burst of calls leaves only the last id's
        // listener to run after the 200 delay.
        if (::timerSelectItem.isInitialized) {
            timerSelectItem.cancel()
        }
        timerSelectItem =
            DelayedTimer(
                200,
                PageSelectionListener(
                    currentItemId,
                    this,
                    notify
                )
            )
        timerSelectItem.start()
    }

    /**
     * The file of fileId changed: with reloadText its page, if made, shows the file's current
     * text again.
     */
    fun refreshFile(fileId: UUID, reloadText: Boolean) {
        val file = files?.firstOrNull { it.id == fileId } ?: return
        val page = fragments[fileId] as EditorFragment? ?: return
        // Passing -1 marks no sentence, unlike the parentId page built in createFragment.
        if (reloadText) {
            page.editor.setHtml(file.text, -1, true)
        }
    }

    override fun getItemCount(): Int {
        return if (files != null) files!!.size else 0
    }
}
