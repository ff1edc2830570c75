/*
 * Lists the smart notes that a RemindersViewModel search returns, keeps their empty state up to
 * date and offers a text search and a note sort sheet. onCreate binds the shared list layout,
 * observes the view model's reminders and starts the first search. Each result set the view model
 * emits replaces the adapter and takes over the single empty-state listener. The companion object
 * holds three helpers: the sort sheet used by this screen and ACalendar, the list binding shared
 * with AWishesList, and the radio preselection for the stored sort field. OK in the sheet saves
 * the held choices and runs the search again.
 */
package su.valvitro.memorieskeeper.view.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui2.ReminderInsetsListener
import app.ui2.ReminderSortToggleCoroutine
import app.ui2.ReminderSortToggleCoroutineAlt
import app.ui2.RemindersEmptyStateUpdater
import app.ui2.RemindersInsetsPadding
import app.ui2.RemindersSearchListener
import app.ui2.SortRadioListener
import app.ui4.SmartNoteAdapter3
import base.BaseActivity
import bindings.ConstraintListBinding
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.material.appbar.MaterialToolbar
import io.realm.RealmChangeListener
import io.realm.RealmResults
import kotlin.jvm.internal.Ref
import org.koin.android.ext.android.inject
import reminders.LayoutConstants
import storage.SessionHolder
import storage.SessionHolder2
import su.valvitro.memorieskeeper.R
import su.valvitro.memorieskeeper.model.SmartNote
import ui.checkbox.ViewBinder
import viewmodels.RemindersViewModel
import java.util.UUID

/**
 * The drawer's reminders screen: every smart note marked as a reminder (not in the trash), searched
 * by text from the toolbar and sorted by the note sort settings, which the sort sheet edits.
 */
