/*
 * Hosts the editor screen for one file: a web-based rich-text EditorFragment shows the text of the
 * File held in EditorViewModel, and this activity wires toolbar, menu, search bar, share state and
 * smart notes around it. onCreate registers the network watcher and two local broadcast receivers,
 * picks the file from saved state or intent extras, then posts initEditorTask, which attaches the
 * fragment and loads the text; until that runs editorFragment is null. Saving always goes through
 * requestHtml, which pulls HTML from the page and hands it to viewModel.saveText before any
 * follow-up such as opening the next file or the edit dialog. Smart-note analysis results come
 * back through analyseReceiver, are marked in the page, replace file.smartNotes and are written to
 * the local Realm asynchronously.
 */
package su.valvitro.memorieskeeper.view.activity

import app.ui4.SmartNoteAdapter as PopupSmartNoteAdapter
import app.ui4.SmartNoteAdapter2 as SmartNoteAdapter
import app.notification.storage.NotificationStorage as AlarmHelper
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient as ServerApi
import base.BaseActivity
import utils.ColorUtils as ColorTone
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import app.editor.ui.EditorPresenter as EditorPanel
import fragments.EditorFragment
import errors.ErrorReporter
import app.config.TimeUtils as DateFormats
import helpers.InsetsHelper
import helpers.ObserveOnce
import helpers.WindowHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmResults
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.Executors
import repository.SyncManager
import reminders.ReminderTimer
import util.DebounceTimer
import network.NetworkListener
import network.NetworkWatcher
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.koin.android.ext.android.inject
import org.koin.core.component.inject
import prefs.Premium
import prefs.Settings
import app.files2.FileRepository as FileQuery
import app.files2.FileLiveData as RealmLiveData
import app.files.FileRepository
import app.files.FileManager as FileService
import app.files.RealmManager
import billing.BillingViewModel as StateViewModel
import su.valvitro.memorieskeeper.view.activity.ADictionaries as ADictionary
import su.valvitro.memorieskeeper.view.activity.ASmartNoteTutorial as ATutorial
import su.valvitro.memorieskeeper.App
import su.valvitro.memorieskeeper.R
import su.valvitro.memorieskeeper.databinding.ActivityEditorNewBinding
import su.valvitro.memorieskeeper.model.File
import su.valvitro.memorieskeeper.model.Share
import su.valvitro.memorieskeeper.model.SmartNote
import su.valvitro.memorieskeeper.net.dto.FileShareRequest
import su.valvitro.memorieskeeper.services.TextAnalyseWorker
import sync.SyncListener
import sync.SyncReceiver
import tour.TourGuide
import utils.ColorUtils as DrawableUtils
import app.editor2.EditorViewModel
import webeditor.JsCallback

/**
 * Also acts as NetworkListener and SyncListener; most sync callbacks only show or hide
 * binding.blocker, the overlay shown while work runs.
 */
@SuppressLint("Range", "CheckResult")
class AEditorNew : BaseActivity(), NetworkListener, SyncListener {

    /**
     * Filled from the "smartNoteId" intent extra unless it is the string "null"; readIntentExtras
     * uses it to select and scroll to that note.
     */
    private var smartNoteId: UUID? = null
    /**
     * Filter passed to queryFiles in onCreate for the list of files used for next/previous
     * navigation; written to saved state and cleared when a new file is added from the menu.
     */
    private var searchText: String = ""
    /**
     * Kept so initSearchText can detach the previous watcher first; without it every
     * refreshFileState would stack another watcher that runs its own findAllAsync.
     */
    private var searchWatcher: TextWatcher? = null

    /**
     * True while the format bar is shown; setEditMode writes it, menu items and controllerLayout
     * visibility follow it, and it survives recreation under "skEditMode".
     */
    @JvmField var editMode: Boolean = false
    /**
     * Only set (to true) by initEditorState, i.e. when the screen starts on a new file.
     */
    @JvmField var creatingFile: Boolean = false
    /**
     * Sentence index and text length of the note named by smartNoteId, set by
     * selectNoteForPosition; -1 means no note selected.
     */
    private var selectionSentence: Int = -1
    private var selectionLength: Int = -1
    private var syncManager: SyncManager? = null
    /**
     * Both receivers are registered in onCreate and unregistered in onDestroy, so they only
     * deliver while the activity exists.
     */
    private val syncReceiver = SyncReceiver(this)
    /**
     * The four lambdas handle, in order: analysis start, the result with text and notes, an
     * analysed notice (its text is dropped and "" passed on), and failure.
     */
    private val analyseReceiver = TextAnalyseWorker.TextAnalyseReceiver(AnalyseForwarder(
        { onSyncFailedStart() }, { text, notes -> onSyncNoteResult(text, notes) }, { onTextAnalysed("") }, { onSyncNoteFailed(it) }))

    /**
     * -1 means no stored editor position, in which case setEditMode highlights at the end of the
     * text; webViewPos holds the content view's scrollY from saved state.
     */
    @JvmField var webViewIndex: Int = -1
    @JvmField var webViewPos: Int = 0

    val premium: Premium by inject()
    val settings: Settings by inject()
    /**
     * isShared comes from the "shared" intent extra and feeds the file query; canEdit is set only
     * by loadShareState and gates the edit button and menu items.
     */
    @JvmField var isShared: Boolean = false
    @JvmField var canEdit: Boolean = false

    /**
     * When set, refreshFileState swaps its list for the current file's smart notes.
     */
    var smartNotesAdapter: SmartNoteAdapter? = null
    /**
     * At most one smart-note popup at a time: showSmartNotePopup creates a new one only if this is
     * null or hidden, and back press, loadText, highlightWebPosition and toggleSearchBar dismiss
     * it.
     */
    @JvmField var popupWindow: PopupWindow? = null
    /** The popup of the link under the caret (SwitchRunnable). */
    @JvmField var urlPopup: PopupWindow? = null

    lateinit var binding: ActivityEditorNewBinding
    @JvmField var editorFragment: EditorFragment? = null
    /**
     * Fragment tag made unique by appending a random UUID in onCreate, and restored from the
     * bundle so a recreated activity keeps the same tag.
     */
    private var tag = "K_RICH_EDITOR_FRAGMENT"
    val fileRepository: FileRepository by inject()
    private val realmManager: RealmManager by inject()
    /**
     * Opened from realmManager in onCreate; onDestroy closes the manager.
     */
    private var realmInstance: Realm? = null
    @JvmField var keyboardVisible: Boolean = false
    private val fileService: FileService by inject()
    /**
     * Built as a plain field rather than through ViewModelProvider, so each activity instance gets
     * a new one and the file is found again from "file_id" after recreation.
     */
    @JvmField val viewModel = EditorViewModel(App.instance)
    private val api: ServerApi by inject()
    private val networkWatcher: NetworkWatcher by inject()

