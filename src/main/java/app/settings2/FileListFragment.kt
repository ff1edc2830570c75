/*
 * Shows a folder's files from Realm results in a RecyclerView and lets the user multi-select them
 * through an ActionMode. The fragment sends its folder, search text, pending folder and recursion
 * flag to SheetManager through setFilter, and the manager answers through showFiles. showFiles
 * builds the adapter, layout manager, Realm change listener and scroll listener for each new
 * result set. The selectedIds list is shared by toggleSelection, the action mode title and the
 * adapter, and onDestroyActionMode resets it. Event-bus subscriptions are made in onResume and
 * removed in onDestroyView, which also detaches the manager and closes the local Realm opened in
 * onCreateView.
 */
package app.settings2

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout

import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.SearchView
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ui4.FileListAdapter2 as FileListAdapter
import app.ui4.FileListener as ListListener
import app.ui.dispatch.ActionCallback
import base.BaseFragment
import events.EventBus as ChannelBus
import app.files.FavouriteTransaction
import app.files.FileManager
import app.files.FileRepository
import app.files.RealmManager
import storage.SessionHolder
import contracts.FilesSearchView as SheetListener
import contracts.SheetManager
import reminders.LayoutConstants

import io.realm.Realm
import io.realm.RealmResults

import java.util.UUID

import kotlinx.coroutines.internal.h_2

import org.koin.android.ext.android.inject
import org.koin.core.component.inject

import su.valvitro.memorieskeeper.R
import su.valvitro.memorieskeeper.databinding.FragmentSheetListBinding
import su.valvitro.memorieskeeper.lib.GridAutoFitStaggeredLayoutManager
import su.valvitro.memorieskeeper.model.File

/**
 * Implements SheetListener so SheetManager can deliver results to showFiles, and
 * ActionMode.Callback so the host can start selection mode with this fragment as the callback.
 */
class FileListFragment : BaseFragment(), SheetListener, ActionMode.Callback {
    private val sheetManager: SheetManager by inject()
    private val fileRepository: FileRepository by inject()
    private val fileActions: FileManager by inject()
    private val settings: SessionHolder by inject()
    private val realmManager: RealmManager by inject()

    /**
     * Operations the host context must provide; onAttach casts the context to this type, and every
     * call site uses a safe call, so a host without it just skips the action.
     */
    interface FileListCallbacks {
        // The returned mode is stored in actionMode; if it is null, toggleSelection leaves
        // selectedIds and the title unchanged.
        fun startSelectionMode(fragment: FileListFragment): ActionMode?

        fun openFolder(file: File)

        // Receives the current selection together with the copy or move menu id, and the host
        // decides what to do with them.
        fun onFilesAction(fileIds: List<UUID>, actionId: Int)

        fun showBackButton(show: Boolean)

        fun onSearchQuery(query: String)

        fun addFile(folderId: UUID)

        fun openFile(file: File)

        fun onActionModeDestroyed(mode: ActionMode)
    }

    /**
     * Assigned only in showFiles; onDestroyView and showFiles check isInitialized first, while
     * select-all assumes it is already set.
     */
    lateinit var filesList: RealmResults<File>
    lateinit var fileAdapter: FileListAdapter
    private var binding: FragmentSheetListBinding? = null
    private lateinit var rootView: RelativeLayout

    private var realm: Realm? = null
    private val eventBus by lazy { ChannelBus.getInstance() }
    /**
     * Null means the recursive shared-folder view, in which the add button is hidden and tapping
     * it does nothing.
     */
    var currentFolderId: UUID? = null
    /**
     * Used in place of currentFolderId for the shared view; passed to setFilter and compared with
     * the root folder id in onCreateActionMode.
     */
    var pendingFolderId: UUID? = null
    @JvmField var isRecursive = false
    var callbacks: FileListCallbacks? = null
    var actionMode: ActionMode? = null

    private var isSelecting = false

