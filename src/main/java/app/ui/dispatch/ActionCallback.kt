/*
 * Routes several unrelated callbacks through one object. The integer kind chooses the branch, and
 * target is cast to the type that branch expects, so a mismatched kind and target throws
 * ClassCastException at the cast. accept reacts to a registration response, a work result for the
 * sessions screen, or a folder event for the file list. onHeightChanged adjusts editor layouts as
 * the keyboard height changes. execute runs inside a Realm transaction and purges wiped-out files.
 */
package app.ui.dispatch

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import androidx.work.ListenableWorker

import app.binding.LoginFormBinding
import com.afollestad.materialdialogs.bottomsheets.BottomSheet as MessageConfig
import app.settings2.FileListFragment
import app.ui2.RegistrationListener

import events.ResultConsumer

import app.util.AppUtils.showActivationDialog

import events.ValueConsumer

import events.FolderEvent

import io.realm.Realm

import app.screen.KeyboardUtils as KeyboardWatcher

import kotlinx.coroutines.internal.h_2

import com.afollestad.materialdialogs.LayoutMode as LayoutSize

import su.valvitro.memorieskeeper.model.File
import su.valvitro.memorieskeeper.net.dto.MessageResponse
import su.valvitro.memorieskeeper.view.activity.AEditorNew
import su.valvitro.memorieskeeper.view.activity.AEditorView
import su.valvitro.memorieskeeper.view.activity.ARegistration
import su.valvitro.memorieskeeper.view.activity.AUserSessions

/**
 * kind is compared only with the companion constants. Any value that no branch matches falls into
 * the else branch of each when, so an unknown kind is handled as a file-list event or an
 * editor-view resize.
 */
internal class ActionCallback(
    val kind: Int,
    val target: Any,
) :
    Realm.Transaction,
    KeyboardWatcher.ScreenCallback, ValueConsumer, ResultConsumer {

    override fun accept(value: Any?) {
        when (kind) {
            KIND_REGISTRATION_SUCCEEDED -> {
                // After this smart cast, target is used as ARegistration. A wrong pairing fails
                // here, before the progress dialog is dismissed.
                target as ARegistration
                val response = value as MessageResponse
                target.progressDialog.dismiss()
                val config = MessageConfig(LayoutSize.WRAP_CONTENT)
                // The email typed into the form is read from binding.holder cast to
                // LoginFormBinding. It is handed to the activation dialog together with a
                // RegistrationListener bound to the same activity.
                showActivationDialog(
                    config,
                    ((target.binding.holder as LoginFormBinding).email as EditText).text.toString(),
                    target,
                    RegistrationListener(target)
                )
            }

            KIND_APPLY_PUBLIC_KEY -> {
                target as AUserSessions
                val status = value as ListenableWorker.Result
                // Sessions are reloaded only when the work result equals Success. Any other result
                // leaves the list as it is.
                if (status == ListenableWorker.Result.Success()) {
                    target.loadSessions()
                }
            }

            else -> {
                target as FileListFragment
                target.searchText = ""
                // value may be null. In that case fileId, userId and shared all start as null.
                val event = value as FolderEvent?
                var fileId = event?.fileId
                val userId = event?.userId
                var shared = event?.shared
                // A null shared becomes false, and a true shared drops fileId so the listing is
                // chosen by userId alone. Example: fileId X, userId U and shared true end as null,
                // U and true.
                if (shared == null) shared = false else if (shared == true) fileId = null
                Log.d("FSheetList", "fileId LIST_CHANGED: " + fileId)
                Log.d("FSheetList", "userId LIST_CHANGED: " + userId)
                Log.d("FSheetList", "shared LIST_CHANGED: " + shared)

                // With both ids null, as for a null event, nothing is reloaded, but the FAB state
                // below is still refreshed.
                if (userId != null || fileId != null) {
                    // A reload happens when the folder differs from the one shown, and always for
                    // a shared listing. The current favorites and trash filters are passed through
                    // unchanged.
                    if (fileId != target.currentFolderId || shared == true) {
                        target.applyArguments(
                            fileId,
                            target.searchText,
                            target.showFavorites,
                            target.showTrash,
                            userId,
                            shared
                        )
                    }
                }

                target.updateFabState()
            }
        }
    }

    override fun onHeightChanged(height: Int) {
        when (kind) {
            KIND_TOOLBAR -> {
                target as AEditorNew
                // Any positive height counts as an open keyboard, and zero or less counts as
                // closed.
                val isKeyboardOpen = height > 0
                // In edit mode the chip row keeps whatever visibility it already has.
                if (!target.editMode) {
                    if (isKeyboardOpen) {
                        target.binding.chipLayout.visibility = View.GONE
                    } else {
                        target.binding.chipLayout.visibility = View.VISIBLE
                    }
                }
            }

            else -> {
                target as AEditorView
                // The !! on layoutParams throws NullPointerException if textView or its layout
                // params are null.
                val linearLayout = target.binding.textView as LinearLayout?
                val layoutParams = linearLayout?.layoutParams!!
                // Let T be the value h_2.g returns for 40. A keyboard taller than T collapses the
                // view to height 0; otherwise the view height is set to T. The params are assigned
                // back so the new height takes effect.
                if (height > h_2.g(target, 40)) {
                    layoutParams.height = 0
                } else {
                    layoutParams.height = h_2.g(target, 40)
                }
                (target.binding.textView as LinearLayout?)?.layoutParams = layoutParams
            }
        }
    }

    /**
     * The query runs on the Realm held in target. Every File whose wipedOut flag is true is
     * deleted within the transaction that calls this.
     */
    override fun execute(realm: Realm) {
        target as Realm

        val results = target.where(File::class.java)
            .equalTo("wipedOut", true)
            .findAll()

        results.deleteAllFromRealm()
    }

    companion object {
        private const val KIND_APPLY_PUBLIC_KEY = 10
        private const val KIND_REGISTRATION_SUCCEEDED = 9
        private const val KIND_TOOLBAR = 7
        private const val CREATE_APPLICATION_INFO_RESPONSE = 3
        private const val CREATE_REQUEST_RESULT_RESPONSE = 4
    }
}
