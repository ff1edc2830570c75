/*
 * A fragment that fills the navigation drawer with a folder list, a list of shared users, the
 * signed-in account's email and nickname, and count badges for calendar, reminders, wishes and
 * trash. The host context is cast to DrawerListener in onAttach, and every button forwards its
 * click to that listener. onCreateView opens a local Realm, and onViewCreated attaches the
 * presenter, which calls back into setFolders and showSharedUsers. onResume refreshes the badges,
 * subscribes to list_changed events and loads the profile; onDestroyView undoes these steps.
 * mDrawerLayout and drawerContent are assigned from outside and must be set before any adapter is
 * built or a drawer-closing click runs.
 */
package su.valvitro.memorieskeeper.view.fragment

import app.ui4.DrawerFileAdapter as FileListAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.api.ApiClient
import base.BaseFragment
import bindings.FragmentDrawerBinding
import app.files.FileManager
import app.files.FileRepository
import app.files.RealmManager
import events.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.realm.OrderedRealmCollection
import io.realm.Realm
import java.util.ArrayList
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.internal.h_2
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.koin.android.ext.android.get
import presentation.DrawerPresenter
import presentation.DrawerView
import storage.SessionHolder as SessionManager
import repository.SyncManager
import su.valvitro.memorieskeeper.R
import su.valvitro.memorieskeeper.lib.CustomDrawerLayout
import su.valvitro.memorieskeeper.model.File
import su.valvitro.memorieskeeper.model.SmartNote
import su.valvitro.memorieskeeper.model.pojo.User
import su.valvitro.memorieskeeper.net.webauth.token.RefreshTokenWorker
import su.valvitro.memorieskeeper.view.activity.AFolderEditNew
import utils.doOnApplyWindowInsets

class FDrawer : BaseFragment(), DrawerView {
    companion object {
        // Read by the dispatchers in app/ui2 (ActionConsumer, ConsumerDispatch) as their starting state.
        const val DEFAULT_VALUE = 0
        const val INITIAL_STATE = 0
    }


    /**
     * Callbacks the host must implement; onAttach casts the attaching context to this type, and
     * every drawer action is routed through it.
     */
    interface DrawerListener {
        fun onAddBookClick()
        fun onSettingsClick()
        fun onFileClick(view: View, file: File)
        fun onUserClick(view: View, user: User)
        fun onSocialLinksClick()
        fun onCloseDrawer()
        fun onNewNoteClick()
        fun onSortClick()
        fun onWishesClick()
        fun onRemindersClick()
        fun onCalendarClick()
        fun onLogout()
        fun onAccountClick()
        fun onTrashClick()
        fun onLoginClick()
    }

    private lateinit var rootView: RelativeLayout
    /**
     * Assigned from outside; reading it before then throws UninitializedPropertyAccessException.
     * It closes the drawer after trash and account clicks and is passed to both adapters.
     */
    lateinit var mDrawerLayout: CustomDrawerLayout
    /**
     * Nullable, but setFolders, showSharedUsers and the trash and account clicks dereference it
     * with !!, so it has to be set before any of them runs.
     */
    var drawerContent: View? = null
    private var bookListView: RecyclerView? = null
    /**
     * Opened in onCreateView and handed to BookListAdapter, so the adapter works against this
     * instance until onDestroyView closes it through realmManager.
     */
    private lateinit var realm: Realm
    private var _binding: FragmentDrawerBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; outside that window _binding is null and
     * the !! throws a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Koin resolves each lazy dependency on first access, not when the fragment is constructed.
     */
    val presenter: DrawerPresenter by lazy { get<DrawerPresenter>() }
    val noteRepository: FileRepository by lazy { get<FileRepository>() }
    private val fileManager by lazy { get<FileManager>() }
    val syncManager: SyncManager by lazy { get<SyncManager>() }
    private val realmManager by lazy { get<RealmManager>() }
    private val sessionManager by lazy { get<SessionManager>() }
    private val eventBus by lazy { EventBus.getInstance() }

    // The event's extra is the FolderEvent the main screen sends; a shared listing has no folder id.
    // One object, so each resume subscribes it once; onDestroyView unsubscribes it.
    private val onListChanged: (EventBus.Event) -> Unit = { notification ->
        updateCounters((notification.getExtra() as events.FolderEvent?)?.fileId)
    }

