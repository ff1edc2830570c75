/*
 * Reacts to a Realm query result in one of two ways, chosen by kind; first and second are cast to
 * types that depend on it. Kind 0 stores the first File in the AFileEditNew activity and binds its
 * details view: dates, path or owner, name, icon, colour, favourite and delete. Every other kind
 * treats the first result as the parent of a file an EditorViewModel is creating. It copies the
 * parent's rootId, gives the new file a random icon and colour, and saves it through
 * FileRepository with the supplied callback.
 */
package app.ui2

import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.lifecycle.Observer
import app.editor2.EditorViewModel
import app.files.FileColorUpdater
import app.files2.FileRepository
import app.config.TimeUtils
import app.ui4.FilterCallbackDispatcher
import app.ui4.ListenerCallbackDispatcher
import ui.checkbox.ViewBinder
import su.valvitro.memorieskeeper.App
import su.valvitro.memorieskeeper.R
import su.valvitro.memorieskeeper.lib.ColorPaletteView
import su.valvitro.memorieskeeper.model.File
import su.valvitro.memorieskeeper.net.dto.UserRequest
import su.valvitro.memorieskeeper.view.activity.AFileEditNew

class FileEditObserver(
    private val kind: Int,
    private val first: Any,
    private val second: Any
) : Observer<Any?> {
    /**
     * In both branches value must be a non-null io.realm.a1_2; a null value fails the cast.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val afen = first as AFileEditNew
                val viewDialog = second as g2.d_2
                val results = value as io.realm.a1_2<*>
                val file = results.firstOrNull() as File?
                if (file != null) {
                    afen.fileStore.storeFile(file)
                    afen.initIconPicker(afen.customView)
                    // A local extension, so that the lookups below run against the dialog's custom
                    // view; it is called once for each non-empty result.
                    fun View.binding(
                        afen: AFileEditNew,
                        i: File,
                        viewDialog: g2.d_2
                    ) {
                        afen.editText = findViewById<EditText>(R.id.editText)
                        val noteBtnDelete = findViewById<Button>(R.id.removeNotebook)
                        val colorPicker = findViewById<ColorPaletteView>(R.id.bookColorPicker)
                        val iconBtn = findViewById<ImageButton>(R.id.chooseIconButton)
                        val favouritesBtn = findViewById<ImageButton>(R.id.favouritesButton)
                        val tvCreationDate = findViewById<TextView>(R.id.tvCreationDate)
                        val tvModificationDate = findViewById<TextView>(R.id.tvModificationDate)
                        val tvSyncDate = findViewById<TextView>(R.id.tvSyncDate)
                        val tvPath = findViewById<TextView>(R.id.tvPath)
                        // Each label keeps its layout text as a prefix, followed by ": " and the
                        // time formatted with TimeUtils.dateTimeFormat.
                        tvCreationDate.text = "${tvCreationDate.text}: "
                            .plus(TimeUtils.dateTimeFormat.format(i.createdAt))
                        tvModificationDate.text = "${tvModificationDate.text}: "
                            .plus(TimeUtils.dateTimeFormat.format(i.updatedAt))
                        // An uploadedAt of 0 hides the sync line entirely.
                        if (i.uploadedAt != 0L) {
                            tvSyncDate.visibility = View.VISIBLE
                            tvSyncDate.text = "${tvSyncDate.text}: "
                                .plus(TimeUtils.dateTimeFormat.format(i.uploadedAt))
                        } else tvSyncDate.visibility = View.GONE
                        // A file whose createdAt equals its updatedAt shows no modification line.
                        if (i.createdAt == i.updatedAt) tvModificationDate.visibility = View.GONE
                        else tvModificationDate.visibility = View.VISIBLE
                        val path = afen.fileService.value.getFileRepository().getFilePath(i)
                        // Three cases: a non-empty path is shown; a null path leaves the label
                        // visible for the server reply; an empty one hides the label.
                        if (!path.isNullOrEmpty()) {
                            tvPath.text = "${tvPath.text}: $path"
                            tvPath.visibility = View.VISIBLE
                        } else if (path == null) {
                            tvPath.visibility = View.VISIBLE
                            // No local path: ask the server for the owner and show it instead
                            val call = afen.api.value.getUser(UserRequest().apply {
                                uuid = i.userId
                            }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            // Success goes to UserEmailBinder for tvPath through
                            // ListenerCallbackDispatcher; errors go to StackTraceLogger through
                            // FilterCallbackDispatcher.
                            call.subscribe(
                                io.reactivex.internal.observers.ConsumerSingleObserver(
                                    ListenerCallbackDispatcher(
                                        11,
                                        UserEmailBinder(tvPath)
                                    ),
                                    FilterCallbackDispatcher(15, StackTraceLogger.INSTANCE)
                                )
                            )
                        } else tvPath.visibility = View.GONE

                        // The name is set before the watcher is attached, so this initial fill
                        // never reaches FileNameWatcher; only later edits do.
                        afen.editText.setText(i.name)
                        afen.editText.addTextChangedListener(FileNameWatcher(i))
                        // For -1, a random index in 0 until n0().b.size is chosen. An empty list
                        // makes random() throw NoSuchElementException, and a null from n0() or c()
                        // makes !! throw.
                        if (i.icon != -1) {
                            iconBtn.setImageDrawable(afen.n0()!!.c(i.icon)!!.a())
                        } else {
                            // No icon yet: pick a random one from the icon pack
                            val iconPack = afen.n0()!!
                            i.icon = iconPack.b[(0 until afen.n0()!!.b.size).random()]!!.b
                            iconBtn.setImageDrawable(afen.n0()!!.c(i.icon)!!.a())
                        }
                        // A stored colour loses its first two hex digits, the alpha: 0xFF3366CC
                        // gives "ff3366cc" and selects "#3366cc". A value of -1 picks a random
                        // palette entry instead.
                        if (i.color != -1) {
                            val hex = Integer.toHexString(i.color)
                            colorPicker.selectedColor = "#${hex.substring(2)}"
                        } else {
                            val colors = ColorPaletteView.colors
                            colorPicker.selectedColor = colors[(0 until colors.size).random()]
                        }
                        afen.updateFavouriteStar(favouritesBtn)
                        // The selection is written back to the file, so a random pick is kept;
                        // "#3366cc" becomes 0xFF3366CC.
                        i.color = Color.parseColor(colorPicker.selectedColor)

                        // The colour, favourite and delete handlers are attached only after the
                        // initial values are set; the first two receive this File instance.
                        colorPicker.setOnColorChangeListener(FileColorUpdater(i))
                        favouritesBtn.setOnClickListener(FavouriteToggleListener(i, afen, favouritesBtn))
                        ViewBinder.bindClickListener(noteBtnDelete, TrashFileAction(afen, viewDialog, null))
                    }

                    // Binds whatever fileStore holds after the storeFile call above.
                    val u = afen.customView
                    val i = afen.fileStore.file
                    u.binding(afen, i, viewDialog)
                }
            }

            else -> {
                val editor = first as EditorViewModel
                val callback = second as FileRepository.FileIdCallback
                val results = value as io.realm.a1_2<*>
                Log.d("editor", "parentFile")
                // The parent's rootId is copied over; an empty result leaves rootId null.
                editor.file.rootId = (results.firstOrNull() as File?)?.rootId

                // Defaults are set before createFile: folder "0", a random icon only when the app
                // has an icon pack, and a random palette colour.
                editor.file.folder = "0"
                if ((App.appContext as App).iconPack != null) {
                    val iconPack = (App.appContext as App).iconPack!!
                    // A null entry in the pack gives -1, and an empty pack makes random() throw.
                    editor.file.icon =
                        iconPack.b[(0 until (App.appContext as App).iconPack!!.b.size).random()]?.b ?: -1
                }
                val colors = ColorPaletteView.colors
                editor.file.color =
                    Color.parseColor(colors[(0 until colors.size).random()])

                // A new FileRepository on the view model's Realm creates the file and is given the
                // callback.
                FileRepository(editor.getRealm()).createFile(editor.file, callback)
            }
        }
    }
}
