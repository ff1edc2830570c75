/*
 * Binds each SmartNote in the list to a popup card. The card shows a time label whose colour
 * reflects when a pending reminder is due, a date and time range, an optional duration, the owning
 * file's colour strip and a set of type icons. Every colour decision compares against createdAt,
 * which is taken once when the adapter is built. The holder supplies the calendar helper and the
 * short locale formats, and the card's click goes to OpenCalendarCoroutine for the note shown.
 */
package app.ui4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.files.FileRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import su.valvitro.memorieskeeper.R
import su.valvitro.memorieskeeper.model.File
import su.valvitro.memorieskeeper.model.SmartNote
import ui.checkbox.ViewBinder
import app.config.TimeUtils
import views.ViewUtils
import java.text.DateFormat
import java.util.Calendar
import java.util.Locale

class SmartNoteAdapter(
    val notes: List<SmartNote>,
    val file: File
) : RecyclerView.Adapter<SmartNoteAdapter.SmartNoteViewHolder>(), KoinComponent {
    /**
     * This is fixed at true and becomes each holder's showDateFirst, so binding always takes the
     * date-first branch.
     */
    val showTimeLabels = true

    /**
     * Koin injection is lazy, so the repository is resolved on first access, not at construction.
     */
    private val dbHelper: FileRepository by inject()

    /**
     * This is the single reference "now" for every row. Colours do not change as time passes until
     * a new adapter is built.
     */
    val createdAt = System.currentTimeMillis()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmartNoteViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_popup_smart_note, parent, false)
        return SmartNoteViewHolder(view, file, showTimeLabels)
    }

    override fun onBindViewHolder(holder: SmartNoteViewHolder, position: Int) {
        val smartNote = notes[position]
        // Resolves the injected helper on bind
        val dbHelperRead = dbHelper

        val time = holder.itemView.findViewById<TextView>(R.id.time)
        val durationTV = holder.itemView.findViewById<TextView>(R.id.durationTV)
        val mainView = holder.itemView.findViewById<LinearLayout>(R.id.mainView)
        val durationLL = holder.itemView.findViewById<LinearLayout>(R.id.dutarionLL)
        val eventColor = holder.itemView.findViewById<View>(R.id.eventColor)
        val cv = holder.itemView.findViewById<CardView>(R.id.cardView)
        val reminderIcon = holder.itemView.findViewById<ImageView>(R.id.reminderIcon)
        val wishIcon = holder.itemView.findViewById<ImageView>(R.id.wishIcon)
        val infoIcon = holder.itemView.findViewById<ImageView>(R.id.bookIcon)
        val periodicIcon = holder.itemView.findViewById<ImageView>(R.id.repeatIcon)
        val completedIcon = holder.itemView.findViewById<ImageView>(R.id.completeIcon)
        // Lets the card's rounded outline clip its children.
        cv.setClipToOutline(true)

        val resources = holder.itemView.context

        // Only reminders whose completed string is exactly "0" get due-state colours. The checks
        // run in order. A past untilDate is red, even if it fell earlier today. The same day of
        // the same year is golden. A later day in the same year is grass. Anything else, such as a
        // date in a later year, uses the default colour. For example, with createdAt on day 100,
        // an untilDate on day 105 of that year is grass.
        if (smartNote.reminder && smartNote.completed == "0") {
            val untilCalendar = holder.calendarHelper.toCalendar(smartNote.untilDate)
            if (smartNote.untilDate < createdAt) {
                ViewUtils.setTextColor(time, resources.resources.getColor(R.color.red))
            } else if (untilCalendar[Calendar.DAY_OF_YEAR] == holder.calendarHelper.toCalendar(createdAt)[Calendar.DAY_OF_YEAR] && untilCalendar[Calendar.YEAR] == holder.calendarHelper.toCalendar(createdAt)[Calendar.YEAR]) {
                ViewUtils.setTextColor(time, resources.resources.getColor(R.color.golden))
            } else if (untilCalendar[Calendar.DAY_OF_YEAR] > holder.calendarHelper.toCalendar(createdAt)[Calendar.DAY_OF_YEAR] && untilCalendar[Calendar.YEAR] == holder.calendarHelper.toCalendar(createdAt)[Calendar.YEAR]) {
                ViewUtils.setTextColor(time, resources.resources.getColor(R.color.grass))
            } else {
                ViewUtils.setTextColor(time, resources.resources.getColor(R.color.text_light_color))
            }
        } else {
            ViewUtils.setTextColor(time, resources.resources.getColor(R.color.text_light_color))
        }


        if (holder.showDateFirst) {
            // When both ends fall on the same date, month and year, the date is shown once with a
            // "from - until" time range. Otherwise each end gets its own date and time.
            if (smartNote.fromDate != smartNote.untilDate) {
                val fromDate = TimeUtils().toCalendar(smartNote.fromDate)
                val untilDate = TimeUtils().toCalendar(smartNote.untilDate)

                if (fromDate[Calendar.DATE] == untilDate[Calendar.DATE] && fromDate[Calendar.MONTH] == untilDate[Calendar.MONTH] && fromDate[Calendar.YEAR] == untilDate[Calendar.YEAR]) {
                    time.text = (holder.dateFormat.format(smartNote.fromDate) + "\n" + holder.timeFormat.format(smartNote.fromDate) + " - " + holder.timeFormat.format(smartNote.untilDate))
                } else {
                    time.text = (holder.dateFormat.format(smartNote.fromDate) + " " + holder.timeFormat.format(smartNote.fromDate) + "\n - " + holder.dateFormat.format(smartNote.untilDate) + " " + holder.timeFormat.format(smartNote.untilDate))
                }
            } else {
                time.text = (holder.dateFormat.format(smartNote.fromDate) + "\n" + holder.timeFormat.format(smartNote.fromDate))
            }
        } else {
            // Without date-first, the start is shown as a time only, while the end keeps its date.
            if (smartNote.fromDate != smartNote.untilDate) {
                time.text = (holder.timeFormat.format(smartNote.fromDate) + " - " + holder.dateFormat.format(smartNote.untilDate) + "\n" + holder.timeFormat.format(smartNote.untilDate))
            } else {
                time.text = holder.timeFormat.format(smartNote.fromDate)
            }
        }

        // The text is written only for a positive duration. A recycled row may still hold an older
        // value, but its container is hidden further down when the duration is 0 or less.
        if (smartNote.duration > 0) {
            durationTV.text = TimeUtils().formatDuration(smartNote.duration, resources)
        }

        // Every row uses the colour of the single file given to the adapter.
        ViewUtils.setBackgroundColor(eventColor, file.color)

        if (smartNote.reminder) {
            reminderIcon.visibility = View.VISIBLE
        } else {
            reminderIcon.visibility = View.GONE
        }

        if (smartNote.wish) {
            wishIcon.visibility = View.VISIBLE
        } else {
            wishIcon.visibility = View.GONE
        }

        // The info icon is the fallback. It appears only when the note is not a reminder or a wish
        // and has no repeat frequencies.
        if (!smartNote.reminder && !smartNote.wish && smartNote.repeatFrequencies.isEmpty()) {
            infoIcon.visibility = View.VISIBLE
        } else {
            infoIcon.visibility = View.GONE
        }

        if (smartNote.repeatFrequencies.isNotEmpty()) {
            periodicIcon.visibility = View.VISIBLE
        } else {
            periodicIcon.visibility = View.GONE
        }

        if (smartNote.duration > 0) {
            durationLL.visibility = View.VISIBLE
        } else {
            durationLL.visibility = View.GONE
        }

        // Completion is stored as a string, and only "1" shows the tick.
        if (smartNote.completed == "1") {
            completedIcon.visibility = View.VISIBLE
        } else {
            completedIcon.visibility = View.GONE
        }

        // A new listener is created on each bind, so it holds the note currently shown rather than
        // the one from an earlier bind of this recycled holder.
        ViewBinder.bindClickListener(cv, OpenCalendarCoroutine(holder, smartNote, null))
    }

    override fun getItemCount(): Int {
        return notes.size
    }

    inner class SmartNoteViewHolder(itemView: View, val file: File, val showDateFirst: Boolean) :
        RecyclerView.ViewHolder(itemView) {
        val calendarHelper: TimeUtils = TimeUtils()
        /**
         * Style 3 is DateFormat.SHORT, applied in the default locale, and is used for both the
         * time format and the date format.
         */
        val timeFormat: DateFormat = DateFormat.getTimeInstance(3, Locale.getDefault())
        val dateFormat: DateFormat = DateFormat.getDateInstance(3, Locale.getDefault())

        init {
            // Setting any listener makes the item view clickable, so taps outside the card are
            // taken here and do nothing.
            itemView.setOnClickListener { }
        }
    }
}
