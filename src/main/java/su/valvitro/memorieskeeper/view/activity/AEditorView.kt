/*
 * Hosts a swipeable pager of editor pages for the files of one folder, opening a given file, a
 * newly created empty one, or one holding text shared from another app. onCreate builds the view
 * binding by hand, starts the sync manager, registers local broadcast receivers for sync and
 * text-analysis events, finds the parent folder from the intent or the repository, and hands
 * loading to RefreshFilesTask on the UI thread. Later actions reach the visible page by looking up
 * its EditorFragment in pagerAdapter.fragments under the current file's id and sending numbered
 * commands to its editor. Edit mode, the search bar and the adapter's popup window are shared
 * state that back presses, menu items and lifecycle callbacks close in a fixed order. onDestroy
 * undoes the registrations and schedules a one-time background sync when content changed.
 */
package su.valvitro.memorieskeeper.view.activity

import app.ui4.SlidePagerAdapter as EditorPagerAdapter
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.TextWatcher
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import base.BaseActivity
import bindings.CardScrollBinding
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.google.android.material.appbar.MaterialToolbar
import app.files2.FileRepository as FileCreator
import app.config.TimeUtils as DateFormats
import fragments.EditorFragment
import keyboard.KeyboardStateListener
import logging.ErrorLogger
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.koin.android.ext.android.inject
import app.files.FileManager
import app.files.FileRepository
import repository.SyncManager
import app.screen.KeyboardUtils
import app.binding.SearchBarBinding
import storage.SessionHolder
import storage.SessionHolder2
import billing.BillingViewModel as StateViewModel
import su.valvitro.memorieskeeper.R
import su.valvitro.memorieskeeper.model.File
import su.valvitro.memorieskeeper.model.SmartNote
import su.valvitro.memorieskeeper.services.BackgroundSyncWorker
import su.valvitro.memorieskeeper.services.TextAnalyseWorker
import app.sync.SyncServiceListener
import app.sync.SyncStatusReceiver
import toolbar.ToolbarClickListener
import transformers.BookTransformer
import transformers.DepthPageTransformer
import transformers.StandardTransformer
import transformers.ZoomOutPageTransformer
import app.ui2.ViewPagerPrevious as BackClickHandler
import app.ui2.EditorViewDialogDismisser as CloseDialogClickHandler
import ui.DictionaryDialogDismissHandler
import app.ui2.EditorViewControllerButtonsOne as EditModeClickHandler
import ui.EditModeTimerHandler
import ui.EditorLayoutHandler
import app.ui2.NextPageHandler as NextClickHandler
import app.ui2.OpenDictionaryDismissCoroutine as OpenDictionaryClickHandler
import app.ui2.EditorPageChangeListener as PageChangeCallback
import app.ui2.SearchRunnable as RefreshFilesTask
import app.ui2.EditorFindListener as SearchFindListener
import app.ui2.EditorViewRefresher as StateChangeHandler
import app.ui2.EditorViewTutorialLauncher as TutorialClickHandler
import util.DebounceTimer
import util.ViewHelper
import app.editor2.EditorViewModel2 as EditorViewModel
import java.util.UUID

/**
 * Implements SyncServiceListener so that syncReceiver can report sync progress straight to this
 * activity, mostly by showing or hiding the blocker overlay.
 */