    @JvmField var listener: DrawerListener? = null
    private var sharedUsersView: RecyclerView? = null
    private var sharedUsersAdapter: UserItemHolder? = null
    private val userRepository = ApiClient()

    override fun onAddFolderClick(){
        startActivity(Intent(context, AFolderEditNew::class.java))
    }

    /**
     * A context that is not a DrawerListener makes the cast throw ClassCastException, a
     * RuntimeException, so it is caught here and listener stays null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as DrawerListener
        } catch (e: RuntimeException) {
            e.printStackTrace()
            h_2.n(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentDrawerBinding.inflate(inflater, container, false)
        rootView = binding.root

        // Paired with closeLocalInstance in onDestroyView.
        realm = realmManager.openLocalInstance()

        bookListView = rootView.findViewById(R.id.drawerBookList)
        sharedUsersView = rootView.findViewById(R.id.sharedUsersRecycleView)

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        profileDisposable?.dispose()
        eventBus.unsubscribe("list_channel", "list_changed", onListChanged)
        realmManager.closeLocalInstance()
        _binding = null
    }

    /**
     * The presenter calls this after loadFolders. Each call builds a new adapter around the given
     * collection and the current listener, drawer layout and Realm.
     */
    override fun setFolders(folders: OrderedRealmCollection<File>) {
        val adapter = BookListAdapter(folders, listener!!, mDrawerLayout, drawerContent!!, realm)
        bookListView?.adapter = adapter
        bookListView?.layoutManager = LinearLayoutManager(context)
        // Nested scrolling is turned off so the outer drawerScroller does the scrolling instead of
        // this list.
        bookListView?.isNestedScrollingEnabled = false
    }

    /**
     * The badges are seeded from the first folder's rootId. With no folders, updateCounters(null)
     * hides all four badges.
     */
    override fun onResume() {
        super.onResume()
        updateAccountVisibility()
        val files = noteRepository.getFolderList()
        if (files.isNotEmpty()) {
            val mainFolder = files.first()
            updateCounters(mainFolder?.rootId ?: null)
        } else {
            updateCounters(null)
        }
        // Paired with the unsubscribe in onDestroyView, so each resume after a new view registers
        // the listener again.
        eventBus.subscribe("list_channel", "list_changed", onListChanged)
        loadUserProfile()
        presenter.loadSharedUsers()
        // Refreshes an adapter kept from an earlier showSharedUsers call; loadSharedUsers may
        // replace it anyway.
        if (sharedUsersAdapter != null)
            sharedUsersAdapter!!.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached first so that the presenter's setFolders and showSharedUsers
        // callbacks from the loads below reach this fragment.
        presenter.attachView(this)
        presenter.loadFolders()
        presenter.subscribeToUpdates()
        presenter.loadSharedUsers()

        binding.addBook.setOnClickListener {
            listener!!.onAddBookClick()
        }

        binding.sortButton.setOnClickListener {
            listener!!.onSortClick()
        }

        // Only the trash and account handlers close the drawer themselves; the other buttons leave
        // that to the listener.
        binding.trashButton.setOnClickListener {
            listener!!.onTrashClick()
            mDrawerLayout.closeDrawer(drawerContent!!)
        }

        binding.wishesButton.setOnClickListener {
            listener!!.onWishesClick()
        }

        binding.remindersButton.setOnClickListener {
            listener!!.onRemindersClick()
        }

        binding.socialLinksButton.setOnClickListener {
            listener!!.onSocialLinksClick()
        }

        binding.calendarButton.setOnClickListener {
            listener!!.onCalendarClick()
        }

        binding.settingsCardView.setOnClickListener {
            listener!!.onSettingsClick()
        }

        // With clipToPadding off, list content can scroll under the top padding set from the
        // insets below instead of being cut off at it.
        binding.drawerScroller.clipToPadding = false

        // Keep the list below the status bar
        binding.drawerScroller.doOnApplyWindowInsets { v, insets, _ ->
            val padding = insets.systemWindowInsetTop
            // Only the top padding is replaced by the status bar inset; the other three sides keep
            // their current values. Returning insets passes them on unconsumed.
            v.setPadding(
                v.paddingLeft,
                padding,
                v.paddingRight,
                v.paddingBottom
            )
            insets
        }

        // Keep the settings entry above the navigation bar
        binding.settingsCardView.doOnApplyWindowInsets { v, insets, _ ->
            val params = v.layoutParams as LinearLayout.LayoutParams
            // The cast assumes the card sits in a LinearLayout, and the margin is changed on the
            // existing params object.
            params.bottomMargin = insets.systemWindowInsetBottom
            insets
        }

        // Uses the coroutine-based onClick, and a null-safe call unlike the other buttons, but
        // drawerContent still has to be set.
        binding.accountLayout.onClick {

            listener?.onLoginClick()
            mDrawerLayout.closeDrawer(drawerContent!!)
        }
        updateAccountVisibility()
    }

