/*
 * Shows the stored social links in a list, with loading, empty and offline states, a search box, a
 * settings screen and an add button. onCreate binds the views by hand, sets up the toolbar, the
 * RecyclerView adapter and the inset listeners, then loads the list through refreshList. onResume
 * calls refreshList again. Each load reads the repository's Single on an io thread and hands the
 * result to the adapter on the main thread. Every subscription goes into loads, which onDestroy
 * disposes.
 */
package su.valvitro.memorieskeeper.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.editor2.SocialLinksEditViewModel
import storage.SessionHolder
import storage.SessionHolder2
import app.ui2.OpenUsersDialogCoroutine
import app.ui2.SocialLinkSearchListener
import app.ui2.SocialLinksAdapter
import app.ui2.SocialLinksInsetsListener
import app.ui2.SocialLinksInsetsListener2
import app.ui2.SocialLinksInsetsListener3
import base.BaseActivity
import bindings.FabListBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.koin.android.ext.android.inject
import reminders.LayoutConstants
import su.valvitro.memorieskeeper.App
import su.valvitro.memorieskeeper.R
import su.valvitro.memorieskeeper.model.pojo.SocialLink
import ui.checkbox.onClick

@SuppressLint("CheckResult")
class ASocialLinks : BaseActivity(), si.a_2 {
    /**
     * Built in init with App.instance; its socialLinks Single is what refreshList subscribes to on
     * each call.
     */
    @JvmField val socialLinksRepository: SocialLinksEditViewModel
    @JvmField var adapter: SocialLinksAdapter? = null
    private lateinit var actionBar: ActionBar
    private lateinit var searchAction: SearchView
    @JvmField val viewModel: Lazy<SessionHolder> = inject()
    lateinit var binding: FabListBinding
    private val settingsModel: SessionHolder2 by inject()
    /**
     * Collects one subscription per refreshList call, so a load still pending when the activity is
     * destroyed can be cancelled.
     */
    private val loads = io.reactivex.disposables.CompositeDisposable()
    init {
        this.socialLinksRepository = SocialLinksEditViewModel(App.instance)
        Handler(Looper.getMainLooper())
    }

