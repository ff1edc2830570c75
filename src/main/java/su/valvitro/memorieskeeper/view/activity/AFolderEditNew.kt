/*
 * Shows a dialog for editing an existing folder or notebook record, or for creating a new one with
 * a random icon and colour. onCreate opens a local realm and obtains `file` in one of three ways:
 * from saved state, from the intent's "id" extra, or by building a new one with initNewFile. It
 * then inflates the dialog and binds name, colour, icon and favourite controls that write straight
 * into `file`. The save, dismiss and remove handlers receive this activity and read `file`,
 * `isNewFile` and `customView` from it. onSaveInstanceState serialises `file` with Gson so a
 * recreated activity keeps unsaved edits, and onDestroy closes the realm manager.
 */
package su.valvitro.memorieskeeper.view.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import ui.checkbox.onClick
import app.files.FileManager
import app.files.FileRepository
import app.files.RealmManager
import io.realm.g0_2
import kotlinx.coroutines.flow.n
import base.BaseActivity
import app.ui2.EmptyDialogListener
import app.ui2.FolderDeletedDialogHandler
import app.ui2.FolderEditCountDialog
import app.ui2.FolderEditDismiss
import app.ui2.FolderNameWatcher
import app.config.TimeUtils
import com.google.gson.Gson
import java.util.UUID
import su.valvitro.memorieskeeper.App
import su.valvitro.memorieskeeper.R
import su.valvitro.memorieskeeper.lib.ColorPaletteView
import su.valvitro.memorieskeeper.model.File

