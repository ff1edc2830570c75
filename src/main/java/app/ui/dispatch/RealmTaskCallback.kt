/*
 * Groups Realm write work and one preference listener behind an integer kind and two untyped
 * arguments, first and second, which each branch casts to what it needs. execute is called inside
 * a Realm transaction because it creates and deletes managed objects. Depending on kind, it
 * upserts the request-side sync session, deletes all smart notes of one file, or saves a list of
 * incoming files. onPreferenceChange ignores kind and always treats first and second as a settings
 * fragment and its list preference.
 */
package app.ui.dispatch

import androidx.preference.ListPreference
import androidx.preference.Preference

import app.files.FileManager
import app.notification.storage.NotificationStorage
import app.settings2.SettingsFragment

import io.realm.Realm

import java.io.Serializable
import java.util.UUID

import su.valvitro.memorieskeeper.App
import su.valvitro.memorieskeeper.model.File
import su.valvitro.memorieskeeper.model.SmartNote
import su.valvitro.memorieskeeper.model.SyncSession
import su.valvitro.memorieskeeper.model.pojo.SyncSessionResponse

internal class RealmTaskCallback(
    val kind: Int,
    val first: Any,
    val second: Any,
) : Realm.Transaction, Preference.OnPreferenceChangeListener {

    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        val context = first as SettingsFragment
        val lp = second as ListPreference
        // The selected entry arrives as a string and is parsed to an Int; a non-numeric value
        // throws NumberFormatException. Returning true lets the preference store the new value.
        context.getSettingsStore().setNoteViewMode(Integer.valueOf(newValue as String))
        context.updateNoteViewSummary(lp)
        return true
    }

    override fun execute(realm: Realm) {
        when (kind) {

            KIND_SYNC_SESSION -> {
                first as FileManager
                val map = second as SyncSessionResponse
                // The request-type session found by the repository is reused. When none exists,
                // one is created with a random UUID key. The type and the public key from the
                // response are written on both paths.
                var syncSession = first.getFileRepository().findSyncSession(SyncSession.TYPE_REQUEST)
                if (syncSession == null) {
                    syncSession =
                        realm.createObject(SyncSession::class.java, UUID.randomUUID())
                }
                syncSession.setType(SyncSession.TYPE_REQUEST)
                syncSession.setPrivateKey("")
                syncSession.setPublicKey(map.getPublicKey())
            }

            KIND_SELECTED -> {
                val sheet = first as UUID
                val service = second as FileManager
                val notes =
                    realm.where(File::class.java)
                        .equalTo("id", sheet)
                        .findAll()
                // The file is touched only if a match exists and is still valid. An id with no
                // matching File leaves the Realm unchanged.
                if (notes.isNotEmpty() && notes.first() != null
                    && notes.first()!!.isValid
                ) {
                    val file = notes[0]
                    if (file != null) {
                        // For each note of the sheet, the clusters found by note id are deleted,
                        // then those in the note's own klasters list. Last, its notification entry
                        // is removed; the key is the note id's hashCode as a string, so a hash of
                        // 12345 gives "12345".
                        val realmResults = service.getFileRepository().getNotesBySheet(file.id)
                        val iterator: Iterator<*> = realmResults.iterator()
                        while (iterator.hasNext()) {
                            val note = iterator.next() as SmartNote
                            val klasters = service.getFileRepository().getClustersBySmartNote(note.id)
                            klasters.deleteAllFromRealm()
                            for (klaster in note.klasters) {
                                klaster.deleteFromRealm()
                            }
                            NotificationStorage.remove(App.appContext, note.id.hashCode().toString())
                        }
                        // Notes are deleted only after the loop, because the loop still reads each
                        // note's id and klasters. The file's smartNotes list is then emptied.
                        realmResults.deleteAllFromRealm()
                        file.smartNotes.clear()
                    }
                }
            }

            else -> {
                // first must hold File objects; the cast is unchecked. The Realm passed to
                // saveIncomingFiles is second, not the realm parameter.
                first as List<*>
                second as Realm
                FileManager.saveIncomingFiles(
                    first as List<File>,
                    second
                )
            }
        }
    }

    companion object {
        /**
         * Public so callers can choose a branch. Any other kind means saving incoming files.
         */
        const val KIND_SELECTED = 1
        const val KIND_SYNC_SESSION = 2
    }

}