    fun refreshList() {
        // The loading state appears only when the adapter holds an empty list; on a reload with
        // items already shown, the old rows stay visible until the new list arrives.
        adapter?.let {
            if (it.socialLinks?.isEmpty()!!) {
                binding.progressView?.visibility = View.VISIBLE
                (binding.titleView as TextView).text = getString(R.string.loading)
            }
        }
        // subscribeOn runs the query on the io scheduler, and observeOn delivers the result on the
        // main thread, where the adapter and views may be touched.
        loads.add(this.socialLinksRepository.socialLinks
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribeWith(io.reactivex.internal.observers.ConsumerSingleObserver<List<SocialLink>>({ links ->
                adapter?.let {
                    // Replaces the whole list and redraws every row.
                    it.socialLinks = links
                    it.notifyDataSetChanged()
                }
                binding.progressView?.visibility = View.GONE
                // For example, an empty result shows the no_items text, while a result with three
                // links hides the title view.
                if (links.isEmpty()) {
                    binding.titleView?.visibility = View.VISIBLE
                    (binding.titleView as TextView).text = getString(R.string.no_items)
                } else {
                    binding.titleView?.visibility = View.GONE
                }
            }, {
                // Error path: the spinner is hidden, but offline_mode is shown only if nothing was
                // loaded before, so rows from an earlier success stay on screen after a failed
                // reload.
                binding.progressView?.visibility = View.GONE
                adapter?.let {
                    if (it.socialLinks?.isEmpty()!!) {
                        binding.titleView?.visibility = View.VISIBLE
                        (binding.titleView as TextView).text = getString(R.string.offline_mode)
                    }
                }
            })))
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val view = this.layoutInflater.inflate(R.layout.activity_social_links, null, false)
        // Id of the first child view that could not be found, reported in the exception below
        var missingId = R.id.addButton
        // Each step stores its id in missingId before the lookup, so the first null ends the block
        // with null and the exception names that id. For example, a layout without recycleView
        // reports R.id.recycleView.
        val fabListBinding = run {
            missingId = R.id.addButton
            val addButton = ViewBindings.findChildViewById<FloatingActionButton>(view, missingId)
                ?: return@run null
            missingId = R.id.blurToolbarSocialLinks
            val blurToolbar = ViewBindings.findChildViewById<RelativeLayout>(view, missingId)
                ?: return@run null
            missingId = R.id.loadingProgressBar
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, missingId)
                ?: return@run null
            missingId = R.id.recycleView
            val recycleView = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
                ?: return@run null
            missingId = R.id.recycleViewReminderNoItemsTV
            val noItemsView = ViewBindings.findChildViewById<TextView>(view, missingId)
                ?: return@run null
            missingId = R.id.socialLinksToolbar
            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, missingId)
                ?: return@run null
            // The layout's root is cast to ConstraintLayout, so the root of activity_social_links
            // must be of that type.
            FabListBinding(
                view as ConstraintLayout,
                addButton,
                blurToolbar,
                progressBar,
                recycleView,
                noItemsView,
                toolbar
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
        this.binding = fabListBinding
        setContentView(fabListBinding.root)
        setSupportActionBar(this.binding.toolbar)
        // Depends on setSupportActionBar on the line above; without it, supportActionBar is null
        // here.
        this.actionBar = supportActionBar!!
        this.actionBar.setDisplayHomeAsUpEnabled(true)
        this.actionBar.setTitle(getString(R.string.social_links))
        // The adapter must exist before refreshList runs, because refreshList writes results only
        // through adapter?.let, and a null adapter would drop them.
        this.adapter = SocialLinksAdapter(this)
        this.binding.recycleView!!.layoutManager = LinearLayoutManager(this)
        this.binding.recycleView!!.adapter = this.adapter
        refreshList()
        binding.addButton.onClick(OpenUsersDialogCoroutine(this, null))
        binding.blurToolbarSocialLinks.clipToOutline = true
        // Padding for system bars is applied separately to the toolbar, the list and the add
        // button, each with its own listener.
        LayoutConstants.applyInsets(this.binding.blurToolbarSocialLinks, SocialLinksInsetsListener2(this))
        LayoutConstants.applyInsets(this.binding.recycleView, SocialLinksInsetsListener3(this))
        this.binding.addButton?.let {
            LayoutConstants.applyInsets(it, SocialLinksInsetsListener(this))
        }
        // The settings screen opens on creation only while the flag is pending, and the flag is
        // cleared right after, so it is shown once.
        if (settingsModel.isSettingsDialogPending()) {
            startActivity(Intent(this, ASocialLinkSettingsDialog::class.java))
            settingsModel.setSettingsDialogShown()
        }
        // Starting the activity with action "openAddContactDialog" opens AUsersDialog straight
        // away.
        if (intent.hasExtra("action") &&
            "openAddContactDialog" == intent.getStringExtra("action")
        ) {
            startActivity(Intent(this, AUsersDialog::class.java))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.social_links_menu, menu)
        // searchAction is assigned only here, so onOptionsItemSelected relies on the menu having
        // been created first.
        this.searchAction = menu.findItem(R.id.action_search).actionView as SearchView
        this.searchAction.setOnQueryTextListener(SocialLinkSearchListener(this))
        return true
    }

    public override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Selecting any item other than search collapses the search view.
        if (menuItem.itemId != R.id.action_search) {
            this.searchAction.setIconified(true)
        }
        when (menuItem.itemId) {
            R.id.settings -> startActivity(Intent(this, ASocialLinkSettingsDialog::class.java))
        }
        return super.onOptionsItemSelected(menuItem)
    }

    protected override fun onResume() {
        super.onResume()
        // Reloads each time the activity returns to the foreground. On first start this is a
        // second load, after the one in onCreate.
        refreshList()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }


    override fun onDestroy() {
        // Cancels pending loads before teardown, so no callback touches the binding or adapter
        // afterwards.
        loads.dispose()
        super.onDestroy()
    }
}