class AFolderEditNew : BaseActivity(),
    s6.a_2.a_3 {

    /**
     * Bundle keys shared by onSaveInstanceState, which writes them, and onCreate, which reads them
     * back.
     */
    private val fileKey = "file"
    private val newFileFlagKey = "file_new"
    @JvmField val broadcastAction = "AFolderEditNew"
    /**
     * True when `file` was built here instead of loaded; it hides the remove button and focuses
     * the name field.
     */
    @JvmField var isNewFile = false

    /**
     * Assigned in onCreate from the dialog; h0 reads it, so it must not be called before onCreate
     * has finished.
     */
    lateinit var customView: View

    private lateinit var file: File
    private lateinit var realm: g0_2

    private val fileRepository = lazy<FileRepository> {
        n.g(this).a.b(hi.g_2("", FileRepository::class, null, ji.b_2.d))
    }
    @JvmField val parentFileService = lazy<FileManager> {
        n.g(this).a.b(hi.g_2("", FileManager::class, null, ji.b_2.d))
    }
    private val realmManager = lazy<RealmManager> {
        n.g(this).a.b(hi.g_2("", RealmManager::class, null, ji.b_2.d))
    }

    init {
        TimeUtils()
    }

    private lateinit var editText: EditText

    fun getFileRepository() = fileRepository.value
    private fun getParentFileService() = parentFileService.value

    fun getFile() = file

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nothing)
        // Opened before the file is loaded, because loadOrCreateFile passes the found record
        // through `realm.w`.
        realm = realmManager.value.openLocalInstance()

        try {
            if (savedInstanceState == null) { // Creating instance first time
                loadOrCreateFile()
            } else { // Restoring state
                isNewFile = savedInstanceState.getBoolean(newFileFlagKey)
                // If no file string was saved, the default "" makes Gson return null, and
                // assigning that to the non-null `file` throws the NullPointerException caught
                // below, which falls back to loading from the intent.
                file = Gson().fromJson(savedInstanceState.getString(fileKey, ""), File::class.java)
            }
        } catch (e: NullPointerException) {
            loadOrCreateFile()
        }

        val dialog = g2.d_2(this, h2.c_2(g2.b_2.WRAP_CONTENT))
        a5.b_2.d(dialog, R.layout.activity_book_edit)
        // The save button's listener gets this activity so it can read the edited `file`.
        dialog.positiveButton(R.string.save, null, FolderEditCountDialog(this) as (g2.d_2) -> Unit)
        dialog.negativeButton(android.R.string.cancel, null, EmptyDialogListener.INSTANCE as (g2.d_2) -> Unit)
        dialog.cornerRadius(16f)
        dialog.show()
        i2.b_2.d(dialog, FolderEditDismiss(this))
        customView = a5.b_2.f(dialog)
        initIconPicker(customView)
        customView.apply {
            editText = findViewById(R.id.editText)
            val removeNotebook = findViewById<Button>(R.id.removeNotebook)
            val bookColorPicker = findViewById<ColorPaletteView>(R.id.bookColorPicker)
            val chooseIconButton = findViewById<ImageButton>(R.id.chooseIconButton)
            val favouritesButton = findViewById<ImageButton>(R.id.favouritesButton)

            val tvCreationDate = findViewById<TextView>(R.id.tvCreationDate)
            val tvModificationDate = findViewById<TextView>(R.id.tvModificationDate)
            val tvSyncDate = findViewById<TextView>(R.id.tvSyncDate)
            val tvPath = findViewById<TextView>(R.id.tvPath)

            // Each label keeps its layout text as a prefix, so a label "Created" becomes "Created:
            // <formatted date>".
            val creationStr = tvCreationDate.text.toString()
            val formatter = TimeUtils.mediumDateTime
            val creationDate = formatter.format(file.createdAt)
            tvCreationDate.text = "$creationStr: $creationDate"
            tvModificationDate.text = tvModificationDate.text.toString() + ": ${formatter.format(file.updatedAt)}"
            val syncedDate = file.uploadedAt
            // An uploadedAt of 0 means the record has no sync time, so the row is hidden.
            if (syncedDate != 0L) {
                tvSyncDate.visibility = View.VISIBLE
                tvSyncDate.text = tvSyncDate.text.toString() + ": ${formatter.format(syncedDate)}"
            } else {
                tvSyncDate.visibility = View.GONE
            }
            // Equal creation and update times mean the record was never modified, so the
            // modification row is hidden.
            if (file.createdAt == file.updatedAt) {
                tvModificationDate.visibility = View.GONE
            } else {
                tvModificationDate.visibility = View.VISIBLE
            }
            val filePath = fileRepository.value.getFilePath(file)
            if (filePath.isNullOrEmpty()) {
                tvPath.visibility = View.GONE
            } else {
                tvPath.text = tvPath.text.toString() + ": $filePath"
                tvPath.visibility = View.VISIBLE
            }


            val iconId: Int?

            if (!isNewFile) {
                removeNotebook.visibility = View.VISIBLE
                editText.setText(file.name)
                // The ARGB int is turned into "#RRGGBB" by dropping the alpha digits; 0xFF3366CC
                // gives "ff3366cc", then "#3366cc".
                bookColorPicker.setSelectedColor("#" + Integer.toHexString(getFile().color).substring(2))
                iconId = getFile().icon
                // A record with a parent is a folder inside a notebook; one without a parent is a
                // top-level notebook.
                if (getFile().parentId != null) {
                    removeNotebook.setText(R.string.remove_folder)
                }else{
                    removeNotebook.setText(R.string.remove_notebook)
                }

                updateFavouriteButton(favouritesButton)
            } else {
                removeNotebook.visibility = View.GONE

                if (n0() != null) {
                    // A new file shows the random icon and colour from the pack that initNewFile
                    // already set.
                    iconId = getFile().icon

                    bookColorPicker.setSelectedColor("#" + Integer.toHexString(getFile().color).substring(2))
                } else {
                    iconId = null
                }

                editText.requestFocus()
            }

            editText.addTextChangedListener(FolderNameWatcher(this@AFolderEditNew))

            if (iconId != null) {
                n0()?.c(iconId)?.let { chooseIconButton.setImageDrawable(it.a()) }
            }

            // Copies the picker's colour back into `file`. For a new file with no icon pack the
            // picker was never set, so its default replaces the random colour from initNewFile.
            val colorInt = Color.parseColor(bookColorPicker.selectedColor)
            getFile().color = colorInt
            bookColorPicker.setOnColorChangeListener { color ->
                getFile().color = Color.parseColor(color)
            }

            favouritesButton.setOnClickListener {
                // Favourite is stored as the string "1" or "0"; any value other than "1" toggles
                // to "1".
                getFile().favourite = if (getFile().favourite == "1") "0" else "1"

                updateFavouriteButton(favouritesButton)
            }

            // The handler gets the dialog so it can act on it when the record is removed.
            removeNotebook.onClick(FolderDeletedDialogHandler(this@AFolderEditNew, dialog, null))
        }
    }

    /**
     * With an "id" extra, the record is looked up by that UUID. If the extra's value is null or no
     * record is found, `!!` throws and the catch creates a new file instead.
     */
    private fun loadOrCreateFile() {
        val intent = intent
        if (intent.hasExtra("id")) {
            try { // Editing notebook
                isNewFile = false
                file = getFileRepository().findFileById(
                    UUID.fromString(intent.getStringExtra("id")!!)
                )!!.let {
                    realm.w(it)
                }
            } catch (e: NullPointerException) { // Creating notebook
                isNewFile = true
                file = File(UUID.randomUUID())
                initNewFile(getFile())
            }
        } else { // Creating notebook
            isNewFile = true
            file = File(UUID.randomUUID())
            initNewFile(getFile())
        }
    }

    fun updateFavouriteButton(favouritesButton: ImageButton) {
        if (getFile().favourite == "1") {
            favouritesButton.setImageResource(R.drawable.ic_baseline_star_24)
        } else {
            favouritesButton.setImageResource(R.drawable.ic_baseline_star_border_24)
        }
    }

    override fun finish() {
        super.finish()
        // Passing 0 for both animations closes the activity without a transition.
        overridePendingTransition(NO_FLAGS, NO_FLAGS)
    }

    @Suppress("MagicNumber", "ReturnCount")
    private fun initNewFile(file: File) {
        val parentId = if (intent.hasExtra("parentId") &&
            intent.getStringExtra("parentId") != "null"
        ) {
            UUID.fromString(
                intent.getStringExtra("parentId")!!
            )
        } else {
            null
        }
        val parentFileService = getParentFileService()
        if (parentId != null) {
            file.parentId = parentId
            val parent = parentFileService.getFileRepository().findFileById(parentId)
            file.rootId = parent?.rootId
        } else {
            file.rootId = file.id
        }
        file.createdAt = System.currentTimeMillis()
        file.updatedAt = System.currentTimeMillis()
        file.folder = "1"

        (App.appContext as App).iconPack?.let {
            file.icon = it.b[(0 until it.b.size).random()]?.b ?: -1
        }

        val colorPalette = ColorPaletteView.colors
        file.color = Color.parseColor(colorPalette[colorPalette.indices.random()])

        // Callers pass getFile(), so this assigns the same object back.
        this.file = file

        if (getFileRepository().getSelectedFiles().isEmpty()) {
            file.selected = true
        }
    }

    override fun onBackPressed() {
        finish()
    }

    override fun A() {
    }

    /**
     * After recreation the icon dialog fragment is found again by its "icon-dialog" tag and
     * reused; otherwise a new one is built with an initial config.
     */
    fun initIconPicker(customView: View) {
        val multiSelection = u6.a_2().apply {
            c = true
        }
        var foundDialog = supportFragmentManager.findFragmentByTag("icon-dialog")
            as s6.a_2?
        val dialog: s6.a_2 = foundDialog ?: run {
            val config = s6.h_2(
                u6.a_2(),
                s6.a_2.d_2.IF_LANGUAGE_AVAILABLE,
                s6.a_2.b_2.STICKY,
                s6.a_2.e_2.IF_SEARCH_HIDDEN,
                R.string.icd_title,
                1,
                false,
                true,
                false,
            )
            s6.a_2().apply { s0 = config }
        }
        val iconClickListener = customView.findViewById<View>(R.id.chooseIconButton)
        // Each click replaces the dialog's config and preselects the current icon unless it is the
        // -1 placeholder.
        iconClickListener.onClick {
            val config = s6.h_2(
                multiSelection,
                s6.a_2.d_2.ALWAYS,
                s6.a_2.b_2.STICKY,
                s6.a_2.e_2.IF_SEARCH_HIDDEN,
                R.string.icd_title,
                1,
                false,
                true,
                false,
            )
            dialog.s0 = config
            getFile().icon.takeIf { it != -1 }
                ?.let {
                    dialog.t0 = listOf(it)
                }
            dialog.show(supportFragmentManager, "icon-dialog")
        }
    }

    /**
     * Only the first returned item is used, for both the stored icon id and the button image; an
     * empty list leaves the icon unchanged.
     */
    override fun h0(dialog: s6.a_2, list: ArrayList<t6.c_2>) {
        if (list.map { it.b }.isNotEmpty()) {
            getFile().icon = list.map { it.b }.first()
            customView.findViewById<ImageButton>(R.id.chooseIconButton).setImageDrawable(list.map { it.a() }.first())
        }
    }

    /**
     * Returns the icon pack held by the application, which may be null; onCreate then skips
     * setting the icon and colour for a new file.
     */
    override fun n0(): v6.b_2? =
        (application as App).iconPack

    override fun onDestroy() {
        super.onDestroy()
        realmManager.value.close()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The whole record is stored as JSON, so unsaved edits survive recreation and are restored
        // in onCreate.
        val gson = Gson().toJson(getFile())
        outState.putString(fileKey, gson)
        outState.putBoolean(newFileFlagKey, isNewFile)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
