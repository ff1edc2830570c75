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
import callbacks.NoteListCallbacks
import app.ui2.EditorIdChangeListener
import notes.NoteHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timer.DelayedTimer
import java.util.UUID
import su.valvitro.memorieskeeper.R
import su.valvitro.memorieskeeper.model.File
import su.valvitro.memorieskeeper.model.SmartNote

/**
 * Pages one PagerFragment per entry in files. Item ids come from File.hashCodeLong(), so a page
 * keeps its fragment when the list is reordered.
 */
class SlidePagerAdapter(
    private val fa: FragmentActivity,
    private val viewPager: ViewPager2,
    private val callbacks: NoteListCallbacks,
    private val parentId: UUID,
    private val width: Int,
    private val height: Int,
    private val sourceData: EditorIdChangeListener
) : FragmentStateAdapter(fa), KoinComponent {

    private var popupWindow: PopupWindow? = null
    private val fragments: LinkedHashMap<Any, Any>

    private val currentState: SharedPreferences by inject()

    private val settings: SharedPreferences by inject()

    private val animationDuration = 3000L

    var files: io.realm.a1_2<File>? = null


    private var pendingTimer: DelayedTimer? = null

    private lateinit var timerSelectItem: DelayedTimer

    private var isSelecting: Boolean = false

    init {
        fragments = LinkedHashMap()
    }

    override fun createFragment(position: Int): Fragment {

        // Both the entry and its id must be non-null here. Positions come from getItemCount, which
        // counts files.
        val fileId = files!![position]!!.id

        val noteFragment = PagerFragment.newInstance(parentId, width, height, sourceData, fileId!!)

        return noteFragment
    }

    /**
     * FragmentStateAdapter needs getItemId and containsItemId to agree, and both use hashCodeLong.
     * A null files list or a null entry gives id 0.
     */
    override fun getItemId(position: Int): Long {
        return if (files == null) {
            0
        } else files!![position]?.hashCodeLong() ?: 0
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        val viewModel = ViewModelProvider(fa).get(
            BillingViewModel::class.java
        )

        viewModel.state?.observe(fa) {
        }

    }



    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so a partial update rebinds the whole page.
        onBindViewHolder(holder, position)
        Log.d("ScreenSlidePagerAdapter","onBindViewHolder position: $position")
    }

    /**
     * This is a linear scan over files. Returning false lets the adapter discard fragments for
     * files that are no longer present.
     */
    override fun containsItemId(itemId: Long): Boolean {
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

            // Only one popup exists at a time. A new one is built only when none exists or the
            // last one has closed.
            if (popupWindow == null || !popupWindow.isShowing) {

                // Showing a window over a finishing activity fails with a bad window token.
                if (!adapter.fa.isFinishing) {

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
                            NoteHelper.toList(note),
                            file
                        )

                    popupRecycleView.setLayoutManager(layoutManager)
                    popupRecycleView.setAdapter(noteAdapter)

                    adapter.popupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // NO_GRAVITY makes x and y absolute window coordinates. The popup is placed
                    // 150 px left of and 250 px above the touch point.
                    adapter.popupWindow?.showAtLocation(
                        popupView,
                        Gravity.NO_GRAVITY,
                        point.x - 150,
                        point.y - 250
                    )

                    // The popup closes itself after 30000 ms if it is still open.
                    popupView.postDelayed({ adapter.popupWindow?.dismiss() }, 30000L)
                }
            }
        }
    }



    /**
     * Debounces page selection. Each call cancels the pending timer and restarts the 200 delay, so
     * only the last id in a burst reaches PageSelectionListener.
     */
    fun selectItemDelayed(
        currentItemId: UUID,
        notify: Boolean
    ) {
        // On the first call there is no timer to cancel yet.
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

    override fun getItemCount(): Int {
        return if (files != null) files!!.size else 0
    }
}