@SuppressLint("Range")
class AEditorView : BaseActivity(), SyncServiceListener {
    /**
     * Assembled field by field in onCreate rather than inflated through a generated binding, so
     * every view it holds has already been checked to exist.
     */
    lateinit var binding: CardScrollBinding
    /**
     * Bound to the included search_layout. Its searchLine visibility decides whether the search
     * bar counts as open in toggleSearchBar, onBackPressed and the addSheet menu item.
     */
    lateinit var bindingSearch: SearchBarBinding
    /**
     * Found by id after setContentView. Its currentItem is the position that getCurrentFile maps
     * to a file.
     */
    lateinit var viewPager: ViewPager2
    lateinit var pagerAdapter: EditorPagerAdapter
    /**
     * Set by onResult and setSearchMode. onDestroy reads it to decide whether to enqueue a
     * one-time BackgroundSyncWorker run.
     */
    private var dataChanged = false
    val editorViewModel: EditorViewModel by inject()
    private val fileManager: FileManager by inject()
    /**
     * Registered in onCreate for the SyncService2 action and unregistered in onDestroy. It reports
     * back through this activity's SyncServiceListener methods.
     */
    private val syncReceiver = SyncStatusReceiver(this)
    /**
     * Its four lambdas forward to onAnalyseStarted, onResult, onTextAnalysed with an empty
     * message, and onTextAnalyseFailed. The receiver is registered in onCreate for the
     * TextAnalyseService action and unregistered in onDestroy.
     */
    private val analyseReceiver = TextAnalyseWorker.TextAnalyseReceiver(AnalyseForwarder(
        { onAnalyseStarted() }, { text, notes -> onResult(text, notes) }, { onTextAnalysed("") }, { onTextAnalyseFailed(it) }))
    private val settings: SessionHolder2 by inject()
    private val featureGate: SessionHolder by inject()
    private val fileRepository: FileRepository by inject()
    private val syncManager: SyncManager by inject()
    /**
     * Holds a local copy of pagerAdapter.popupWindow. Each method that dismisses it re-reads the
     * adapter's value first, so the check always sees the popup the adapter currently owns.
     */
    @JvmField var popupWindow: PopupWindow? = null
    /**
     * True while the current page is being edited. Only setSearchMode changes it. onBackPressed
     * uses it to leave edit mode, and onCreateOptionsMenu uses it to show undo and redo.
     */
    private var editMode = false
    /**
     * Kept so that analysis start can put a ProgressBar in its action view, and so that result or
     * failure can remove it again.
     */
    private var searchSmartNotesItem: MenuItem? = null
    /**
     * The watcher currently attached to the search field. initSearchText removes it before adding
     * a new one, so each keystroke triggers only one search.
     */
    private var searchWatcher: TextWatcher? = null
    /**
     * Read from the intent only when a parentId extra is present. It is used once to look up the
     * smart note whose position goes to the pager adapter.
     */
    private var smartNoteId: UUID? = null
    @JvmField var searchText: String = ""
    /**
     * Both stay -1 unless the smart note from the intent is found. Then they hold that note's
     * sentenceIndex and text length, which are passed to EditorPagerAdapter.
     */
    private var sentenceIndex = -1
    private var sentenceLength = -1
    /**
     * Replaced on each smooth setSearchMode call. The previous timer is cancelled first, so only
     * one EditModeTimerHandler is ever pending.
     */
    @JvmField var debounceTimer: DebounceTimer? = null
    @JvmField var openedFileId: UUID? = null

    companion object {
        /** The pager helpers' counterpart of AEditorNew.ZERO_VALUE. */
        const val INITIAL_VALUE = 0
    }

    /**
     * Dismisses the adapter's popup on rotation or another configuration change the activity
     * handles itself, so the popup is not left anchored to a layout that has changed.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        popupWindow = pagerAdapter.popupWindow
        if (popupWindow != null && popupWindow!!.isShowing)
            popupWindow!!.dismiss()
    }

    /**
     * Unregisters both receivers registered in onCreate and stops the sync manager started there.
     * A background sync is queued only when dataChanged is true and sync is not disabled in
     * settings.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(syncReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(analyseReceiver)
        if (dataChanged && !settings.isSyncDisabled()) {
            BackgroundSyncWorker.Enqueuer.enqueueOneTime("AEditorView", false)
        }
        syncManager.stop()
    }

    override fun onAuthenticated() {}

    override fun onConnectionLost() {}

    override fun onTokenRefreshed() {}

    override fun onNetworkRestored() {}

    override fun onDownloadProgress(fileName: String) {}

    override fun onUploadProgress(fileName: String) {}

    /**
     * The blocker overlay is shown from sync start until onSyncFinished. onSyncFailed leaves it as
     * it is.
     */
    override fun onInit(message: String) {
        binding.blocker.visibility = View.VISIBLE
    }

    override fun onSyncFinished(message: String) {
        binding.blocker.visibility = View.GONE
    }

    override fun onSyncFailed() {}

    /**
     * Shows the blocker. The check skips the assignment when it is already visible.
     */
    fun onSyncRunning() {
        if (binding.blocker.visibility != View.VISIBLE)
            binding.blocker.visibility = View.VISIBLE
    }

    /**
     * Applies analysis results to the current page. It hides the blocker, removes the progress
     * view and restores the date subtitle, then sends command 39 over the range 0 to
     * message.length. After that it sends command 37 once for each cluster of each smart note.
     * Nothing is marked when the current page has no fragment yet or the list is null, but
     * dataChanged is still set.
     */
    fun onResult(message: String, listSmartNotes: java.util.ArrayList<SmartNote>?) {
        binding.blocker.visibility = View.GONE
        searchSmartNotesItem?.actionView = null
        setLoadingTitle(false)
        val currentFile = this.getCurrentFile()
        if (currentFile != null && listSmartNotes != null) {
            // Fragments are stored by file id, not by pager position, so the current file's id
            // selects the page on screen.
            val fragment = pagerAdapter.fragments[currentFile.id] as EditorFragment?
            val webViewId = currentFile.id
            if (fragment != null) {
                val editor = fragment.editor
                editor.runCommand(
                    39,
                    0,
                    message.length
                )
                // index1 is the note's position in the list and klasterIndex its cluster's
                // position within the note. Both go into the link, so every marked range gets its
                // own URL.
                listSmartNotes.forEachIndexed { index1, smartNote ->
                    val tempId = smartNote.tempId
                    var klasterIndex = 0
                    smartNote.klasters.forEach { klaster ->
                        val url = "local://smartNoteTemp/$webViewId/$tempId/$index1/$klasterIndex"
                        // A cluster's indices are relative to its sentence, so the absolute offset
                        // adds sentenceIndex. Example: sentenceIndex 120 and a cluster from 5 to
                        // 12 give offset 125 and length 7. For the third note's first cluster, the
                        // link ends in /2/0.
                        editor.runCommand(
                            37,
                            smartNote.sentenceIndex + klaster.getStartIndex(),
                            klaster.getEndIndex() - klaster.getStartIndex(),
                            url
                        )
                        klasterIndex++
                    }
                }
                if (popupWindow != null && popupWindow!!.isShowing)
                    popupWindow!!.dismiss()
            }
        }
        setLoadingTitle(false)
        // Marks the content as changed so that onDestroy queues a sync.
        dataChanged = true
    }

