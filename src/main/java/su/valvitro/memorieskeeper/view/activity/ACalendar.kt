/*
 * Shows a month calendar marked with smart notes and, below it, a live list of the notes on the
 * selected day. onCreate reads the optional note and notebook extras and picks the starting day.
 * It widens the month range to cover every note, marks the calendar through CalendarTask and then
 * loads the day list. Two Realm listeners keep the screen current: one on all notes marks the
 * calendar again, and one on the day's notes is replaced on each reload and feeds
 * CalendarDataObserver. Day taps come in through the EventsCalendar callback and reload the list,
 * and sorting uses the sheet shared with ARemindersList.
 */
package su.valvitro.memorieskeeper.view.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.BottomSheetBinding
import app.config.TimeUtils
import app.files.FileRepository
import app.ui2.CalendarDataObserver
import app.ui2.CalendarRefresher
import app.ui2.CalendarTask
import app.ui2.CalendarSortConfirmListener
import app.ui2.CalendarSortToggleCoroutine
import app.ui2.SortCheckedChanged
import app.ui2.SortRadioListener
import app.ui4.SmartNoteAdapter3
import base.BaseActivity
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.events.calendar.views.EventsCalendar
import com.google.android.material.appbar.MaterialToolbar
import io.realm.RealmChangeListener
import io.realm.RealmResults
import kotlin.jvm.internal.Ref
import org.koin.android.ext.android.inject
import storage.SessionHolder
import storage.SessionHolder2
import su.valvitro.memorieskeeper.R
import su.valvitro.memorieskeeper.model.SmartNote
import ui.checkbox.ViewBinder
import java.util.Calendar
import java.util.UUID

/**
 * The drawer's calendar: a month calendar with a dot on every day a smart note starts or ends, and
 * the notes of the selected day below it, sorted by the note sort settings (the sort sheet edits
 * them). Opened on a note (extras "smartNoteId" and "rootId", from the editor or a note list) it
 * shows that note's day within the note's notebook.
 */
class ACalendar : BaseActivity(), EventsCalendar.Callback {
    /**
     * Assigned once in onCreate from bindCalendar; the toolbar, calendar, notes list and
     * empty-state text are all reached through it, so nothing that uses it may run before onCreate
     * sets it.
     */
    lateinit var binding: BottomSheetBinding
    /**
     * Non-null only when the smartNoteId extra names a note the repository finds; showNotes passes
     * its id to every new adapter as the selected one.
     */
    @JvmField var currentNote: SmartNote? = null
    /**
     * Starts at the current moment, moves to the note's fromDate when opened on a note, and is
     * replaced by each day the calendar reports; reloadNotes always queries a clone of it.
     */
    @JvmField var selectedDate: Calendar = Calendar.getInstance()
    private val settings: SessionHolder2 by inject()
    private val sessionHolder: SessionHolder by inject()
    private val fileRepository = FileRepository()
    /** The notebook the notes come from; null shows every notebook. */
    private var rootId: UUID? = null
    /**
     * The day's live result set and its listener are kept as a pair, so the next reload and
     * onDestroy detach exactly the listener that was added; both stay null until the first reload.
     */
    private var dayNotes: RealmResults<SmartNote>? = null
    private var dayNotesListener: RealmChangeListener<RealmResults<SmartNote>>? = null
    /** Every note the calendar marks (CalendarTask's mode 1 puts them on the calendar). */
    var allNotes: RealmResults<SmartNote>? = null
    /** The month range the calendar shows. */
    @JvmField var startDate: Calendar = Calendar.getInstance()
    /**
     * Widened in onCreate to the latest untilDate of any note; it is never narrowed.
     */
    @JvmField var endDate: Calendar = Calendar.getInstance()
    /**
     * Any change to allNotes runs CalendarTask mode 1 again, the same call onCreate makes once, so
     * the marks follow edits made while the screen is open.
     */
    private val allNotesListener = RealmChangeListener<RealmResults<SmartNote>> { CalendarTask(this, 1).run() }

    /** The note sort settings the sort sheet saves to. */
    fun getSortPreferences(): SessionHolder2 = settings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindCalendar()
        setContentView(binding.root)
        setSupportActionBar(binding.paymentSource as MaterialToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.label_calendar)

        // Each extra may be absent or hold the literal text "null", and both cases give null, so a
        // missing rootId means every notebook; a malformed UUID string makes UUID.fromString
        // throw.
        rootId = intent.getStringExtra("rootId")?.takeIf { it != "null" }?.let { UUID.fromString(it) }
        val noteId = intent.getStringExtra("smartNoteId")?.takeIf { it != "null" }?.let { UUID.fromString(it) }
        // If the repository cannot find the note id, currentNote stays null and selectedDate stays
        // at now, as if no note had been given.
        val note = noteId?.let { fileRepository.findSmartNoteById(it) }
        if (note != null) {
            currentNote = note
            selectedDate = TimeUtils.toCalendar(note.fromDate)
        }

        // Every note not in the trash (with the show-completed setting applied) marks its days.
        val notes = fileRepository.getTrashedNotes(rootId)
        allNotes = notes
        // The range starts one month before and ends 240 months (twenty years) after the selected
        // day, and notes can only push its ends outward. For example, a note whose untilDate is 25
        // years ahead moves endDate to that untilDate, while one ending next week changes nothing.
        startDate = (selectedDate.clone() as Calendar).apply { add(Calendar.MONTH, -1) }
        endDate = (selectedDate.clone() as Calendar).apply { add(Calendar.MONTH, 240) }
        for (smartNote in notes) {
            val from = TimeUtils.toCalendar(smartNote.fromDate)
            val until = TimeUtils.toCalendar(smartNote.untilDate)
            if (from.before(startDate)) startDate.timeInMillis = from.timeInMillis
            if (until.after(endDate)) endDate.timeInMillis = until.timeInMillis
        }
        // Marks the calendar once now; the listener added next keeps the marks in step with later
        // changes.
        CalendarTask(this, 1).run()
        notes.addChangeListener(allNotesListener)
        // View.post queues CalendarRefresher on the UI thread, so it runs only after onCreate has
        // returned.
        eventsCalendar().post(CalendarRefresher(this, 0))

