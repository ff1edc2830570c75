/*
 * Shows the wishes as a list fed by WishesViewModel's wishes LiveData, which emits Realm query
 * results. onCreate binds the shared list layout, sets up the toolbar and insets, subscribes to
 * that LiveData and runs the first search. Each emitted result set replaces the previous one in
 * showWishes. The old change listener is removed and a new one is attached that keeps the empty
 * state current, and a fresh adapter is set. The menu attaches WishSearchListener to the toolbar
 * search field, and the sort button opens the sort sheet. onDestroy detaches the last listener.
 */
package su.valvitro.memorieskeeper.view.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.CheckBox
import android.widget.RadioGroup
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui2.SortRadioListener
import app.ui2.WishSearchListener
import app.ui2.WishesEmptyListener
import app.ui2.WishesListInsetsListener
import app.ui2.WishesListInsetsListener2
import app.ui2.WishesListSortSetup
import app.ui2.WishesSortOrderToggle
import app.ui2.WishesSortToggle
import app.ui4.SmartNoteAdapter3
import app.wishes.WishesViewModel
import base.BaseActivity
import bindings.ConstraintListBinding
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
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
import java.util.UUID

/**
 * The drawer's wishes screen: every smart note marked as a wish (not in the trash), searched by text
 * from the toolbar and sorted by the note sort settings, which the sort sheet edits.
 */
class AWishesList : BaseActivity() {
    lateinit var binding: ConstraintListBinding
    @JvmField var searchQuery: String = ""
    /** The root folder the search is limited to; null searches every notebook. */
    @JvmField var folderId: UUID? = null
    /**
     * The ViewModel is created on the first read of value (in onCreate) and is scoped to this
     * activity by ViewModelProvider(this).
     */
    @JvmField val viewModel: Lazy<WishesViewModel> = lazy { ViewModelProvider(this).get(WishesViewModel::class.java) }
    private val settings: SessionHolder2 by inject()
    private val sessionHolder: SessionHolder by inject()
    private lateinit var searchAction: SearchView
    /**
     * wishes and emptyListener are stored as a pair, so the listener can later be removed from the
     * same results it was added to.
     */
    private var wishes: RealmResults<SmartNote>? = null
    private var emptyListener: RealmChangeListener<RealmResults<SmartNote>>? = null

    /** The note sort settings the sort sheet saves to. */
    fun getSortController(): SessionHolder2 = settings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ARemindersList.bindList(this, 1)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.wishes)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        LayoutConstants.applyInsets(binding.toolbar, WishesListInsetsListener(this))
        LayoutConstants.applyInsets(binding.recyclerView, WishesListInsetsListener2(this))
        // Every emission, including later searches, goes through showWishes. The observer is tied
        // to this activity's lifecycle.
        viewModel.value.wishes.observe(this, Observer { showWishes(it) })
        // The first search uses an empty query and a null folder, which per folderId's rule covers
        // every notebook.
        viewModel.value.search(searchQuery, folderId)
    }

    private fun showWishes(results: RealmResults<SmartNote>) {
        val previous = wishes
        val previousListener = emptyListener
        // Detaching before attaching keeps at most one listener alive across searches. Without it,
        // earlier result sets would keep calling their own updaters.
        if (previous != null && previousListener != null) previous.removeChangeListener(previousListener)
        val updater = WishesEmptyListener(results, this)
        // Wrapping the updater in a stored RealmChangeListener gives a fixed instance that
        // removeChangeListener can match later.
        val listener = RealmChangeListener<RealmResults<SmartNote>> { updater.onChange(it, null) }
        results.addChangeListener(listener)
        wishes = results
        emptyListener = listener
        binding.recyclerView.adapter = SmartNoteAdapter3(results, null)
        // One direct call brings the empty state in line with the new results at once, before
        // Realm reports any change.
        updater.onChange(results, null)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.smart_notes_menu, menu)
        // searchAction is lateinit and gets its value only here, so it can't be read before the
        // menu is created.
        searchAction = menu.findItem(R.id.action_search).actionView as SearchView
        searchAction.setOnQueryTextListener(WishSearchListener(this))
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.sortButton) {
            showSortDialog()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /** Sort sheet; OK (WishesListSortSetup) saves the choices and reruns the search. */
    fun showSortDialog() {
        // The first lambda builds the two sort toggles from the completed and ascending flags. The
        // second returns the dialog callback that runs WishesListSortSetup with the chosen field.
        ARemindersList.showSortSheet(this, settings, sessionHolder, 2,
            { completed, asc -> Pair(WishesSortToggle(completed, null), WishesSortOrderToggle(asc, null)) },
            { completed, asc, field -> { dialog -> WishesListSortSetup(this, completed, asc, field).invoke(dialog) } })
    }

    override fun onDestroy() {
        val results = wishes
        val listener = emptyListener
        // The listener is removed before super.onDestroy, so the results stop calling back into a
        // finished activity.
        if (results != null && listener != null) results.removeChangeListener(listener)
        super.onDestroy()
    }

    companion object {
        const val REQUEST_CODE = 0
        const val DEFAULT_VALUE = 0
    }
}