    @JvmField val shortDelay: Long = 500
    @JvmField val longDelay: Long = 3000
    /** Runs the smart-note analysis once typing pauses for longDelay (UiTaskRunnable kind 6). */
    var reminderTimer: ReminderTimer? = null
    /** Saves the text shortDelay after the last edit (EditorTextSync, AutoSaveListener). */
    @JvmField var saveTimer: DebounceTimer? = null
    /**
     * Main-looper handler for the short delays used to hide the blocker, rebuild the menu and
     * scroll the smart-note list.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    companion object {
        // Passed as the start offset of the range commands sent to the web editor in
        // onSyncNoteResult.
        const val ZERO_VALUE = 0
        // Request codes matched in onActivityResult: share dialog, image picker and the file edit
        // screen.
        private const val SHARE_REQUEST = 10002
        private const val GET_FROM_GALLERY = 101
        private const val FILE_EDIT_REQUEST = 100

        // Shows one smart note in a popup near point, only in smart-notes modes 0 and 2: inflates
        // popup_layout, fills a horizontal RecyclerView with a one-item PopupSmartNoteAdapter for
        // the current file and shows it at a fixed offset from point.
        @JvmStatic
        fun showSmartNotePopup(editor: AEditorNew, context: AEditorNew, point: Point, note: SmartNote) {
            if (editor.provideSettings().smartNotesMode() == 0 || editor.provideSettings().smartNotesMode() == 2) {
                val file = editor.viewModel.file
                val root = context.findViewById<View>(R.id.popup) as LinearLayout?
                val inflater = context.getSystemService("layout_inflater") as LayoutInflater
                val view = inflater.inflate(R.layout.popup_layout, root)
                val currentPopup = editor.popupWindow
                // Skips when a popup is already showing or the activity is finishing, so a second
                // tap does not stack popups.
                if ((currentPopup == null || !currentPopup.isShowing) && !editor.isFinishing) {
                    editor.popupWindow = PopupWindow(context).also { it.contentView = view }
                    val recyclerView = view.findViewById<View>(R.id.popupRecycleView) as RecyclerView
                    val manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    val adapter = PopupSmartNoteAdapter(listOf(note), file)
                    recyclerView.layoutManager = manager
                    recyclerView.adapter = adapter
                    // A ColorDrawable of 0 is fully transparent, so only the inflated layout is
                    // visible.
                    editor.popupWindow?.setBackgroundDrawable(ColorDrawable(0))
                    try {
                        // Any exception from showing the window is printed and the popup is not
                        // shown.
                        editor.popupWindow?.showAtLocation(view, 0, point.x - 150, point.y - 250)
                        val shownPopup = editor.popupWindow
                        // Captures this popup instance, so the 30-second auto-dismiss closes it
                        // even if editor.popupWindow is replaced later.
                        view.postDelayed({ shownPopup?.dismiss() }, 30000)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        @JvmStatic
        fun shareIcon(shared: Boolean): Bitmap? {
            return if (shared) {
                DrawableUtils.toBitmap(ContextCompat.getDrawable(App.appContext!!, R.drawable.ic_share_file))
            } else {
                null
            }
        }
    }

    /**
     * Blocker handling for sync events: hidden on init, upload progress and task messages, shown
     * on sync progress and on non-silent sync start.
     */
    override fun onInit(text: String) {
        binding.blocker.isVisible = false
    }

    override fun onConnectionLost() {
    }

    override fun onConnected() {
    }

    override fun onUploadProgress(text: String) {
        binding.blocker.isVisible = false
    }

    override fun onDownloadProgress(text: String) {
    }

    override fun onTaskMessage(text: String) {
        binding.blocker.isVisible = false
    }

    override fun onSyncProgress() {
        binding.blocker.isVisible = true
    }

    override fun onSyncStarted(text: String) {
        // Syncs started with the text "system_silent" change neither the subtitle nor the blocker.
        if (text != "system_silent") {
            showSyncingSubtitle(true)
            binding.blocker.isVisible = true
        }
    }

    override fun onSyncFinished(text: String) {
        // Hidden after 200 ms rather than at once.
        mainHandler.postDelayed(Runnable {
            binding.blocker.isVisible = false
        }, 200)
    }

    /**
     * For users without active premium the menu is rebuilt after 200 ms so premium-gated items are
     * recomputed.
     */
    override fun onAuthenticated() {
        if (!premium.isActive()) {
            mainHandler.postDelayed(Runnable {
                invalidateOptionsMenu()
            }, 200)
        }
    }

    override fun onSyncFailed() {
    }

    override fun onSyncCancelled() {
    }

    /**
     * Called through analyseReceiver's first callback when smart-note analysis starts: replaces
     * the smart-note search item with a spinner, shows the "looking for tasks" subtitle and the
     * blocker; onSyncNoteResult and onSyncNoteFailed undo all three.
     */
    fun onSyncFailedStart() {
        val progressBar = ProgressBar(this)
        menuSearchItem?.actionView = progressBar

        showSearchingSubtitle(true)
        binding.blocker.isVisible = true
    }

    fun onTextAnalysed(text: String) {
    }

