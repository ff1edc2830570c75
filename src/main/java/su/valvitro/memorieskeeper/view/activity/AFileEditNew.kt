/*
 * Shows a file editor as a sheet dialog, built in onCreate over an otherwise empty layout, with
 * save, cancel and dismissal handlers attached. When the intent names a file id, that file is
 * observed from the repository and updates go to FileEditObserver along with the dialog. The
 * sheet's chooseIconButton opens a fragment tagged "icon-dialog", and selections come back through
 * h0, which writes the icon into fileStore.file and onto the button.
 */
package su.valvitro.memorieskeeper.view.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import ui.checkbox.bindClickListener
import app.files.FileManager as FileService
import app.files2.FileLiveData
import app.files2.FileRepository
import reminders.LiveDataObserver
import app.api.ApiClient
import org.koin.android.ext.android.inject
import su.valvitro.memorieskeeper.App
import su.valvitro.memorieskeeper.R
import base.BaseActivity
import app.ui2.FileEditDialogHandler
import app.ui2.FileEditObserver
import app.ui2.FinishActivityAction
import app.ui2.IgnoreDialogEvent
import app.config.TimeUtils
import app.editor2.EditorViewModel
import java.util.UUID

class AFileEditNew : BaseActivity, s6.a_2.a_3 {
    /**
     * Built directly from App.instance rather than injected; its file is the shared state read by
     * the star, icon and save code.
     */
    @JvmField val fileStore: EditorViewModel

    /**
     * Koin's inject returns a Lazy, so the instance is resolved only on first access to value.
     */
    val api: Lazy<ApiClient>
    val fileService: Lazy<FileService>
    lateinit var editText: EditText
    lateinit var customView: View

    constructor() : super() {
        val app = App.instance
        fileStore = EditorViewModel(app)
        TimeUtils()
        fileService = inject<FileService>()
        api = inject<ApiClient>()
    }

    fun updateFavouriteStar(view: ImageButton) {
        val favButton = view
        // Favourite is stored as text, so only the exact string "1" shows the filled star.
        if (fileStore.file.favourite == "1") {
            favButton.setImageResource(R.drawable.ic_baseline_star_24)
        } else {
            favButton.setImageResource(R.drawable.ic_baseline_star_border_24)
        }
    }

    override fun finish() {
        super.finish()
        // Passing 0 for both animations closes the activity without a transition.
        overridePendingTransition(0, 0)
    }

    override fun h0(dialog: s6.a_2, items: ArrayList<t6.c_2>) {
        val selectedIcon = items.map { item -> item.b }
        // Nothing changes for an empty selection; with items [x, y] the icon becomes y.b and the
        // button shows y.a(), so the last item wins.
        if (selectedIcon.isNotEmpty()) {
            val file = fileStore.file
            file.icon = items.map { item -> item.b }.last()
            // customView is assigned in onCreate, so a callback before that would throw
            // UninitializedPropertyAccessException.
            val iconPickerButton = customView
                .findViewById<ImageButton>(R.id.chooseIconButton)

            iconPickerButton
                .setImageDrawable(items.map { item -> item.a() }.last())
        }
    }

    fun initIconPicker(customView: View) {
        val file = fileStore.file

        val preselected = u6.a_2().apply {
            c = true
        }

        // Reusing the fragment already registered under the tag avoids a second instance after the
        // activity is recreated.
        val dialog = supportFragmentManager
            .findFragmentByTag("icon-dialog") as s6.a_2?
            ?: s6.a_2().apply {
                s0 = s6.h_2(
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
            }

        val iconPickerButton: View = customView.findViewById<ImageButton>(R.id.chooseIconButton)
        bindClickListener(iconPickerButton) {
            val config = s6.h_2(
                preselected,
                s6.a_2.d_2.ALWAYS,
                s6.a_2.b_2.STICKY,
                s6.a_2.e_2.IF_SEARCH_HIDDEN,
                R.string.icd_title,
                1,
                false,
                true,
                false,
            )

            // On each click this config, built with preselected, replaces the s0 set when the
            // fragment was created.
            dialog.s0 = config
            // A value of -1 means no icon, so t0 is set only for a chosen icon.
            if (file.icon != -1) {
                dialog.t0 = listOf(file.icon)
            }
            dialog.show(supportFragmentManager, "icon-dialog")
        }
    }

    override fun n0(): v6.b_2? {
        // The icon pack is held by the application class
        return (application as App).iconPack
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nothing)
        val d = g2.d_2(this, h2.c_2(g2.b_2.WRAP_CONTENT))
        a5.b_2.d(d, R.layout.activity_sheet_edit)
        d.positiveButton(R.string.save, null, FileEditDialogHandler(this) as (g2.d_2) -> Unit)
        d.negativeButton(android.R.string.cancel, null, IgnoreDialogEvent.INSTANCE as (g2.d_2) -> Unit)
        d.cornerRadius(16.0f)
        d.show()
        i2.b_2.d(d, FinishActivityAction(this))
        // Read after show, so the view comes from the dialog's inflated sheet.
        customView = a5.b_2.f(d)
        val i = intent
        // Accepts the id only when it is present, non-null and not the literal text "null".
        if (i.hasExtra("id") && i.getStringExtra("id") != null && !i.getStringExtra("id")
                .equals("null")
        ) {
            val fileIdStr = i.getStringExtra("id")
            // A malformed id makes UUID.fromString throw IllegalArgumentException.
            val fileId = UUID.fromString(fileIdStr!!)
            val repository = FileRepository(fileStore.getRealm())
            val liveData = repository.observeFile(fileId) as FileLiveData
            liveData.observe(this, LiveDataObserver(
                liveData,
                FileEditObserver(0, this, d)
            ))
        }
        // Without a "file_pos" extra, -1 is stored.
        fileStore.pendingSaves = i.getIntExtra("file_pos", -1)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun A() {
    }

    fun onDialogBack(): Boolean {
        finish()
        // Returning true reports the back event as handled.
        return true
    }

    override fun onBackPressed() {
        // super is not called, so the default back handling is skipped and the activity simply
        // finishes.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
