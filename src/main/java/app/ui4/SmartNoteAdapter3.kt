/*
 * Binds SmartNote records into note cards that show a time span, the owning file's name and color,
 * status icons, a selection background and a completion button. onBindViewHolder loads the note's
 * file and parent file through FileRepository, colors the time text by the reminder deadline, and
 * formats the span according to whether a reference calendar was given. For a file with neither
 * parent nor root, it asks ApiClient for the owner's nickname and share record; those replies only
 * change a row whose nameText tag still holds the note's id. updateCompletedIcon settles the
 * completion button, and taps on the card or the button end in onItemClick, which subclasses
 * override.
 */
package app.ui4

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import app.calendar.CalendarUtils
import app.config.AppConfig
import app.config.TimeUtils
import app.files.FileRepository
import fg.q
import fg.t
import reminders.SmartNoteNotifier
import storage.SessionHolder2
import su.valvitro.memorieskeeper.R
import su.valvitro.memorieskeeper.model.Share
import su.valvitro.memorieskeeper.model.SmartNote
import su.valvitro.memorieskeeper.net.dto.FileShareRequest
import su.valvitro.memorieskeeper.net.dto.UserRequest
import java.text.DateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID

/**
 * When calendar is non-null it is the reference day for the list: a span that starts and ends on
 * that day is shown with times only, without dates.
 */