    /**
     * Applies an analysis result: clears the spinner and subtitle, and with notes and an attached
     * fragment marks every cluster in the page, replaces the file's notes, saves them, cancels
     * alarms of dropped notes and scrolls to the newest one. The blocker is hidden in every case.
     */
    fun onSyncNoteResult(text: String, smartNotes: ArrayList<SmartNote>?) {
        menuSearchItem?.actionView = null

        showSearchingSubtitle(false)

        if (smartNotes != null) {
            val file = viewModel.file
            val allNotes = smartNotes
            val fileId = file.id
            val fragment = editorFragment
            if (fragment != null) {
                // Sends command 39 over the whole analysed range, offset 0 with length
                // text.length, before the per-cluster commands below.
                fragment.webEditor.runCommand(39, ZERO_VALUE, text.length)

                allNotes.forEachIndexed { ndx1, note ->
                    val tempId = note.tempId
                    // Each cluster is addressed in the page by its absolute offset. Example:
                    // sentenceIndex 120 with cluster 4..9 gives offset 124 and length 5; as the
                    // first cluster of the fourth note its link ends in /3/0.
                    note.klasters.forEachIndexed { ndx2, klaster ->
                        editorFragment!!.webEditor.runCommand(
                            37,
                            note.sentenceIndex + klaster.startIndex,
                            klaster.endIndex - klaster.startIndex,
                            "local://smartNoteTemp/$fileId/$tempId/$ndx1/$ndx2"
                        )
                    }
                }
                // Notes in the old list but not in the result (by equals) get their alarm
                // cancelled, keyed by tempId.hashCode() as a string.
                val oldSmartNotes = file.smartNotes.filter { !allNotes.contains(it) }
                oldSmartNotes.forEach {
                    AlarmHelper.cancel(this, it.tempId.hashCode().toString())
                }
                // Computed before file.smartNotes is cleared below; after the clear every note
                // would count as new.
                val newSmartNotes = allNotes.filter { !file.smartNotes.contains(it) }
                file.smartNotes.clear()
                file.smartNotes.addAll(allNotes)
                // Bumping updatedAt makes uploadedAt older than updatedAt, so updateFileIcons
                // drops the cloud icon until the next upload.
                file.updatedAt = System.currentTimeMillis()

                // Stores the updated smart notes of the file in the local Realm.
                val service = viewModel
                val savedFileId = viewModel.file.id
                val onSaved = { viewModel.onSmartNotesSaved() }
                // The RealmManager comes from the view model's Koin inject delegate, and the file
                // id is captured before the async transaction starts.
                val localRealmManager: RealmManager by service.inject()
                val realm = localRealmManager.openLocalInstance()
                // onSaved and close run in both the success and the error callback, so the manager
                // is closed however the transaction ends.
                realm.executeTransactionAsync(
                    { transactionRealm -> service.copySmartNotes(transactionRealm, savedFileId) },
                    {
                        onSaved()
                        localRealmManager.close()
                    },
                    {
                        onSaved()
                        localRealmManager.close()
                    }
                )

                // The last note that was not in the old list; null when nothing is new, and
                // scrollToSmartNote then does nothing.
                val lastNote = if (newSmartNotes.isNotEmpty()) {
                    newSmartNotes.last()
                } else null
                scrollToSmartNotes(allNotes)
                scrollToSmartNote(lastNote?.id, true)
                if (popupWindow != null && popupWindow!!.isShowing) {
                    popupWindow?.dismiss()
                }
                // true skips the colour and icon animation but still refreshes the cloud and share
                // icons.
                updateFileIcons(true)
            }
        }
        binding.blocker.isVisible = false
    }

    /**
     * Failure path of the analysis: logs and reports text, and restores the menu item, subtitle
     * and blocker as a result would.
     */
    fun onSyncNoteFailed(text: String) {
        Log.d(logTag, "analyseError $text")

        menuSearchItem?.actionView = null

        showSearchingSubtitle(false)

        binding.blocker.isVisible = false
        ErrorReporter.report(text)
    }

    /**
     * Set in onCreateOptionsMenu; stays null until the menu exists, so the spinner swaps above
     * have no effect before then.
     */
    private var menuSearchItem: MenuItem? = null

    fun provideSettings(): Settings = settings

    fun provideFileRepository(): FileRepository = fileRepository

    /**
     * Shows the searching text while visible, otherwise the file's creation time in
     * DateFormats.mediumDateTime.
     */
    fun showSearchingSubtitle(visible: Boolean) {
        val file = viewModel.file

        supportActionBar!!.also {
            if (visible) {
                it.subtitle = resources.getString(R.string.looking_for_tasks)
            } else {
                it.subtitle = DateFormats.mediumDateTime.format(file.createdAt).toString()
            }
        }
    }

    /**
     * Same subtitle switch as showSearchingSubtitle, with the syncing text.
     */
    fun showSyncingSubtitle(visible: Boolean) {
        val file = viewModel.file

        supportActionBar!!.also {
            if (visible) {
                it.subtitle = resources.getString(R.string.syncing)
            } else {
                it.subtitle = DateFormats.mediumDateTime.format(file.createdAt).toString()
            }
        }
    }

    /**
     * In modes 1 and 2 posts showSmartNotes to the list after 100 ms, and right away shows the
     * list and scrolls to the last visible position, read before the new notes are applied.
     */
    fun scrollToSmartNotes(smartNotes: List<SmartNote>) {
        if (provideSettings().smartNotesMode() == 1 || provideSettings().smartNotesMode() == 2) {
            editorFragment?.panel()?.smartNotesList?.postDelayed(Runnable {
                editorFragment?.panel()?.showSmartNotes(smartNotes)
            }, 100)
            val lastInList = editorFragment?.panel()?.layoutManager?.findLastVisibleItemPosition()
            if (lastInList != null) {
                editorFragment?.panel()?.smartNotesList?.visibility = View.VISIBLE
                editorFragment?.panel()?.smartNotesList?.scrollToPosition(lastInList)
            }
        }
    }

    /**
     * Saves first (only when isInstallOnly is true), then on the UI thread asks
     * viewModel.openNext(pos, delta) and reloads the toolbar and page only if it returns true.
     * Back and next pass delta -1 and 1 with saving; delete passes 1 and file_deleted passes 0
     * without saving.
     */
    fun openNextItem(pos: Int?, delta: Int, isInstallOnly: Boolean) {
        println("getNextItem wasEdit: ${viewModel.hasPendingSaves()}")
        requestHtml(object : FileSavedCallback {
            override fun onFileSaved() {
                println("getNextItem onFileSaved")
                runOnUiThread { if (viewModel.openNext(pos, delta)) { updateToolbar(); refreshFileState() } }
            }
        }, false, isInstallOnly, "AEditorNew.getNextItem")
    }

    /**
     * Continuation passed to requestHtml, run once the text is saved or when no save was asked
     * for.
     */
    interface FileSavedCallback {
        fun onFileSaved()
    }

