/*
 * Creates a new child File under a given parent in Realm and fills in the fields that depend on
 * that parent. createEmptyFile builds the file in memory first. It then waits for the parent's
 * LiveData to emit, copies the parent's root id, picks a random icon and color, stops observing,
 * and passes the file to FileRepository, which reports the new id through the callback. The view
 * model owns one lazily opened Realm instance, which is closed together with the coroutine scope
 * in onCleared.
 */
package app.editor2

import android.app.Application
import android.graphics.Color
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import io.realm.Realm
import io.realm.RealmResults
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import app.files2.FileRepository
import su.valvitro.memorieskeeper.App
import su.valvitro.memorieskeeper.lib.ColorPaletteView
import su.valvitro.memorieskeeper.model.File

class EditorViewModel2(application: Application) : AndroidViewModel(application) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    @JvmField var parentId: UUID = UUID.randomUUID()

    override fun onCleared() {
        // Reading the lazy realm here opens an instance if none was used yet, so close always has
        // an instance to act on.
        realm.close()
        scope.coroutineContext.cancel()
    }

    val realm: Realm by lazy {
        Realm.getDefaultInstance()
    }

    fun createEmptyFile(parentId: UUID,
                        content: String?,
                        owner: LifecycleOwner,
                        fileIdCallback: FileRepository.FileIdCallback?) {
        Log.d("editor", "createEmptyFile")
        this.parentId = parentId
        val newFile = File()
        // Null content leaves the text unset; other content is wrapped in one paragraph, so "hi"
        // becomes "<p>hi</p>".
        if (content != null) newFile.text = "<p>$content</p>"
        Log.d("editor", newFile.id.toString())
        newFile.parentId = parentId
        val parentLiveData = FileRepository(realm).observeFile(parentId)
        parentLiveData.observe(owner) { parents: RealmResults<File> ->
            Log.d("editor", "parentFile")
            val parentFile: File? = parents.first()
            newFile.rootId = parentFile?.rootId
            newFile.folder = "0"
            // The new file gets a random icon (when an icon pack is loaded) and a random color
            val iconPack = (App.appContext as App).iconPack
            if (iconPack != null) {
                val randomIndex = (0 until iconPack.items.size).random()
                // An item that is null or has no iconRes gives -1.
                newFile.icon = iconPack.items[randomIndex]?.iconRes ?: -1
            }
            val colors = ColorPaletteView.colors
            val randomColorIndex = (0 until colors.size).random()
            newFile.color = Color.parseColor(colors[randomColorIndex])
            // Removed after the first emission so that later changes to the parent do not create
            // more files.
            parentLiveData.removeObservers(owner)
            FileRepository(realm).createFile(newFile, fileIdCallback)
        }
    }
}
