/*
 * Runs the main notes screen: it tracks whether a folder or a shared user's files are shown, keeps
 * the toolbar and navigation drawer in step with that choice, and tells the file list to reload by
 * sending "list_changed" events on the EventBus. Drawer and list callbacks change currentFolderId,
 * currentFile, sharedUser and sharedMode, then call updateToolbarTitle and send the event. Sync
 * callbacks start and stop the pull-to-refresh spinner and put the cached subtitle back. onCreate
 * opens Realm, works out the selection, builds the view, registers receivers and schedules
 * periodic sync, and onDestroy releases what it registered. Several methods depend on
 * mDrawerToggle set in initView and searchAction set in onCreateOptionsMenu.
 */
package su.valvitro.memorieskeeper.view.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlarmManager
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.SearchView
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.api.ApiClient
import app.screen.AppContextHolder
import app.ui2.ChannelTitleClickListener
import base.BaseActivity
import billing.BillingViewModel
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.callbacks.onShow
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import events.EventBus
import app.settings2.FileListFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmResults
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.internal.h_2
import app.ui2.FolderDeletedReceiver
import app.ui2.MainFileChangeListener
import events.FolderEvent as ListChange
import org.jetbrains.anko.sdk27.coroutines.onCheckedChange
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.koin.android.ext.android.inject
import app.sync.SyncBroadcastReceiver
import app.sync.SyncListener
import app.sync.SyncServiceListener
import app.sync.SyncStatusReceiver
import app.files.FileManager
import app.files.FileRepository
import app.files.RealmManager
import settings.SettingsRepository
import su.valvitro.memorieskeeper.R
import su.valvitro.memorieskeeper.databinding.ActivityContainerMainBinding
import su.valvitro.memorieskeeper.model.File
import su.valvitro.memorieskeeper.model.pojo.User
import su.valvitro.memorieskeeper.net.dto.UserRequest
import su.valvitro.memorieskeeper.services.BackgroundSyncWorker
import su.valvitro.memorieskeeper.view.fragment.FDrawer
import su.valvitro.memorieskeeper.view.fragment.DrawerToolbarToggle as NavigationDrawerToggle
import sync.SyncCallback
import sync.SyncService
import reminders.SmartNoteNotifier
import utils.doOnApplyWindowInsets
import utils.getActionBarHeight

/**
 * Silences lint's check on ignored return values, such as the Disposable returned by subscribe in
 * updateToolbarTitle.
 */