    override fun onTextAnalysed(message: String) {
        binding.blocker.visibility = View.GONE
    }

    override fun onTaskMessage(message: String) {
        binding.blocker.visibility = View.GONE
    }

    fun onAnalyseCancelled(message: String) {
        binding.blocker.visibility = View.GONE
    }

    /**
     * Undoes what onAnalyseStarted set up, except that the marks in the page are left untouched.
     */
    override fun onTextAnalyseFailed(error: String) {
        binding.blocker.visibility = View.GONE
        searchSmartNotesItem?.actionView = null
        setLoadingTitle(false)
    }

    /**
     * Swaps the smart-notes menu icon for a spinner and shows the loading subtitle until onResult
     * or onTextAnalyseFailed resets both.
     */
    fun onAnalyseStarted() {
        binding.blocker.visibility = View.VISIBLE
        val smartNotesProgress = ProgressBar(this)
        searchSmartNotesItem?.setActionView(smartNotesProgress)
        setLoadingTitle(true)
    }

    /**
     * Requires the support action bar that onCreate installs, because the !! throws otherwise.
     * When not loading, the subtitle is the current file's creation time in the medium date-time
     * format.
     */
    fun setLoadingTitle(isLoading: Boolean) {
        val file = getCurrentFile()
        if (isLoading) {
            supportActionBar!!.subtitle = resources.getString(R.string.looking_for_tasks)
        } else {
            supportActionBar!!.subtitle = DateFormats.mediumDateTime.format(file?.createdAt).toString()
        }
    }

    /**
     * Reversed on purpose: true hides the controller buttons and false shows them. setSearchMode
     * passes its edit flag, so the buttons are hidden while editing.
     */
    fun setControllerVisible(control: Boolean) {
        if (control) binding.controllerLayout.visibility = View.GONE
        else binding.controllerLayout.visibility = View.VISIBLE
    }

    /**
     * Returns null when the adapter has no list or an empty one.
     */
    fun getCurrentFile(): File? {
        if (pagerAdapter.files == null || pagerAdapter.files!!.isEmpty()) {
            return null
        }
        // A currentItem at or past the list size maps to the last file. Example: size 5 and
        // currentItem 7 give currentIndex 3 and index 7 - 3 = 4.
        return if (viewPager.currentItem >= pagerAdapter.files!!.size) {
            // Past the end of the list the last file is shown
            val currentIndex = viewPager.currentItem - pagerAdapter.files!!.size + 1
            pagerAdapter.files!![viewPager.currentItem - currentIndex]
        } else {
            pagerAdapter.files!![viewPager.currentItem]
        }
    }