        (binding.title as RecyclerView).layoutManager = LinearLayoutManager(this)
        // The day list is loaded last, after the layout manager is set, because showNotes sets the
        // adapter directly.
        reloadNotes()
    }

    /** Queries the notes of the selected day again and shows them; they stay live until the next reload. */
    fun reloadNotes() {
        // Detach the previous day's listener first; otherwise every earlier day would keep calling
        // into a CalendarDataObserver after the user has moved on.
        val previous = dayNotes
        val previousListener = dayNotesListener
        if (previous != null && previousListener != null) previous.removeChangeListener(previousListener)
        // Passing a clone means the query and the activity never share one Calendar object.
        val results = fileRepository.getNotesForDay(selectedDate.clone() as Calendar, rootId)
        val observer = CalendarDataObserver(this)
        // A fresh observer is made for each reload and receives every changed result set of this
        // day only.
        val listener = RealmChangeListener<RealmResults<SmartNote>> { observer.a(it, null) }
        results.addChangeListener(listener)
        dayNotes = results
        dayNotesListener = listener
        // The list is shown at once from the current results; later changes arrive through the
        // listener.
        showNotes(results)
    }

    /** Lists the notes of the selected day; the current note is highlighted. */
    fun showNotes(results: io.realm.a1_2<SmartNote>) {
        // A new adapter is built on each call from the results and the selected day.
        val adapter = SmartNoteAdapter3(results, selectedDate)
        currentNote?.let { note -> adapter.selectedIds = listOf(note.id) }
        (binding.title as RecyclerView).adapter = adapter
        // The empty-state text is visible only when the day has no notes; with one or more notes
        // it is GONE and takes no space.
        binding.additionalTitle.visibility = if (results.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * The calendar passes the tapped day, which replaces selectedDate before the day list is
     * queried again.
     */
    override fun onDaySelected(selectedDate: Calendar) {
        this.selectedDate = selectedDate
        reloadNotes()
    }

    /**
     * Long presses and month changes do nothing on this screen.
     */
    override fun onDayLongPressed(selectedDate: Calendar) {}

    override fun onMonthChanged(monthStartDate: Calendar) {}

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.calendar_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the sort item is handled here; the home button goes through onSupportNavigateUp.
        if (item.itemId == R.id.sortButton) {
            showSortDialog()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up just finishes this activity and returns to whichever screen opened it.
        finish()
        return true
    }

    /** Sort sheet; OK (CalendarSortConfirmListener) saves the choices and reloads the day's notes. */
    fun showSortDialog() {
        // Radio kind 0 selects the calendar's use of SortRadioListener (the reminders screen
        // passes 1); both toggles and the OK handler work on the holders that the shared sheet
        // creates.
        ARemindersList.showSortSheet(this, settings, sessionHolder, 0,
            { completed, asc -> Pair(SortCheckedChanged(completed, null), CalendarSortToggleCoroutine(asc, null)) },
            { completed, asc, field -> { dialog -> CalendarSortConfirmListener(this, completed, asc, field).invoke(dialog) } })
    }

    /**
     * Both Realm listeners are removed before super.onDestroy, so neither result set calls back
     * into a finished activity.
     */
    override fun onDestroy() {
        val results = dayNotes
        val listener = dayNotesListener
        if (results != null && listener != null) results.removeChangeListener(listener)
        allNotes?.removeChangeListener(allNotesListener)
        super.onDestroy()
    }

    private fun eventsCalendar(): EventsCalendar = binding.paymentAmount as EventsCalendar

    /** Binds activity_calendar into a BottomSheetBinding (type 2). */
    private fun bindCalendar(): BottomSheetBinding {
        // Inflated without a parent; setContentView in onCreate attaches the root afterwards.
        val view = layoutInflater.inflate(R.layout.activity_calendar, null, false)
        // missingId always holds the ID being looked up, so the exception names the view that
        // failed. For example, a layout without calendarNotes stops at that step and reports
        // calendarNotes.
        var missingId = R.id.calendarToolbarLayout
        val bound = run {
            val toolbarLayout = ViewBindings.findChildViewById<RelativeLayout>(view, missingId)
                ?: return@run null
            missingId = R.id.calendarToolbar
            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, missingId)
                ?: return@run null
            missingId = R.id.calendarContent
            val content = ViewBindings.findChildViewById<LinearLayout>(view, missingId)
                ?: return@run null
            missingId = R.id.eventsCalendar
            val calendarView = ViewBindings.findChildViewById<EventsCalendar>(view, missingId)
                ?: return@run null
            missingId = R.id.calendarNotes
            val notesList = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
                ?: return@run null
            missingId = R.id.calendarNoItems
            val noItems = ViewBindings.findChildViewById<TextView>(view, missingId)
                ?: return@run null
            // All six child views were found; the root itself must be a ConstraintLayout, or this
            // cast throws.
            BottomSheetBinding(view as ConstraintLayout, toolbarLayout, toolbar, content, calendarView, notesList, noItems)
        }
        // A null result means one lookup stopped early, and the NullPointerException carries that
        // ID's resource name.
        return bound ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    companion object {
        const val TAG = "ACalendar"
    }
}
