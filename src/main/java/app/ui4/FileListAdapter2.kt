/*
 * Binds a list of File records to two card layouts in a RecyclerView, one for sheets and one for
 * folders. getItemViewType picks the layout from each item's folder flag, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder fills it from the item, the SessionHolder2
 * settings and FileRepository lookups. For sheets it also makes two ApiClient calls, and their
 * Disposables are kept on the holder so a reused holder can drop an earlier reply. selectedIds is
 * shared state read on every bind, both for card tinting and for the scale animation, so callers
 * that change it must rebind the affected rows. Subclasses override onItemClick and
 * onItemLongClick, which default to doing nothing.
 */
package app.ui4

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import utils.ColorUtils
import app.config.AppConfig
import app.config.TimeUtils
import app.files.FileRepository
import java.util.UUID
import app.listeners.ItemActionListener
import app.listeners.ItemClickListener
import app.api.ApiClient
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import reminders.LayoutConstants as DimenUtils
import storage.SessionHolder2
import su.valvitro.memorieskeeper.App
import su.valvitro.memorieskeeper.R
import su.valvitro.memorieskeeper.model.File
import su.valvitro.memorieskeeper.model.SmartNote
import su.valvitro.memorieskeeper.net.dto.FileShareRequest
import su.valvitro.memorieskeeper.net.dto.UserRequest

/**
 * Adapter for the list of files and folders
 *
 * @param items files and folders for showing on the list
 * @param showPath whether the path of every item is shown
 */