    /**
     * Overrides onItemChanged with an empty body, so item-change callbacks from the base adapter
     * have no effect in the drawer.
     */
    private class BookListAdapter(
        dataset: OrderedRealmCollection<File>,
        listener: DrawerListener,
        drawerLayout: CustomDrawerLayout,
        drawerContent: View,
        realm: Realm
    ) :
        FileListAdapter(dataset, listener, drawerLayout, drawerContent, realm)
    {
        override fun onItemChanged(id: Int, file: File) {}
    }

    /**
     * An empty list hides both the header and the list. A non-empty list always gets a new
     * adapter, so the comparison below is made against that new adapter's starting list.
     */
    override fun showSharedUsers(users: ArrayList<User>) {
        if (!users.isEmpty()) {
            sharedUsersView?.visibility = View.VISIBLE
            binding.sharedTV.visibility = View.VISIBLE
            sharedUsersAdapter = UserItemHolder(listener!!, mDrawerLayout, drawerContent!!)
            if (users != sharedUsersAdapter!!.users){
                sharedUsersAdapter!!.users = users
                sharedUsersAdapter!!.notifyDataSetChanged()
            }
            sharedUsersView?.adapter = sharedUsersAdapter
            sharedUsersView?.layoutManager = LinearLayoutManager(context)
            sharedUsersView?.isNestedScrollingEnabled = false
        } else {
            sharedUsersView?.visibility = View.GONE
            binding.sharedTV.visibility = View.GONE
        }
    }

    /**
     * Starts at 3 and drops by one on each 401 failure; a retry happens only while it stays above
     * 0, so 3→2 and 2→1 retry and 1→0 stops, giving at most two retries.
     */
    private var retry = 3
    private var profileDisposable: Disposable? = null

