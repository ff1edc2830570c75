/*
 * Shows the account screen: a login form when no usable session exists, or the account button and
 * the logout, sync and server-info menu items when one does. onCreate binds the views by id, hooks
 * up field validation and buttons, registers a local sync-status receiver and loads user details;
 * onResume loads them again and recomputes which controls show. Login and logout go through the
 * companion functions, which send RxJava requests on the io scheduler and hand results to handler
 * objects on the main thread. Sync callbacks append timestamped lines to a shared log buffer that
 * fills the on-screen log.
 */
package su.valvitro.memorieskeeper.view.activity

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBindings
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.api.ApiClient
import app.binding.LoginFormBinding
import app.config.AppConfig
import app.config.TimeUtils as CalendarUtils
import com.afollestad.materialdialogs.MaterialDialog as ActionDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet as MessageConfig
import com.afollestad.materialdialogs.callbacks.onDismiss
import app.files.FileManager
import app.files.FileRepository
import app.notification.storage.NotificationDatabaseHelper
import io.reactivex.internal.observers.ConsumerSingleObserver as CallbackObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import storage.RealmInstances
import storage.SessionHolder
import storage.SessionHolder2
import auth.SessionStore
import app.sync.SyncServiceListener
import app.sync.SyncStatusReceiver
import app.ui.dispatch.ActionListener
import app.ui.dispatch.WidgetUpdater
import base.BaseActivity
import app.ui4.ActivityCallbackDispatcher
import app.ui4.FilterCallbackDispatcher
import app.ui4.ListenerCallbackDispatcher
import app.util.AppUtils
import com.afollestad.materialdialogs.LayoutMode as LayoutSize
import bindings.DetailsCardBinding
import com.google.android.material.appbar.MaterialToolbar
import java.net.MalformedURLException
import java.net.URL
import java.util.Calendar
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.inject
import reminders.DialogUtils
import reminders.LayoutConstants
import util.ServerRequest as SessionFetcher
import reminders.SessionParser
import reminders.SmartNoteNotifier
import su.valvitro.memorieskeeper.R
import su.valvitro.memorieskeeper.model.pojo.UserDetails
import su.valvitro.memorieskeeper.net.dto.LoginRequest
import su.valvitro.memorieskeeper.net.dto.LogoutRequest
import su.valvitro.memorieskeeper.net.webauth.token.RefreshTokenWorker
import ui.UiRunnable
import app.ui2.IgnoreDialogEventFour
import app.ui2.LoginCallback
import app.ui2.LoginCallback3
import app.ui2.LoginErrorHandler
import app.ui2.LoginInsetsListener
import app.ui2.LoginInsetsListener2
import app.ui2.LoginResponseHandler
import app.ui2.LoginScrollTask
import app.ui2.LoginServerInfoDismisser
import app.ui2.LoginSessionHandler
import app.ui2.LogoutCancelCoroutine
import app.ui2.LogoutConfirmCoroutine
import app.ui2.NoOpDialogAction5
import ui.checkbox.ViewBinder
import ui.checkbox.bindClickListener

class ALogin: BaseActivity(), SyncServiceListener {

    /**
     * Created with the activity, not injected; updateUserInfo and the companion's logout both call
     * through this instance.
     */
    val apiService: ApiClient = ApiClient()

    /**
     * Assigned once in onCreate; any method that touches views must run after that or the lateinit
     * access throws.
     */
    lateinit var binding: DetailsCardBinding
    /**
     * Shared progress dialog: checkServer shows it, and login dismisses it when the form is
     * invalid.
     */
    lateinit var progressDialog: AlertDialog
    /**
     * Set by the validation lambdas in onCreate on each check; login sends a request only when
     * this and passwordValid are both true.
     */
    var emailValid = false
    var passwordValid = false
    /**
     * Created in onCreate and disposed in onDestroy, and also in one branch of clearLocalData.
     */
    var eventSubscription: WidgetUpdater? = null
    /**
     * Holds the user-details observers so onDestroy can dispose a request still in flight; each
     * call to updateUserInfo adds one more.
     */
    private val detailsRequests = CompositeDisposable()