@SuppressLint("CheckResult")
class AContainerMainNew : BaseActivity(), SyncCallback, FDrawer.DrawerListener, FileListFragment.FileListCallbacks,
    SyncServiceListener,SyncListener{
    @JvmField var currentFile: File? =null
    @JvmField var currentFolderId:UUID? = null
    /**
     * Non-null only while shared mode is on. It is rebuilt from the stored shared user id in
     * getSelectedIds or from the saved instance bundle.
     */
    private var sharedUser: User? = null
    /**
     * Assigned only in initView when the drawer fragment is found. updateToolbarTitle and
     * showBackButton read it.
     */
    private lateinit var mDrawerToggle: NavigationDrawerToggle
    private var actionMode: ActionMode? = null
    /**
     * Read once in onCreate and decides whether the autostart dialog is shown.
     */
    private var autostartNeeded: Boolean = false
    /**
     * Assigned in onCreateOptionsMenu. Methods that collapse the search view assume the menu has
     * already been built.
     */
    private lateinit var searchAction: SearchView
    /**
     * The last query reported by onSearchQuery, forwarded to the editor so it can use the same
     * search text.
     */
    private var searchText: String = ""
    /**
     * Cached subtitle so that sync callbacks can put it back after onInit replaces it with the
     * "syncing" text.
     */
    private var toolbarSubtitle: String = ""
    private var sharedMode: Boolean = false
    private lateinit var binding: ActivityContainerMainBinding
    private var drawer: FDrawer? = null
    private val userRequestApi = ApiClient()
    /**
     * Local Realm instance opened in onCreate. onDestroy closes it through
     * realmManager.closeLocalInstance.
     */
    private var realm: Realm? = null
    /**
     * Root folders, queried in onCreate. When this is empty, initView watches it for changes so
     * the empty-state view can react when a folder appears.
     */
    @JvmField var files: RealmResults<File>? = null
    val realmManager by inject<RealmManager>()
    private lateinit var folderBroadcastReceiver: FolderDeletedReceiver
    val syncService: SyncService by inject<SyncService>()
    val fileRepository by inject<FileRepository>()
    val folderRepository by inject<FileManager>()
    val settingsRepository by inject<SettingsRepository>()
    /**
     * Set by onFilesAction and read by the Insert button. copyMode picks copy (true) or move
     * (false) for that pending operation.
     */
    private var selectedIds: List<UUID> = ArrayList()
    private var filesListener: MainFileChangeListener? = null
    private var copyMode: Boolean = false
    /**
     * Receives local sync status broadcasts. Registered in onCreate and unregistered in onDestroy.
     */
    private val syncReceiver = SyncStatusReceiver(this)
    /**
     * Registered with the context's registerReceiver rather than LocalBroadcastManager. It is also
     * released in onDestroy.
     */
    private val exitServiceReceiver = SyncBroadcastReceiver(this)
    /**
     * Request code passed with the POST_NOTIFICATIONS permission request in onCreate.
     */
    private val requestCode: Int = 112

    /**
     * Starts the support action mode with the list fragment as its callback, and hides the
     * floating toolbar while selection is active. onActionModeDestroyed makes the toolbar visible
     * again.
     */
    override fun startSelectionMode(callback: FileListFragment): ActionMode? {
        actionMode = startSupportActionMode(callback)
        binding.blurToolbarParent.visibility = View.GONE
        return actionMode
    }

    /**
     * Picks what the main screen shows and returns true when that choice changed, so callers know
     * whether to rebuild the view. With no stored shared user, the selected (last opened) folder wins, else the first root file. Otherwise a
     * stored shared user switches to shared mode. Otherwise everything is cleared.
     */
    fun getSelectedIds(): Boolean {
        // The last branch keeps this at true, so clearing the selection is always reported as a
        // change.
        var newItem = true
        // A stored shared user id takes priority. The folder branch runs only when none is stored
        // and at least one root folder exists.
        if (fileRepository.getRootFolders().isNotEmpty() && settingsRepository.getSharedUserId() == null) {
            val file = fileRepository.getSelectedFiles().firstOrNull() ?: fileRepository.getRootFolders().first()
            if (file != null && !file.inTrash && !file.wipedOut) {
                // Example: returning from the editor with the same folder still selected gives
                // currentFolderId == file.id, so newItem is false and onResume only refreshes the
                // title.
                newItem = currentFolderId != file.id
                currentFolderId = file.id
                currentFile = fileRepository.findFileById(currentFolderId!!)
                sharedMode = false
                sharedUser = null
            } else {
                // A trashed or wiped-out folder changes nothing: the previous fields stay as they
                // were and no rebuild is requested.
                newItem = false
            }
        } else if (settingsRepository.getSharedUserId() != null) {
            val user = User(settingsRepository.getSharedUserId()!!)
            // Moving from a folder view to a user gives true because currentFolderId was set.
            // Re-selecting the same user with no folder depends on User's equality to yield false.
            newItem = currentFolderId != null || sharedUser != user
            currentFolderId = null
            currentFile = null
            sharedMode = true
            sharedUser = user
        } else {
            currentFolderId = null
            currentFile = null
            sharedMode = false
            sharedUser = null
        }
        Log.d(tag, "getSelectedIds newItem: $newItem")
        return newItem
    }

    override fun onTrashClick() {
        startActivity(Intent(this@AContainerMainNew, ATrash::class.java))
    }

    override fun onRemindersClick() {
        startActivity(Intent(this@AContainerMainNew, ARemindersList::class.java))
    }

    /**
     * Links the drawer to the toolbar, reloads the file list fragment, chooses between the list
     * and the "create book" empty state, and applies window insets. Called from onCreate and again
     * from onResume when getSelectedIds reports a changed selection.
     */
    fun initView() {
        // Fragment lookups and transactions are skipped once the fragment manager is destroyed.
        if (supportFragmentManager.isDestroyed) {
            Log.d(tag, "initDrawer: supportFragmentManager is destroyed")
        } else {
            drawer = supportFragmentManager.findFragmentById(R.id.fragment_navigation_drawer) as FDrawer?
            val fDrawer = drawer
            if (fDrawer != null) {
                val drawerLayout =  binding.drawerLayout
                val mainToolbar =  binding.mainToolbar
                fDrawer.drawerContent =
                    fDrawer.requireActivity().findViewById(R.id.fragment_navigation_drawer)
                fDrawer.mDrawerLayout = drawerLayout
                // This toggle is kept in mDrawerToggle, which switches the toolbar icon between
                // the drawer indicator and the up arrow.
                val toggle = NavigationDrawerToggle(drawerLayout, mainToolbar, fDrawer, fDrawer.activity)
                val activity = fDrawer.activity
                if (activity != null) {
                    // the drawer can be swiped open from the left fifth of the screen
                    val point = Point()
                    activity.windowManager.defaultDisplay.getSize(point)
                    // Widens the edge swipe area. Example: on a screen 1080 px wide, the drawer
                    // opens from the leftmost 216 px.
                    fDrawer.mDrawerLayout.swipeEdgeSize = (point.x * 0.2).toInt()
                }
                fDrawer.mDrawerLayout.addDrawerListener(toggle)
                // syncState is called now and again after the next layout pass, so the indicator
                // also matches a drawer state that the layout restores later.
                fDrawer.mDrawerLayout.post { toggle.syncState() }
                mDrawerToggle = toggle
                toggle.syncState()
                Log.d(tag, "initDrawer: fDrawer is ok")
            } else {
                Log.d(tag, "initDrawer: fDrawer is null")
            }
        }
        // Replaces the list fragment on every call, so a changed selection gets a freshly built
        // list.
        loadSheetListFragment()
        updateToolbarTitle()
        // && binds tighter than ||, so the list shows when there are root files and a current
        // file, or whenever a shared user is set.
        if (files!!.isNotEmpty() && currentFile != null || sharedUser != null) {
            //show main view
            binding.createBook.visibility = View.GONE
            binding.master.visibility = View.VISIBLE
        } else {
            //show create book view
            binding.createBook.visibility = View.VISIBLE
            binding.master.visibility = View.GONE
            binding.createBook.onClick {
                openCreateFolder(null)
            }
            // Removing the existing listener before adding it again keeps repeated initView calls
            // from registering it twice. The listener object is created only the first time.
            val listener = filesListener
            if (listener != null) {
                files?.removeChangeListener(listener)
            } else {
                filesListener = MainFileChangeListener(this)
            }
            files?.addChangeListener(filesListener!!)
        }
        binding.blurToolbarParent.clipToOutline = true
        // Each margin of the floating toolbar is the same fixed base plus the matching system
        // window inset, so it clears the status and navigation bars. The insets are returned
        // unconsumed.
        binding.blurToolbarParent.doOnApplyWindowInsets { view, insets, _ ->
            val lp = view.layoutParams as RelativeLayout.LayoutParams
            lp.topMargin = h_2.g(this, 10) + insets.systemWindowInsetTop
            lp.leftMargin = h_2.g(this, 10) + insets.systemWindowInsetLeft
            lp.rightMargin = h_2.g(this, 10) + insets.systemWindowInsetRight
            lp.bottomMargin = h_2.g(this, 10) + insets.systemWindowInsetBottom
            insets
        }
        // Moves the refresh spinner's resting position below the top inset and the action bar
        // height, plus a fixed amount, so it appears under the floating toolbar.
        binding.swipeRefreshMain.doOnApplyWindowInsets { _, insets, _ ->
            val offsetEnd = h_2.g(this, 30) + (insets.systemWindowInsetTop + getActionBarHeight(this).toInt())
            binding.swipeRefreshMain.setProgressViewOffset(false, 0, offsetEnd)
            insets
        }
    }

    /**
     * Collapses the search view, then opens the folder editor. A null folderId reaches it as the
     * text "null", because Kotlin's toString on a null reference yields that.
     */
    fun openCreateFolder(folderId: UUID?) {
        searchAction.isIconified = true
        val intent = Intent(this@AContainerMainNew, AFolderEditNew::class.java)
        intent.putExtra("parentId", folderId.toString())
        startActivity(intent)
    }

    /**
     * Opens the editor for a file in a folder. A null fileId (see addFile) arrives as "null". The
     * search text and the shared flag go along so the editor knows the context.
     */
    fun openEditor(folderId: UUID?, fileId: UUID?) {
        val intent = Intent(this@AContainerMainNew, AEditorNew::class.java)
        intent.putExtra("parentId", folderId.toString())
        intent.putExtra("id", fileId.toString())
        intent.putExtra("searchText", searchText)
        intent.putExtra("shared", sharedMode)
        startActivity(intent)
    }

    override fun onWishesClick() {
        startActivity(Intent(this@AContainerMainNew, AWishesList::class.java))
    }

    /**
     * Works in two passes. First it picks the navigation icon: nested folders get an up arrow
     * routed to onBackPressed, while root folders and shared mode get the drawer indicator. Then
     * it sets the title and subtitle and rebuilds the options menu, which depends on sharedMode
     * and currentFolderId.
     */
    fun updateToolbarTitle() {
        if (sharedMode) {
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            mDrawerToggle.isDrawerIndicatorEnabled = true
            mDrawerToggle.setToolbarNavigationClickListener(null)
        } else if (currentFile != null && currentFile!!.isValid) {
            if (currentFile!!.parentId != null) {
                mDrawerToggle.isDrawerIndicatorEnabled = false
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                mDrawerToggle.setToolbarNavigationClickListener { onBackPressed() }
            } else {
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
                mDrawerToggle.isDrawerIndicatorEnabled = true
                mDrawerToggle.setToolbarNavigationClickListener(null)
            }
        }
        if (sharedMode) {
            // With no email known, the user's email is fetched by id. The request runs on the io
            // scheduler and the result is delivered on the main thread.
            if (sharedUser?.email.isNullOrBlank()) {
                val userId = sharedUser?.id
                val actionBar = supportActionBar
                actionBar?.title = getString(R.string.shared_files)
                actionBar?.subtitle = ""
                val request = UserRequest()
                request.uuid = userId
                userRequestApi.searchUsers(request)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({ user ->
                        toolbarSubtitle = "/" + user.email
                        // Arrives asynchronously. Until then, the subtitle assignment at the end
                        // of this method shows whatever toolbarSubtitle held before.
                        actionBar?.subtitle = toolbarSubtitle
                    }, { it.printStackTrace() })
            } else {
                supportActionBar?.title = getString(R.string.shared_files)
                toolbarSubtitle = "/" + if (sharedUser == null) null else sharedUser!!.email
            }
        } else if (currentFolderId != null) {
            val cur = fileRepository.findFileById(currentFolderId!!)
            supportActionBar?.title = cur?.name
            if (cur != null) {
                // The subtitle becomes the folder's path as returned by the repository. If the
                // folder is not found, the previous subtitle is kept.
                toolbarSubtitle = fileRepository.getFilePath(cur).toString()
            }
        } else {
            supportActionBar?.title = getString(R.string.app_name)
            toolbarSubtitle = ""
        }
        supportActionBar?.subtitle = toolbarSubtitle
        invalidateOptionsMenu()
    }

    /**
     * A sync step has ended, so the spinner stops and the subtitle replaced by onInit comes back.
     * onTextAnalyseFailed and onTaskMessage do the same.
     */
    override fun onTextAnalysed(message: String) {
        binding.swipeRefreshMain.isRefreshing = false
        supportActionBar?.subtitle = toolbarSubtitle
    }

    /**
     * Moves into a folder. selectFile stores it as the selection, so getSelectedIds finds the same
     * folder on the next resume. The toolbar is then updated and the list is told to reload.
     */
    override fun openFolder(folder: File) {
        currentFolderId = folder.id
        currentFile = fileRepository.findFileById(currentFolderId!!)
        folderRepository.selectFile(currentFolderId!!)
        updateToolbarTitle()
        EventBus.getInstance().send(
            "list_channel",
            "list_changed",
            ListChange(currentFolderId, if (sharedUser == null) null else sharedUser!!.id, sharedMode)
        )
    }

    /**
     * After data loads, jumps to the first root folder if there is one. The broadcast is sent only
     * when a folder is known and the activity is still alive. currentFile is left unchanged.
     */
    override fun onDataLoaded(message: String) {
        val rootFiles = fileRepository.getRootFolders()
        if (rootFiles.isNotEmpty() && rootFiles[0] != null) {
            currentFolderId = rootFiles[0]?.id
        }
        if (currentFolderId != null && !isDestroyed) {
            supportActionBar?.subtitle = toolbarSubtitle
            EventBus.getInstance().send(
                "list_channel",
                "list_changed",
                ListChange(currentFolderId, if (sharedUser == null) null else sharedUser!!.id, sharedMode)
            )
            invalidateOptionsMenu()
        }
    }

    override fun onSettingsClick() {
        startActivity(Intent(this@AContainerMainNew, APreferences::class.java))
    }

    /**
     * Every non-null touch anywhere in the window is published on "view_channel" before normal
     * dispatch, so subscribers can react to taps outside their own views.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            EventBus.getInstance().send("view_channel", "activity_clicked", event)
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onTextAnalyseFailed(message: String) {
        binding.swipeRefreshMain.isRefreshing = false
        supportActionBar?.subtitle = toolbarSubtitle
    }

    override fun onActionModeDestroyed(mode: ActionMode) {
        binding.blurToolbarParent.visibility = View.VISIBLE
    }

    /**
     * Copy and move differ only in copyMode and the label. Both show the insert bar with the
     * number of selected items. The target is whatever folder is current when Insert is pressed,
     * so the user navigates there first. Any other action id is ignored.
     */
    override fun onFilesAction(ids: List<UUID>, action: Int) {
        when (action) {
            R.id.action_copy -> {
                copyMode = true
                binding.actionTypeTV.text = (resources.getString(R.string.copy))
                selectedIds = ids
                binding.countTV.text = (ids.size.toString())
                binding.insertLayout.visibility = View.VISIBLE
            }
            R.id.action_move -> {
                copyMode = false
                binding.actionTypeTV.text = (resources.getString(R.string.move))
                selectedIds = ids
                binding.countTV.text = (ids.size.toString())
                binding.insertLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Not added to the back stack, so Back is handled by onBackPressed's folder logic rather than
     * by popping fragments. commit is asynchronous, so the new fragment is attached after this
     * returns.
     */
    fun loadSheetListFragment() {
        if (supportFragmentManager.isDestroyed) {
            Log.d(tag, "loadSheetListFragment: supportFragmentManager is destroyed")
        } else {
            val fm = supportFragmentManager
            fm.beginTransaction()
                .disallowAddToBackStack()
                .replace(R.id.master, FileListFragment(), "FSheetList")
                .commit()
            Log.d(tag, "loadSheetListFragment: supportFragmentManager is ok")
        }
    }

    override fun onSocialLinksClick() {
        startActivity(Intent(this@AContainerMainNew, ASocialLinks::class.java))
    }

    /**
     * Order matters: an open drawer is closed first, then a nested folder goes to its parent, and
     * only at a root folder does the default behaviour run. Example: in Root/A/B, Back goes to A,
     * then to Root, then falls through to super.
     */
    override fun onBackPressed() {
        val fDrawer = drawer
        if (fDrawer != null && fDrawer.mDrawerLayout.isDrawerOpen(fDrawer.drawerContent!!)) {
            val openDrawer = drawer!!
            openDrawer.mDrawerLayout.setDrawerListener(null)
            openDrawer.mDrawerLayout.closeDrawer(openDrawer.drawerContent!!)
            return
        }
        if (currentFile != null && currentFile!!.parentId != null) {
            currentFolderId = currentFile!!.parentId
            currentFile = fileRepository.findFileById(currentFolderId!!)
            folderRepository.selectFile(currentFolderId!!)
            updateToolbarTitle()
            EventBus.getInstance().send(
                "list_channel",
                "list_changed",
                ListChange(currentFolderId, if (sharedUser == null) null else sharedUser!!.id, sharedMode)
            )
            return
        }
        super.onBackPressed()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it applies to the views inflated here.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        binding = ActivityContainerMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.mainToolbar)
        ViewModelProvider(this).get(BillingViewModel::class.java)
        // Realm is opened before the repository queries below.
        realm = realmManager.openLocalInstance()
        files = fileRepository.getRootFolders()
        autostartNeeded = settingsRepository.isAutostartRequestNeeded()
        // A fresh start works out the selection from settings. A restore instead uses the keys
        // written by onSaveInstanceState.
        if (savedInstanceState == null) {
            getSelectedIds()
        } else if (savedInstanceState.containsKey("folder_id")) {
            val folderId = savedInstanceState.getString("folder_id")
            val userId = savedInstanceState.getString("shared_user_id")
            // The "null" checks are needed because onSaveInstanceState stores toString of a null
            // id, which is the text "null".
            if (folderId != null && folderId != "null") {
                currentFolderId = UUID.fromString(folderId)
                currentFile = fileRepository.findFileById(currentFolderId!!)
            }
            if (userId != null && userId != "null") {
                sharedUser = User(UUID.fromString(userId))
            }
        }
        // The view is built only after the selection is known, because initView reads currentFile,
        // files and sharedUser.
        initView()
        binding.insertLayout.clipToOutline = true
        binding.insertLayout.doOnApplyWindowInsets { _, insets, _ ->
            insets
        }
        binding.buttonCancelInsert.onClick {
            binding.insertLayout.visibility = View.GONE
        }
        // Copies or moves the pending ids into the folder current at click time. With no current
        // folder, as in shared mode, only the bar is hidden.
        binding.buttonInsert.onClick {
            binding.insertLayout.visibility = View.GONE
            val targetId = currentFolderId
            if (targetId != null) {
                if (copyMode) {
                    fileRepository.copyToFolder(targetId, selectedIds)
                } else {
                    fileRepository.moveToFolder(targetId, selectedIds)
                }
            }
        }
        // Listens for local broadcasts whose action is "AFolderEditNew".
        folderBroadcastReceiver = FolderDeletedReceiver(this)
        val intentFolderFilter = IntentFilter("AFolderEditNew")
        LocalBroadcastManager.getInstance(this).registerReceiver(folderBroadcastReceiver,
            intentFolderFilter
        )
        // Registers this activity for sync service callbacks. onDestroy calls unregister.
        syncService.register(this)
        val filter = IntentFilter("su.valvitro.memorieskeeper.services.SyncService2")
        LocalBroadcastManager.getInstance(this).registerReceiver(syncReceiver, filter)
        val filterEx = IntentFilter("su.valvitro.memorieskeeper.services.ExIService")
        registerReceiver(exitServiceReceiver, filterEx)
        val sdkInt = Build.VERSION.SDK_INT
        // The reminder notifier is set up only on API 23 and later.
        if (sdkInt >= 23) {
            val notifier = SmartNoteNotifier()
            notifier.setup(this)
        }
        // The autostart dialog is shown when settings ask for it, and markAutostartRequested
        // records that the question was put. "Yes" opens the system battery optimization settings.
        if (autostartNeeded) {
            val builder1 = AlertDialog.Builder(this)
            builder1.setTitle(getString(R.string.autostart_permission))
            builder1.setMessage(getString(R.string.autostart_permission_description))
            builder1.setCancelable(false)
            builder1.setPositiveButton(
                getString(R.string.yes)
            ) { _, _ -> startActivity(Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS")) }
            builder1.setNegativeButton(
                getString(R.string.no)
            ) { _, _ -> }
            builder1.create().show()
            settingsRepository.markAutostartRequested()
        }
        // From API 31, exact alarms need user consent. If it is missing, the system screen to
        // grant it is opened.
        if (sdkInt >= 31) {
            val mAlarmMgr = ContextCompat.getSystemService(this, AlarmManager::class.java)
            if (mAlarmMgr != null && !mAlarmMgr.canScheduleExactAlarms()) {
                startActivity(Intent().also { it.action = "android.settings.REQUEST_SCHEDULE_EXACT_ALARM" })
            }
        }
        // POST_NOTIFICATIONS is a runtime permission from API 33, hence the check for greater than
        // 32. The dialog appears only when the app setting is on and notifications are currently
        // disabled.
        if (settingsRepository.isNotificationsEnabled() && sdkInt > 32) {
            if (!NotificationManagerCompat.from(AppContextHolder.getApplication()).areNotificationsEnabled() &&
                !shouldShowRequestPermissionRationale(requestCode.toString())
            ) {
                val builder = AlertDialog.Builder(this@AContainerMainNew)
                builder.setTitle(getString(R.string.notification_permissions))
                builder.setMessage(getString(R.string.notification_permissions_description))
                builder.setCancelable(false)
                builder.setPositiveButton(
                    getString(R.string.yes)
                ) { _, _ ->
                    ActivityCompat.requestPermissions(
                        this@AContainerMainNew, arrayOf(
                            Manifest.permission.POST_NOTIFICATIONS
                        ), requestCode
                    )
                }
                builder.setNegativeButton(
                    getString(R.string.no)
                ) { dialog, _ -> dialog.dismiss() }
                builder.create().show()
            }
        }
        binding.mainToolbar.setOnClickListener(ChannelTitleClickListener())
        // Pull-to-refresh queues a one-time sync unless offline mode is on. The sync callbacks
        // turn the spinner off again.
        binding.swipeRefreshMain.setOnRefreshListener {
            if (!settingsRepository.isOfflineMode()) {
                BackgroundSyncWorker.Enqueuer.enqueueOneTime(localClassName, false)
            }
        }
        // Background sync runs every 15 minutes, WorkManager's minimum period, and only with a
        // network connection and a battery that is not low.
        val constraints =
            Constraints.Builder().setRequiresBatteryNotLow(true)
                .setRequiredNetworkType(NetworkType.CONNECTED).build()
        val data = workDataOf("hard_refresh" to false, "who_calls" to "BackgroundSyncWorker")
        val syncRequest =
            PeriodicWorkRequest.Builder(
                BackgroundSyncWorker::class.java,
                15,
                TimeUnit.MINUTES
            )
                .setConstraints(constraints).setInputData(data)
                .build()
        // A unique name with REPLACE means each onCreate replaces the existing schedule instead of
        // adding another one.
        WorkManager.getInstance().enqueueUniquePeriodicWork(
            "mkeeper-sync-work",
            ExistingPeriodicWorkPolicy.REPLACE,
            syncRequest
        )
    }

    /**
     * Shared mode inflates its own menu. "Create folder" appears only outside shared mode and when
     * a folder is current. The view button shows the icon of the layout it would switch to, and
     * "update" is hidden in offline mode.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        if (sharedMode) inflater.inflate(R.menu.book_menu_share, menu)
        else inflater.inflate(R.menu.book_menu, menu)
        if (!sharedMode) menu.findItem(R.id.createFolder).isVisible = currentFolderId != null
        searchAction = menu.findItem(R.id.action_search).actionView as SearchView
        val checkUpd = menu.findItem(R.id.update)
        val viewButton = menu.findItem(R.id.viewButton)
        viewButton.setIcon(if (settingsRepository.getLayoutManagerType() == "LINEAR_LAYOUT_MANAGER") R.drawable.ic_baseline_view_quilt_24 else R.drawable.ic_baseline_view_list_24)
        checkUpd.isVisible = !settingsRepository.isOfflineMode()
        return true
    }

    /**
     * Releases what onCreate set up: sync callbacks, the local Realm and all three receivers.
     */
    public override fun onDestroy() {
        super.onDestroy()
        syncService.unregister()
        realmManager.closeLocalInstance()
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(folderBroadcastReceiver)
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(syncReceiver)
        unregisterReceiver(exitServiceReceiver)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any item except search collapses the search view first.
        if (item.itemId != R.id.action_search) {
            searchAction.isIconified = true
        }
        when (item.itemId) {
            R.id.edit -> {
                // The current folder is passed as both the id to edit and the parentId.
                val folderId = currentFolderId
                if (folderId != null) {
                    val i = Intent(this@AContainerMainNew, AFolderEditNew::class.java)
                    i.putExtra("id", folderId.toString())
                    i.putExtra("parentId", currentFolderId.toString())
                    startActivity(i)
                }
                return true
            }
            R.id.createFolder -> {
                val folderId = currentFolderId
                if (folderId != null) {
                    openCreateFolder(folderId)
                }
                return true
            }
            // Switches between the linear and staggered layouts, stores the choice and tells the
            // list through "view_changed". The icon is swapped so it shows the other option.
            // Example: from LINEAR_LAYOUT_MANAGER, the layout becomes staggered and the icon
            // becomes the list icon.
            R.id.viewButton -> {
                val currentLayoutManagerType = settingsRepository.getLayoutManagerType()
                if (currentLayoutManagerType == "LINEAR_LAYOUT_MANAGER") {
                    val result =
                        FileListFragment.LayoutManagerType.valueOf("STAGGERED_LAYOUT_MANAGER")
                    settingsRepository.setLayoutManagerType("STAGGERED_LAYOUT_MANAGER")
                    item.setIcon(R.drawable.ic_baseline_view_list_24)
                    EventBus.getInstance().send("view_channel", "view_changed", result)
                } else {
                    val result =
                        FileListFragment.LayoutManagerType.valueOf("LINEAR_LAYOUT_MANAGER")
                    settingsRepository.setLayoutManagerType("LINEAR_LAYOUT_MANAGER")
                    item.setIcon(R.drawable.ic_baseline_view_quilt_24)
                    EventBus.getInstance().send("view_channel", "view_changed", result)
                }
                invalidateOptionsMenu()
                return true
            }
            R.id.update -> {
                if (!settingsRepository.isOfflineMode())
                    BackgroundSyncWorker.Enqueuer.enqueueOneTime(localClassName, false)
                return true
            }
            // dirFirst, sortDirFiles, pinned and field hold pending choices. They are written to
            // settings only on OK, which then sends "list_sorted". Cancel discards them.
            R.id.sortButton -> {
                val config = BottomSheet(LayoutMode.WRAP_CONTENT)
                var dirFirst = settingsRepository.isSortFilesAsc()
                var sortDirFiles = settingsRepository.isSortFoldersAsc()
                var pinned = settingsRepository.isFavoritesOnTop()
                var field = settingsRepository.getSortField()
                val dialog = MaterialDialog(this, config)
                dialog.customView(R.layout.dialog_sort_sheet)
                dialog.positiveButton(android.R.string.ok) {
                    settingsRepository.setSortFilesAsc(dirFirst)
                    settingsRepository.setSortFoldersAsc(sortDirFiles)
                    settingsRepository.setFavoritesOnTop(pinned)
                    settingsRepository.setSortField(field)
                    EventBus.getInstance().send("list_channel", "list_sorted", ListChange(currentFolderId, sharedUser?.id, sharedMode))
                }
                dialog.negativeButton(android.R.string.cancel) { }
                dialog.cornerRadius(16f)
                dialog.show()
                dialog.onShow { }
                val v = dialog.getCustomView()
                val sortFilesAsc = v.findViewById<CheckBox>(R.id.sortFilesAsc)
                val sortFoldersAsc = v.findViewById<CheckBox>(R.id.sortFoldersAsc)
                val favoritesOnTop = v.findViewById<CheckBox>(R.id.favoritesOnTop)
                val fieldsRadioGroup = v.findViewById<RadioGroup>(R.id.fieldsRadioGroup)
                val dateRadio = v.findViewById<RadioButton>(R.id.dateRadio)
                val modificationRadio = v.findViewById<RadioButton>(R.id.modificationRadio)
                val colorRadio = v.findViewById<RadioButton>(R.id.colorRadio)
                val textRadio = v.findViewById<RadioButton>(R.id.textRadio)
                val nameRadio = v.findViewById<RadioButton>(R.id.nameRadio)
                // Controls are preset before their listeners are attached, so presetting does not
                // fire the listeners.
                sortFilesAsc.isChecked = dirFirst
                sortFoldersAsc.isChecked = sortDirFiles
                favoritesOnTop.isChecked = pinned
                // A stored field outside these five leaves no radio button checked, and field
                // keeps the stored value.
                when (settingsRepository.getSortField()) {
                    "createdAt" -> dateRadio.isChecked = true
                    "updatedAt" -> modificationRadio.isChecked = true
                    "color" -> colorRadio.isChecked = true
                    "text" -> textRadio.isChecked = true
                    "name" -> nameRadio.isChecked = true
                }
                sortFilesAsc.onCheckedChange { _, isChecked -> dirFirst = isChecked }
                sortFoldersAsc.onCheckedChange { _, isChecked -> sortDirFiles = isChecked }
                favoritesOnTop.onCheckedChange { _, isChecked -> pinned = isChecked }
                fieldsRadioGroup.setOnCheckedChangeListener { _, checkedId ->
                    field = when (checkedId) {
                        R.id.dateRadio -> "createdAt"
                        R.id.modificationRadio -> "updatedAt"
                        R.id.colorRadio -> "color"
                        R.id.textRadio -> "text"
                        R.id.nameRadio -> "name"
                        else -> field
                    }
                }
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * When getSelectedIds reports a changed selection, for example after another screen changed
     * the stored folder or shared user, the whole view is rebuilt. Otherwise only the toolbar is
     * refreshed.
     */
    override fun onResume() {
        super.onResume()
        if (getSelectedIds()) {
            initView()
        } else {
            updateToolbarTitle()
        }
        invalidateOptionsMenu()
    }

    /**
     * A null id is written as the text "null", which onCreate skips when restoring.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("folder_id", currentFolderId.toString())
        outState.putString("shared_user_id", (if (sharedUser == null) null else sharedUser!!.id).toString())
    }

    /**
     * A sync has started: the spinner is shown and the subtitle temporarily reads "syncing". The
     * completion callbacks put toolbarSubtitle back.
     */
    override fun onInit(startedBy: String) {
        binding.swipeRefreshMain.isRefreshing = true
        supportActionBar?.subtitle = resources.getString(R.string.syncing)
    }

    /**
     * Picking a folder leaves shared mode. The stored shared user id is cleared so getSelectedIds
     * does not switch back to shared mode on resume.
     */
    override fun onFileClick(view: View, file: File) {
        settingsRepository.setSharedUserId(null)
        searchAction.isIconified = true
        currentFolderId = file.id
        sharedUser = null
        sharedMode = false
        currentFile = fileRepository.findFileById(currentFolderId!!)
        folderRepository.selectFile(currentFolderId!!)
        updateToolbarTitle()
        EventBus.getInstance().send(
            "list_channel",
            "list_changed",
            ListChange(currentFolderId, if (sharedUser == null) null else sharedUser!!.id, sharedMode)
        )
    }

    /**
     * Uses the same icon rules as updateToolbarTitle, but driven by the caller's flag. Shared mode
     * always shows the drawer indicator.
     */
    override fun showBackButton(visible: Boolean) {
        if (sharedMode) {
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            mDrawerToggle.isDrawerIndicatorEnabled = true
            mDrawerToggle.setToolbarNavigationClickListener(null)
        } else if (visible) {
            mDrawerToggle.isDrawerIndicatorEnabled = false
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            mDrawerToggle.setToolbarNavigationClickListener { onBackPressed() }
        } else {
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            mDrawerToggle.isDrawerIndicatorEnabled = true
            mDrawerToggle.setToolbarNavigationClickListener(null)
        }
    }

    /**
     * The current folder is stored as selected before leaving it. The user's id is saved so
     * getSelectedIds keeps shared mode on resume. The event carries a null folder id.
     */
    override fun onUserClick(view: View, user: User) {
        if (currentFolderId != null) folderRepository.selectFile(currentFolderId!!)
        settingsRepository.setSharedUserId(user.id)
        searchAction.isIconified = true
        currentFolderId = null
        currentFile = null
        sharedUser = user
        sharedMode = true
        updateToolbarTitle()
        EventBus.getInstance().send(
            "list_channel",
            "list_changed",
            ListChange(currentFolderId, if (sharedUser == null) null else sharedUser!!.id, sharedMode)
        )
    }

    override fun onSearchQuery(query: String) {
        searchText = query
    }

    override fun onTaskMessage(message: String) {
        binding.swipeRefreshMain.isRefreshing = false
        supportActionBar?.subtitle = toolbarSubtitle
    }

    override fun onLoginClick() {
        startActivity(Intent(this@AContainerMainNew, ALogin::class.java))
    }

    /**
     * Does no UI work once the activity is destroyed. The selection is recomputed because sync may
     * have changed the root folders. The list is reloaded and the title refreshed only when that
     * selection changed.
     */
    override fun onSyncFinished(result: String) {
        if (!isDestroyed) {
            binding.swipeRefreshMain.isRefreshing = false
            if (getSelectedIds()) {
                if (currentFolderId != null) {
                    supportActionBar?.subtitle = toolbarSubtitle
                    EventBus.getInstance().send(
                        "list_channel",
                        "list_changed",
                        ListChange(
                            currentFolderId,
                            if (sharedUser == null) null else sharedUser!!.id,
                            sharedMode
                        )
                    )
                }
                updateToolbarTitle()
            }
            invalidateOptionsMenu()
        }
    }

    override fun onCalendarClick() {
        startActivity((Intent(this@AContainerMainNew, ACalendar::class.java)))
    }

    /**
     * The empty overrides here and below satisfy the listener interfaces. These events need no
     * reaction on this screen.
     */
    override fun onUpdate(message: String) {}

    override fun onPartial(message: String) {}

    override fun onSuccess(result: Boolean?) {}

    override fun onSyncFailed() {}

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onStarted() {}

    override fun onProgress() {}

    override fun onDone() {}

    override fun onStopped() {}

    override fun onTokenRefreshed() {}

    override fun onNetworkRestored() {}

    override fun onConnectionLost() {}

    override fun onAborted() {}

    override fun onFailure(error: String) {}

    override fun onCancelled() {}

    override fun onCompleted() {}

    override fun onResult(message: String) {}

    /**
     * Forwarded to the drawer fragment. Nothing happens if the drawer was not found.
     */
    override fun onAddBookClick() { drawer?.onAddFolderClick() }

    override fun onAccountClick() {}

    override fun onLogout() {}

    override fun onCloseDrawer() {}

    override fun onNewNoteClick() {}

    override fun onSortClick() {}

    override fun onPause() {
            super.onPause()
    }

    override fun onQueued() {}

    /**
     * Puts the cached subtitle back, as the other sync progress callbacks do.
     */
    override fun onAuthenticated() {
        supportActionBar?.subtitle = toolbarSubtitle
    }

    override fun onUploadProgress(name: String) {
        supportActionBar?.subtitle = toolbarSubtitle
    }

    /**
     * Opens the editor to create a new file in the given folder.
     */
    override fun addFile(folderId: UUID) {
        openEditor(folderId, null)
    }

    override fun onDownloadProgress(name: String) {
        supportActionBar?.subtitle = toolbarSubtitle
    }

    override fun onWarning(message: String) {}

    /**
     * Opens an existing file in the editor, together with its parent folder.
     */
    override fun openFile(file: File) {
        openEditor(file.parentId, file.id)
    }
}
