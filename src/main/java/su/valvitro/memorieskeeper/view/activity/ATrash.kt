package su.valvitro.memorieskeeper.view.activity

import android.os.Bundle
import android.view.Menu
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.files.FileManager
import app.ui2.TrashInitLoader
import app.ui2.TrashInsetsListener
import app.ui2.TrashInsetsListener2
import app.ui2.TrashLoader
import app.ui2.TrashMarginListener
import app.ui2.TrashSearchListener
import app.ui4.FileListAdapter2
import base.BaseActivity
import io.realm.RealmResults
import org.koin.android.ext.android.inject
import reminders.LayoutConstants
import su.valvitro.memorieskeeper.R
import su.valvitro.memorieskeeper.databinding.ActivityTrashBinding
import su.valvitro.memorieskeeper.model.File
import ui.checkbox.onClick
import viewmodels.TrashViewModel
import java.util.UUID

/**
 * The trash: files and folders moved to the trash, with their paths, searched by name and text from
 * the toolbar. "Restore all" takes everything listed out of the trash (TrashLoader), "Delete all
 * forever" deletes it (TrashInitLoader).
 */
class ATrash : BaseActivity() {
    lateinit var binding: ActivityTrashBinding
    @JvmField var searchQuery: String = ""
    @JvmField var folderId: UUID? = null
    @JvmField val viewModel: Lazy<TrashViewModel> = lazy { ViewModelProvider(this).get(TrashViewModel::class.java) }
    private val fileService: FileManager by inject()
    private lateinit var searchAction: SearchView
    private var trashFiles: RealmResults<File>? = null

    fun getFileManager(): FileManager = fileService

    /** The files the list shows (the last search). */
    fun getTrashFiles(): io.realm.a1_2<File> = trashFiles ?: viewModel.value.files.value!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.trashToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.label_trash)
        initView()
    }

    private fun initView() {
        binding.trashRecyclerView.layoutManager = LinearLayoutManager(this)
        LayoutConstants.applyInsets(binding.trashToolbar, TrashInsetsListener(this))
        LayoutConstants.applyInsets(binding.trashButtons, TrashMarginListener(this))
        LayoutConstants.applyInsets(binding.trashRecyclerView, TrashInsetsListener2(this))
        binding.deleteAllButton.onClick(TrashInitLoader(this, null))
        binding.restoreAllButton.onClick(TrashLoader(this, null))
        viewModel.value.files.observe(this, Observer { showFiles(it) })
        refreshList()
    }

    private fun showFiles(files: RealmResults<File>) {
        trashFiles = files
        binding.trashRecyclerView.adapter = FileListAdapter2(files, true)
    }

    /** Runs the trash search again. */
    fun refreshList() {
        viewModel.value.search(searchQuery, folderId)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.trash_menu, menu)
        searchAction = menu.findItem(R.id.action_search).actionView as SearchView
        searchAction.setOnQueryTextListener(TrashSearchListener(this))
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
        const val DEFAULT_ARG = 0
    }
}