open class FileListAdapter2(
    items: io.realm.a1_2<File>,
    private val showPath: Boolean
) : io.realm.z0_2<File, RecyclerView.ViewHolder>(items), KoinComponent {

    private val tag = FileListAdapter2::class.simpleName
    private val timeUtils = TimeUtils()
    /**
     * Ids of the currently selected items. Binding only calls isEmpty and contains on it, so
     * duplicate ids have no extra effect. While it is non-empty the scale animation is skipped,
     * and any row whose id it holds gets the selected card color.
     */
    var selectedIds = mutableListOf<UUID>()

    /**
     * Resolved lazily through Koin. getLayoutManager and getTextMode are read on every bind, so a
     * changed setting reaches a row only when that row is bound again.
     */
    private val settings: SessionHolder2 by inject()
    /**
     * Koin's inject returns a Lazy, so the ApiClient is resolved at the first api.value access
     * during a bind.
     */
    private val api = inject<ApiClient>()

    /**
     * View type codes returned by getItemViewType and compared in onCreateViewHolder and
     * onBindViewHolder.
     */
    val sheetViewType = 1
    val folderViewType = 2

    /**
     * Methods for different item types click
     */
    open fun onItemLongClick(position: Int, folder: File) {
    }

    /**
     * No-op hook for subclasses; the base adapter does nothing on a click.
     */
    open fun onItemClick(position: Int, folder: File) {
    }

    /**
     * Only sheetViewType is tested here. Every other viewType, folderViewType included, inflates
     * item_folder and gets a FolderHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context: Context = parent.context
        lateinit var holder: RecyclerView.ViewHolder
        if (viewType == sheetViewType) {
            val inflater = LayoutInflater.from(context)
            val contactView = inflater.inflate(R.layout.item_sheet, parent, false)
            holder = SheetHolder(contactView)
        } else { // viewType == folderViewType
            val inflater = LayoutInflater.from(context)
            val contactView = inflater.inflate(R.layout.item_folder, parent, false)
            holder = FolderHolder(contactView)
        }
        return holder
    }

    /**
     * @param holder holds different view types depending on the item type
     * @param position searching by this
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Fills a recycled or new holder for the item at position. Every view state is set in both
        // branches of each check, so that a holder reused from another item does not keep that
        // item's icons, colors or visibility.
        val context: Context = holder.itemView.context
        // The animation is attached only when nothing is selected. Rebinds made while a selection
        // exists therefore do not replay the scale effect on every visible card.
        if (selectedIds.isEmpty()) {
            holder.itemView.animation = AnimationUtils.loadAnimation(context, R.anim.scale)
        }
        // A fresh repository is created for each bind and is used for path lookups and for the
        // realm instances opened below.
        val fileRepo = FileRepository()
        // A null item ends the bind early and leaves the holder showing whatever it held before.
        val file = getItem(position) ?: return

        // Branches on the same value that onCreateViewHolder used to choose the holder class, so
        // the casts below match the holder that was built.
        when (getItemViewType(position)) {

            ///////////////////////////////////////////////////////////////////////////////////////////////////
            ///////////////////////////////////////////////////////////////////////////////////////////////////
            ////////////////////////////////////// Sheet Section //////////////////////////////////////////////
            ///////////////////////////////////////////////////////////////////////////////////////////////////
            ///////////////////////////////////////////////////////////////////////////////////////////////////
            /**
             * Bind data to the views of the holder
             */
            sheetViewType -> {
                // This cast holds because sheetViewType always produced a SheetHolder in
                // onCreateViewHolder.
                val viewHolder = holder as SheetHolder
                val cardSheet = viewHolder.cardView

                // Clips the card's children to its outline, so content follows the card's rounded
                // shape.
                cardSheet.clipToOutline = true
                // show debug info if enabled
                if (AppConfig.isPremium()) {
                    // The diagnostic text is built only when AppConfig.isPremium() returns true.
                    // It lists ids, version, parent and root links, owner, the two timestamps and
                    // the wiped flag, one per line.
                    viewHolder.debugView.text = StringBuilder()
                        .append("\nid:${file.id}"
                        ).append("\nversion:${file.version}"
                        ).append("\nparent:${file.parentId}"
                        ).append("\nroot:${file.rootId}"
                        ).append("\nuser:${file.userId}"
                        ).append("\nupdated: ${TimeUtils.longDateTime.format(file.updatedAt)}"
                        ).append("\nuploaded: ${TimeUtils.longDateTime.format(file.uploadedAt)}"
                        ).append("\nwiped: ${file.wipedOut}"
                        ).toString()
                } else {
                    viewHolder.debugView.visibility = View.GONE
                }

                // Cancels the share lookup left by a previous bind of this holder. Without this, a
                // late reply for an earlier item could set the share icon on the item now shown.
                viewHolder.shareRequest?.dispose()
                // Items with neither parentId nor rootId show the share icon without asking the
                // server. For all other items the icon is hidden until isShared answers: true
                // shows it, while false or an error keeps it hidden.
                if( file.parentId == null && file.rootId == null) {
                    viewHolder.shareIcon.visibility = View.VISIBLE
                } else {
                    viewHolder.shareIcon.visibility = View.GONE
                    val model = FileShareRequest().apply { fileId = file.id }
                    // The request runs on the io scheduler and the reply is delivered on the
                    // Android main thread, where changing view visibility is allowed.
                    viewHolder.shareRequest = api.value.isShared(model)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(
                        { isShared: Boolean ->
                            if (isShared) {
                                (holder as SheetHolder).shareIcon.visibility = View.VISIBLE
                            } else {
                                (holder as SheetHolder).shareIcon.visibility = View.GONE
                            }
                        },
                        { (holder as SheetHolder).shareIcon.visibility = View.GONE }
                    )
                }

                // set date text
                viewHolder.dateView.text = TimeUtils.mediumDateTime.format(file.createdAt)


                // set path text
                viewHolder.ownerRequest?.dispose()
                // ownerRequest was disposed just above for the same reason as shareRequest. With
                // showPath on there are three outcomes. A null path starts an owner lookup and
                // shows "/" plus the owner's email, or hides the line if the lookup fails. A
                // non-empty path is shown as is. An empty path hides the line.
                if( showPath) {
                    viewHolder.pathView.visibility = View.VISIBLE
                    val path = fileRepo.getFilePath(file)
                    // without a path show the owner's email
                    if(path == null) {
                        viewHolder.pathView.visibility = View.VISIBLE
                        val user = UserRequest().apply { uuid = file.userId }
                        // Runs on io and is delivered on the main thread, as with the share
                        // request. The result writes through the captured viewHolder, so disposing
                        // ownerRequest on the next bind is what stops it from changing a reused
                        // row.
                        viewHolder.ownerRequest = api.value.getUser(user)
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .subscribe(
                                { user -> viewHolder.pathView.text = "/${user.email}" },
                                { e ->
                                    e.printStackTrace()
                                    viewHolder.pathView.visibility = View.GONE
                                }
                            )
                    } else if(path.isNotEmpty()) {
                        viewHolder.pathView.text = path
                    } else {
                        viewHolder.pathView.visibility = View.GONE
                    }
                } else {
                    viewHolder.pathView.visibility = View.GONE
                }

                // check if layout manager is linear
                val layoutManager = settings.getLayoutManager()
                val text = viewHolder.textView
                val title = viewHolder.titleView

                // check if we have linear view
                if (layoutManager == "LINEAR_LAYOUT_MANAGER") {
                    // show smart notes counters
                    viewHolder.smartNotesInfo.visibility = View.VISIBLE
                    // calendar notes are neither reminders nor wishes
                    val calendarRealm = fileRepo.realmManager.openLocalInstance()
                    // Three separate queries count this file's notes in three groups. Calendar
                    // notes have neither the reminder nor the wish flag set to true, reminders
                    // have REMINDER true, and wishes have WISH true. A note with both flags true
                    // is counted under both reminders and wishes.
                    val calendarNotes = try {
                        calendarRealm.where(SmartNote::class.java)
                            .equalTo(SmartNote.FILE_ID, file.id)
                            .notEqualTo(SmartNote.REMINDER, true)
                            .notEqualTo(SmartNote.WISH, true)
                            .findAll()
                    } finally {
                        // Each local realm instance is closed in finally, so it is released even
                        // when the query throws.
                        fileRepo.realmManager.closeLocalInstance()
                    }
                    val calendarSize = calendarNotes.size
                    val remindersRealm = fileRepo.realmManager.openLocalInstance()
                    val reminderNotes = try {
                        remindersRealm.where(SmartNote::class.java)
                            .equalTo(SmartNote.FILE_ID, file.id)
                            .equalTo(SmartNote.REMINDER, true)
                            .findAll()
                    } finally {
                        fileRepo.realmManager.closeLocalInstance()
                    }
                    val remindersSize = reminderNotes.size
                    val wishesRealm = fileRepo.realmManager.openLocalInstance()
                    val wishNotes = try {
                        wishesRealm.where(SmartNote::class.java)
                            .equalTo(SmartNote.FILE_ID, file.id)
                            .equalTo(SmartNote.WISH, true)
                            .findAll()
                    } finally {
                        fileRepo.realmManager.closeLocalInstance()
                    }
                    val wishesSize = wishNotes.size
                    // Three parallel arrays: index 0 is calendar, 1 is reminders, 2 is wishes. A
                    // count view, its icon and its size must stay in the same position across all
                    // three.
                    val views = arrayOf(
                        viewHolder.calendarCount,
                        viewHolder.remindersCount,
                        viewHolder.wishesCount)
                    val icons = arrayOf(
                        viewHolder.calendarIcon,
                        viewHolder.remindersIcon,
                        viewHolder.wishesIcon)
                    val sizes = arrayOf(
                        calendarSize,
                        remindersSize,
                        wishesSize
                    )
                    // A zero count hides both the number and its icon. For example, sizes 0, 3 and
                    // 1 hide the calendar pair, show "3" beside the reminders icon and show "1"
                    // beside the wishes icon.
                    for (i in views.indices) {
                        if (sizes[i] > 0) {
                            views[i].visibility = View.VISIBLE
                            icons[i].visibility = View.VISIBLE
                            views[i].text = "${sizes[i]}"
                        } else {
                            views[i].visibility = View.GONE
                            icons[i].visibility = View.GONE
                        }
                    }

                    // Both layout branches set the title to 14 sp. They differ only in whether the
                    // smart note counters are shown.
                    title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                } else {
                    viewHolder.smartNotesInfo.visibility = View.GONE
                    title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                }
                // check if file in favourite
                val inFavourite = file.favourite == "1"

                // The favourite flag is stored as text, and only the exact string "1" shows the
                // star. Any other value hides it.
                if (inFavourite) {
                    viewHolder.favouriteIcon.visibility = View.VISIBLE
                } else {
                   viewHolder.favouriteIcon.visibility = View.GONE
                }
                // set sync icon visibility
                val isSynced = (file.uploadedAt >= file.updatedAt)
                // Synced means uploadedAt is not earlier than updatedAt, so equal timestamps count
                // as synced. For example, updated 1000 and uploaded 1000 shows the icon, while
                // uploaded 999 hides it.
                if (isSynced) {
                    viewHolder.syncIcon.visibility = View.VISIBLE
                } else {
                    viewHolder.syncIcon.visibility = View.GONE
                }
                // set title
                title.text = file.getFileName()

                // set text cleaned from html
                if(file.name.isEmpty()) {
                    // On API 24 (N) and later, fromHtml takes the compact mode flag; older
                    // releases use the one-argument form. When name is empty, cleanText drops the
                    // first line of the plain text; otherwise the whole text is kept.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        val spannedText = Html.fromHtml(file.text, Html.FROM_HTML_MODE_COMPACT)
                        val cleanedText = cleanText(spannedText.trim().toString(), false)
                        text.text = cleanedText
                    } else {
                        val spannedText = Html.fromHtml(file.text)
                        val cleanedText = cleanText(spannedText.trim().toString(), false)
                        text.text = cleanedText
                    }
                } else {
                    // Same conversion as above, but with line breaks kept, so the body shows in
                    // full.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        val spannedText = Html.fromHtml(file.text, Html.FROM_HTML_MODE_COMPACT)
                        val cleanedText = cleanText(spannedText.trim().toString(), true)
                        text.text = cleanedText
                    } else {
                        val spannedText = Html.fromHtml(file.text)
                        val cleanedText = cleanText(spannedText.trim().toString(), true)
                        text.text = cleanedText
                    }
                }
                // set text mode
                val textMode = settings.getTextMode()

                // Mode 0 shows multi-line text, capping the title at 3 lines and the text at 8.
                // Mode 1 shows the text on a single line. Mode 2 hides the text. Any other value
                // changes nothing, so the row keeps the state from its last bind.
                when (textMode) {
                    0 -> {
                        text.visibility = View.VISIBLE
                        text.isSingleLine = false

                        title.maxLines = 3
                        text.maxLines = 8
                    }
                    1 -> {
                        text.visibility = View.VISIBLE
                        text.isSingleLine = true
                    }
                    2 -> {
                        text.visibility = View.GONE
                    }
                }

                // Selected cards get the selected card color and all others get the normal one.
                // Both are set explicitly so that a recycled card loses an old tint.
                if (selectedIds.contains(file.id)) {
                    cardSheet.setCardBackgroundColor(
                        ContextCompat.getColor(context, R.color.cardViewSelectedTransperent)
                    )
                } else {
                    cardSheet.setCardBackgroundColor(
                        ContextCompat.getColor(context, R.color.cardViewTransperent)
                    )
                }

                // An icon value of -1 leaves the image view untouched. Otherwise the bitmap comes
                // from the application's icon pack. The !! operators throw NullPointerException if
                // the pack is null or has no entry for file.icon.
                if (file.icon != -1) {
                    val appContext = context.applicationContext as App
                    val iconPack = appContext.iconPack!!
                    val iconColorSheet = iconPack.c(file.icon)!!
                    viewHolder.folderIcon.setImageBitmap(
                        ColorUtils.drawableToBitmap(iconColorSheet.a())
                    )
                }

                // print a little box near the icon by color of file
                viewHolder.folderColor.setColorFilter(file.color)
                // set icons color
                if(ColorUtils.isLightColor(file.color)) {
                    // A light file color gets black icons and a dark one gets white icons, which
                    // keeps them visible on the card. The favourite star is golden in both cases.
                    // SRC_ATOP tints only the opaque pixels of each icon.
                    viewHolder.favouriteIcon.setColorFilter(
                        ContextCompat.getColor(context, R.color.golden), PorterDuff.Mode.SRC_ATOP)
                    viewHolder.folderIcon.setColorFilter(
                        ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.SRC_ATOP)
                    viewHolder.syncIcon.setColorFilter(
                        ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.SRC_ATOP)
                    viewHolder.shareIcon.setColorFilter(
                        ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.SRC_ATOP)
                } else {
                    viewHolder.favouriteIcon.setColorFilter(
                        ContextCompat.getColor(context, R.color.golden), PorterDuff.Mode.SRC_ATOP)
                    viewHolder.folderIcon.setColorFilter(
                        ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_ATOP)
                    viewHolder.syncIcon.setColorFilter(
                        ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_ATOP)
                    viewHolder.shareIcon.setColorFilter(
                        ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_ATOP)
                }
            }

            ///////////////////////////////////////////////////////////////////////////////////////////////////
            ///////////////////////////////////////////////////////////////////////////////////////////////////
            ////////////////////////////////////// Folder Section /////////////////////////////////////////////
            ///////////////////////////////////////////////////////////////////////////////////////////////////
            ///////////////////////////////////////////////////////////////////////////////////////////////////
            folderViewType -> {
                // This cast holds because every non-sheet view type was built as a FolderHolder.
                val folderHolder = holder as FolderHolder
                val cardFolder = folderHolder.cardView
                cardFolder.clipToOutline = true
                // show debug info if enabled
                if (AppConfig.isPremium()) {
                    // Same diagnostic text as for sheets, built by concatenation and without the
                    // wiped line.
                    folderHolder.debugView.text = "\nid:${file.id}" +
                            "\nversion:${file.version}" +
                            "\nparent:${file.parentId}" +
                            "\nroot:${file.rootId}" +
                            "\nuser:${file.userId}" +
                            "\nupdated: ${TimeUtils.longDateTime.format(file.updatedAt)}" +
                            "\nuploaded: ${TimeUtils.longDateTime.format(file.uploadedAt)}"
                } else {
                    folderHolder.debugView.visibility = View.GONE
                }
                // Same string "1" rule as for sheets.
                val inFavourite = file.favourite == "1"

                if (inFavourite) {
                    folderHolder.favouriteIcon.visibility = View.VISIBLE
                } else {
                    folderHolder.favouriteIcon.visibility = View.GONE
                }
                // set sync icon visibility
                val isSynced = (file.uploadedAt >= file.updatedAt)
                // Same rule as for sheets: uploadedAt at or after updatedAt shows the sync icon.
                if (isSynced) {
                    folderHolder.syncIcon.visibility = View.VISIBLE
                } else {
                    folderHolder.syncIcon.visibility = View.GONE
                }

                // Folders show the raw name field rather than getFileName.
                val fileName = file.name
                folderHolder.titleView.text = fileName

                // print a little box near the icon by color of folder
                folderHolder.colorView.setColorFilter(file.color)
                // do not want design expand button
                folderHolder.expandButton.visibility = View.GONE
                // set initial type icon
                folderHolder.folderIconTop.setImageResource(R.drawable.ic_baseline_folder_24)
                // set path text
                if( showPath ) {
                    // Unlike sheets, folders never look up the owner; a null or empty path simply
                    // hides the line.
                    folderHolder.pathView.visibility = View.VISIBLE
                    val path = fileRepo.getFilePath(file)
                    if(!path.isNullOrEmpty()) {
                        folderHolder.pathView.text = path
                    } else {
                        folderHolder.pathView.visibility = View.GONE
                    }
                } else {
                    folderHolder.pathView.visibility = View.GONE
                }
                // check if layout manager is linear
                val layoutManager = settings.getLayoutManager()

                // The existing layout params are changed in place and then reassigned, because
                // assigning layoutParams makes the view request a new layout. The icon box is 50
                // dp square in the linear layout and 30 dp square otherwise, converted to pixels
                // by dpToPx.
                val layoutIcon = folderHolder.folderIconLayout
                val params = layoutIcon.layoutParams

                if (layoutManager == "LINEAR_LAYOUT_MANAGER") {
                    folderHolder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)

                    val smallDimension = 50F
                    val dpWidht = DimenUtils.dpToPx(smallDimension, context)
                    val dpHeight = DimenUtils.dpToPx(smallDimension, context)

                    params.width = dpWidht.toInt()
                    params.height = dpHeight.toInt()

                    layoutIcon.layoutParams = params
                } else {
                    folderHolder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
                    val smallDimension = 30F
                    val dpWidht = DimenUtils.dpToPx(smallDimension, context)
                    val dpHeight = DimenUtils.dpToPx(smallDimension, context)
                    params.width = dpWidht.toInt()
                    params.height = dpHeight.toInt()
                    layoutIcon.layoutParams = params
                }

                // typeIcon and folderIconTop are looked up by the same view id, so this replaces
                // the image set a few lines above. Folders with a parent get the folder drawable,
                // and top-level ones get the book drawable.
                val isImageFolder = file.parentId != null
                if (isImageFolder) {
                    folderHolder.typeIcon.setImageResource(R.drawable.ic_baseline_folder_24)
                } else {
                    folderHolder.typeIcon.setImageResource(R.drawable.ic_baseline_book_24)
                }
                // The cover is cleared to a transparent drawable on every bind, so a recycled
                // holder shows no earlier cover.
                val transparentDrawable = ColorDrawable(Color.TRANSPARENT)
                folderHolder.coverView.setImageDrawable(transparentDrawable)

                if (selectedIds.contains(file.id)) {
                    cardFolder.setCardBackgroundColor(
                        ContextCompat.getColor(context, R.color.cardViewSelectedTransperent)
                    )
                } else {
                    cardFolder.setCardBackgroundColor(
                        ContextCompat.getColor(context, R.color.cardViewTransperent)
                    )
                }

                // Same icon pack lookup as for sheets, with the same -1 rule and the same
                // NullPointerException if the lookup returns null.
                if (file.icon != -1) {
                    val appContext = context.applicationContext as App
                    val iconPack = appContext.iconPack!!
                    val iconColorFolder = iconPack.c(file.icon)!!
                    folderHolder.folderIcon.setImageBitmap(
                        ColorUtils.drawableToBitmap(iconColorFolder.a())
                    )
                }
                folderHolder.folderIcon.setColorFilter(R.color.iconGrey)

                // set color
                if(ColorUtils.isLightColor(file.color)) {
                    // Same light and dark color rule as for sheets. There is no share icon on
                    // folders.
                    folderHolder.favouriteIcon.setColorFilter(
                        ContextCompat.getColor(context, R.color.golden), PorterDuff.Mode.SRC_ATOP)
                    folderHolder.folderIcon.setColorFilter(
                        ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.SRC_ATOP)
                    folderHolder.syncIcon.setColorFilter(
                        ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.SRC_ATOP)
                } else {
                    folderHolder.favouriteIcon.setColorFilter(
                        ContextCompat.getColor(context, R.color.golden), PorterDuff.Mode.SRC_ATOP)
                    folderHolder.folderIcon.setColorFilter(
                        ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_ATOP)
                    folderHolder.syncIcon.setColorFilter(
                        ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_ATOP)
                }
            }
        }
    }

    /**
     * Tells the system which view to display
     */
    override fun getItemViewType(position: Int): Int {
        // An item whose folder field equals "1" is a folder; anything else is a sheet. The !!
        // throws NullPointerException when g is null, whereas getItemCount reports 0 in that case.
        return if (g!![position].folder == "1") {
            folderViewType
        } else {
            sheetViewType
        }
    }

    /**
     * Returns the number of items in the data set held by the adapter
     *
     * @return the size of the data
     */
    override fun getItemCount(): Int {
        return g?.size ?: 0
    }

    /**
     * Returns the stable ID for the item at position.
     *
     * @param position Adapter position to query
     * @return the stable ID for the item at [position]
     */
    override fun getItemId(position: Int): Long {
        // The stable id is the UUID's upper 64 bits only. Two items whose UUIDs share those bits
        // get the same id.
        return g!![position].id.mostSignificantBits
    }

    /**
     * The return type is nullable, but indexing still throws for an out-of-range position, and g!!
     * throws when g is null.
     */
    fun getItem(position: Int): File? {
        return g!![position]
    }

    /**
     * Define holder for every item in the list
     */
    inner class SheetHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Every view is found once when the holder is created. Binds then only set values on these
         * references.
         */
        val textView: TextView = itemView.findViewById(R.id.text_text_view)
        val titleView: TextView = itemView.findViewById(R.id.title_text_view)
        val pathView: TextView = itemView.findViewById(R.id.tvPath)
        val dateView: TextView = itemView.findViewById(R.id.tvDate)
        val calendarIcon: ImageView = itemView.findViewById(R.id.ivCalendar)
        val remindersIcon: ImageView = itemView.findViewById(R.id.ivReminders)
        val wishesIcon: ImageView = itemView.findViewById(R.id.ivWishes)
        val remindersCount: TextView = itemView.findViewById(R.id.tvRemindersCount)
        val wishesCount: TextView = itemView.findViewById(R.id.tvWishesCount)
        val calendarCount: TextView = itemView.findViewById(R.id.tvCalendarCount)
        val cardView: CardView = itemView.findViewById(R.id.cardViewFile)
        val folderIcon: ImageView = itemView.findViewById(R.id.folderIcon)
        val favouriteIcon = itemView.findViewById<ImageView>(R.id.inFavourites)
        val folderColor   = itemView.findViewById<ImageView>(R.id.folderColor)
        val debugView: TextView = itemView.findViewById(R.id.debug_text_view)
        val syncIcon = itemView.findViewById<ImageView>(R.id.syncIcon)
        val shareIcon = itemView.findViewById<ImageView>(R.id.shareIcon)
        val smartNotesInfo: LinearLayout = itemView.findViewById(R.id.smartNotesInfo)
        /**
         * Subscriptions from the latest bind. onBindViewHolder disposes them before starting new
         * ones, so each holder has at most one live share request and one live owner request.
         */
        var shareRequest: io.reactivex.disposables.Disposable? = null
        var ownerRequest: io.reactivex.disposables.Disposable? = null

        init {
            // Listeners get the adapter and this holder. They are attached once at creation, not
            // on each bind.
            itemView.setOnClickListener(ItemClickListener(2, this@FileListAdapter2, this))
            itemView.setOnLongClickListener(FileLongClickListener(this@FileListAdapter2, this))
        }
    }

    /**
     * Define holder for every item in the list
     * @param itemView view where RecyclerView will draw items
     */
    inner class FolderHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Folder row views. typeIcon and folderIconTop resolve to the same view, so writes through
         * either affect one image.
         */
        val titleView: TextView = itemView.findViewById(R.id.tvTitle)
        val pathView = itemView.findViewById<TextView>(R.id.tvPath)
        val colorView = itemView.findViewById<ImageView>(R.id.folderColor)
        val expandButton = itemView.findViewById<ImageView>(R.id.expandButton)
        val folderIcon = itemView.findViewById<ImageView>(R.id.folderIcon)
        val folderIconTop = itemView.findViewById<ImageView>(R.id.folderIconTop)
        val cardView = itemView.findViewById<CardView>(R.id.cardViewFile)
        val coverView = itemView.findViewById<ImageView>(R.id.coverViewFull)
        val favouriteIcon = itemView.findViewById<ImageView>(R.id.inFavourites)
        val typeIcon = itemView.findViewById<ImageView>(R.id.folderIconTop)
        val debugView = itemView.findViewById<TextView>(R.id.debug_text_view)
        val syncIcon = itemView.findViewById<ImageView>(R.id.syncIcon)
        val folderIconLayout = itemView.findViewById<RelativeLayout>(R.id.folderIconLayout)

        init {
            // As in SheetHolder, the click and long-click listeners are attached once, here with
            // folder-specific listener classes.
            itemView.setOnClickListener(
                ItemActionListener(4, this@FileListAdapter2, this)
            )
            itemView.setOnLongClickListener(
                FolderLongClickListener(this@FileListAdapter2, this, 1)
            )
        }
    }

    companion object {
        /**
         * Trims the text. When withLineBreak is false it first drops everything before the first
         * newline. For example, "A\nB\nC" becomes "\nB\nC" and then "B\nC" after trimming, while
         * text with no newline becomes an empty string.
         */
        fun cleanText(striptTags: String, withLineBreak: Boolean): String {
            var newString = striptTags

            // without line break the first line is dropped
            if (!withLineBreak) {
                // The substring begins at the newline itself, and the final trim removes it along
                // with any blank space around the rest.
                val index: Int = striptTags.indexOf('\n')
                newString = if (index != -1) {
                    striptTags.substring(striptTags.indexOf('\n'))
                } else {
                    ""
                }
            }
            return newString.trim()
        }
    }
}