    /**
     * Wires the search bar to the current page's WebView. It sets a find listener, searches for
     * the text already typed, re-searches on every change, and steps forward or back with the next
     * and before buttons. The watcher and buttons capture this fragment, so they keep searching
     * that page until this method runs again. Nothing is wired when no page is current or its
     * fragment is missing.
     */
    fun initSearchText() {
        val currentFile = this.getCurrentFile()
        if (currentFile != null) {
            val fragment = pagerAdapter.fragments[currentFile.id] as EditorFragment?
            if (bindingSearch.searchText != null && fragment != null) {
                val mFindListener = SearchFindListener(this)
                val editor = fragment.editor
                editor.webView?.let {
                    it.setFindListener(mFindListener)
                    if (bindingSearch.searchText != null)
                        it.findAllAsync((bindingSearch.searchText as EditText).text.toString())
                    // Removing the old watcher first keeps one search per keystroke, even when the
                    // bar is reopened many times.
                    searchWatcher?.let { old -> (bindingSearch.searchText as EditText).removeTextChangedListener(old) }
                    val watcher = object : TextWatcher {
                            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
                            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                                fragment.editor.webView!!.findAllAsync(charSequence.toString())
                            }
                            override fun afterTextChanged(editable: Editable) {}
                        }
                    searchWatcher = watcher
                    (bindingSearch.searchText as EditText)
                        .addTextChangedListener(watcher)
                    bindingSearch.searchNext.onClick {
                        fragment.editor.webView!!.findNext(true)
                    }
                    bindingSearch.searchBefore.onClick {
                        fragment.editor.webView!!.findNext(false)
                    }
                }
                // The first tap on close clears the text, and a tap on an already blank field
                // closes the bar. So closing with text entered takes two taps.
                bindingSearch.searchClose.onClick {
                    if ((bindingSearch.searchText as EditText).text.isBlank())
                        toggleSearchBar()
                    else
                        (bindingSearch.searchText as EditText).setText("")
                }
            }
        }
    }

    /**
     * Switches the current page into or out of editing. A null controllerVisible leaves the mode
     * alone and only restarts the timer when smooth is true. Entering disables swiping, shows the
     * keyboard panel and sends command 41. Leaving clears WebView focus, runs a JavaScript blur
     * and sends command 42. editMode and the controller buttons change only when the current
     * page's fragment exists.
     */
    fun setSearchMode(controllerVisible: Boolean?, smooth: Boolean) {
        controllerVisible?.let {
            // Swiping between pages stays off while editing. When leaving, it returns only if the
            // settings allow swipes.
            viewPager.isUserInputEnabled = !controllerVisible && settings.isSwipeEnabled()
            dataChanged = true //for back sync
            popupWindow = pagerAdapter.popupWindow
            if (popupWindow != null && popupWindow!!.isShowing)
                popupWindow!!.dismiss()
            val currentFile = this@AEditorView.getCurrentFile()
            if (currentFile != null) {
                val fragment = pagerAdapter.fragments[currentFile.id] as EditorFragment?
                if (fragment != null) {
                    val editor = fragment.editor
                    if (controllerVisible) {
                        fragment.keyboardPanel.panelView?.visibility = View.VISIBLE
                        fragment.keyboardPanel.show(this@AEditorView)
                        editor.runCommand(41)
                        if (smooth)
                          editor.focus2(true)
                    } else {
                        editor.webView?.let {
                            it.clearFocus()
                            editor.evaluate("javascript:blur()", null)
                        }
                        fragment.keyboardPanel.panelView?.visibility = View.GONE
                        fragment.keyboardPanel.hide(this@AEditorView)
                        editor.runCommand(42)
                    }
                    // Rebuilding the menu lets onCreateOptionsMenu show or hide undo and redo
                    // according to editMode.
                    invalidateOptionsMenu()
                    setControllerVisible(controllerVisible)
                    editMode = controllerVisible
                }
            }
        }

        if (smooth) {
            debounceTimer?.cancel()
            val listener = EditModeTimerHandler(this@AEditorView)
            // A 400 ms delay. Cancelling the previous timer first means rapid calls fire
            // EditModeTimerHandler only once, after the last one.
            val delay = 2 * 200L
            debounceTimer = DebounceTimer(
                delay,
                listener
            )
            debounceTimer?.start()
        }
    }

    /**
     * Closes the adapter popup first, then flips the search bar. Hiding it clears the text and the
     * keyboard, and showing it focuses the field and raises the keyboard.
     */
    fun toggleSearchBar() {
        popupWindow = pagerAdapter.popupWindow
        if (popupWindow != null && popupWindow!!.isShowing)
            popupWindow!!.dismiss()
        if (bindingSearch.searchLine.visibility == View.VISIBLE) {
            bindingSearch.searchLine.visibility = View.GONE
            (bindingSearch.searchText as EditText).setText("")
            KeyboardUtils.hideKeyboard(this)
        } else {
            bindingSearch.searchLine.visibility = View.VISIBLE
            bindingSearch.searchText.requestFocus()
            KeyboardUtils.showKeyboard(this)
        }
    }

    /**
     * With no file, the title is blanked and the subtitle shows the current time instead of a
     * creation date.
     */
    fun updateTitle(file: File?) {
        if (file == null) {
            supportActionBar?.title = ""
            supportActionBar?.subtitle = DateFormats.mediumDateTime.format(System.currentTimeMillis()).toString()
        } else {
            supportActionBar?.title = file.getFileName()
            supportActionBar?.subtitle = DateFormats.mediumDateTime.format(file.createdAt).toString()
        }
    }

    /**
     * RefreshFilesTask takes its arguments in a different order, with action before aid.
     * runOnUiThread runs it at once when already on the UI thread, and otherwise posts it.
     */
    fun refreshFiles(parentId: UUID, aid: UUID?, isSortedByCreated: Boolean, action: String) {
        Log.d(TAG, "updateList $action")
        runOnUiThread(RefreshFilesTask(this, parentId, action, aid, isSortedByCreated))
    }


    /**
     * resultCode -1 is Activity.RESULT_OK, so cancelled results are ignored. Request 101 hands the
     * returned URI to the current page with command 28. Request 100 is the AFileEditNew screen
     * started from the more item, and it returns the file id, its adapter position and the action
     * taken.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == -1) {
            if (requestCode == 101) {
                val uri = data?.data
                if (uri?.path != null) {
                    val currentFile = this.getCurrentFile()
                    if (currentFile != null) {
                        val fragment = pagerAdapter.fragments[currentFile.id] as EditorFragment?
                        if (fragment != null) {
                            fragment.editor?.runCommand(28, true, uri, this)
                        }
                    }
                }
            }
            if (requestCode == 100 && data != null) {
                val fid = if (data.hasExtra("id"))
                    UUID.fromString(data.getStringExtra("id")) else null
                if (fid != null) {
                    // -1 when the extra is missing. In that case the notify calls below get an
                    // invalid position.
                    val adapterPos = data.getIntExtra("file_pos", -1)
                    val action = data.getStringExtra("file_actions")
                    when(action) {
                        "file_edited" -> {
                            // The adapter reloads the file's data before the page is rebound, so
                            // the rebind shows the edited content.
                            pagerAdapter.refreshFile(fid, true)
                            pagerAdapter.notifyItemChanged(adapterPos) //edit item
                        }
                        "file_deleted" -> pagerAdapter.notifyItemRemoved(adapterPos) //remove item
                    }
                    // The current file may change after an edit or a removal, so the title and
                    // subtitle are refreshed in either case.
                    val file = this.getCurrentFile()
                    if (file != null)
                        updateTitle(file)
                    else updateTitle(null)
                }
            }
        }
    }

    /**
     * Each back press closes only one layer, in this order: adapter popup, search bar, edit mode.
     * Only when none is open does the activity finish through super.
     */
    override fun onBackPressed() {
        popupWindow = pagerAdapter.popupWindow
        if (popupWindow != null && popupWindow!!.isShowing) {
            popupWindow!!.dismiss()
            return
        }
        if (bindingSearch.searchLine.visibility == View.VISIBLE) {
            bindingSearch.searchLine.visibility = View.GONE
            (bindingSearch.searchText as EditText).setText("")
            KeyboardUtils.hideKeyboard(this)
            return
        }
        if (editMode) {
            this.setSearchMode(false, false)
            return
        }
        KeyboardUtils.hideKeyboard(this)
        super.onBackPressed()
    }

    /**
     * Called again after each invalidateOptionsMenu. Undo and redo icons are wrapped before
     * tinting so the theme's text colour applies on all API levels, and the !! throws if a menu
     * item lacks an icon.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.sheet_menu, menu)
        val redoItem = menu.findItem(R.id.redo)
        val undoItem = menu.findItem(R.id.undo)
        menu.findItem(R.id.search)
        searchSmartNotesItem = menu.findItem(R.id.searchSmartNotes)
        var icon = redoItem.icon
        icon = DrawableCompat.wrap(icon!!)
        val color: Int = ContextCompat.getColor(this, R.color.colorText)
        DrawableCompat.setTint(icon, color)
        redoItem.icon = icon
        icon = undoItem.icon
        icon = DrawableCompat.wrap(icon!!)
        val color1: Int = ContextCompat.getColor(this, R.color.colorText)
        DrawableCompat.setTint(icon, color1)
        undoItem.icon = icon
        if (editMode) {
            redoItem.isVisible = true
            undoItem.isVisible = true
        } else {
            redoItem.isVisible = false
            undoItem.isVisible = false
        }
        // The smart-notes action needs both the settings switch and the feature gate.
        searchSmartNotesItem?.isVisible = settings.isSmartNotesEnabled() && featureGate.isAvailable()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Closes the popup and the search bar, but not the keyboard, then creates an empty
            // file in the current parent folder. The creation callback can arrive off the UI
            // thread, so the refresh is posted to it.
            R.id.addSheet -> {
                popupWindow = pagerAdapter.popupWindow
                if (popupWindow != null && popupWindow!!.isShowing)
                    popupWindow!!.dismiss()
                if (bindingSearch.searchLine.visibility == View.VISIBLE) {
                    bindingSearch.searchLine.visibility = View.GONE
                    (bindingSearch.searchText as EditText).setText("")
                }
                editorViewModel.createEmptyFile(
                    editorViewModel.parentId,
                    null,
                    this,
                    object : FileCreator.FileIdCallback {
                        override fun onCreated(fileId: UUID) {
                            this@AEditorView.runOnUiThread {
                                refreshFiles(
                                    fileId,
                                    null,
                                    false,
                                    "openFile"
                                )
                            }
                        }
                    }
                )
                return true
            }
            R.id.deleteFile -> {
                val file = this.getCurrentFile()
                if (file != null) {
                    // The position is read before the asynchronous move, so onSuccess removes the
                    // page at the index the file had when the move was requested.
                    val integer = pagerAdapter.files?.indexOf(file)
                    if (integer != null) {
                        val listUuid = listOf(file.id)
                        fileManager.moveFilesAsync(listUuid, true, object : FileManager.Callback {
                            override fun onSuccess(fileId: UUID) {
                                // Only a file with a parent folder has its page removed. Leaving
                                // edit mode afterwards resets the keyboard panel and restores
                                // swiping.
                                if (file.parentId != null) {
                                    pagerAdapter.notifyItemRemoved(integer) //delete item
                                    setSearchMode(false, false)
                                }
                            }
                            override fun onError(throwable: Throwable) {}
                        })
                    }
                }
                return true
            }
            R.id.more -> {
                val file = this.getCurrentFile()
                if (file != null) {
                    // Starts the file-edit screen with request code 100. onActivityResult then
                    // refreshes or removes the page at file_pos.
                    val intent = Intent(this, AFileEditNew::class.java)
                    val integer1 = pagerAdapter.files?.indexOf(file)
                    intent.putExtra("id", file.id.toString())
                    intent.putExtra("file_pos", integer1)
                    startActivityForResult(intent, 100)
                }
                return true
            }
            R.id.redo -> {
                val file = this.getCurrentFile()
                if (file != null) {
                    val fragment = pagerAdapter.fragments[file.id] as EditorFragment?
                    if (fragment != null) {
                        fragment.editor
                            ?.runCommand(36)
                    }
                }
            }
            R.id.search -> {
                initSearchText()
                toggleSearchBar()
                return true
            }
            // Only starts the analysis. Progress and results arrive through analyseReceiver.
            R.id.searchSmartNotes -> {
                val file = this.getCurrentFile()
                if (file != null) {
                    TextAnalyseWorker.TextAnalyseLauncher.analyseFile(file)
                }
                return true
            }
            R.id.share -> {
                val file = this.getCurrentFile()
                if (file != null) {
                    val i = Intent()
                    i.action = Intent.ACTION_SEND
                    // The stored text is HTML, so it is turned into styled text before being
                    // shared as plain text through a chooser with no title.
                    i.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(file.text))
                    i.type = "text/plain"
                    startActivity(Intent.createChooser(i, null))
                }
            }
            R.id.undo -> {
                val file = this.getCurrentFile()
                if (file != null) {
                    val fragment = pagerAdapter.fragments[file.id] as EditorFragment?
                    if (fragment != null) {
                        fragment.editor
                            ?.runCommand(35)
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Dismisses the adapter's popup whenever the activity leaves the foreground.
     */
    public override fun onPause() {
        super.onPause()
        popupWindow = pagerAdapter.popupWindow
        if (popupWindow != null && popupWindow!!.isShowing)
            popupWindow!!.dismiss()
    }

    /**
     * Builds the screen, starts sync and the receivers, chooses the parent folder and first file
     * from the intent, sets up the pager, and may show the dictionary onboarding sheet.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each required child is looked up by id. A missing one throws NullPointerException naming
        // the resource, before the content view is set.
        val inflate = layoutInflater.inflate(R.layout.activity_editor_view, null, false)
        var id = R.id.backButton
        val backButton = ViewBindings.findChildViewById<ImageButton>(inflate, id)
            ?: throw NullPointerException(
                "Missing required view with ID: " + inflate.resources.getResourceName(id)
            )
        id = R.id.blocker
        val blocker = ViewBindings.findChildViewById<FrameLayout>(inflate, id)
            ?: throw NullPointerException(
                "Missing required view with ID: " + inflate.resources.getResourceName(id)
            )
        id = R.id.blurToolbarParent
        val blurToolbarParent = ViewBindings.findChildViewById<RelativeLayout>(inflate, id)
            ?: throw NullPointerException(
                "Missing required view with ID: " + inflate.resources.getResourceName(id)
            )
        id = R.id.controllerLayout
        val controllerLayout = ViewBindings.findChildViewById<LinearLayout>(inflate, id)
            ?: throw NullPointerException(
                "Missing required view with ID: " + inflate.resources.getResourceName(id)
            )
        id = R.id.editModeButton
        val editModeButton = ViewBindings.findChildViewById<ImageButton>(inflate, id)
            ?: throw NullPointerException(
                "Missing required view with ID: " + inflate.resources.getResourceName(id)
            )
        id = R.id.editorToolbar
        val editorToolbar = ViewBindings.findChildViewById<MaterialToolbar>(inflate, id)
            ?: throw NullPointerException(
                "Missing required view with ID: " + inflate.resources.getResourceName(id)
            )
        id = R.id.nextButton
        val nextButton = ViewBindings.findChildViewById<ImageButton>(inflate, id)
            ?: throw NullPointerException(
                "Missing required view with ID: " + inflate.resources.getResourceName(id)
            )
        id = R.id.relativeLayoutEditor
        val relativeLayoutEditor = ViewBindings.findChildViewById<RelativeLayout>(inflate, id)
            ?: throw NullPointerException(
                "Missing required view with ID: " + inflate.resources.getResourceName(id)
            )
        id = R.id.search_layout
        val searchLayout = ViewBindings.findChildViewById<View>(inflate, id)
            ?: throw NullPointerException(
                "Missing required view with ID: " + inflate.resources.getResourceName(id)
            )
        SearchBarBinding.bind(searchLayout)
        id = R.id.viewPager
        // Only checks that the pager exists. The field is assigned through findViewById after
        // setContentView.
        ViewBindings.findChildViewById<ViewPager2>(inflate, id)
            ?: throw NullPointerException(
                "Missing required view with ID: " + inflate.resources.getResourceName(id)
            )
        binding = CardScrollBinding(
            inflate as CoordinatorLayout,
            backButton,
            blocker,
            blurToolbarParent,
            controllerLayout,
            editModeButton,
            editorToolbar,
            nextButton,
            relativeLayoutEditor
        )
        bindingSearch = SearchBarBinding.bind(searchLayout)
        val content = binding.root
        setContentView(content)
        // Must come before any code that uses supportActionBar!!, including the adapter built
        // below.
        setSupportActionBar(binding.editorToolbar)

        viewPager = findViewById(R.id.viewPager)
        // Paired with syncManager.stop() in onDestroy. The receivers registered next are paired
        // with their unregister calls there too.
        syncManager.start()
        val filter = IntentFilter("su.valvitro.memorieskeeper.services.SyncService2")
        LocalBroadcastManager.getInstance(this).registerReceiver(syncReceiver, filter)
        val analyseFilter = IntentFilter("su.valvitro.memorieskeeper.services.TextAnalyseService")
        LocalBroadcastManager.getInstance(this).registerReceiver(analyseReceiver, analyseFilter)
        val m: StateViewModel? = ViewModelProvider(this).get(StateViewModel::class.java)
        // Every state change the view model emits is handed to a new StateChangeHandler for this
        // activity.
        m?.state?.observe(this, Observer { StateChangeHandler(this).invoke(it) })

        ViewHelper.setup(
            binding.relativeLayoutEditor,
            EditorLayoutHandler
        )
        binding.blurToolbarParent.clipToOutline = true

        var idFile = ""
        var cardId: UUID? = null
        val intent: Intent = this@AEditorView.getIntent()
        var parentId: UUID? = null
        // The string "null" counts as absent for parentId, smartNoteId and id. A value that is
        // present but malformed makes UUID.fromString throw.
        if (intent.hasExtra("parentId") && intent.getStringExtra("parentId") != "null") {
            if (intent.hasExtra("smartNoteId") && intent.getStringExtra("smartNoteId") != "null")
                smartNoteId = UUID.fromString(intent.getStringExtra("smartNoteId"))
            if (intent.hasExtra("searchText"))
                searchText = intent.getStringExtra("searchText")!!
            if (smartNoteId != null) {
                val sentence = fileRepository.findSmartNoteById(smartNoteId!!)
                if (sentence != null) {
                    sentenceIndex = sentence.sentenceIndex
                    sentenceLength = sentence.text.length
                }
            }
            if (intent.hasExtra("id") && intent.getStringExtra("id") != "null")
                cardId = UUID.fromString(intent.getStringExtra("id"))
            parentId = UUID.fromString(intent.getStringExtra("parentId"))
        } else {
            val folderResults = fileRepository.getSelectedFiles()
            if (folderResults.isValid && !folderResults.isEmpty()) {
                val folder = folderResults.first()
                parentId = folder?.id
            } else {
                val rootResults = fileRepository.getRootFolders()
                if (rootResults.isValid && !rootResults.isEmpty()) {
                    val rootFolder = rootResults.first()
                    parentId = rootFolder?.id
                }
            }
        }
        // The card id and sentence position let the adapter open the requested file at the
        // requested passage. The trailing lambda receives file ids from the adapter.
        pagerAdapter = EditorPagerAdapter(
            this,
            viewPager,
            supportActionBar!!,
            cardId,
            sentenceIndex,
            sentenceLength
        ) { fileId -> idFile = fileId.toString() }
        // An unknown or missing setting leaves the pager's default page animation in place.
        when (settings.getPageTransformer()) {
            "ZoomOutPageTransformer" -> viewPager.setPageTransformer(ZoomOutPageTransformer())
            "DepthPageTransformer" -> viewPager.setPageTransformer(DepthPageTransformer())
            "BookTransformer" -> viewPager.setPageTransformer(BookTransformer())
            "StandardTransformer" -> viewPager.setPageTransformer(StandardTransformer())
            else -> {}
        }
        // The page-change callback is registered before the adapter is attached, so it also sees
        // the first page being set.
        viewPager.registerOnPageChangeCallback(PageChangeCallback(this))
        viewPager.adapter = pagerAdapter
        viewPager.isUserInputEnabled = settings.isSwipeEnabled()

        if (parentId != null) {
            // A given file id loads that file's folder and opens it. Otherwise a new file is
            // created and opened once its id comes back.
            if (intent.hasExtra("id") && intent.getStringExtra("id") != "null") {
                val fileId = UUID.fromString(intent.getStringExtra("id"))
                refreshFiles(parentId!!, fileId, false, "loadFile")
            } else if (!intent.hasExtra("id") || intent.getStringExtra("id") == "null") {
                var htmlContent: String? = null
                val intent = this@AEditorView.getIntent()
                if (intent.getStringExtra("androidx.core.app.EXTRA_CALLING_PACKAGE") == null)
                    intent.getStringExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE")
                if (intent.getParcelableExtra<ComponentName>("androidx.core.app.EXTRA_CALLING_ACTIVITY") == null)
                    intent.getParcelableExtra<ComponentName>("android.support.v4.app.EXTRA_CALLING_ACTIVITY")
                val action = intent.action
                // Shared text is stored as HTML. EXTRA_HTML_TEXT is preferred, styled text is
                // converted with Html.toHtml, and plain text is escaped. Any other launch creates
                // an empty file with null content.
                if (Intent.ACTION_SEND == action || Intent.ACTION_SEND_MULTIPLE == action) {
                    htmlContent = intent.getStringExtra(Intent.EXTRA_HTML_TEXT)
                    if (htmlContent == null) {
                        val text = intent.getCharSequenceExtra(Intent.EXTRA_TEXT)
                        htmlContent = if (text is Spanned) {
                            Html.toHtml(text)
                        } else if (text != null) {
                            Html.escapeHtml(text)
                        } else null
                    }
                    htmlContent = htmlContent?.toString()
                }
                editorViewModel.createEmptyFile(parentId, htmlContent, this@AEditorView, object : FileCreator.FileIdCallback {
                    override fun onCreated(fileId: UUID) {
                        this@AEditorView.runOnUiThread {
                            refreshFiles(parentId!!, fileId, false, "openFile")
                        }
                    }
                })
            }
        } else {
            Log.d(TAG, "Can't find parent folder!")
            ErrorLogger.log("Can't find parent folder!")
        }
        // Each handler is cast to the suspend function type that Anko's onClick expects. If a
        // handler does not implement that type, the cast fails at runtime.
        binding.editModeButton.onClick(handler = EditModeClickHandler(this@AEditorView, null) as suspend kotlinx.coroutines.CoroutineScope.(View?) -> Unit)
        binding.backButton.onClick(handler = BackClickHandler(this@AEditorView, null) as suspend kotlinx.coroutines.CoroutineScope.(View?) -> Unit)
        binding.nextButton.onClick(handler = NextClickHandler(this@AEditorView, null) as suspend kotlinx.coroutines.CoroutineScope.(View?) -> Unit)
        // editMode is still false here, so the controller buttons start out visible.
        setControllerVisible(editMode)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // onboarding
        val config = BottomSheet(LayoutMode.WRAP_CONTENT)
        // The dictionary onboarding sheet appears only when no dictionary exists, the feature is
        // available, smart notes are on and sync is not disabled.
        if (fileRepository.getDictionary() == null && featureGate.isAvailable() &&
            settings.isSmartNotesEnabled() && !settings.isSyncDisabled()) {
            val dialog = MaterialDialog(this, config)
            dialog.customView(R.layout.dialog_select_dictionary)
            dialog.cornerRadius(16F)
            (dialog.findViewById<View>(R.id.openButton) as Button)
                .onClick(handler = OpenDictionaryClickHandler(this, dialog, null) as suspend kotlinx.coroutines.CoroutineScope.(View?) -> Unit)
            (dialog.findViewById<View>(R.id.closeButton) as Button)
                .onClick(handler = CloseDialogClickHandler(dialog, null) as suspend kotlinx.coroutines.CoroutineScope.(View?) -> Unit)
            (dialog.findViewById<View>(R.id.tutorialButton) as Button)
                .onClick(handler = TutorialClickHandler(this, null) as suspend kotlinx.coroutines.CoroutineScope.(View?) -> Unit)
            val tutorialText = dialog.findViewById<View>(R.id.descriptionText) as TextView
            tutorialText.text = this.getString(R.string.tutorial_dialog_text)
            dialog.show()
            // The dismiss handler is attached after show. All three buttons are wired before the
            // sheet appears.
            dialog.onDismiss(DictionaryDialogDismissHandler)
        }

        // Keyboard show and hide events go to KeyboardStateListener for this activity. Taps on the
        // toolbar go to ToolbarClickListener.
        KeyboardUtils.setKeyboardListener(this, KeyboardStateListener(this))
        val closeClick = ToolbarClickListener(this)
        binding.editorToolbar.setOnClickListener(closeClick)
    }
}
