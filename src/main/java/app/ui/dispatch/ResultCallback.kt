/*
 * Another kind-dispatched callback with nullable first and second arguments. accept refreshes a
 * colour swatch or imports a dictionary after successful work. onHeightChanged shows and sizes the
 * editor presenter's overlay as the keyboard opens and closes. execute creates or rotates the
 * response-side sync key pair inside a Realm transaction, and onSuccess closes the lazily held
 * RealmManager before notifying a FileManager callback. Only accept looks at kind; the other
 * methods cast first and second directly, so the instance must be built with arguments matching
 * the method it will serve.
 */
package app.ui.dispatch

import android.app.Activity
import android.content.Context
import android.util.Base64
import android.view.View

import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.work.ListenableWorker

import app.editor.ui.EditorPresenter
import app.files.FileManager
import app.files.RealmManager
import app.settings2.SettingsFragment
import app.ui.swatch.SwatchHolder
import app.ui.swatch.SwatchRefresh
import app.ui3.UiDispatcher

import colors.ColorResolver

import events.ResultConsumer

import crypto.SyncKeyGenerator

import io.realm.Realm

import java.io.Serializable
import java.security.KeyPair
import java.util.UUID

import app.screen.KeyboardUtils as KeyboardWatcher

import kotlinx.coroutines.internal.h_2

import su.valvitro.memorieskeeper.model.SyncSession
import su.valvitro.memorieskeeper.view.activity.ADictionaries

internal class ResultCallback(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : KeyboardWatcher.ScreenCallback, ResultConsumer, Realm.Transaction, Realm.Transaction.OnSuccess, Preference.OnPreferenceChangeListener {

    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        val context = first as SettingsFragment
        val lp = second as ListPreference
        // Same contract as the note view mode listener, but it stores the editor smart-note mode.
        // Non-numeric input throws, and returning true lets the preference persist.
        context.getSettingsStore().setEditorSmartNoteViewMode(Integer.valueOf(newValue as String))
        context.updateSmartNoteViewSummary(lp)
        return true
    }


    override fun accept(value: Any?) {
        when (kind) {
            KIND_IMPORT_REFRESH -> {
                first as Context
                val swatchHolding = second as SwatchHolder
                val animate = value as Boolean

                // The refresh is posted through UiDispatcher with the context, carrying the
                // animate flag taken from value.
                UiDispatcher.run(first, SwatchRefresh(swatchHolding, first, animate))
            }

            else -> {
                first as ADictionaries
                second as String

                // The dictionary named by second is imported only when the work result equals
                // Success.
                if (value as ListenableWorker.Result == ListenableWorker.Result.Success()) {
                    first.importDictionary(second)
                }
            }
        }
    }

    override fun onHeightChanged(height: Int) {
        first as EditorPresenter
        val activity = second as Activity?
        first.isKeyboardOpen = height > 0
        if (height > 0) {
            // Клавиатура в фокусе
            activity!!
            // Let T be h_2.g(activity, first.threshold). A keyboard taller than T hides the
            // overlay with INVISIBLE, which keeps its layout space; otherwise restoreView brings
            // back the normal view.
            if (height > h_2.g(activity, first.threshold)) {
                first.overlayView?.visibility = View.INVISIBLE
            } else {
                first.restoreView(activity)
            }
            val overlay = first.overlayView
            if (overlay != null) {
                // The listener receives the visibility that the branch above has just set.
                first.onOverlayVisibilityChanged?.invoke(overlay.visibility)
            }
            first.iconView?.setColorFilter(ColorResolver.getColor(activity, first.tintColor))
            val overlayView = first.overlayView
            if (overlayView != null) {
                val layoutParams = overlayView.layoutParams!!
                // The overlay height follows the keyboard when the keyboard is taller than T and
                // is held at T otherwise. With T 300, a height of 500 gives 500 and a height of
                // 200 gives 300.
                if (height > h_2.g(activity, first.threshold)) {
                    layoutParams.height = height
                } else {
                    layoutParams.height = h_2.g(activity, first.threshold)
                }
                first.overlayView?.layoutParams = layoutParams
            }
        } else {
            // Клавиатура не находится в фокусе
            val view = first.overlayView
            // With the keyboard closed, a visible overlay is left alone and restoreView is
            // skipped.
            if (view != null && view.visibility == View.VISIBLE) {
                return
            }
            // activity must be non-null from here on, or the !! throws.
            activity!!
            first.restoreView(activity)

        }
    }

    override fun execute(transaction: Realm) {
        first as FileManager
        second as Realm
        val service = first.getFileRepository()
        // Only the response-type session is handled here. New objects are created through the
        // Realm cast from second.
        var syncSession = service.findSyncSession(SyncSession.TYPE_RESPONSE)
        var keyPair: KeyPair
        if (syncSession != null) {
            // если время последнего обновления более часа назад
            if (System.currentTimeMillis() - syncSession.updatedAt >= 3600000) {
                // Rotation replaces both keys, Base64-encodes them with flag 0 (Base64.DEFAULT)
                // and refreshes updatedAt and uploadedAt. Example: a session updated 61 minutes
                // ago gives 3,660,000 ms, which is at least 3,600,000, so the keys rotate; a
                // younger session keeps its keys.
                keyPair = SyncKeyGenerator()
                    .generate()
                val publicKey =
                    Base64.encodeToString(keyPair.public.encoded, 0)
                syncSession.setPublicKey(publicKey)
                val privateKey =
                    Base64.encodeToString(keyPair.private.encoded, 0)
                syncSession.setPrivateKey(privateKey)
                syncSession.setUpdatedAt(System.currentTimeMillis())
                syncSession.setUploadedAt(System.currentTimeMillis())
            }
        } else {
            // A new session gets a random UUID and the current time for all three timestamps, read
            // in separate calls. It then gets a freshly generated key pair.
            syncSession =
                second.createObject(SyncSession::class.java, UUID.randomUUID())
            syncSession.setType(SyncSession.TYPE_RESPONSE)
            syncSession.setCreatedAt(System.currentTimeMillis())
            syncSession.setUpdatedAt(System.currentTimeMillis())
            syncSession.setUploadedAt(System.currentTimeMillis())

            keyPair = SyncKeyGenerator()
                .generate()
            val publicKey =
                Base64.encodeToString(keyPair.public.encoded, 0)
            syncSession.setPublicKey(publicKey)
            val privateKey =
                Base64.encodeToString(keyPair.private.encoded, 0)
            syncSession.setPrivateKey(privateKey)
        }
    }

    /**
     * Realm calls this after the asynchronous transaction commits. Reading value from the Lazy in
     * second initialises the RealmManager if it was not yet created, and only then is it closed.
     * The callback, when present, is invoked with null.
     */
    override fun onSuccess() {
        val callback = first as FileManager.Callback?
        ((second as Lazy<*>).value as RealmManager).close()
        if (callback != null) {
            callback.onSuccess(null)
        }
    }

    companion object {
        /**
         * This is the only kind that accept checks; any other kind means a dictionary import.
         */
        private const val KIND_IMPORT_REFRESH = 2
    }
}