open class SmartNoteAdapter3(data: io.realm.a1_2<SmartNote>, val calendar: Calendar?) :
    io.realm.z0_2<SmartNote, SmartNoteAdapter3.ViewHolder>(data), si.a_2 {

    /**
     * Ids whose cards get the selected background; it is checked on every bind, so after changing
     * it the caller has to trigger a rebind for the cards to change.
     */
    var selectedIds: List<UUID> = arrayListOf()
    private val TAG = SmartNoteAdapter3::class.simpleName

    private val dateUtils = TimeUtils()
    /**
     * Both formats take the default locale once, when the adapter is built, so a locale change
     * later does not reach rows bound by this adapter.
     */
    private val timeFormat: DateFormat = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault())
    private val dateFormat: DateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())

    private val shareRepository = ApiClient()
    /**
     * Resolved on first access, which in this class happens only when a non-premium row binds a
     * shared note.
     */
    private val sessionHolder: Lazy<SessionHolder2> = lazy {
        u0().a.b(hi.g_2("", SessionHolder2::class, null, ji.b_2.d))
    }

    override fun getItemCount(): Int {
        // Returns 0 when g is null, so the list is empty instead of failing.
        return g?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_smart_note, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder) {
            val context = itemView.context
            // Clips the card's children to the card's outline.
            cardView.clipToOutline = true

            // A null element leaves the recycled row as it was last bound, with no fields reset.
            val smartNote = g!![position] ?: return
            // The tag records which note the row shows now; the async callbacks compare against
            // it, so a reply that arrives after the holder was rebound to another note changes
            // nothing.
            nameText.tag = smartNote.id
            val file = FileRepository().findFileById(smartNote.fileId)
            // Whether parentFile is null is what later tells a root-level file apart from a shared
            // one.
            val parentFile = FileRepository().findFileById(file?.parentId)

            // Without the file, the time text, color strip, name and description keep their old
            // values, and only the icons, background and duration below are refreshed.
            if (file != null) {
                // completed is compared as a string: "0" counts as open here, and "1" counts as
                // checked for the icon; any other value gets the default color and an unchecked
                // icon.
                if (smartNote.reminder && smartNote.completed == "0"){
                    val untilCalendar = dateUtils.toCalendar(smartNote.untilDate)
                    // Example with now on day 100 of its year: an until time already past is red,
                    // a later time on day 100 is golden, day 150 of the same year is grass, and
                    // any day in a later year is colorTitle.
                    if (smartNote.untilDate < System.currentTimeMillis()){
                        timeText.t(context.resources.getColor(R.color.red))
                    }else{
                        if (untilCalendar.get(Calendar.DAY_OF_YEAR) == dateUtils.toCalendar(System.currentTimeMillis()).get(Calendar.DAY_OF_YEAR) &&
                                untilCalendar.get(Calendar.YEAR) == dateUtils.toCalendar(System.currentTimeMillis()).get(Calendar.YEAR)){
                            timeText.t(context.resources.getColor(R.color.golden))
                        }else if (untilCalendar.get(Calendar.DAY_OF_YEAR) > dateUtils.toCalendar(System.currentTimeMillis()).get(Calendar.DAY_OF_YEAR) &&
                                untilCalendar.get(Calendar.YEAR) == dateUtils.toCalendar(System.currentTimeMillis()).get(Calendar.YEAR)){
                            timeText.t(context.resources.getColor(R.color.grass))
                        }else{
                            timeText.t(context.resources.getColor(R.color.colorTitle))
                        }
                    }
                }else{
                    timeText.t(context.resources.getColor(R.color.colorTitle))
                }

                val fromCal = TimeUtils().toCalendar(smartNote.fromDate)
                val untilCal = TimeUtils().toCalendar(smartNote.untilDate)
                // With no reference day, each row carries its own date. In a US locale, 9:00 to
                // 10:30 on one day gives "3/5/24\n9:00 AM - 10:30 AM", a span over several days
                // gives both full date-times on two lines, and an instant gives the date, then the
                // time.
                if (calendar == null){
                    if (smartNote.fromDate != smartNote.untilDate){
                        if (CalendarUtils.isSameDay(fromCal, untilCal)) {
                            timeText.text = dateFormat.format(smartNote.fromDate) + "\n" + timeFormat.format(smartNote.fromDate) +
                                    " - " + timeFormat.format(smartNote.untilDate)
                        }else{
                            timeText.text = dateFormat.format(smartNote.fromDate)+" "+timeFormat.format(smartNote.fromDate) +
                                    "\n - " + dateFormat.format(smartNote.untilDate)+" "+timeFormat.format(smartNote.untilDate)
                        }
                    }else{
                        timeText.text = dateFormat.format(smartNote.fromDate)+"\n"+timeFormat.format(smartNote.fromDate)
                    }
                }else{
                    if (smartNote.fromDate != smartNote.untilDate){
                        // The date is dropped only when the span starts and ends on the reference
                        // day; a span over several days, or one on another day, shows full
                        // date-times.
                        if (CalendarUtils.isSameDay(fromCal, untilCal) && CalendarUtils.isSameDay(fromCal, calendar)) {
                            timeText.text = timeFormat.format(smartNote.fromDate) +
                                    " - " + timeFormat.format(smartNote.untilDate)
                        }else{
                            timeText.text = dateFormat.format(smartNote.fromDate)+" "+timeFormat.format(smartNote.fromDate) +
                                    "\n - " + dateFormat.format(smartNote.untilDate)+" "+timeFormat.format(smartNote.untilDate)
                        }
                    }else{
                        // An instant note shows just its time, even when it falls on a day other
                        // than the reference day.
                        timeText.text = timeFormat.format(smartNote.fromDate)
                    }
                }

                val fileColor = file.color
                eventColorView.q(fileColor)

                val completedButton = completedButton
                val nameText = nameText
                nameText.visibility = View.VISIBLE
                if (AppConfig.isPremium()){
                    // Shows the note's id, tempId and version on separate lines above the file
                    // name.
                    nameText.text = smartNote.id.toString()+"\ntempId: "+smartNote.tempId+"\n"+smartNote.version+"\n"+file.name
                    completedButton.visibility = View.VISIBLE
                }else{
                    if (parentFile != null) {   // Not in Root
                        nameText.text = file.name +" | "+ parentFile.name
                        completedButton.visibility = View.VISIBLE
                    }else if (file.parentId == null && file.rootId == null) { // Shared note
                        nameText.text = file.name +" | "+ context.getString(R.string.shared_with_you)
                        val userRequest = UserRequest().apply {
                            uuid = file.userId
                        }
                        // The work runs on the io scheduler and results arrive on the main thread,
                        // so the callbacks can change views; nothing cancels the request when the
                        // row is recycled, which is why each callback checks the tag.
                        shareRepository.getUser(userRequest)
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .subscribe(io.reactivex.internal.observers.ConsumerSingleObserver(
                                        { responseUser ->
                                            if (nameText.tag == smartNote.id)
                                                nameText.text = file.name + " | " + responseUser.nickname
                                        },
                                        { error ->
                                            if (nameText.tag == smartNote.id)
                                                // On failure the name line is hidden completely,
                                                // including the shared label.
                                                nameText.visibility = View.GONE
                                        }
                                ))


                        // The synchronous updateCompletedIcon call further down runs first, with
                        // canEdit true; this share reply later hides the button or redraws it.
                        // With no current user id there is no reply, and that first state stays. A
                        // malformed id string makes UUID.fromString throw
                        // IllegalArgumentException.
                        val userId = sessionHolder.value.currentUserId()
                        userId?.let { uuidString ->
                            val fileShareRequest = FileShareRequest().apply {
                                fileId = file.id
                                targetUserId = UUID.fromString(uuidString)
                            }

                            shareRepository.getShare(fileShareRequest)
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .subscribe(io.reactivex.internal.observers.ConsumerSingleObserver(
                                            { response ->
                                                if (nameText.tag == smartNote.id) {
                                                    // isExist false means there is no share for this
                                                    // user, so the button is hidden; otherwise the
                                                    // share's canEdit decides.
                                                    if ((response as Share).isExist)
                                                        updateCompletedIcon(smartNote.completed == "1",
                                                                completedButton,
                                                                smartNote.repeatFrequencies.isNotEmpty(),
                                                                smartNote.wish,
                                                                smartNote.reminder,
                                                                response.canEdit)
                                                    else
                                                        completedButton.visibility = View.GONE
                                                }
                                            },
                                            { error ->
                                                if (nameText.tag == smartNote.id)
                                                    completedButton.visibility = View.GONE
                                            }
                                    ))
                        }
                    } else {
                        nameText.text = file.name
                        completedButton.visibility = View.VISIBLE
                    }
                }

                var description = smartNote.text
                descriptionText.text = description
                // This runs after the name branches and overrides the VISIBLE they set. For
                // example, a note with no repeat, no wish and no reminder ends up with the button
                // hidden even in a root file.
                updateCompletedIcon(smartNote.completed == "1",
                        completedButton,
                        smartNote.repeatFrequencies.isNotEmpty(),
                        smartNote.wish,
                        smartNote.reminder,
                        true)
            }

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

            // The book icon appears only for notes that are neither reminders, wishes nor
            // repeating.
            if (smartNote.reminder || smartNote.wish || smartNote.repeatFrequencies.isNotEmpty()){
                bookIcon.visibility = View.GONE
            }else{
                bookIcon.visibility = View.VISIBLE
            }

            // The background is set on every bind, so a recycled card never keeps another note's
            // selection color.
            if (selectedIds.contains(smartNote.id)){
                cardView.setCardBackgroundColor(a0.a_2.b(context, R.color.cardViewSelectedTransperent))
            }else{
                cardView.setCardBackgroundColor(a0.a_2.b(context, R.color.cardViewTransperent))
            }

            // A duration of zero or less hides the whole duration row.
            if (smartNote.duration > 0){
                durationText.text = TimeUtils().formatDuration(smartNote.duration, context)
                durationLayout.visibility = View.VISIBLE
            }else{
                durationLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Hides the button when canEdit is false or when the note is none of repeating, wish or
     * reminder. Otherwise it is visible: checked shows the check-circle icon, and unchecked shows
     * an empty circle or, for a repeating note, the repeat icon. For example, checked false,
     * isRepeatable true and canEdit true gives a visible repeat icon.
     */
    fun updateCompletedIcon(checked: Boolean,
                            completedCheckbox: ImageButton,
                            isRepeatable: Boolean,
                            isWishNote: Boolean,
                            isReminder: Boolean,
                            canEdit: Boolean){
        if (!canEdit) {
            completedCheckbox.visibility = View.GONE
        } else {
            if (!isRepeatable && !isWishNote && !isReminder) {
                completedCheckbox.visibility = View.GONE
            }else {
                if (!isRepeatable) {
                    completedCheckbox.visibility = View.VISIBLE
                    if (checked)
                        completedCheckbox.setImageResource(R.drawable.ic_baseline_check_circle_outline_24)
                    else
                        completedCheckbox.setImageResource(R.drawable.ic_baseline_radio_button_unchecked_24)
                }else{
                    completedCheckbox.visibility = View.VISIBLE
                    if (checked)
                        completedCheckbox.setImageResource(R.drawable.ic_baseline_check_circle_outline_24)
                    else
                        completedCheckbox.setImageResource(R.drawable.ic_baseline_repeat_24)
                }
            }
        }
    }

    /**
     * Empty hook for subclasses; besides card taps, it also runs when a reschedule started by the
     * completion button reports completion.
     */
    open fun onItemClick(item: SmartNote){}

    open fun onItemLongClick(smartNote: SmartNote?){}

    /**
     * Inner so that its listeners can read g and call the adapter's hooks; the views are looked up
     * once per holder.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val descriptionText: TextView = view.findViewById(R.id.description)
        val completedButton: ImageButton = view.findViewById(R.id.completedCheckbox)
        val timeText: TextView = view.findViewById(R.id.time)
        val nameText: TextView = view.findViewById(R.id.name)
        val mainLayout: LinearLayout = view.findViewById(R.id.mainView)
        val eventColorView: View = view.findViewById(R.id.eventColor)
        val cardView: CardView = view.findViewById(R.id.smartNoteCardView)
        val reminderIcon: ImageView = view.findViewById(R.id.reminderIcon)
        val wishIcon: ImageView = view.findViewById(R.id.wishIcon)
        val bookIcon: ImageView = view.findViewById(R.id.bookIcon)
        val durationText: TextView = view.findViewById(R.id.durationTV)
        val durationLayout: LinearLayout = view.findViewById(R.id.dutarionLL)

        init {
            cardView.setOnClickListener {
                val pos = bindingAdapterPosition
                // Taps on a holder that has no current adapter position are dropped.
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                // A null element at this position throws a NullPointerException here, whereas
                // binding just returns.
                val position = g!![pos]
                onItemClick(position!!)
            }

            completedButton.setOnClickListener {
                val pos = bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                val smartNote = g!![pos]!!
                Log.d("btnCompleted", "clicked")
                val file = FileRepository().findFileById(smartNote.fileId)
                // The tap does not change the note directly; rescheduleById gets the note id and a
                // ShareCallback, and its onComplete sends the note captured at tap time to
                // onItemClick.
                SmartNoteNotifier().rescheduleById(
                        smartNote.id,
                        view.context,
                        ShareCallback(this@SmartNoteAdapter3, smartNote))
            }
        }

        /**
         * Keeps the note from the tap, so onComplete reports that instance and ignores the id
         * passed back.
         */
        inner class ShareCallback(val adapter: SmartNoteAdapter3, val smartNote: SmartNote): SmartNoteNotifier.CompletionListener {
            override fun onComplete(smartNoteId: UUID) {
                adapter.onItemClick(smartNote)
            }
        }
    }

}
