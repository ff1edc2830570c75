/*
 * Shows the non-folder sheets of one parent as full-screen pages in a ViewPager2 backed by live
 * Realm results, and lets the user add, delete and search sheets and open the current one in the
 * editor. onCreate reads parentId, id and smartNoteId from the intent or saved state, loads the
 * given sheet or starts an async creation of a new one, then builds a sorted query and hands its
 * results to the pager adapter. Paging writes the selected sheet back into fileId and currentFile,
 * which the action bar, the delete action and the edit button all read. The sync service, the
 * broadcast receiver and the results listener are set up in onCreate and released in onDestroy.
 */
package su.valvitro.memorieskeeper.view.activity

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RelativeLayout
import androidx.appcompat.app.ActionBar
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.widget.ViewPager2
import base.BaseActivity
import org.jetbrains.anko.sdk27.coroutines.onClick as bindClickListener
import app.ui4.FileListAdapter3
import app.ui4.FileListener
import app.files.CreateFileTransaction
import app.files.RealmErrorCallback as FileErrorCallback
import app.files.FileManager
import app.files.FileRepository
import app.files.CopyResultCallback as FileSuccessCallback
import app.files.RealmManager
import io.realm.Case
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import java.util.UUID
import kotlin.random.Random
import kotlin.random.nextInt
import org.koin.android.ext.android.inject
import app.screen.KeyboardUtils
import su.valvitro.memorieskeeper.App
import su.valvitro.memorieskeeper.R
import su.valvitro.memorieskeeper.databinding.ActivityFileListFullscreenBinding
import su.valvitro.memorieskeeper.databinding.SearchLayoutBinding
import su.valvitro.memorieskeeper.lib.ColorPaletteView
import su.valvitro.memorieskeeper.model.File
import sync.SyncCallback as SyncCallbacks
import sync.SyncService
import app.config.TimeUtils
import app.ui2.FileDeletedReceiver
import app.ui2.FileSelectionListener as SheetCreatedCallback

class AFilePager : BaseActivity(), SyncCallbacks {

	companion object {
		const val FIRST_PAGE = 0
	}

	private val syncService: SyncService by inject()
	val repository: FileRepository by inject()
	private val sheetManager: FileManager by inject()
	private val realmManager: RealmManager by inject()
	private val dateUtils = TimeUtils()

	/**
	 * Live query results shown by the pager; selectSheet indexes into it with the pager position,
	 * so the two must stay in step.
	 */
	private lateinit var sheetList: RealmResults<File>
	private lateinit var actionBar: ActionBar
	lateinit var pager: ViewPager2
	private lateinit var pagerAdapter: FileListAdapter3
	private lateinit var filesBroadcastReceiver: BroadcastReceiver

	/**
	 * Kept apart from the view so it can be saved in onSaveInstanceState and reapplied after
	 * recreation.
	 */
	private var searchVisibility = GONE

	private lateinit var binding: ActivityFileListFullscreenBinding
	private lateinit var bindingSearch: SearchLayoutBinding

	private var realm: Realm? = null
	/**
	 * Id of the sheet on the current page; null makes loadOrCreateSheet create a new sheet instead
	 * of loading one.
	 */
	@JvmField var fileId: UUID? = null
	private var smartNoteId: UUID? = null
	private var parentId: UUID? = null

	/**
	 * Starts as a fresh File() and is replaced by loadOrCreateSheet or selectSheet; the action bar
	 * and the edit button's smart-note check read it.
	 */
	@JvmField var currentFile: File = File()


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityFileListFullscreenBinding.inflate(layoutInflater)
		bindingSearch =
			SearchLayoutBinding.bind(layoutInflater.inflate(R.layout.search_layout, null, false))
		setContentView(binding.root)
		// The search bar shows under the toolbar.
		binding.root.addView(bindingSearch.root, RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
			.apply { addRule(RelativeLayout.BELOW, R.id.filePagerToolbar) })
		setSupportActionBar(binding.filePagerToolbar)
		realm = realmManager.openLocalInstance()
		syncService.register(this)
		syncService.start()

