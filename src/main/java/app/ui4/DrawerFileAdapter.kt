/*
 * Lists files as a drawer tree. Each row shows a file's title, colour, icon, favourite, sync and
 * selection markers, and holds a nested list of the folders inside that file, built by a new
 * instance of this same adapter, so the tree can nest to any depth. The adapter is fed by Realm
 * results with auto-update on, so writes to a File, such as the expand toggle done in a Realm
 * transaction, rebind the row. Each holder keeps the live folder query of its current row, so the
 * expand controls appear or vanish as child folders are added or removed.
 */
package app.ui4

import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import app.config.TimeUtils
import app.files.FileManager
import app.files.FileRepository
import utils.ColorUtils
import storage.SessionHolder2
import io.realm.Realm
import io.realm.RealmRecyclerViewAdapter
import io.realm.RealmResults
import io.realm.OrderedRealmCollection
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import su.valvitro.memorieskeeper.App
import su.valvitro.memorieskeeper.R
import su.valvitro.memorieskeeper.model.File
import su.valvitro.memorieskeeper.view.fragment.FDrawer

open class DrawerFileAdapter(fileRealmResults: OrderedRealmCollection<File>,
                             @JvmField val drawerListener: FDrawer.DrawerListener,
                              @JvmField val drawerLayout: DrawerLayout,
                              @JvmField val containerView: View,
                              val realmInstance: Realm
    )
    : RealmRecyclerViewAdapter<File, DrawerFileAdapter.DrawerFileViewHolder>(fileRealmResults, true), KoinComponent{

    private val TAG = DrawerFileAdapter::class.simpleName

    @JvmField val fileSource: FileManager = FileManager()

    /**
     * Resolved lazily through Koin, so the session is only looked up the first time a selected row
     * is bound.
     */
    private val selectionManager: Lazy<SessionHolder2> = inject()

    override fun getItemCount(): Int {
        // Data can be null for this Realm adapter; that case is reported as an empty list instead
        // of failing.
        val count = if (data == null) 0 else data!!.size
        return count
    }

    /**
     * Empty hook called on a card tap before the drawer listener; subclasses override it to react
     * to the tapped row and its position.
     */
    open fun onItemChanged(position: Int, selectedItem: File) {

    }

    override fun onBindViewHolder(holder: DrawerFileViewHolder, position: Int) {

        val context = holder.itemView.context

        // A null element at this position returns early and leaves the holder as it was last
        // bound.
        val file = data!![position] ?: return



        // Premium builds fill a debug block with the file's id, version, parent, root, user and
        // both timestamps; other builds hide the block.
        if(AppConfig.isPremium()){
            val ver = file.version
            val id = file.id
            val parent = file.parentId
            val root = file.rootId
            val user = file.userId
            holder.debugTextView.text = "\n" + "id:" + "$id" + "\n" + "version:" + "$ver" + "\n" + "parent:" + parent + "\n" + "root:" + root + "\n" + "user:" + user + "\n" + "updated: " + TimeUtils.longDateTime.format(file.updatedAt) + "\n" + "uploaded: " + TimeUtils.longDateTime.format(file.uploadedAt)
        } else {
            holder.debugTextView.visibility = View.GONE
        }

        val uploadedAt = file.uploadedAt
        val updatedAt = file.updatedAt

        val sync = holder.syncIconView

        // The sync icon marks a file whose last upload is not older than its last edit; for
        // example uploadedAt 2000 and updatedAt 1500 shows it, while an edit at 2500 hides it
        // until the next upload.
        if(uploadedAt >= updatedAt){
            sync.visibility = View.VISIBLE
        } else {
            sync.visibility = View.GONE
        }

        val fileName = file.name.toString()
        val tvTitle = holder.titleView
        tvTitle.text = fileName; tvTitle.setTextColor(context.resources.getColor(R.color.colorTitle))
        holder.folderColorView.setColorFilter(file.color)
        holder.cardView.setClipToOutline(true)
        holder.selectedColorView.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent), PorterDuff.Mode.MULTIPLY)

        // favourite is stored as a string, and only "1" counts as a favourite.
        if(file.favourite == "1"){
            holder.inFavouritesView.visibility = View.VISIBLE
        } else {
            holder.inFavouritesView.visibility = View.GONE
        }

        // Files with a parent get a folder icon; top-level files get a book icon.
        if(file.parentId != null){
            holder.folderIconTopView.setImageResource(R.drawable.ic_baseline_folder_24)
        } else {
            holder.folderIconTopView.setImageResource(R.drawable.ic_baseline_book_24)
        }

        // The cover is cleared to a fully transparent drawable on every bind, so a reused holder
        // never keeps another row's cover.
        val empty = ColorDrawable(0)
        holder.coverView.setImageDrawable(empty)

        // Any icon value other than -1 is looked up in the app's icon pack and drawn as a bitmap;
        // -1 falls back to the book image.
        if(file.icon != -1){

            val app = context.applicationContext as App
            val icon = app.iconPack!!.c(file.icon)!!
            val bitmap = ColorUtils.toBitmap(icon.a())
            holder.folderIconView.setImageBitmap(bitmap)

        } else {
            holder.folderIconView.setImageResource(R.drawable.ic_baseline_book_24)
        }

        // Icons are tinted black on a dark folder colour and white on a light one so they stay
        // readable; the favourite star is golden in both cases.
        if (ColorUtils.isDark(file.color)) {
            holder.inFavouritesView.setColorFilter(ContextCompat.getColor(context, R.color.golden), PorterDuff.Mode.SRC_ATOP)
            holder.folderIconView.setColorFilter(ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.SRC_ATOP)
            holder.syncIconView.setColorFilter(ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.SRC_ATOP)
        } else {
            holder.inFavouritesView.setColorFilter(ContextCompat.getColor(context, R.color.golden), PorterDuff.Mode.SRC_ATOP)
            holder.folderIconView.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_ATOP)
            holder.syncIconView.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_ATOP)
        }

        // Each row builds its own child adapter over the folders inside this file and passes on
        // the same listener, drawer, container and Realm, so taps in nested rows also reach the
        // listener and close the drawer.
        val folders = FileRepository().getFoldersIn(file.id)

        val adapter = DrawerFileAdapter(folders, drawerListener, drawerLayout, containerView, realmInstance)

        holder.subListView.setAdapter(adapter)
        holder.subListView.setLayoutManager(LinearLayoutManager(context))

        // A second query is held for watching: its listener keeps the corner line and expand
        // button in step with whether the file has child folders, without a full rebind.
        val foldersChange = FileRepository().getFoldersIn(file.id)

        if(foldersChange.isEmpty()){
            holder.cornerLine.visibility = View.GONE
            holder.expandButton.visibility = View.GONE
        } else {
            holder.cornerLine.visibility = View.VISIBLE
            holder.expandButton.visibility = View.VISIBLE
        }

        // The listener left by the row this holder showed before is removed first; otherwise old
        // queries would keep changing this reused holder's views.
        holder.foldersChange?.removeAllChangeListeners()
        holder.foldersChange = foldersChange
        foldersChange.addChangeListener { result ->
            if (result.isEmpty()) {
                holder.cornerLine.visibility = View.GONE
                holder.expandButton.visibility = View.GONE
            } else {
                holder.cornerLine.visibility = View.VISIBLE
                holder.expandButton.visibility = View.VISIBLE
            }
        }

        // Collapsed rows hide the sub-list and turn the arrow to 0 degrees; expanded rows show it
        // and turn the arrow to 180 degrees over 100 ms.
        if(!file.expanded){
            holder.subListLayout.visibility = View.GONE
            holder.expandButton.animate().rotation(0f).setDuration(100);
        } else {
            holder.subListLayout.visibility = View.VISIBLE
            holder.expandButton.animate().rotation(180f).setDuration(100);
        }

        // The selection marker shows only for a selected file while the session has no pending
        // action; any pending action hides it.
        if (file.selected) {

            val session: SessionHolder2 =  selectionManager.value
            val id = session.getPendingAction()

            if (id == null) {

                holder.selectedColorView.visibility = View.VISIBLE
            } else holder.selectedColorView.visibility = View.GONE

        } else holder.selectedColorView.visibility = View.GONE

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrawerFileAdapter.DrawerFileViewHolder {
        val v: View = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drawer_book, parent, false)
        return DrawerFileViewHolder(
            v
        )
    }

    inner class DrawerFileViewHolder(@JvmField val rootView: View) :
        RecyclerView.ViewHolder(rootView) {

        val titleView: TextView = itemView.findViewById(R.id.tvTitle)
        val folderColorView: ImageView = itemView.findViewById(R.id.folderColor)
        val folderIconView: ImageView = itemView.findViewById(R.id.folderIcon)
        val coverView: ImageView = itemView.findViewById(R.id.coverViewFull)
        val subListView: RecyclerView = itemView.findViewById(R.id.subList)
        val folderIconTopView: ImageView = itemView.findViewById(R.id.folderIconTop)
        val expandButton: ImageView = itemView.findViewById(R.id.expandButton)
        @JvmField val subListLayout: RelativeLayout = itemView.findViewById(R.id.subListLayout)
        val cornerLine: ImageView = itemView.findViewById(R.id.cornerLine)
        val selectedColorView: ImageView = itemView.findViewById(R.id.selectedColor)
        val inFavouritesView: ImageView = itemView.findViewById(R.id.inFavourites)
        val cardView: CardView = itemView.findViewById(R.id.cardViewFile)
        val debugTextView: TextView = itemView.findViewById(R.id.debug_text_view)
        val syncIconView : ImageView = itemView.findViewById(R.id.syncIcon)
        var foldersChange: RealmResults<File>? = null

        init{

            // The tap reports the file to onItemChanged, then to the drawer listener (the host opens
            // it), then closes the drawer.
            cardView.setOnClickListener {
                val pos = adapterPosition
                // A holder that is being removed reports NO_POSITION, and such taps are ignored.
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                val file = data?.get(pos) ?: return@setOnClickListener
                onItemChanged(pos, file)
                drawerListener.onFileClick(rootView, file)
                drawerLayout.closeDrawer(containerView)
            }

            expandButton.setOnClickListener {
                val pos = adapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                val file = data?.get(pos) ?: return@setOnClickListener
                // Only the expanded flag is flipped, inside a Realm transaction; the auto-updating
                // results then rebind the row, which shows or hides the sub-list.
                realmInstance.executeTransaction { file.expanded = !file.expanded }
            }

        }

    }

}