    var showFavorites: Boolean = false
    var showTrash: Boolean = false
    /**
     * Replaced with a new list whenever selection starts or ends, and handed to the adapter by
     * reference after every change so both read the same ids.
     */
    private var selectedIds: MutableList<UUID> = ArrayList()
    var recyclerView: RecyclerView? = null
    private var layoutManager: RecyclerView.LayoutManager? = null

    private var filesListener: ListListener? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null
    var searchText = ""

    /**
     * Redraws every row of the attached adapter, and does nothing while no view exists.
     */
    val onListChanged = {
        recyclerView?.adapter?.notifyDataSetChanged()
        Unit
    }

    // The folder, user and mode of a list_changed message are applied by ActionCallback's list branch.
    private val onFolderChanged = ActionCallback(8, this)

    /**
     * Re-sends the unchanged filter so the manager reloads the list when a list_sorted event
     * arrives.
     */
    val onListSorted = {
        sheetManager.setFilter(currentFolderId, searchText, pendingFolderId, isRecursive)
        Unit
    }

    /**
     * Rebuilds the whole view: the rows and layout manager are cleared, then detaching and
     * reattaching the fragment recreates its view, so onViewCreated runs again.
     */
    val onViewChanged = {
        recyclerView?.removeAllViews()
        recyclerView?.layoutManager = null

        fragmentManager?.apply {
            // Two separate commits: the detach tears the view down, then the attach recreates it.
            beginTransaction().detach(this@FileListFragment).commit()
            beginTransaction().attach(this@FileListFragment).commit()
        }

        Unit
    }

    /**
     * Brings the list back to the first row when the action bar title is tapped.
     */
    val onTitleClicked = {
        recyclerView?.smoothScrollToPosition(0)
        Unit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The search item's action view must be a SearchView, or the cast throws; its query text
        // goes to a SearchTextListener bound to this fragment.
        val search = menu.findItem(R.id.action_search)

        (search.actionView as SearchView).setOnQueryTextListener(SearchTextListener(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = FragmentSheetListBinding.inflate(inflater, group, false)
        binding = viewBinding
        rootView = viewBinding.root

        // Without this call onCreateOptionsMenu is not invoked and the search listener is never
        // set.
        setHasOptionsMenu(true)

        // A local Realm is opened for each view, and onDestroyView closes it through the same
        // manager.
        realm = realmManager.openLocalInstance()
        recyclerView = rootView.findViewById(R.id.recycleView)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The Realm listener is removed first so later updates to the results no longer reach a
        // destroyed view.
        filesListener?.let { if (::filesList.isInitialized) filesList.removeChangeListener(it) }
        filesListener = null
        // onResume subscribes these again.
        eventBus.unsubscribe("list_channel", "list_changed", onFolderChanged)
        eventBus.unsubscribe("list_channel", "list_sorted", onListSorted)
        eventBus.unsubscribe("view_channel", "view_changed", onViewChanged)
        eventBus.unsubscribe("view_channel", "actionbar_title_clicked", onTitleClicked)
        // Pairs with the attach in onViewCreated, so a recreated view attaches again.
        sheetManager.detach()
        realmManager.closeLocalInstance()
        // The binding and recycler view are cleared so the destroyed view hierarchy is not kept alive.
        binding = null
        recyclerView = null
    }

    /**
     * Every branch except select-all finishes the mode, which runs onDestroyActionMode and clears
     * the selection; select-all leaves the mode open.
     */
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_add_fav -> {
                // Marks the selected files as favourites inside a local Realm transaction
                val manager = fileActions
                val ids = selectedIds
                // The transaction receives the selected ids, the file manager and a lazy
                // RealmManager resolved through the manager's own inject.
                val managerRealm: Lazy<RealmManager> = manager.inject()
                val localRealm = managerRealm.value.openLocalInstance()
                localRealm.executeTransaction(FavouriteTransaction(ids, manager, managerRealm))
                mode.finish()
                return true
            }
            R.id.action_copy -> {
                callbacks?.onFilesAction(selectedIds, R.id.action_copy)
                mode.finish()
                return true
            }
            R.id.action_delete -> {
                // Delete hands the selection to moveFilesAsync with true and a null third
                // argument.
                fileActions.moveFilesAsync(selectedIds, true, null)
                mode.finish()
                return true
            }
            R.id.action_move -> {
                callbacks?.onFilesAction(selectedIds, R.id.action_move)
                mode.finish()
                return true
            }
            R.id.action_select_all -> {
                // Everything selected: toggle all off, otherwise select the remaining files
                if (selectedIds.size == filesList.size) {
                    for (i in 0 until filesList.size) {
                        toggleSelection(i)
                    }
                } else {
                    for (i in 0 until filesList.size) {
                        // Assumes each Realm result at an index in range is non-null.
                        val file = filesList[i]!!
                        if (!selectedIds.contains(file.id)) {
                            toggleSelection(i)
                        }
                    }
                }
                return true
            }
            else -> return true
        }
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        val inflater = mode.menuInflater
        // The share menu appears only in the folderless view when the pending folder's string form
        // differs from the stored root id; a null pending folder compares as the text "null".
        if (currentFolderId == null && pendingFolderId.toString() != settings.getRootFolderId()) {
            inflater.inflate(R.menu.menu_action_select_file_share, menu)
        } else {
            inflater.inflate(R.menu.menu_action_select_file, menu)
        }

        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        return true
    }