    /**
     * Runs only with a session user. The nickname is hidden while loading; on success the email is
     * shown, plus the nickname when it is not blank, and on failure the offline_mode text replaces
     * the email.
     */
    fun loadUserProfile() {
        if (sessionManager.getCurrentUser() != null) {
            binding.drawerUserInfoText.visibility = View.GONE
            // onDestroyView disposes whichever subscription this field holds when the view goes
            // away.
            profileDisposable = userRepository.getUserDetails()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ user ->
                    if (binding.drawerUserEmailText != null && binding.drawerUserInfoText != null) {
                        binding.drawerUserEmailText.visibility = View.VISIBLE
                        binding.drawerUserEmailText.text = user.email.toString()
                        // Both a null and a blank nickname hide the info line.
                        if (user.nickname == null || user.nickname!!.isBlank()) {
                            binding.drawerUserInfoText.visibility = View.GONE
                        } else {
                            binding.drawerUserInfoText.visibility = View.VISIBLE
                            binding.drawerUserInfoText.text = user.nickname.toString()
                        }
                    }
                }, { throwable ->
                    if (binding.drawerUserInfoText != null) binding.drawerUserInfoText.visibility = View.GONE
                    if (binding.drawerUserEmailText != null) {
                        binding.drawerUserEmailText.visibility = View.VISIBLE
                        binding.drawerUserEmailText.text = getString(R.string.offline_mode)
                    }
                    throwable.printStackTrace()
                    // A 401 is recognised only by that substring in the localized message; any
                    // other error just leaves the offline text in place.
                    val msg = throwable.localizedMessage
                    // An expired token: schedule a refresh and try again a limited number of times
                    if (msg?.contains("401") == true) {
                        retry--

                        if (retry > 0) {
                            val constraints = Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build()

                            // The refresh worker runs hourly and only on a connected network.
                            // REPLACE under a fixed unique name means repeated 401s swap out the
                            // scheduled job rather than adding another.
                            val request = PeriodicWorkRequest
                                .Builder(RefreshTokenWorker::class.java, 1, TimeUnit.HOURS)
                                .setConstraints(constraints)
                                .build()

                            WorkManager.getInstance()
                                .enqueueUniquePeriodicWork(
                                    "mk-refresh-token-work",
                                    ExistingPeriodicWorkPolicy.REPLACE,
                                    request
                                )

                            // Requests the profile again straight away without waiting for the
                            // worker; the retry counter bounds this recursion.
                            loadUserProfile();
                        }
                    }

                })
        } else {
            // Without a session user the drawer looks the same as after a failed request.
            binding.drawerUserInfoText.visibility = View.GONE
            binding.drawerUserEmailText.visibility = View.VISIBLE
            binding.drawerUserEmailText.text = getString(R.string.offline_mode)
        }
    }

    fun updateAccountVisibility() {
        // Social links are shown only to a signed-in user.
        if (sessionManager.getCurrentUser() != null) {
            binding.socialLinksButton.visibility = View.VISIBLE
        } else {
            binding.socialLinksButton.visibility = View.GONE
        }
    }

    /**
     * rootNoteID only acts as a switch: a non-null value computes and shows the four counts, and
     * null hides every badge. The value itself is never passed to a query.
     */
    fun updateCounters(rootNoteID: UUID?) {
        if (rootNoteID != null) {
            // Counts the notes for the current day, taken from Calendar.getInstance().
            val cal = Calendar.getInstance()
            val calendarNotes = noteRepository.getNotesForDay(cal, null)

            binding.textViewCountCalendar.text = calendarNotes.size.toString()
            // A badge is shown only for a positive count; for example, 0 hides it and 3 shows "3".
            if (calendarNotes.size > 0) binding.textViewCountCalendar.visibility = View.VISIBLE
            else binding.textViewCountCalendar.visibility = View.GONE

            // Open reminders that are not in the trash
            val reminderRealm = noteRepository.realmManager.openLocalInstance()
            // COMPLETED is matched against the string "0". The instance is opened just for this
            // query and closed in finally, even if the query throws.
            val reminderNotes = try {
                reminderRealm.where(SmartNote::class.java)
                    .equalTo(SmartNote.REMINDER, true)
                    .and()
                    .equalTo(SmartNote.COMPLETED, "0")
                    .and()
                    .notEqualTo(SmartNote.IN_TRASH, true)
                    .findAll()
            } finally {
                noteRepository.realmManager.closeLocalInstance()
            }
            binding.textViewCountReminders.text = reminderNotes.size.toString()
            if (reminderNotes.size > 0) binding.textViewCountReminders.visibility = View.VISIBLE
            else binding.textViewCountReminders.visibility = View.GONE

            // Open wishes that are not in the trash
            val wishRealm = noteRepository.realmManager.openLocalInstance()
            // Same filter as the reminders query, but on the WISH flag, with its own open/close
            // pair.
            val wishNotes = try {
                wishRealm.where(SmartNote::class.java)
                    .equalTo(SmartNote.WISH, true)
                    .and()
                    .equalTo(SmartNote.COMPLETED, "0")
                    .and()
                    .notEqualTo(SmartNote.IN_TRASH, true)
                    .findAll()
            } finally {
                noteRepository.realmManager.closeLocalInstance()
            }
            binding.textViewCountWishes.text = wishNotes.size.toString()
            if (wishNotes.size > 0) binding.textViewCountWishes.visibility = View.VISIBLE
            else binding.textViewCountWishes.visibility = View.GONE

            // The trash badge is the size of the list returned by searchTrashedFiles.
            val trashNotes = noteRepository.searchTrashedFiles("")
            binding.textViewCountTrash.text = trashNotes.size.toString()
            if (trashNotes.size > 0) binding.textViewCountTrash.visibility = View.VISIBLE
            else binding.textViewCountTrash.visibility = View.GONE
        } else {
            binding.textViewCountCalendar.visibility = View.GONE
            binding.textViewCountReminders.visibility = View.GONE
            binding.textViewCountWishes.visibility = View.GONE
            binding.textViewCountTrash.visibility = View.GONE
        }
    }
}