class ARemindersList : BaseActivity() {
    /**
     * Assigned from bindList in onCreate; the toolbar, the list and the insets all go through it.
     */
    lateinit var binding: ConstraintListBinding
    /**
     * Text of the current search; the first search in onCreate uses this empty string.
     */
    @JvmField var searchQuery: String = ""
    /** The root folder the search is limited to; null searches every notebook. */
    @JvmField var folderId: UUID? = null
    @JvmField val viewModel: Lazy<RemindersViewModel> = lazy { ViewModelProvider(this).get(RemindersViewModel::class.java) }
    private val settings: SessionHolder2 by inject()
    private val sessionHolder: SessionHolder by inject()
    /**
     * Set only in onCreateOptionsMenu, so it exists only once the menu has been created.
     */
    private lateinit var searchAction: SearchView
    /**
     * The latest result set and its empty-state listener are kept together, so the next emission
     * and onDestroy remove the right listener.
     */
    private var reminders: RealmResults<SmartNote>? = null
    private var emptyStateListener: RealmChangeListener<RealmResults<SmartNote>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindList(this)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.reminders)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        LayoutConstants.applyInsets(binding.toolbar, ReminderInsetsListener(this))
        LayoutConstants.applyInsets(binding.recyclerView, RemindersInsetsPadding(this))
        // The observer is registered before the first search so that search's result reaches
        // showReminders; with this activity as LiveData owner, delivery stops once it is
        // destroyed.
        viewModel.value.reminders.observe(this, Observer { showReminders(it) })
        // First search: empty text, and folderId is still null.
        viewModel.value.search(searchQuery, folderId)
    }

    /**
     * Called for every result set the view model emits; the new set fully replaces the old one.
     */
    private fun showReminders(results: RealmResults<SmartNote>) {
        val previous = reminders
        val previousListener = emptyStateListener
        // Detach from the previous set first, so only the results on screen drive the empty state.
        if (previous != null && previousListener != null) previous.removeChangeListener(previousListener)
        val updater = RemindersEmptyStateUpdater(results, this)
        // The listener forwards each change of these results to the updater made for them.
        val listener = RealmChangeListener<RealmResults<SmartNote>> { updater.a(it, null) }
        results.addChangeListener(listener)
        reminders = results
        emptyStateListener = listener
        // The adapter gets null where ACalendar passes its selected day.
        binding.recyclerView.adapter = SmartNoteAdapter3(results, null)
        // Runs the updater once by hand, so the empty state matches the results as soon as they
        // are shown and not only after a change.
        updater.a(results, null)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.smart_notes_menu, menu)
        searchAction = menu.findItem(R.id.action_search).actionView as SearchView
        // Typing in the search view goes to RemindersSearchListener, which is given this activity.
        searchAction.setOnQueryTextListener(RemindersSearchListener(this))
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the sort item is handled; other items fall through to the base class.
        if (item.itemId == R.id.sortButton) {
            showSortDialog()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up finishes this activity rather than navigating to a parent.
        finish()
        return true
    }

    /** Sort sheet; OK saves the choices to the note sort settings and reruns the search. */
    fun showSortDialog() {
        // Kind 1 selects the reminders variant of SortRadioListener, and the toggles are the
        // reminder checkbox handlers.
        showSortSheet(this, settings, sessionHolder, 1,
            { completed, asc -> Pair(ReminderSortToggleCoroutine(completed, null), ReminderSortToggleCoroutineAlt(asc, null)) },
            { completed, asc, field -> { _ ->
                settings.setReminderFlag(completed.element)
                // The holders are read only when OK is pressed, so every toggle made in the sheet
                // is saved at that moment; Cancel closes the sheet without writing anything.
                settings.setWishFlag(asc.element)
                settings.setTitle(field.element)
                // Rerunning with the unchanged query and folder makes the list use the new
                // settings.
                viewModel.value.search(searchQuery, folderId)
            } })
    }

    /**
     * The empty-state listener is removed before super.onDestroy so the last result set stops
     * calling into this activity.
     */
    override fun onDestroy() {
        val results = reminders
        val listener = emptyStateListener
        if (results != null && listener != null) results.removeChangeListener(listener)
        super.onDestroy()
    }

    companion object {
        /**
         * The note sort sheet of the reminder, wish and calendar screens: show completed, ascending order
         * and the sort field. The choices stay in the holders until OK runs [onOk]; each screen gives its
         * own toggle handlers and SortRadioListener kind.
         */
        fun showSortSheet(
            activity: BaseActivity,
            settings: SessionHolder2,
            sessionHolder: SessionHolder,
            radioKind: Int,
            toggles: (Ref.BooleanRef, Ref.BooleanRef) -> Pair<Function4<*, *, *, *, *>, Function4<*, *, *, *, *>>,
            onOk: (Ref.BooleanRef, Ref.BooleanRef, Ref.ObjectRef<String>) -> (MaterialDialog) -> Unit
        ) {
            // Each holder starts from the stored value: show-completed and ascending come from
            // SessionHolder2, and the sort field comes from SessionHolder.
            val showCompleted = Ref.BooleanRef()
            showCompleted.element = settings.isShowCompleted()
            val sortAsc = Ref.BooleanRef()
            sortAsc.element = settings.isSortAsc()
            val sortField = Ref.ObjectRef<String>()
            sortField.element = sessionHolder.getNoteSortBy()
            // A bottom sheet whose height wraps its content.
            val dialog = MaterialDialog(activity, BottomSheet(LayoutMode.WRAP_CONTENT))
            dialog.customView(R.layout.dialog_widget_reminder)
            // onOk is called now, once, with the three holders; the callback it returns runs on OK
            // and reads the holders as they are at that time.
            dialog.positiveButton(android.R.string.ok, null, onOk(showCompleted, sortAsc, sortField))
            dialog.negativeButton(android.R.string.cancel)
            val view = dialog.getCustomView()
            val showCompletedBox = view.findViewById<CheckBox>(R.id.showCompleted)
            val sortAscBox = view.findViewById<CheckBox>(R.id.sortAsc)
            // The controls are set from the holders before any handler is attached; the radio
            // group gets its listener only afterwards, so preselecting the stored field does not
            // write to sortField.
            showCompletedBox.isChecked = showCompleted.element
            sortAscBox.isChecked = sortAsc.element
            checkSortField(view.findViewById(R.id.fieldsRadioGroup), sortField.element)
            // toggles builds the two checkbox handlers on the same holders that onOk reads, which
            // is how a tick reaches the saved settings.
            val (completedToggle, ascToggle) = toggles(showCompleted, sortAsc)
            ViewBinder.bindCheckBox(showCompletedBox, completedToggle)
            ViewBinder.bindCheckBox(sortAscBox, ascToggle)
            // Every radio change goes to SortRadioListener together with sortField and the
            // caller's kind.
            view.findViewById<RadioGroup>(R.id.fieldsRadioGroup).setOnCheckedChangeListener(SortRadioListener(sortField, radioKind))
            dialog.show()
        }

        const val REQUEST_CODE = 0
        const val DEFAULT_ARG = 0

        /** Binds activity_smart_notes (shared with AWishesList) into a ConstraintListBinding of the given mode. */
        @JvmStatic
        fun bindList(activity: BaseActivity, mode: Int = 0): ConstraintListBinding {
            // Inflated with no parent; the caller attaches the root through setContentView.
            val view = activity.layoutInflater.inflate(R.layout.activity_smart_notes, null, false)
            // missingId tracks the lookup in progress, so the exception names the first missing
            // view. For example, it reports titleText if the layout has contentLayout and
            // recyclerView but no titleText.
            var missingId = R.id.contentLayout
            val binding = run {
                val contentLayout = ViewBindings.findChildViewById<RelativeLayout>(view, missingId)
                    ?: return@run null
                missingId = R.id.recyclerView
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
                    ?: return@run null
                missingId = R.id.titleText
                val titleText = ViewBindings.findChildViewById<TextView>(view, missingId)
                    ?: return@run null
                missingId = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, missingId)
                    ?: return@run null
                // mode is passed through unchanged and is 0 unless the caller gives another value.
                ConstraintListBinding(view as ConstraintLayout, contentLayout, recyclerView, titleText, toolbar, mode)
            }
            // Null means a lookup stopped early, and the NullPointerException names that ID's
            // resource.
            return binding ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }

        /** Checks the radio button of the stored sort field; an unknown field leaves all unchecked. */
        @JvmStatic
        fun checkSortField(group: RadioGroup, field: String?) {
            // Maps the four SmartNote sort field constants to their radio IDs; for example,
            // SmartNote.DURATION checks durationRadio, and null takes the else branch like any
            // other unknown value.
            val id = when (field) {
                SmartNote.UNTIL_DATE -> R.id.untilDateRadio
                SmartNote.FROM_DATE -> R.id.fromDateRadio
                SmartNote.TEXT -> R.id.textRadio
                SmartNote.DURATION -> R.id.durationRadio
                else -> return
            }
            // Checking one button of a RadioGroup unchecks the group's other buttons.
            group.findViewById<RadioButton>(id).isChecked = true
        }
    }
}