    /**
     * Starts a new file: sets editMode and creatingFile, takes the parent from the "parentId"
     * extra (unless it is "null") or else the first root folder, and creates the file only if a
     * parent was found; otherwise viewModel.file stays as it was.
     */
    fun initEditorState() {
        editMode = true
        creatingFile = true

        val sharedDefaultFileUUID: UUID? =
                if (intent.hasExtra("parentId") && intent.getStringExtra("parentId") != "null") UUID.fromString(
                    intent.getStringExtra("parentId")!!
                )
                else provideFileRepository().rootFolders.let {
                    // Invalid or empty root-folder results yield a null parent, which skips file
                    // creation below.
                    if (!it.isValid || it.isEmpty()) null else it.first()?.id
                }

        val shareIntent = intent
        // Reads the calling package and activity the way ShareCompat.IntentReader does.
        if (shareIntent.getStringExtra("androidx.core.app.EXTRA_CALLING_PACKAGE") == null) {
            shareIntent.getStringExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE")
        }
        if (shareIntent.getParcelableExtra<ComponentName>("androidx.core.app.EXTRA_CALLING_ACTIVITY") == null) {
            shareIntent.getParcelableExtra<ComponentName>("android.support.v4.app.EXTRA_CALLING_ACTIVITY")
        }
        var sharedText: String? = null
        // Only ACTION_SEND and ACTION_SEND_MULTIPLE carry shared text; for any other action
        // sharedText stays null.
        when (shareIntent.action) {
            Intent.ACTION_SEND, Intent.ACTION_SEND_MULTIPLE -> {
                // Shared HTML is passed through fromHtml and back to HTML. Without it, styled
                // EXTRA_TEXT keeps its spans, and plain text is escaped so "a<b" becomes "a&lt;b".
                var html = shareIntent.getStringExtra(Intent.EXTRA_HTML_TEXT)?.let {
                    Html.toHtml(HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY))
                }
                // EXTRA_HTML_TEXT takes precedence; EXTRA_TEXT is read only when no HTML extra was
                // given.
                if (html == null) {
                    when (val sharedExtra: CharSequence? =
                        shareIntent.getCharSequenceExtra(Intent.EXTRA_TEXT)) {
                        is Spanned -> html = Html.toHtml(sharedExtra)
                        // A missing EXTRA_TEXT leaves html null, so the new file keeps its default
                        // text.
                        null -> {
                        }
                        else -> html = Html.escapeHtml(sharedExtra)
                    }
                }
                sharedText = html
            }
        }