		// On a first launch every value comes from the intent; after recreation the id and search
		// visibility come from the saved bundle.
		if (savedInstanceState == null) {
			if (intent.hasExtra("parentId"))
				parentId = UUID.fromString(intent.getStringExtra("parentId")!!)
			if (intent.hasExtra("id")) {
				// The id is compared with the text "null", which is what fileId.toString() gives
				// for a null id, as the edit button and onSaveInstanceState pass it; such a value
				// leaves fileId null so a new sheet is created.
				if (intent.getStringExtra("id") != null.toString()) {
					fileId = UUID.fromString(intent.getStringExtra("id")!!)
				}
			}

			if (intent.hasExtra("smartNoteId")) {
				if (intent.getStringExtra("smartNoteId") != null.toString())
					smartNoteId = UUID.fromString(intent.getStringExtra("smartNoteId")!!)
			}
			loadOrCreateSheet()
		} else {
			parentId =
				if (intent.hasExtra("parentId"))
					UUID.fromString(intent.getStringExtra("parentId")!!) else null

			fileId = savedInstanceState.getString("id")
				?.takeIf { it != "null" }?.let { UUID.fromString(it) }

			smartNoteId =
				if (intent.hasExtra("smartNoteId")) UUID.fromString(
					intent.getStringExtra("smartNoteId")!!
				) else null

			searchVisibility = savedInstanceState.getInt("searchLayoutVisibility", GONE)
			loadOrCreateSheet()
		}
		bindingSearch.searchLine.visibility = searchVisibility

		updateActionBar()

		// parentId must be set by now; the query below and new-sheet creation both throw without
		// it.
		val parent = parentId!!
		val filesRealm = repository.realmManager.openLocalInstance()
		val fieldNames = ArrayList<String>()
		val sortOrders = ArrayList<Sort>()
		// Sort keys are built in priority order: folder flag, then favourite when that setting is
		// on, then the chosen field. With favourites first and sortField "name" ascending, the
		// arrays become [folder, favourite, name] with [folder order, DESCENDING, ASCENDING].
		fieldNames.add("folder")
		sortOrders.add(if (repository.getSettings().isFoldersFirst) Sort.DESCENDING else Sort.ASCENDING)
		if (repository.getSettings().isFavouritesFirst) {
			fieldNames.add("favourite")
			sortOrders.add(Sort.DESCENDING)
		}
		fieldNames.add(repository.getSettings().sortField)
		sortOrders.add(if (repository.getSettings().isSortAscending) Sort.ASCENDING else Sort.DESCENDING)
		// Sheets of the parent that are neither trashed nor wiped out
		val files: RealmResults<File>
		try {
			// Only entries with folder equal to "0" under this parent that are neither in trash
			// nor wiped out are paged.
			files = filesRealm.where(File::class.java)
				.notEqualTo("inTrash", true)
				.notEqualTo("wipedOut", true)
				.equalTo("parentId", parent)
				.equalTo("folder", "0")
				.beginGroup()
				.contains("text", "", Case.INSENSITIVE)
				.or()
				.contains("name", "", Case.INSENSITIVE)
				.endGroup()
				.sort(fieldNames.toTypedArray(), sortOrders.toTypedArray())
				.findAll()
		} finally {
			repository.realmManager.close()
		}
		sheetList = files
		setupPager()

		// FileDeletedReceiver listens for local "ASheetEdit" broadcasts until onDestroy
		// unregisters it.
		filesBroadcastReceiver = FileDeletedReceiver(this)
		LocalBroadcastManager.getInstance(this)
			.registerReceiver(filesBroadcastReceiver, IntentFilter("ASheetEdit"))

		sheetList.addChangeListener(FileListener(1, this))