    /**
     * Clears selection state and gives the adapter a fresh empty list, so every highlighted row is
     * redrawn as unselected.
     */
    override fun onDestroyActionMode(mode: ActionMode) {
        actionMode = null
        isSelecting = false
        callbacks?.onActionModeDestroyed(mode)
        selectedIds = ArrayList()
        with(fileAdapter) {
            this.selectedIds = this@FileListFragment.selectedIds
            notifyDataSetChanged()
        }
    }

    /**
     * A null list is ignored and the current list stays on screen; otherwise each call replaces
     * the adapter, layout manager and both listeners.
     */
    override fun showFiles(list: RealmResults<File>?) {
        if (list != null) {
            // The old results lose their listener before being replaced, so they stop notifying
            // this fragment.
            if (::filesList.isInitialized) filesListener?.let { filesList.removeChangeListener(it) }
            filesList = list
            val hasSearch = searchText.length > 0
            fileAdapter = object : FileListAdapter(list, hasSearch) {
                override fun onItemClick(position: Int, file: File) {
                    // While selecting, taps toggle rows instead of opening them; the position
                    // check skips taps past the end of the results.
                    if (isSelecting) {
                        toggleSelection(position)
                    } else if (position < list.size) {
                        // Folders are flagged with "1"
                        if (list[position]!!.folder == "1") {
                            callbacks?.openFolder(list[position]!!)
                        } else {
                            callbacks?.openFile(list[position]!!)
                        }
                    }
                }

                // A long press starts selection only when none is active: it creates a fresh list,
                // asks the host for a mode only if none exists, and makes the pressed row the
                // first selection.
                override fun onItemLongClick(position: Int, file: File) {
                    if (!isSelecting) {
                        selectedIds = ArrayList()
                        isSelecting = true
                        if (actionMode == null) {
                            actionMode = callbacks?.startSelectionMode(this@FileListFragment)
                        }
                        toggleSelection(position)
                    }
                }
            }

            recyclerView?.adapter = fileAdapter
            recyclerView?.let {
                // The stored layout type must match an enum constant name exactly, or valueOf
                // throws.
                applyLayoutManager(it, LayoutManagerType.valueOf(settings.getLayoutType()))
            }

            // Watches the results for changes; it is removed in onDestroyView and on the next
            // showFiles call.
            val listener = ListListener(3, this)
            filesListener = listener
            filesList.addChangeListener(listener)

            // The empty-state label shows only when the results have no rows; otherwise the list
            // fades in.
            if (filesList.isEmpty()) {
                binding?.recycleViewFilesNoItemsTV?.visibility = View.VISIBLE
            } else {
                binding?.recycleViewFilesNoItemsTV?.visibility = View.GONE
                recyclerView?.animation = AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.alpha_in
                )
            }

            // Removes the previous scroll listener so repeated showFiles calls do not stack
            // listeners.
            scrollListener?.let { recyclerView?.removeOnScrollListener(it) }
            val scroll = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Scrolling down hides the add button; scrolling up shows it again only when a
                    // folder is open.
                    if (dy > 0) {
                        binding?.addFileButton?.hide()
                    } else if (currentFolderId != null) {
                        binding?.addFileButton?.show()
                    }
                }
            }
            scrollListener = scroll
            recyclerView?.addOnScrollListener(scroll)

            recyclerView?.let { rec ->
                LayoutConstants.applyInsets(rec) { view: View, insets: WindowInsetsCompat, padding: Rect ->
                    val left = h_2.g(requireActivity(), 10) + insets.systemWindowInsetLeft
                    val right = h_2.g(requireActivity(), 10) + insets.systemWindowInsetRight
                    val bottom = h_2.g(requireActivity(), 10) + insets.systemWindowInsetBottom
                    val top = LayoutConstants.getActionBarSize(requireContext()).toInt() +
                            insets.systemWindowInsetTop
                    view.setPadding(
                        left,
                        h_2.g(requireActivity(), 20) + top,
                        right,
                        bottom
                    )

                    insets
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        eventBus.subscribe("list_channel", "list_changed", onFolderChanged)
        eventBus.subscribe("list_channel", "list_sorted", onListSorted)
        eventBus.subscribe("view_channel", "view_changed", onViewChanged)
        eventBus.subscribe("view_channel", "actionbar_title_clicked", onTitleClicked)

        // Redraws rows on return, but only when showFiles has already built an adapter.
        if (::fileAdapter.isInitialized)
            fileAdapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching before refresh gives the manager a listener to deliver results to.
        sheetManager.attach(this)
        sheetManager.refresh()

        // With files present and no shared folder set, the list opens on the selected folder, else the first file's id,
        // falling back to the first share. Otherwise it shows the shared folder recursively with
        // no current folder.
        if (!fileRepository.getRootFolders().isEmpty() && settings.getSharedFolderId() == null) {
            isRecursive = false
            // getRootFolders is non-empty on this branch, so first() cannot throw; the first
            // selected file takes priority when there is one.
            val cFile = fileRepository.getSelectedFiles().firstOrNull() ?: fileRepository.getRootFolders().first()
            currentFolderId = cFile?.id

            // Falls back to the first shared folder only when the chosen file had no id.
            if (currentFolderId == null && !fileRepository.getFolderList().isEmpty()) {
                val firstShare = fileRepository.getFolderList().first()!!
                currentFolderId = firstShare.id
                val rootId1 = firstShare.rootId
            }
        } else {
            pendingFolderId = settings.getSharedFolderId()
            currentFolderId = null
            isRecursive = true
        }

        // Pushes the chosen filter to the manager and sets the add button state.
        updateFabState()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // A host that does not implement FileListCallbacks throws ClassCastException here; it
            // is caught and reported, and callbacks stays null.
            callbacks = context as FileListCallbacks
        } catch (ex: RuntimeException) {
            ex.printStackTrace()
            h_2.n(ex)
        }
    }

    /**
     * Re-sends the filter, wires the add button, shows it only when a folder is open, and keeps
     * its margins clear of system insets.
     */
    fun updateFabState() {
        sheetManager.setFilter(currentFolderId, searchText,
            pendingFolderId, isRecursive)

        binding?.addFileButton?.setOnClickListener { onFabClick() }

        if (currentFolderId != null) {
            binding?.addFileButton?.show()
        } else {
            binding?.addFileButton?.hide()
        }

        binding?.addFileButton?.let { fab ->
            LayoutConstants.applyInsets(fab) { view: View, insets: WindowInsetsCompat, padding: Rect ->
                val params = view.layoutParams as RelativeLayout.LayoutParams
                // Each margin is a fixed h_2.g amount plus the matching system inset, applied
                // whenever insets are dispatched.
                params.topMargin = h_2.g(requireActivity(), 10) + insets.systemWindowInsetTop
                params.leftMargin = h_2.g(requireActivity(), 10) + insets.systemWindowInsetLeft
                params.rightMargin = h_2.g(requireActivity(), 10) + insets.systemWindowInsetRight
                params.bottomMargin = h_2.g(requireActivity(), 10) + insets.systemWindowInsetBottom
                insets
            }
        }
    }

    /**
     * Example: with ids [a, b], toggling b leaves [a] and sets the title to "1"; toggling a then
     * empties the list, clears the title and finishes the mode. Ids change only while an action
     * mode exists, but the adapter always gets the list and redraws the row.
     */
    fun toggleSelection(idx: Int) {
        try {
            val selectedFile = fileAdapter.getItem(idx)

            if (selectedFile != null) {
                if (actionMode != null) {
                    if (selectedIds.contains(selectedFile.id)) {
                        selectedIds.remove(selectedFile.id)
                    } else {
                        selectedIds.add(selectedFile.id)
                    }

                    if (selectedIds.size > 0) {
                        actionMode!!.title = Integer.toString(selectedIds.size)
                    } else {
                        actionMode!!.title = ""
                        actionMode!!.finish()
                    }
                }

                with(fileAdapter) {
                    this.selectedIds = this@FileListFragment.selectedIds
                    notifyItemChanged(idx)
                }
            }
        } catch (ex: ArrayIndexOutOfBoundsException) {
            ex.printStackTrace()
            h_2.n(ex)
        }

    }

    private fun onFabClick() {
        // Adding needs an open folder, so the click is ignored in the folderless view.
        currentFolderId?.let { callbacks?.addFile(it) }
    }

    /**
     * Stores the arguments and pushes them to the manager; when a folder id is given, the back
     * button is shown only if that folder has a parent, and with no folder id it is left
     * unchanged.
     */
    fun applyArguments(
        folderId: UUID?,
        searchText: String,
        favorite: Boolean,
        trash: Boolean,
        pendingFolderId: UUID?,
        recursive: Boolean
    ) {
        this.searchText = searchText
        currentFolderId = folderId
        this.pendingFolderId = pendingFolderId
        isRecursive = recursive
        showFavorites = favorite
        this.showTrash = trash
        sheetManager.setFilter(folderId, searchText, pendingFolderId, recursive)

        if (currentFolderId != null) {
            val file = fileRepository.findFileById(currentFolderId!!)

            if (file?.parentId != null) {
                callbacks?.showBackButton(true)
            } else {
                callbacks?.showBackButton(false)
            }
        }
    }

    fun applyLayoutManager(
        recyclerView: RecyclerView,
        layoutManagerType: LayoutManagerType
    ) {

        // Staggered uses an auto-fitting grid built with h_2.g(requireActivity(), 150); grid uses
        // a fixed two-column GridLayoutManager; linear is a single column.
        when (layoutManagerType) {
            FileListFragment.LayoutManagerType.STAGGERED_LAYOUT_MANAGER -> layoutManager =
                GridAutoFitStaggeredLayoutManager(activity,
                    h_2.g(requireActivity(), 150))
            FileListFragment.LayoutManagerType.GRID_LAYOUT_MANAGER -> layoutManager =
                GridLayoutManager(activity, 2)
            FileListFragment.LayoutManagerType.LINEAR_LAYOUT_MANAGER -> layoutManager =
                LinearLayoutManager(activity)
            else -> layoutManager = LinearLayoutManager(activity)
        }

        recyclerView.layoutManager = layoutManager
    }

    /**
     * Constant names are what settings stores and what showFiles parses with valueOf.
     */
    enum class LayoutManagerType {
        GRID_LAYOUT_MANAGER,
        LINEAR_LAYOUT_MANAGER,
        STAGGERED_LAYOUT_MANAGER;
    }

}
