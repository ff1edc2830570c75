/*
 * Shows the trashed files found by a TrashViewModel search and offers searching, sorting and two
 * bulk actions. initView wires the insets, the restore-all and delete-all buttons and the list
 * observer, then runs the first search. Each result set the view model emits becomes both the list
 * adapter and the value getTrashFiles returns. The sort sheet saves to the file sort settings and
 * calls refreshList, which goes back through the view model.
 */
package su.valvitro.memorieskeeper.view.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.files.FileManager
import app.ui2.TrashInitLoader
import app.ui2.TrashInsetsListener
import app.ui2.TrashInsetsListener2
import app.ui2.TrashLoader
import app.ui2.TrashMarginListener
import app.ui2.TrashSearchListener
import app.ui2.TrashSortToggleCoroutine
import app.ui4.FileListAdapter2
import base.BaseActivity
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import io.realm.RealmResults
import kotlin.jvm.internal.Ref
import org.koin.android.ext.android.inject
import reminders.LayoutConstants
import settings.SettingsRepository
import su.valvitro.memorieskeeper.R
import su.valvitro.memorieskeeper.databinding.ActivityTrashBinding
import su.valvitro.memorieskeeper.model.File
import ui.checkbox.ViewBinder
import ui.checkbox.onClick
import viewmodels.TrashViewModel
import java.util.UUID

/**
 * The trash: files and folders moved to the trash, with their paths, searched by name and text from
 * the toolbar and sorted by the file sort settings, which the sort sheet edits. "Restore all" takes everything listed out of the trash (TrashLoader), "Delete all
 * forever" deletes it (TrashInitLoader).
 */
class ATrash : BaseActivity() {
    /**
     * Inflated in onCreate; every view of the screen is reached through it.
     */
    lateinit var binding: ActivityTrashBinding
    /**
     * Query and folder used by each search; they start as empty text and null.
     */
    @JvmField var searchQuery: String = ""
    @JvmField var folderId: UUID? = null
    @JvmField val viewModel: Lazy<TrashViewModel> = lazy { ViewModelProvider(this).get(TrashViewModel::class.java) }
    private val fileService: FileManager by inject()
    private val settingsRepository: SettingsRepository by inject()
    private lateinit var searchAction: SearchView
    /**
     * The result set shown last; null until the view model first emits.
     */
    private var trashFiles: RealmResults<File>? = null

    /**
     * Exposes the injected FileManager to code that holds this activity.
     */
    fun getFileManager(): FileManager = fileService

    /** The files the list shows (the last search). */
    fun getTrashFiles(): io.realm.a1_2<File> = trashFiles ?: viewModel.value.files.value!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.trashToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.label_trash)
        initView()
    }

    /**
     * The observer is registered before refreshList runs the first search, so that search's result
     * reaches showFiles.
     */
    private fun initView() {
        binding.trashRecyclerView.layoutManager = LinearLayoutManager(this)
        LayoutConstants.applyInsets(binding.trashToolbar, TrashInsetsListener(this))
        LayoutConstants.applyInsets(binding.trashButtons, TrashMarginListener(this))
        LayoutConstants.applyInsets(binding.trashRecyclerView, TrashInsetsListener2(this))
        // The delete-all and restore-all handlers each receive this activity.
        binding.deleteAllButton.onClick(TrashInitLoader(this, null))
        binding.restoreAllButton.onClick(TrashLoader(this, null))
        viewModel.value.files.observe(this, Observer { showFiles(it) })
        refreshList()
    }

    /**
     * Each emission replaces both the stored set and the adapter.
     */
    private fun showFiles(files: RealmResults<File>) {
        trashFiles = files
        binding.trashRecyclerView.adapter = FileListAdapter2(files, true)
    }

    /** Runs the trash search again. */
    fun refreshList() {
        // Results come back through the observer set in initView, not as a return value.
        viewModel.value.search(searchQuery, folderId)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.trash_menu, menu)
        searchAction = menu.findItem(R.id.action_search).actionView as SearchView
        // Text entered in the search view goes to TrashSearchListener together with this activity.
        searchAction.setOnQueryTextListener(TrashSearchListener(this))
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.sortButton) {
            showSortDialog()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The file sort sheet (as on the main screen); the choices stay in the holders until OK saves
     * them to the file sort settings and reruns the search.
     */
    fun showSortDialog() {
        // The four holders start from the saved file sort settings, and nothing is saved until OK.
        val filesAsc = Ref.BooleanRef().apply { element = settingsRepository.isSortFilesAsc() }
        val foldersAsc = Ref.BooleanRef().apply { element = settingsRepository.isSortFoldersAsc() }
        val favouritesOnTop = Ref.BooleanRef().apply { element = settingsRepository.isFavoritesOnTop() }
        val field = Ref.ObjectRef<String>().apply { element = settingsRepository.getSortField() }
        val dialog = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT))
        dialog.customView(R.layout.dialog_sort_sheet)
        // OK writes all four values, including unchanged ones, then searches again with the same
        // query and folder.
        dialog.positiveButton(android.R.string.ok) {
            settingsRepository.setSortFilesAsc(filesAsc.element)
            settingsRepository.setSortFoldersAsc(foldersAsc.element)
            settingsRepository.setFavoritesOnTop(favouritesOnTop.element)
            settingsRepository.setSortField(field.element)
            refreshList()
        }
        dialog.negativeButton(android.R.string.cancel)
        val view = dialog.getCustomView()
        // Each of the three checkboxes shows its holder's value and gets a
        // TrashSortToggleCoroutine bound to that same holder.
        for ((id, holder) in listOf(R.id.sortFilesAsc to filesAsc, R.id.sortFoldersAsc to foldersAsc, R.id.favoritesOnTop to favouritesOnTop)) {
            val box = view.findViewById<CheckBox>(id)
            box.isChecked = holder.element
            ViewBinder.bindCheckBox(box, TrashSortToggleCoroutine(holder, null))
        }
        // Maps each radio ID to the sort field string it stores.
        val fields = mapOf(R.id.dateRadio to "createdAt", R.id.modificationRadio to "updatedAt",
            R.id.colorRadio to "color", R.id.textRadio to "text", R.id.nameRadio to "name")
        // Preselects by reverse lookup; for example, a stored "updatedAt" checks
        // modificationRadio, while a field not in the map leaves all five unchecked.
        fields.entries.firstOrNull { it.value == field.element }?.let { view.findViewById<RadioButton>(it.key).isChecked = true }
        // An ID missing from the map, such as the -1 a RadioGroup reports when cleared, keeps the
        // previous field.
        view.findViewById<RadioGroup>(R.id.fieldsRadioGroup).setOnCheckedChangeListener { _, checkedId ->
            field.element = fields[checkedId] ?: field.element
        }
        dialog.show()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up just finishes this activity.
        finish()
        return true
    }

    companion object {
        const val DEFAULT_ARG = 0
    }
}