		binding.editFile.bindClickListener {
			val intent = Intent(this@AFilePager, AEditorNew::class.java)
			intent.putExtra("parentId", parentId.toString())
			intent.putExtra("id", fileId.toString())
			// The smart note is forwarded only when it belongs to the sheet being shown, and only
			// once: smartNoteId is cleared so later edits open without it.
			if (smartNoteId != null) {
				val note = repository.findSmartNoteById(smartNoteId!!)
				if (note?.fileId == currentFile.id) {
					intent.putExtra("smartNoteId", smartNoteId.toString())
					smartNoteId = null
				}
			}
			intent.putExtra("searchText", bindingSearch.searchText.text.toString())
			startActivity(intent)
		}
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		val inflater: MenuInflater = menuInflater
		inflater.inflate(R.menu.file_pager_menu, menu)
		return true
	}

	override fun onDestroy() {
		super.onDestroy()
		// Syncs fileId and currentFile with the visible page before teardown.
		if (fileId != null) selectSheet(pager.currentItem)
		LocalBroadcastManager.getInstance(this).unregisterReceiver(filesBroadcastReceiver)
		// Removing the change listener keeps the live results from calling back into the destroyed
		// activity.
		sheetList.removeAllChangeListeners()
		syncService.stop()
		realmManager.close()
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return when (item.itemId) {
			// Clearing fileId makes loadOrCreateSheet start an async creation; the pager is then
			// rebuilt over the same live results.
			R.id.addSheet -> {
				fileId = null
				loadOrCreateSheet()
				setupPager()
				true
			}

			R.id.remove -> {
				// Throws if fileId is null, as it is after addSheet until a page gets selected.
				sheetManager.deleteFileAsync(fileId!!)
				true
			}

			R.id.search -> {
				toggleSearchLayout()
				true
			}

			else -> super.onOptionsItemSelected(item)
		}
	}

	/**
	 * Each id is stored via toString, so a null id is saved as the text "null", which onCreate
	 * filters out when reading id.
	 */
	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.putString("parentId", parentId.toString())
		outState.putString("id", fileId.toString())
		outState.putString("smartNoteId", smartNoteId.toString())
		outState.putInt("searchLayoutVisibility", searchVisibility)
	}

	@Deprecated("Deprecated in Java")
	override fun onBackPressed() {
		super.onBackPressed()
	}

	override fun onSupportNavigateUp(): Boolean {
		super.onBackPressed()
		return true
	}

	/**
	 * The close button works in two steps: with text present it clears the text, and only on a
	 * blank field does it hide the search bar.
	 */
	private fun initSearchText() {
		if (bindingSearch.searchText != null) {
			bindingSearch.searchClose.bindClickListener {
				if (bindingSearch.searchText.text.isBlank()) {
					toggleSearchLayout()
				} else {
					bindingSearch.searchText.setText("")
				}
			}
		}
	}

	/**
	 * Hiding also empties the query; showing focuses the field and opens the keyboard.
	 */
	private fun toggleSearchLayout() {
		if (bindingSearch.searchLine.visibility == VISIBLE) {
			bindingSearch.searchLine.visibility = GONE
			bindingSearch.searchText.setText("")
		} else {
			bindingSearch.searchLine.visibility = VISIBLE
			bindingSearch.searchText.requestFocus()
			KeyboardUtils.show(this)
		}

		searchVisibility = bindingSearch.searchLine.visibility

		initSearchText()
	}

	private fun updateActionBar() {
		actionBar = supportActionBar!!
		actionBar.setDisplayHomeAsUpEnabled(true)
		actionBar.title = currentFile.name
		// The subtitle is set only when the file reports isValid: an existing sheet shows its last
		// update time, a new one (fileId null) the current time.
		if (currentFile.isValid) {
			if (fileId != null) {
				actionBar.subtitle =
					dateUtils.toCalendar(currentFile.updatedAt).time.toString()
			} else {
				actionBar.subtitle =
					dateUtils.toCalendar(System.currentTimeMillis()).time.toString()
			}
		}
	}

	private fun setupPager() {
		pager = binding.viewPager
		pagerAdapter = FileListAdapter3(sheetList, smartNoteId)
		pager.adapter = pagerAdapter

		// Every page change updates the selected sheet, the title and subtitle, and the search
		// close button.
		pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
			override fun onPageSelected(position: Int) {
				selectSheet(position)
				updateActionBar()
				initSearchText()
			}
		})

		// Jumps without animation to currentFile's page when it is in the list; otherwise the
		// pager keeps its position, such as 0 for a new adapter, and selectSheet makes that page's
		// sheet current.
		val indexOf = sheetList.indexOf(currentFile)
		if (indexOf != -1) {
			pager.setCurrentItem(indexOf, false)
		}
		selectSheet(pager.currentItem)
		updateActionBar()
	}

	private fun loadOrCreateSheet() {
		if (fileId == null) {
			// No sheet to open: create a new one with a random icon and color
			val app = application as App
			// A new sheet gets a random icon from the app's icon pack and a random palette color;
			// both lists must be non-empty or nextInt throws.
			val cat = app.iconPack!!.items[Random.nextInt(0 until app.iconPack!!.items.size)]
			val icon = cat.id
			val color: Int =
				Color.parseColor(ColorPaletteView.colors[Random.nextInt(0 until ColorPaletteView.colors.size)])
			val parent = parentId!!
			// The title is the note label followed by the number of files searchFiles returns for
			// this parent.
			val title = getString(R.string.note) + " " +
				repository.searchFiles(parent, "", null, false)?.size
			val callback = SheetCreatedCallback(this)
			val fileRealm = sheetManager.realmManager.openLocalInstance()
			val newId = UUID.randomUUID()
			// Creation runs asynchronously with a fresh UUID passed to both callbacks along with
			// the selection callback; currentFile is not changed in this branch.
			fileRealm.executeTransactionAsync(
				CreateFileTransaction(sheetManager, parentId!!, newId, title, color, icon),
				FileSuccessCallback(sheetManager, callback, newId, false, 0),
				FileErrorCallback(sheetManager, callback, 0)
			)
		} else {
			// Throws if no file with this id exists.
			currentFile = repository.findFileById(fileId!!)!!
		}
	}

	private fun selectSheet(i: Int) {
		// On an empty list fileId and currentFile keep their values; otherwise i must be a valid
		// index.
		if (!sheetList.isEmpty()) {
			fileId = sheetList[i]!!.id
			currentFile = sheetList[i]!!
		}
	}
}