    /**
     * With a session, shows the spinner and hides both labels until details arrive; without one,
     * hides all three. Results are observed on the main thread, so the lambdas below can touch
     * views directly.
     */
    fun updateUserInfo() {
        if (sessionManager.current() != null) {
            binding.loadUserInfoPB.visibility = View.VISIBLE
            binding.userName.visibility = View.GONE
            binding.email.visibility = View.GONE

            val detailsRequest = apiService.getUserDetails()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            // Success path: the email is always shown, the nickname label only when the nickname
            // is non-blank, so a nickname of "  " hides it.
            val onDetails: (UserDetails) -> Unit = { details ->
                binding.loadUserInfoPB.visibility = View.GONE
                binding.email.visibility = View.VISIBLE
                binding.email.text = details.email.toString()

                if (details.nickname.isNullOrBlank()) {
                    binding.userName.visibility = View.GONE
                } else {
                    binding.userName.visibility = View.VISIBLE
                    binding.userName.text = details.nickname.toString()
                }
            }
            val detailsConsumer = FilterCallbackDispatcher(20, onDetails)

            // Failure path: the email label falls back to the offline-mode text. Only errors whose
            // message contains "401" go on to the token refresh and retry; a null message counts
            // as empty and stops here.
            val onError: (Throwable) -> Unit = onError@{ error ->
                binding.loadUserInfoPB.visibility = View.GONE
                binding.userName.visibility = View.GONE
                error.printStackTrace()

                binding.email.visibility = View.VISIBLE
                binding.email.text = getString(R.string.offline_mode)

                val message: String = error.localizedMessage ?: ""
                if (!message.contains("401")) {
                    return@onError
                }
                // retryCount starts at 3 and is never reset, so 401 errors lead to at most two
                // refresh-and-retry rounds per activity: 3 becomes 2 and retries, 2 becomes 1 and
                // retries, 1 becomes 0 and stops.
                if (--retryCount <= 0) {
                    return@onError
                }

                // Schedule a periodic token refresh once the network is available, then retry.
                val constraintsBuilder = Constraints.Builder()
                constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED)
                val constraints = constraintsBuilder.build()

                val workBuilder = PeriodicWorkRequest.Builder(RefreshTokenWorker::class.java, 1L, TimeUnit.HOURS)
                    .setConstraints(constraints)
                val workRequest = workBuilder.build()

                val workManager = WorkManager.getInstance()
                // A unique name with REPLACE means each retry swaps in a new hourly job instead of
                // adding another one.
                workManager.enqueueUniquePeriodicWork("mk-refresh-token-work", ExistingPeriodicWorkPolicy.REPLACE, workRequest)

                // Recursive retry; it runs right after enqueuing, without waiting for the worker
                // to run.
                updateUserInfo()
            }
            val errorConsumer = ActivityCallbackDispatcher(18, onError)

            // One observer carries both consumers; adding it to the composite before subscribing
            // lets onDestroy cancel it.
            val detailsObserver = CallbackObserver(detailsConsumer, errorConsumer)
            detailsRequests.add(detailsObserver)
            detailsRequest.subscribe(detailsObserver)
            return
        }
        binding.loadUserInfoPB.visibility = View.GONE
        binding.userName.visibility = View.GONE
        binding.email.visibility = View.GONE
    }

    /**
     * Only the login path (true) waits for a result, under request code 102, which
     * onActivityResult turns into finishing this screen when the status extra is sync_ok.
     */
    fun openSyncNotes(isLoginRequest: Boolean) {
        val intent = Intent(this, ASyncNotesDialog::class.java)
        if (isLoginRequest) {
            startActivityForResult(intent, 102)
        } else {
            startActivity(intent)
        }
    }

    /**
     * Sync error callback: appends a timestamped line to the shared log, reporting a text that
     * contains "401" as a login prompt and any other text as it is.
     */
    override fun onTextAnalysed(text: String) {

        if (text.contains("401")) {
            logBuilder.append("\n")
                .append(CalendarUtils.sdfTime.format(System.currentTimeMillis())
                        + ": Can't start synchronisation. Please, log in!")
        } else {
            logBuilder.append("\n")
                .append(CalendarUtils.sdfTime.format(System.currentTimeMillis())
                        + ": onDownloadError " + text)
        }
        binding.textViewLog.text = logBuilder.toString()

        // The scroll is posted so it runs after the new text is laid out, and it is skipped while
        // the log view has focus.
        if (!binding.moreLayout.isFocused) {
            binding.moreLayout.post(LoginScrollTask(this, 1))
        }
    }

    /**
     * Switches between the login form and the account button, then invalidates the options menu so
     * onCreateOptionsMenu rebuilds its items from the same session check.
     */
    fun updateButtonVisibility() {
        var isOffline = true
        val session = sessionManager.current()
        // The session is usable with offline access or while it has not expired.
        run l1@{
            // No session: the default, offline, stands.
            session ?: return@l1
            session.scopes()?.let {
                if (it.contains("OFFLINE_ACCESS")) {
                    isOffline = false
                    return@l1
                }
            }
            // Without the offline scope, the session counts as offline only once the current time
            // is past its expiry; an expiry an hour ahead leaves isOffline false. A null expiry
            // keeps the offline default.
            session.expiresAt()?.let { isOffline = Calendar.getInstance().after(it) }
        }

        if (isOffline) {
            binding.let {
                it.loginButton.visibility = View.VISIBLE
                it.accountButton.visibility = View.GONE
                it.loginFields.itemHolder.visibility = View.VISIBLE
                it.newUserButton.visibility = View.VISIBLE
                it.forgotPasswordButton.visibility = View.VISIBLE
            }
        } else {
            binding.let {
                it.loginButton.visibility = View.GONE
                it.accountButton.visibility = View.VISIBLE
                it.loginFields.itemHolder.visibility = View.GONE
                it.newUserButton.visibility = View.GONE
                it.forgotPasswordButton.visibility = View.GONE
            }
        }

        invalidateOptionsMenu()
    }

    /**
     * Response-code callback: a text that contains "406" is logged as OK, and any other code is
     * logged with its value.
     */
    override fun onTextAnalyseFailed(text: String) {
        if (text.contains("406")) {
            logBuilder.append("\n")
                .append(CalendarUtils.sdfTime.format(System.currentTimeMillis()) + ": OK")
        } else {
            logBuilder.append("\n")
                .append(CalendarUtils.sdfTime
                    .format(System.currentTimeMillis()) + ": Response code: " + text)
        }
        binding.textViewLog.text = logBuilder.toString()

        if (!binding.moreLayout.isFocused) {
            binding.moreLayout.post(LoginScrollTask(this, 0))
        }
    }

    /**
     * Only RESULT_OK results are handled. The request-code checks are separate ifs, but the codes
     * are distinct, so at most one of them matches.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != RESULT_OK) {
            return
        }
        // Result of the sync dialog opened by openSyncNotes(true): success is passed back to this
        // screen's caller and the screen closes.
        if (requestCode == 102 && data != null && data.hasExtra("status") &&
                "sync_ok" == data.getStringExtra("status")
        ) {
            setResult(RESULT_OK)
            finish()
        }
        if (requestCode == 100) {
            finish()
        }
        // Result from the registration screen: the returned email fills the field and focus moves
        // to the password.
        if (requestCode == 101 && data != null && data.hasExtra("email")) {
            val email = data.getStringExtra("email")
            binding.loginFields.emailET.setText(email!!)
            binding.loginFields.passwordET.requestFocus()

        }
    }

    /**
     * Remaining 401 retries for updateUserInfo; see the decrement in its error lambda.
     */
    private var retryCount = 3
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bind the layout views; a missing view aborts with its resource name.
        val rootView = layoutInflater.inflate(R.layout.activity_login, null, false)
        // missingId is moved ahead of each lookup, so when a lookup returns null the exception
        // below names that exact view.
        var missingId = R.id.accountButton
        val bound = run bind@{
            val accountButton = ViewBindings.findChildViewById<CardView>(rootView, R.id.accountButton)
                ?: return@bind null
            missingId = R.id.accountDescriptionTV
            // Some views, like this one, are only checked for presence and are not passed into the
            // binding.
            ViewBindings.findChildViewById<TextView>(rootView, R.id.accountDescriptionTV)
                ?: return@bind null
            missingId = R.id.accountEncryptTV
            ViewBindings.findChildViewById<TextView>(rootView, R.id.accountEncryptTV)
                ?: return@bind null
            missingId = R.id.blurLToolbarParent
            val blurLToolbarParent = ViewBindings.findChildViewById<RelativeLayout>(rootView, R.id.blurLToolbarParent)
                ?: return@bind null
            missingId = R.id.bottomTool
            ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.bottomTool)
                ?: return@bind null
            missingId = R.id.buttonsLayout
            val buttonsLayout = ViewBindings.findChildViewById<RelativeLayout>(rootView, R.id.buttonsLayout)
                ?: return@bind null
            missingId = R.id.email
            val email = ViewBindings.findChildViewById<TextView>(rootView, R.id.email)
                ?: return@bind null
            missingId = R.id.forgotPasswordButton
            val forgotPasswordButton = ViewBindings.findChildViewById<CardView>(rootView, R.id.forgotPasswordButton)
                ?: return@bind null
            missingId = R.id.loadUserInfoPB
            val loadUserInfoPB = ViewBindings.findChildViewById<ProgressBar>(rootView, R.id.loadUserInfoPB)
                ?: return@bind null
            missingId = R.id.loginButton
            val loginButton = ViewBindings.findChildViewById<Button>(rootView, R.id.loginButton)
                ?: return@bind null
            missingId = R.id.loginFields
            val loginFieldsView = ViewBindings.findChildViewById<View>(rootView, R.id.loginFields)
                ?: return@bind null
            // The included login form gets its own binding from the view found here.
            val loginFields = LoginFormBinding.bind(loginFieldsView)
            missingId = R.id.moreLayout
            val moreLayout = ViewBindings.findChildViewById<ScrollView>(rootView, R.id.moreLayout)
                ?: return@bind null
            missingId = R.id.newUserButton
            val newUserButton = ViewBindings.findChildViewById<Button>(rootView, R.id.newUserButton)
                ?: return@bind null
            missingId = R.id.scrollLogin
            val scrollLogin = ViewBindings.findChildViewById<ScrollView>(rootView, R.id.scrollLogin)
                ?: return@bind null
            missingId = R.id.textViewLog
            val textViewLog = ViewBindings.findChildViewById<TextView>(rootView, R.id.textViewLog)
                ?: return@bind null
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(rootView, R.id.toolbar)
                ?: return@bind null
            missingId = R.id.userName
            val userName = ViewBindings.findChildViewById<TextView>(rootView, R.id.userName)
                ?: return@bind null
            // The root view must be a RelativeLayout or this cast throws.
            DetailsCardBinding(rootView as RelativeLayout, accountButton, blurLToolbarParent, buttonsLayout,
                email, forgotPasswordButton, loadUserInfoPB, loginButton, loginFields, moreLayout,
                newUserButton, scrollLogin, textViewLog, toolbar, userName)
        }
        if (bound == null) {
            val resourceName = rootView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = bound

        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        // Created once here and reused by checkServer and login.
        progressDialog = DialogUtils.createProgressDialog(this)
        eventSubscription = WidgetUpdater(this)

        binding.loginFields.let { fields ->
            fields.emailET.let {
                val message = this@ALogin.getString(R.string.valid_email)
                // The lambda both stores the result in emailValid and returns it to
                // bindValidation; the password lambda below does the same for passwordValid.
                LayoutConstants.bindValidation(it, message) { text: String ->
                    emailValid = LayoutConstants.isValidEmail(text); emailValid
                }
            }

            fields.passwordET.let {
                val message = this@ALogin.getString(R.string.requires_password)
                LayoutConstants.bindValidation(it, message) { text: String ->
                    passwordValid = LayoutConstants.isValidPassword(text); passwordValid
                }
                // The keyboard Done action submits the form like the login button; other actions
                // return false and fall through to the default handling.
                it.setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        checkServer(this@ALogin)
                        true
                    } else false
                }
            }
        }

        bindClickListener(binding.loginButton) { checkServer(this@ALogin) }
        bindClickListener(binding.newUserButton) {
            this@ALogin.startActivityForResult(
                    Intent(this@ALogin, ARegistration::class.java),
                    101)
        }
        bindClickListener(binding.accountButton) {
            this@ALogin.startActivity(Intent(
                    this@ALogin, AUserSettings::class.java))
        }
        bindClickListener(binding.forgotPasswordButton) {
            this@ALogin.startActivity(Intent(
                    this@ALogin, AResetPassword::class.java))
        }

        // These run after binding is assigned; onResume repeats both calls.
        updateUserInfo()
        updateButtonVisibility()

        val filter = IntentFilter("su.valvitro.memorieskeeper.services.SyncService2")
        // Registered here and unregistered in onDestroy; the receiver was built with this activity
        // at construction.
        LocalBroadcastManager.getInstance(this).registerReceiver(syncReceiver, filter)

        supportActionBar?.apply {
            title = resources.getString(R.string.account)
            setDisplayHomeAsUpEnabled(true)
        }

        binding.scrollLogin.clipToPadding = false

        binding.buttonsLayout.clipToOutline = true
        binding.blurLToolbarParent.clipToOutline = true

        binding.blurLToolbarParent.let { toolbarParent ->
            LayoutConstants.applyInsets(toolbarParent, LoginInsetsListener(this))
        }
        binding.scrollLogin.let { scroll ->
            LayoutConstants.applyInsets(scroll, LoginInsetsListener2(this))
        }
    }

    /**
     * Repeats the session check from updateButtonVisibility, so the logout, force-sync and
     * server-info items show only while the session is usable; the two copies must change
     * together.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        menuInflater.inflate(R.menu.login_menu, menu)

        var isOffline = true
        val session = sessionManager.current()
        run l1@{
            session ?: return@l1

            session.scopes()?.let {
                if (it.contains("OFFLINE_ACCESS")) {
                    isOffline = false
                    return@l1
                }
            }
            session.expiresAt()?.let { isOffline = Calendar.getInstance().after(it) }
        }
        val isOnline = !isOffline

        menu.findItem(R.id.logoutButton).isVisible = isOnline
        menu.findItem(R.id.forceSyncButton).isVisible = isOnline
        menu.findItem(R.id.serverInfoButton).isVisible = isOnline

        return true
    }

    /**
     * Unregisters the receiver and disposes the widget subscription and pending detail requests
     * before the base class tears down.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(syncReceiver)
        eventSubscription?.dispose()
        detailsRequests.dispose()
        super.onDestroy()
    }

    @SuppressLint("SetTextI18n")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.forceSyncButton -> {
                // A manual sync is ignored while one is running, and it is opened without waiting
                // for a result.
                if (!syncStatus.isSyncing) {
                    openSyncNotes(false)
                }
            }

            R.id.logoutButton -> {

                // Bottom-sheet logout dialog; both of its buttons get handlers built with this
                // activity and the dialog.
                val dialog = ActionDialog(this,
                        MessageConfig(LayoutSize.WRAP_CONTENT))
                AppUtils.setCustomView(dialog, R.layout.dialog_logout)
                dialog.cornerRadius(16f)

                val button = dialog.findViewById<View>(R.id.logoutButton) as Button
                val button2 = dialog.findViewById<View>(R.id.saveLogoutButton) as Button

                ViewBinder.bindClickListener(button, LogoutConfirmCoroutine(this, dialog, null))
                ViewBinder.bindClickListener(button2, LogoutCancelCoroutine(this, dialog, null))

                dialog.show()
                dialog.onDismiss(IgnoreDialogEventFour.INSTANCE as (ActionDialog) -> Unit)
            }

            R.id.serverInfoButton -> {

                val dialog = ActionDialog(this, MessageConfig(LayoutSize.WRAP_CONTENT))
                AppUtils.setCustomView(dialog, R.layout.dialog_server_info)
                dialog.cornerRadius(16f)

                val button = dialog.findViewById<View>(R.id.closeButton) as Button
                ViewBinder.bindClickListener(button, LoginServerInfoDismisser(dialog, null))

                val userInfoText = dialog.findViewById<View>(R.id.userInfoText) as TextView

                val serverInfoTextView = dialog.findViewById<View>(R.id.serverInfoText) as TextView
                val lastSync = dialog.findViewById<View>(R.id.lastSyncTimeText) as TextView
                val text = resources.getString(R.string.last_sync_time)
                // Last sync time comes from the injected store and is formatted with the shared
                // time format.
                val syncTime: String = CalendarUtils.sdfTime.format(calendarUtils.lastSyncTime())
                lastSync.text = "$text: ${syncTime.trim()}"

                val session = sessionManager.current()

                // User info comes from parsing the session key; the non-null assertion throws if a
                // session has no key.
                session?.let {
                    val sessionInfo = SessionParser.parse(it.sessionKey()!!)

                    userInfoText.movementMethod = ScrollingMovementMethod()
                    userInfoText.text = ("id: ${sessionInfo.id}\nnickname: ${sessionInfo.nickname}" +
                            "\nemail: ${sessionInfo.email}\n").trim()
                }
                // Without a session the user info text is left empty.
                if (session == null) {
                    userInfoText.text = ""
                }

                dialog.show()
                dialog.onDismiss(NoOpDialogAction5.INSTANCE as (ActionDialog) -> Unit)
            }

            else -> return super.onOptionsItemSelected(item)
        }

        return true
    }

    override fun onResume() {
        super.onResume()
        updateUserInfo()
        updateButtonVisibility()
    }

    companion object {

        const val REQUEST_CODE: Int = 0

        @JvmStatic
        fun logout(activity: ALogin, deleteLocalData: Boolean) {
            if (activity.sessionManager.current() != null) {
                val dialog = DialogUtils.createProgressDialog(activity)
                dialog.show()
                activity.syncStatus.isLoading = true
                SessionParser.parse(activity.sessionManager.current()!!.sessionKey()!!)

                val request = LogoutRequest().apply { sessionId = activity.sessionManager.current()?.sessionId().toString() }
                val logoutRequest = activity.apiService.logout(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

                val responseHandler = LoginResponseHandler(activity, deleteLocalData, dialog)
                val responseConsumer = ListenerCallbackDispatcher(16, responseHandler)

                val errorHandler = LoginErrorHandler(activity, deleteLocalData, dialog)
                val errorConsumer = FilterCallbackDispatcher(21, errorHandler)

                logoutRequest.subscribe(CallbackObserver(responseConsumer, errorConsumer))
            }
        }

        @JvmStatic
        fun login(activity: ALogin) {
            if (activity.emailValid && activity.passwordValid) {

                val request = LoginRequest().apply {
                    email = activity.binding.loginFields.emailET.text.toString()
                    password = activity.binding.loginFields.passwordET.text.toString()
                    clientName = "M_KEEPER_ANDROID"
                    scope = AppConfig.requiredScopes
                }

                val loginRequest = activity.authRepository.login(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

                val sessionHandler = LoginSessionHandler(activity, request)
                val sessionConsumer = ListenerCallbackDispatcher(17, sessionHandler)

                val errorConsumer = ActionListener(7, activity)

                loginRequest.subscribe(CallbackObserver(sessionConsumer, errorConsumer))
                return
            }
            activity.progressDialog.dismiss()
            AppUtils.showMessage(activity, MessageConfig(LayoutSize.WRAP_CONTENT),
                activity.getString(R.string.fill_email_pass))
        }

        @JvmStatic
        fun clearLocalData(activity: ALogin, deleteLocalData: Boolean, progressDialog: AlertDialog) {

            activity.sessionManager.clear()
            activity.syncStatus.isLoading = true

            SmartNoteNotifier()
            try {
                val systemService = activity.getSystemService(
                        Context.NOTIFICATION_SERVICE)
                val notificationManager = systemService as NotificationManager

                val writableDatabase = NotificationDatabaseHelper(activity)
                    .writableDatabase

                // Each row id serves as both the table key and the posted notification id, so the
                // row is deleted and the matching notification cancelled. Any exception is printed
                // and skipped, and the UI refresh below still runs.
                val rawQuery = writableDatabase.rawQuery("SELECT * FROM notification", null)
                while (rawQuery.moveToNext()) {

                    val id = rawQuery.getInt(rawQuery.getColumnIndex("_id"))
                    writableDatabase.delete("notification", "_id = $id", null)
                    notificationManager.cancel(id)
                }

                writableDatabase.close()
                rawQuery.close()

            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The session is already cleared, so these show the login form and hide the user
            // details.
            activity.updateButtonVisibility()
            activity.updateUserInfo()

            // The flag is false from the dialog's "Log out" button and true from "Save notes and log
            // out": without saving, fetchAllAsync's transaction deletes the local data and hands the
            // dialog to LoginCallback3. Otherwise the subscription is disposed and the dialog is
            // dismissed here.
            if (!deleteLocalData) {
                activity.syncQueue.fetchAllAsync(LoginCallback3(activity, progressDialog))
            } else {
                activity.eventSubscription?.dispose()
                activity.updateButtonVisibility()
                progressDialog.dismiss()
            }
        }

        /**
         * Runs from the login button and the keyboard Done action: shows the progress dialog and
         * sends a request to the refresh-token URL, with LoginCallback handling the outcome. A
         * malformed URL is reported through a task run on the UI thread instead of being thrown.
         */
        fun checkServer(activity: ALogin) {

            val dialog = activity.progressDialog
            dialog.show()

            try {
                val fetcher = SessionFetcher()
                val url = URL(AppConfig.refreshToken.toString())
                val callback = LoginCallback(activity)
                fetcher.send(url, activity, callback)
            } catch (e: MalformedURLException) {

                activity.runOnUiThread(UiRunnable(4, activity, e))
            }
        }
    }

    /**
     * Holds every sync log line for the life of the activity; each callback rewrites the whole
     * text view from it.
     */
    private val logBuilder = StringBuilder()
    private val syncReceiver = SyncStatusReceiver(this)

    /**
     * Koin resolves these on first use. authRepository, sessionManager and syncStatus are public
     * because the companion functions reach them through the activity.
     */
    val authRepository: SessionStore by inject()
    val sessionManager: SessionHolder by inject()
    private val calendarUtils: RealmInstances by inject()
    private val fileRepository: FileRepository by inject()
    private val syncQueue: FileManager by inject()
    val syncStatus: SessionHolder2 by inject()


    /**
     * Download-complete callback: logs the item count carried in the message.
     */
    override fun onDownloadProgress(message: String) {
        logBuilder.append("\n")
            .append(CalendarUtils.sdfTime.format(System.currentTimeMillis())
                    + ": onDownloadComplete: " + message + " item(s)")
        binding.textViewLog.text = logBuilder.toString()

        if (!binding.moreLayout.isFocused) {
            binding.moreLayout.post(LoginScrollTask(this, 6))
        }
    }

    /**
     * Besides logging, recomputes button and menu visibility.
     */
    override fun onSyncFinished(message: String?) {

        logBuilder.append("\n")
            .append(CalendarUtils.sdfTime.format(System.currentTimeMillis())
                    + ": onSyncComplete")
        binding.textViewLog.text = logBuilder.toString()

        updateButtonVisibility()
        if (!binding.moreLayout.isFocused) {
            binding.moreLayout.post(LoginScrollTask(this, 7))
        }
    }

    /**
     * The other listener callbacks do nothing on this screen.
     */
    override fun onUploadProgress(message: String?) {}
    override fun onConnectionLost() {}
    override fun onNetworkRestored() {}
    override fun onSyncFailed() {}
    override fun onTaskMessage(message: String?) {}
    override fun onInit(completed: String?) {}
    override fun onAuthenticated() {}
    override fun onTokenRefreshed() {}
    /**
     * The toolbar up arrow acts like the back key.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