        if (sharedDefaultFileUUID != null) {
            val callback = object : FileQuery.FileIdCallback {
                override fun onCreated(fileId: UUID) {
                    runOnUiThread {
                        updateToolbar()
                        refreshFileState()
                    }
                }
            }

            Log.d("editor", "createEmptyFile")
            // A fresh File replaces the current one; shared content is wrapped in a single
            // paragraph.
            val file = File()
            viewModel.file = file
            if (sharedText != null) {
                file.text = "<p>$sharedText</p>"
            }
            Log.d("editor", viewModel.file.id.toString())
            viewModel.file.parentId = sharedDefaultFileUUID
            val realm = viewModel.getRealm()
            // Watches the parent folder once through ObserveOnce; onParentLoaded gets the
            // callback, which updates the toolbar and page on the UI thread once the file id is
            // created.
            val data: LiveData<RealmResults<File>> = FileQuery(realm).observeFile(sharedDefaultFileUUID)
            val observer = Observer<RealmResults<File>> { viewModel.onParentLoaded(it, callback) }
            val liveData = data as RealmLiveData<File>
            liveData.observe(this, ObserveOnce(liveData, observer))
            viewModel.refreshFile()
        }
    }

    /**
     * Wires the in-page search bar to the WebView's find API, only when the web view exists; the
     * close button is wired in every case.
     */
    fun initSearchText() {
        if (binding.searchText != null) {
            // Shows a 1-based position: activeMatchOrdinal 0 of 3 matches gives "1/3", and no
            // matches gives an empty label.
            val findListener = WebView.FindListener { activeMatchOrdinal, numberOfMatches, _ ->
                binding.searchInfo.text =
                    if (numberOfMatches > 0) "${activeMatchOrdinal + 1}/$numberOfMatches" else ""
            }
            if (editorFragment?.webEditor?.webView != null) {
                editorFragment!!.webEditor.webView!!.setFindListener(findListener)

                if (binding.searchText != null) {
                    // Runs the current query at once so text already in the field is highlighted
                    // again after a reload.
                    editorFragment!!.webEditor.webView!!.findAllAsync(binding.searchText.text.toString())
                }
                searchWatcher?.let { binding.searchText.removeTextChangedListener(it) }
                val watcher = object : TextWatcher {
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        editorFragment!!.webEditor.webView!!.findAllAsync(s.toString())
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                }
                searchWatcher = watcher
                binding.searchText.addTextChangedListener(watcher)

                // findNext(true) moves forward through matches, findNext(false) backward.
                binding.searchNext.onClick {
                    editorFragment!!.webEditor.webView!!.findNext(true)
                }
                binding.searchBefore.onClick {
                    editorFragment!!.webEditor.webView!!.findNext(false)
                }
            }
            // First press clears a non-blank query; pressing again on an empty field closes the
            // bar.
            binding.searchClose.onClick {
                if (!binding.searchText.text.isBlank()) {
                    binding.searchText.setText("")
                } else {
                    toggleSearchBar(false)
                }
            }
        }
    }

    /**
     * Chooses the file from the start intent: no "id" extra (or "null") starts a new file,
     * otherwise parentId and id are set on the current file and the stored copy, if found, goes
     * into the view model. Then the smart note and search extras are read.
     */
    fun readIntentExtras() {
        val file = viewModel.file
        val startIntent = intent
        isShared = startIntent.getBooleanExtra("shared", false)
        if (!startIntent.hasExtra("id") || startIntent.getStringExtra("id") == "null") {
            initEditorState()
        } else {
            if (startIntent.hasExtra("parentId") && startIntent.getStringExtra("parentId") != "null") {
                file.parentId = UUID.fromString(startIntent.getStringExtra("parentId")!!)
            }
            file.id = UUID.fromString(startIntent.getStringExtra("id")!!)
            val data = provideFileRepository().findFileById(file.id)
            if (data != null) {
                viewModel.storeFile(data)
            }
        }
        if (startIntent.hasExtra("smartNoteId") && startIntent.getStringExtra("smartNoteId") != "null") {
            smartNoteId = UUID.fromString(startIntent.getStringExtra("smartNoteId")!!)
        }
        if (startIntent.hasExtra("searchText")) {
            searchText = startIntent.getStringExtra("searchText")!!
        }
        // In onCreate this runs before the fragment exists; scrollToSmartNote reaches the list
        // through safe calls after its delay, so it does nothing if no fragment is attached by
        // then.
        selectNoteForPosition(smartNoteId)
        scrollToSmartNote(smartNoteId, true)
    }

    fun requestHtml(callback: FileSavedCallback?, upload: Boolean, saveHtml: Boolean, caller: String) {
        val file = viewModel.file
        if (saveHtml) {
            // Asks the page for its HTML through getHtml(); the result, possibly null, is saved
            // with the upload flag and caller label, and only then the callback runs. With no
            // fragment the callback is never called.
            editorFragment?.webEditor?.evaluate("javascript:getHtml()", JsCallback { html: String? ->
                viewModel.saveText(file, html, upload, caller)
                callback?.onFileSaved()
            })
        } else {
            // Without saveHtml the callback runs at once on the calling thread.
            callback?.onFileSaved()
        }
    }

    /**
     * Sends command 40 with index and 0 to the web editor and closes any smart-note popup.
     */
    fun highlightWebPosition(index: Int, pos: Int) {
        editorFragment?.webEditor?.runCommand(40, index, 0)
        popupWindow?.dismiss()
    }

    /**
     * In modes 1 and 2 finds the note's index in file.smartNotes and smooth-scrolls the list
     * there, after 300 ms when delayed. Example: notes [A, B, C] and B gives 1; an id not in the
     * list gives 3, the list size.
     */
    fun scrollToSmartNote(uuid: UUID?, delayed: Boolean) {
        if (provideSettings().smartNotesMode() == 1 || provideSettings().smartNotesMode() == 2) {
            val file = viewModel.file
            if (uuid != null) {
                var position = 0
                val iterator = file.smartNotes.iterator()
                while (iterator.hasNext() && uuid != iterator.next().id) {
                    position++
                }
                mainHandler.postDelayed(Runnable {
                    editorFragment?.panel()?.smartNotesList?.smoothScrollToPosition(position)
                }, if (delayed) 300L else 0L)
            }
        }
    }

    /**
     * Resets the panel's touch point, closes the popup, loads text at webViewIndex and shows the
     * smart-note list only if the file has notes; needs the fragment attached.
     */
    fun loadText(text: String) {
        val file = viewModel.file
        editorFragment?.panel()?.touchPoint = floatArrayOf(0f, 0f)
        popupWindow?.dismiss()
        editorFragment!!.webEditor.setHtml(text, webViewIndex, true)
        if (file.smartNotes.isNotEmpty()) {
            editorFragment?.panel()?.smartNotesList?.visibility = View.VISIBLE
        } else {
            editorFragment?.panel()?.smartNotesList?.visibility = View.GONE
        }
    }

    /**
     * Switches between editing and reading. Returns before touching anything if the fragment is
     * missing, so editMode is not changed then.
     */
    fun setEditMode(editMode: Boolean, stickToEnd: Boolean) {
        val file = viewModel.file
        val fragment = editorFragment ?: return

        if (editMode) {
            // Entering edit mode scrolls the list to the last note at once.
            if (file.smartNotes.isNotEmpty()) {
                val last = viewModel.file.smartNotes.last()
                scrollToSmartNote(last?.id, false)
            }

            // The format bar, keyboard and command 41 are applied only when the bar is not already
            // visible, so repeated calls do not repeat them.
            if (fragment.panel().formatBar?.visibility != View.VISIBLE) {
                fragment.panel().formatBar?.visibility = View.VISIBLE
                fragment.panel().showKeyboard(this)
                fragment.webEditor.runCommand(41)
            }

            if (stickToEnd) {
                fragment.webEditor.focus2(true)
            }

            // Highlights the stored position, or file.text.length, the end of the text, when none
            // is stored.
            if (webViewIndex != -1) {
                highlightWebPosition(webViewIndex, webViewPos)
            } else {
                highlightWebPosition(file.text.length, -1)
            }
        } else {
            // Leaving edit mode drops focus both in the WebView and in the page through blur().
            val webEditor = fragment.webEditor
            webEditor.webView?.let {
                it.clearFocus()
                webEditor.evaluate("javascript:blur()", null)
            }
            // Hiding the bar also sends command 42 and closes the search bar; skipped when the bar
            // is already gone.
            if (fragment.panel().formatBar?.visibility != View.GONE) {
                fragment.panel().formatBar?.visibility = View.GONE
                fragment.panel().hideKeyboard(this)
                fragment.webEditor.runCommand(42)
                toggleSearchBar(true)
            }
        }

        this.editMode = editMode

        // Rebuilds the menu because undo, redo and find are visible only in edit mode.
        invalidateOptionsMenu()
        setProgressVisible(this@AEditorNew.editMode)
    }

    /**
     * controllerLayout, the back/next controls, is shown only when visible is false, so it is
     * hidden while editing.
     */
    fun setProgressVisible(visible: Boolean) {
        binding.controllerLayout.isVisible = !visible
    }

    /**
     * Looks up the note in the repository and keeps its sentence index and text length; unknown
     * ids leave the selection unchanged.
     */
    fun selectNoteForPosition(smartNoteId: UUID?) {
        if (smartNoteId != null) {
            val smartNote = provideFileRepository().findSmartNoteById(smartNoteId)
            if (smartNote != null) {
                selectionSentence = smartNote.sentenceIndex
                selectionLength = smartNote.text.length
            }
        }
    }

    /**
     * Hides the search bar when it is visible or when hide is true, otherwise shows it. Hiding
     * restores the controls for the current mode, clears the query, refocuses the content and
     * re-highlights; outside edit mode it hides the keyboard after 300 ms.
     */
    fun toggleSearchBar(hide: Boolean) {
        if (popupWindow != null && popupWindow!!.isShowing) {
            popupWindow!!.dismiss()
        }
        if (binding.searchLayout.visibility == View.VISIBLE || hide) {
            binding.searchLayout.visibility = View.GONE
            setProgressVisible(editMode)
            binding.searchText.setText("")
            editorFragment?.panel()?.contentView?.requestFocus()
            highlightWebPosition(webViewIndex, webViewPos)
            if (!editMode) mainHandler.postDelayed(Runnable {
                editorFragment?.panel()?.hideKeyboard(this)
            }, 300)
        } else {
            // Showing the bar hides the back/next controls and moves focus to the query field.
            binding.searchLayout.visibility = View.VISIBLE
            binding.controllerLayout.isVisible = false
            binding.searchText.requestFocus()
            mainHandler.postDelayed(Runnable { }, 300)
        }
    }

    fun updateToolbar() {
        val file = viewModel.file
        val actionBar = supportActionBar!!
        actionBar.setDisplayHomeAsUpEnabled(true)
        // Title is the file name, subtitle its creation time.
        actionBar.title = file.getFileName()
        actionBar.subtitle = DateFormats.mediumDateTime.format(file.createdAt).toString()
    }

    /**
     * Pushes the current file into the fragment in a fixed order: panel id, icons with animation,
     * page text, search wiring, then the smart-note adapter. Returns if the fragment is not
     * attached.
     */
    fun refreshFileState() {
        val file = viewModel.file
        val fragment = editorFragment ?: return
        fragment.panel().fileId = file.id.toString()
        updateFileIcons(skipAnimation = false)
        loadText(file.text)
        initSearchText()

        smartNotesAdapter?.let {
            it.notes = viewModel.file.smartNotes
            it.notifyDataSetChanged()
        }
    }

    fun updateFileIcons(skipAnimation: Boolean) {
        // Clears the share icon first; it is set again below once the share state is known.
        editorFragment!!.panel().setShareIcon(shareIcon(false))
        val file = viewModel.file
        editorFragment?.let { fragment ->
            if (!skipAnimation) {
                val panel = fragment.panel()
                val color = file.color
                // Animates the panel colour from its current value to file.color over 500 ms
                // through ArgbEvaluator; panel.color is set to the target at once, so the isDark
                // checks below use the new colour.
                val animator = ValueAnimator()
                animator.setIntValues(panel.color, color)
                animator.setEvaluator(ArgbEvaluator())
                animator.addUpdateListener { panel.applyColor(it.animatedValue as Int) }
                animator.duration = 500
                animator.start()
                panel.color = color

                val iconPanel = editorFragment!!.panel()
                val iconPack = (applicationContext as App).iconPack
                val drawable = iconPack?.getIcon(file.icon)?.drawable
                val icon = DrawableUtils.toBitmap(drawable)
                if (iconPanel.iconView != null) {
                    iconPanel.iconBitmap = icon
                    EditorPanel.applyIcon(iconPanel.iconView!!, iconPanel.iconBitmap, ColorTone.isDark(iconPanel.color))
                }

                val favouritePanel = editorFragment!!.panel()
                // A favourite is stored as the string "1"; any other value removes the star.
                val favourite = if (file.favourite == "1") DrawableUtils.toBitmap(
                        ContextCompat.getDrawable(App.appContext!!, R.drawable.ic_baseline_star_24)
                ) else null
                if (favouritePanel.favouriteView != null) {
                    favouritePanel.favouriteBitmap = favourite
                    EditorPanel.applyIcon(favouritePanel.favouriteView!!, favouritePanel.favouriteBitmap, ColorTone.isDark(favouritePanel.color))
                }
            }

            val cloudPanel = editorFragment!!.panel()
            // The cloud icon is shown only when uploadedAt is not older than updatedAt, i.e. no
            // local change since the last upload.
            val locked = if (file.uploadedAt >= file.updatedAt) DrawableUtils.toBitmap(
                    ContextCompat.getDrawable(App.appContext!!, R.drawable.ic_baseline_cloud_circle_24)
            ) else null
            if (cloudPanel.cloudView != null) {
                cloudPanel.cloudBitmap = locked
                EditorPanel.applyIcon(cloudPanel.cloudView!!, cloudPanel.cloudBitmap, ColorTone.isDark(cloudPanel.color))
            }

            // A file with neither parentId nor rootId always gets the share icon and its share
            // state; others ask the server first.
            if (file.parentId == null && file.rootId == null) {
                editorFragment!!.panel().setShareIcon(shareIcon(true))
                loadShareState()
            } else {
                val targetId = file.id
                val shareRequest = FileShareRequest().apply {
                    fileId = targetId
                }
                // Runs on the IO scheduler and delivers on the main thread; the Boolean result
                // sets the icon and, when true, loads the share state. Errors are dropped and
                // leave the icon cleared.
                api.isShared(shareRequest)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({ t ->
                            val canShare = t as Boolean
                            editorFragment!!.panel().setShareIcon(shareIcon(canShare))
                            if (canShare) {
                                loadShareState()
                            }
                        }, { })
            }
        }
    }

    fun loadShareState() {
        // Needs a stored user id; without one nothing changes. The request pairs this file with
        // that user.
        val userId = provideSettings().userId() ?: return
        val userIdd = UUID.fromString(userId)
        val targetId = viewModel.file.id
        val shareRequest = FileShareRequest().apply {
            fileId = targetId
            targetUserId = userIdd
        }
        api.getShare(shareRequest)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ t ->
                val share = t as Share
                // Only an existing share changes anything: canEdit, the edit button and the menu
                // then follow share.canEdit.
                if (share.isExist) {
                    canEdit = share.canEdit
                    binding.editModeButton.isVisible = share.canEdit
                    invalidateOptionsMenu()
                }
            }, { })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handled; cancelled ones change nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == SHARE_REQUEST) {
                updateFileIcons(skipAnimation = true)
            }
            if (requestCode == GET_FROM_GALLERY) {
                val selectedImageUri: Uri? = data?.data
                // The picked image is passed to command 28 only when its URI has a path.
                if (selectedImageUri?.path != null) {
                    editorFragment?.webEditor?.runCommand(28, true, selectedImageUri, this)
                }
            }

            // The edit screen returns the file id plus a "file_actions" value; a missing id skips
            // all handling.
            if (requestCode == FILE_EDIT_REQUEST && data != null) {
                val intent = data

                val fileIdString = if (intent.hasExtra("id"))
                    intent.getStringExtra("id")!! else null

                val fileId = if (fileIdString != null)
                    UUID.fromString(fileIdString) else null

                if (fileId != null) {
                    val action = intent.getStringExtra("file_actions")
                    val currentFile = viewModel.file
                    val dataFile = provideFileRepository().findFileById(fileId)
                    when (action) {
                        "file_edited" -> {
                            // Stops when the stored file is gone, no longer valid, or both in
                            // trash and wiped out.
                            if (dataFile == null || !dataFile.isValid || (dataFile.inTrash && dataFile.wipedOut)) {
                                return
                            }
                            viewModel.refreshFile()
                            val name = intent.getStringExtra("name")
                            // Colour and icon default to the current values when the result omits
                            // them; name and favourite are applied only when present.
                            val color = intent.getIntExtra("color", currentFile.color)
                            val icon = intent.getIntExtra("icon", currentFile.icon)
                            val favourite = intent.getStringExtra("favourite")
                            if (name != null) {
                                currentFile.name = name
                            }
                            if (favourite != null) {
                                currentFile.favourite = favourite
                            }
                            currentFile.color = color
                            currentFile.icon = icon

                            updateToolbar()
                            refreshFileState()
                        }
                        "file_deleted" -> {
                            // With no stored file left the screen closes; otherwise it moves to
                            // the neighbour at "file_pos" without saving.
                            if (dataFile == null) {
                                finish()
                            } else {
                                currentFile.id = fileId
                                val filePosition = intent.getIntExtra("file_pos", RecyclerView.NO_POSITION)
                                openNextItem(filePosition, 0, false)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        val popup = popupWindow
        // Each back press undoes one layer, in order: popup, search bar, edit mode; only then the
        // tour is dismissed and the default back runs.
        if (popup != null && popup.isShowing) {
            popup.dismiss()
            return
        }
        if (binding.searchLayout.visibility == View.VISIBLE) {
            toggleSearchBar(true)
            return
        }
        if (editMode) {
            setEditMode(false, false)
            return
        }
        TourGuide.dismiss(this)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditorNewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.editorToolbar)

        // The watcher is started here and stopped in onDestroy.
        networkWatcher.register(this)
        networkWatcher.start()
        WindowHelper.setup(this)
        syncManager = SyncManager(this)

        // Sync progress and text-analysis results arrive as local broadcasts on these two actions.
        val c = IntentFilter("su.valvitro.memorieskeeper.services.SyncService2")
        LocalBroadcastManager.getInstance(this).registerReceiver(syncReceiver, c)

        val d = IntentFilter("su.valvitro.memorieskeeper.services.TextAnalyseService")
        LocalBroadcastManager.getInstance(this).registerReceiver(analyseReceiver, d)

        realmInstance = realmManager.openLocalInstance()

        // Each billing-state change updates the editor flags through EditorFlagUpdater and
        // rebuilds the menu.
        val vm = ViewModelProvider(this)[StateViewModel::class.java]
        vm.state.observe(this, Observer { app.ui2.EditorFlagUpdater(this).invoke(it); invalidateOptionsMenu() })

        // A saved "file_id" that is still in the repository wins; otherwise the intent is read
        // again as on a first start.
        if (savedInstanceState == null) {
            readIntentExtras()
        } else {
            val fileId: String? = savedInstanceState.getString("file_id", "")
            if (!fileId.isNullOrEmpty()) {
                val id = UUID.fromString(fileId)
                val file = provideFileRepository().findFileById(id)
                if (file != null) {
                    viewModel.storeFile(file)
                } else {
                    readIntentExtras()
                }
            } else {
                readIntentExtras()
            }
        }

        // Runs before the fragment exists and only needs the action bar and viewModel.file.
        updateToolbar()

        // Reuses the saved tag so a recreated activity finds the same fragment tag; a new start
        // gets a fresh random suffix.
        if (savedInstanceState != null && savedInstanceState.containsKey("tag")) {
            tag = savedInstanceState.getString("tag", tag + UUID.randomUUID())
        } else {
            tag += UUID.randomUUID()
        }

        // Restores the editor position, edit mode and search bar visibility saved in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            webViewPos = savedInstanceState.getInt("webViewPos", -1)
            webViewIndex = savedInstanceState.getInt("webViewIndex", -1)
            editMode = savedInstanceState.getBoolean("skEditMode", false)
            binding.searchLayout.visibility = savedInstanceState.getInt("searchVisible", View.GONE)
        }

        // editMode is captured now because the task runs later. The worker thread only posts
        // initEditorTask to the UI thread, which runs it after onCreate returns; shutdown lets
        // that one task finish and ends the thread.
        val startEditMode = editMode
        val executor = Executors.newSingleThreadExecutor()
        executor.execute { initEditorTask(startEditMode) }
        executor.shutdown()

        // The edit button enters edit mode and puts the caret at the end.
        binding.editModeButton.onClick {
            setEditMode(true, true)
        }

        // Back and next save the current text and then move one file backward or forward.
        binding.backButton.onClick {
            openNextItem(null, -1, true)
        }
        binding.nextButton.onClick {
            openNextItem(null, 1, true)
        }

        setProgressVisible(editMode)

        val parentId = viewModel.file.parentId
        val s = searchText
        val us = viewModel.file.userId
        val fSh = isShared

        // The navigation list is queried only once per view model, filtered by parent, search
        // text, user and shared flag; the share menu item stays inactive until it has loaded.
        if (viewModel.files == null) {
            val h = FileQuery(viewModel.getRealm())

            val c = h.queryFiles(parentId, s, us, fSh) as RealmLiveData<File>
            c.observe(this, Observer { viewModel.files = it })
        }

        // Pads the layout's bottom by the system window inset so the editor is not covered at the
        // bottom.
        InsetsHelper.apply(binding.relativeLayoutEditor) { view, insets ->
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, insets.systemWindowInsetBottom)
        }
        binding.blurToolbarParent.clipToOutline = true

        val defaultAlignment = BottomSheet(LayoutMode.WRAP_CONTENT)

        if (provideFileRepository().getDictionary() == null) {
            // The dictionary prompt appears only when no dictionary exists, premium is active,
            // smart notes are on and local mode is off.
            if (premium.isActive() && provideSettings().smartNotesEnabled() && !provideSettings().isLocalMode()) {
                val dialog = MaterialDialog(this, defaultAlignment)
                dialog.customView(R.layout.dialog_select_dictionary)
                dialog.cornerRadius(16f)

                (dialog.findViewById<View>(R.id.openButton) as Button).onClick {
                    // Opens the dictionary screen while the dialog stays open.
                    val languageIntent = Intent(this@AEditorNew, ADictionary::class.java)
                    startActivity(languageIntent)
                }

                (dialog.findViewById<View>(R.id.closeButton) as Button).onClick {
                    dialog.dismiss()
                }
                (dialog.findViewById<View>(R.id.tutorialButton) as Button).onClick {
                    val tutorialsActivityIntent = Intent(this@AEditorNew, ATutorial::class.java)
                    startActivity(tutorialsActivityIntent)
                }

                val description = dialog.findViewById<View>(R.id.descriptionText) as TextView
                description.text = getString(R.string.tutorial_dialog_text)
                dialog.show()
                dialog.onDismiss { }
            }
        }
        // The callback passed to the tour rebuilds the menu.
        TourGuide.show(this) { invalidateOptionsMenu() }
    }

    private fun initEditorTask(editMode: Boolean) {
        // commitNow attaches the fragment synchronously, so refreshFileState and setEditMode right
        // after it can reach the panel.
        runOnUiThread {
            val fragment = EditorFragment()
            fragment.settings = app.ui2.EditorConfigurator(this, editMode)
            editorFragment = fragment
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_holder, fragment, tag)
                .commitNow()
            refreshFileState()
            setEditMode(editMode, false)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val file = viewModel.file
        val inflater = menuInflater
        // sheet_menu is used when the file has both parent and root ids or belongs to the current
        // user; any other file gets sheet_menu_share.
        if (file.parentId != null && file.rootId != null || file.userId.toString() == provideSettings().userId()) {
            inflater.inflate(R.menu.sheet_menu, menu)
        } else {
            inflater.inflate(R.menu.sheet_menu_share, menu)
        }

        val redo = menu.findItem(R.id.redo)
        val undo = menu.findItem(R.id.undo)
        val findInPage = menu.findItem(R.id.search)
        val updateSheet = menu.findItem(R.id.updateSheet)
        // Kept so analysis start and result can swap this item's action view.
        menuSearchItem = menu.findItem(R.id.searchSmartNotes)
        menuMore = menu.findItem(R.id.more)
        tintIcon(redo)
        tintIcon(undo)
        tintIcon(updateSheet)
        updateSheet.isVisible = !provideSettings().isLocalMode()

        // Undo, redo and find are only offered while editing.
        redo.isVisible = editMode
        undo.isVisible = editMode
        findInPage.isVisible = editMode
        updateSheet.isVisible = !provideSettings().isLocalMode()

        // Another user's file without edit rights and without full parent/root ids hides
        // smart-note search and "more"; otherwise "more" is shown and smart-note search needs both
        // smart notes enabled and premium.
        if (!canEdit && (file.parentId == null || file.rootId == null) && file.userId.toString() != provideSettings().userId()) {
            if (!canEdit) {
                menuSearchItem?.isVisible = false
                menuMore?.isVisible = false
            }
        } else {
            menuMore?.isVisible = true
            menuSearchItem?.isVisible = provideSettings().smartNotesEnabled() && premium.isActive()
        }
        return true
    }

    private var menuMore: MenuItem? = null

    private fun tintIcon(item: MenuItem) {
        // Requires every tinted item to have an icon; the icon is wrapped and tinted with
        // colorText.
        val icon = item.icon!!
        val wrapped = DrawableCompat.wrap(icon)
        DrawableCompat.setTint(wrapped, ContextCompat.getColor(this, R.color.colorText))
        item.icon = wrapped
    }

    override fun onDestroy() {
        // Saves and uploads only when the view model has pending saves, then closes Realm, stops
        // the network watcher, unregisters both receivers and releases the sync manager.
        requestHtml(null, true, !viewModel.pendingCounts.isEmpty(), "AEditorNew.onDestroy")
        realmManager.close()

        networkWatcher.stop()

        LocalBroadcastManager.getInstance(this).unregisterReceiver(syncReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(analyseReceiver)
        syncManager?.release()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        val file = viewModel.file
        when (itemId) {
            R.id.searchSmartNotes -> {
                // Starts analysis of the current file; results come back through analyseReceiver.
                TextAnalyseWorker.TextAnalyseLauncher.analyseFile(viewModel.file)
                return true
            }

            // Undo and redo send commands 36 and 35 and then fall through to the superclass
            // result.
            R.id.redo ->
                editorFragment!!.webEditor.runCommand(36)
            R.id.undo ->
                editorFragment!!.webEditor.runCommand(35)
            R.id.search -> {
                toggleSearchBar(false)
                return true
            }

            R.id.updateSheet -> {
                // Saves the page and asks for upload.
                requestHtml(null, true, true, "AEditorNew.onOptionsItemSelected")
                return true
            }

            R.id.cancel -> {
                onBackPressed()
                return true
            }

            R.id.addSheet -> {
                // Clears the search filter and starts a new file in edit mode with the caret at
                // the end.
                searchText = ""
                initEditorState()
                setEditMode(true, true)
                return true
            }
            R.id.share -> {
                // Sends id and text to the share dialog; on RESULT_OK the icons are refreshed
                // without animation.
                if (viewModel.files != null) {
                    val sheetIntent = Intent(this, ASocialLinkShareDialog::class.java)
                    sheetIntent.putExtra("id", file.id.toString())
                    sheetIntent.putExtra("text", file.text.toString())
                    startActivityForResult(sheetIntent, SHARE_REQUEST)
                }
            }

            R.id.deleteFile -> {
                // After the move succeeds the editor opens the next file without saving and leaves
                // edit mode; a failed move leaves the screen as it is.
                fileService.moveFilesAsync(listOf(file.id),
                        true,
                        object : FileService.Callback {
                            override fun onSuccess(deletedFileId: UUID?) {
                                openNextItem(null, 1, false)
                                setEditMode(false, false)
                            }

                            override fun onError(exception: Throwable) {
                            }
                        })
                return true
            }
            R.id.more -> {
                val sheetEditIntent = Intent(this, AFileEditNew::class.java)
                val vm = viewModel
                // Pending edits are saved before the edit screen opens, so it sees the current
                // text.
                if (vm.hasPendingSaves()) {
                    requestHtml(object : FileSavedCallback {
                        override fun onFileSaved() {
                            sheetEditIntent.putExtra("id", file.id.toString())
                            startActivityForResult(sheetEditIntent, FILE_EDIT_REQUEST)
                        }
                    }, false, true, "AEditorNew.showEditFileDialog")
                } else {
                    sheetEditIntent.putExtra("id", file.id.toString())
                    startActivityForResult(sheetEditIntent, FILE_EDIT_REQUEST)
                }

                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow follows the same layered back handling.
        onBackPressed()
        return true
    }

    public override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Re-sends the stored position to the web editor each time the screen resumes.
        highlightWebPosition(webViewIndex, webViewPos)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys match the ones read in onCreate; webViewPos is written only when the content
        // view exists, so onCreate falls back to -1.
        outState.putString("file_id", viewModel.file.id.toString())
        outState.putString("tag", tag)
        outState.putBoolean("skEditMode", editMode)
        outState.putString("searchText", searchText)

        outState.putInt("searchVisible", binding.searchLayout.visibility)
        val scrollY = editorFragment?.panel()?.contentView?.scrollY
        if (scrollY != null) {
            outState.putInt("webViewPos", scrollY)
        }
        outState.putInt("webViewIndex", webViewIndex)
    }
}
