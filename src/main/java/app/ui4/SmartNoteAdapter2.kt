/*
 * Shows the smart notes of one file as cards, drawn from the notes list that callers assign. Each
 * bind colours the time text by reminder urgency and formats the from–until range with the
 * holder's short date and time formats. It also shows icons for reminder, wish, repeats, duration
 * and completion, and the colour strip uses the owning file's colour. Selection is kept in
 * selectedIds, which callers change; a card tap passes the note and its selection state at bind
 * time to noteListener.
 */
package app.ui4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.config.TimeUtils
import app.files.FileRepository as NoteRepository
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import su.valvitro.memorieskeeper.R
import su.valvitro.memorieskeeper.model.File
import su.valvitro.memorieskeeper.model.SmartNote
import java.text.DateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.UUID

class SmartNoteAdapter2(
    private val file : File,
    private val noteListener: (SmartNote, Boolean) -> Unit
) : RecyclerView.Adapter<SmartNoteAdapter2.SmartNoteViewHolder>() ,
    KoinComponent {

    /**
     * Passed to every holder as allDay, so the date-and-time formats in onBindViewHolder are the
     * ones used.
     */
    private val showFullDate = true
    @JvmField val selectedIds : MutableList<UUID> = mutableListOf<UUID>()
    /**
     * Assigning a new list does not by itself notify the RecyclerView.
     */
    var notes : List<SmartNote> = ArrayList<SmartNote>()
    /**
     * Taken once when the adapter is built and used as "now" for reminder colours, so the colours
     * stay fixed until a new adapter is made.
     */
    private val createdAt = System.currentTimeMillis()
    private val repository: NoteRepository by inject()

    override fun getItemCount(): Int {
        return notes.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmartNoteAdapter2.SmartNoteViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.item_bottom_smart_note, parent, false)
        return SmartNoteViewHolder(
            v, file, showFullDate
        )
    }

    override fun onBindViewHolder(holder: SmartNoteViewHolder, position: Int) {
        val context = holder.itemView.context
        val note = notes[position]

        val cTime : TextView = holder.itemView.findViewById(R.id.time)
        val dTime : TextView = holder.itemView.findViewById(R.id.durationTV)
        val mainView : LinearLayout = holder.itemView.findViewById(R.id.mainView)
        val durationLL : LinearLayout = holder.itemView.findViewById(R.id.dutarionLL)
        val eventColor : View = holder.itemView.findViewById(R.id.eventColor)
        val selectedColor = holder.itemView.findViewById<View>(R.id.selectedColor)
        val cardView : CardView = holder.itemView.findViewById(R.id.cardView)

        val reminderIcon : ImageView = holder.itemView.findViewById(R.id.reminderIcon)
        val wishIcon : ImageView = holder.itemView.findViewById(R.id.wishIcon)
        val bookIcon : ImageView = holder.itemView.findViewById(R.id.bookIcon)
        val repeatIcon : ImageView = holder.itemView.findViewById(R.id.repeatIcon)
        val complete : ImageView = holder.itemView.findViewById(R.id.completeIcon)

        cardView.setClipToOutline(true)

        // Selection is checked by note id, so a note stays selected across list replacements as
        // long as its id is in selectedIds.
        val isSelected = selectedIds.contains(note.id)

        if(isSelected){
            fg.o_2.q(selectedColor, ContextCompat.getColor(context, R.color.colorAccent))
        } else {
            fg.o_2.q(selectedColor, ContextCompat.getColor(context, R.color.background_transperent))
        }

        val dateFormat = holder.dateFormat
        val timeFormat = holder.timeFormat

        // Urgency colours apply only to reminders whose completed flag is "0"; other notes use the
        // light text colour.
        if(note.reminder && note.completed == "0"){

            val dates = holder.dates

            val cal = dates.toCalendar(note.untilDate)
            val returnedCal = dates.toCalendar(createdAt)

            // Overdue reminders are red, ones due on the same day as createdAt are golden, later
            // days of the same year are green, and anything else, such as a due date in another
            // year, uses the light colour. For example, with createdAt on day 100 of a year and a
            // due time later than it, a reminder due on day 105 of that year is green.
            if(note.untilDate < createdAt){

                fg.o_2.t(cTime, context.getResources().getColor(R.color.red))

            } else if(cal.get(Calendar.DAY_OF_YEAR) == returnedCal.get(Calendar.DAY_OF_YEAR) && cal.get(Calendar.YEAR) == returnedCal.get(Calendar.YEAR)){

                fg.o_2.t(cTime, context.getResources().getColor(R.color.golden))

            } else if(cal.get(Calendar.DAY_OF_YEAR) > returnedCal.get(Calendar.DAY_OF_YEAR) && cal.get(Calendar.YEAR) == returnedCal.get(Calendar.YEAR)){
                fg.o_2.t(cTime, context.getResources().getColor(R.color.grass))
            } else {

                fg.o_2.t(cTime, context.getResources().getColor(R.color.text_light_color))
            }

        } else {
            fg.o_2.t(cTime, context.getResources().getColor(R.color.text_light_color))
        }

            // When fromDate equals untilDate only the start is shown; a range inside one calendar
            // day shows the date once with both times, and a range over several days shows full
            // date and time for each end.
            if (holder.allDay) {

                if (note.fromDate != note.untilDate) {

                    val dates = TimeUtils()

                    val calendarFrom = dates.toCalendar(note.fromDate)
                    val calendarTo = dates.toCalendar(note.untilDate)

                    if (calendarFrom.get(Calendar.DAY_OF_MONTH) == calendarTo.get(
                            Calendar.DAY_OF_MONTH
                        )
                        && calendarFrom.get(Calendar.MONTH) == calendarTo.get(Calendar.MONTH)
                        && calendarFrom.get(Calendar.YEAR) == calendarTo.get(Calendar.YEAR)
                    ) {


                            cTime.text = (dateFormat.format(note.fromDate) + "\n"
                                    + timeFormat.format(note.fromDate)
                                    + " - " + timeFormat.format(note.untilDate))

                    } else

                        cTime.text = (dateFormat.format(note.fromDate) + " "
                                + timeFormat.format(note.fromDate) + "\n"
                                + " - " + dateFormat.format(note.untilDate) + " " + timeFormat.format(note.untilDate))

                } else cTime.text = (dateFormat.format(note.fromDate) + "\n"
                        + timeFormat.format(note.fromDate))

            } else {
                if (note.fromDate != note.untilDate) {
                    cTime.text = (timeFormat.format(note.fromDate)
                            + " - " + dateFormat.format(note.untilDate)
                            + "\n" + timeFormat.format(note.untilDate))
                } else cTime.text = timeFormat.format(note.fromDate)
            }

            // The duration text is only set for positive durations; otherwise the row holding it
            // is hidden further down.
            if(note.duration > 0){

                val durationFormatted = TimeUtils().formatDuration(note.duration, context)
                dTime.text = durationFormatted

            }
            fg.o_2.q(eventColor, file.color)

            if(note.reminder){

                reminderIcon.visibility = View.VISIBLE

            } else {

                reminderIcon.visibility = View.GONE
            }

            if(note.wish){

                wishIcon.visibility = View.VISIBLE

            } else {

                wishIcon.visibility = View.GONE

            }

            // The book icon marks a plain note: no reminder, no wish and no repeat frequencies.
            if(!note.reminder && !note.wish && note.repeatFrequencies.isNotEmpty() == false){
                bookIcon.visibility = View.VISIBLE
            } else {
                bookIcon.visibility = View.GONE
            }

            if(note.repeatFrequencies.isNotEmpty()){
                repeatIcon.visibility = View.VISIBLE
            } else {
                repeatIcon.visibility = View.GONE
            }

            if (note.duration > 0){

                durationLL.visibility = View.VISIBLE

            } else {

                durationLL.visibility = View.GONE
            }

            if(note.completed == "1") {

                complete.visibility = View.VISIBLE

            } else {

                complete.visibility = View.GONE
            }


        // The listener is replaced on every bind and captures isSelected as it was then, so the
        // callback gets the state shown when the card was drawn.
        cardView.onClick {

            noteListener(note, isSelected)

        }

    }





    /**
     * Holds only formatting helpers, and views are looked up again in onBindViewHolder on each
     * bind. The formats follow the device's default locale at the time the holder is made.
     */
    inner class SmartNoteViewHolder(private val rootView : View,
        file : File,
        val allDay : Boolean
        ) : RecyclerView.ViewHolder(rootView) {

        val dates = TimeUtils()

        val timeFormat: DateFormat = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault())
        val dateFormat: DateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())

    }
}
