/*
 * Shows Realm-backed File records in a RecyclerView as two kinds of full-screen rows: file rows,
 * which load each record's text into an editor page hosted in a WebView, and folder rows, which
 * show the record's title, a type icon and its selection state. getItemViewType picks the row kind
 * from the record's folder flag. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it on every bind. When noteId is set, the note is looked up, and the file
 * row whose id matches the note's fileId takes the note's sentenceIndex. That index makes the page
 * request focus once it finishes loading.
 */
package app.ui4

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import app.config.TimeUtils
import app.editor.Editor
import app.files.FileRepository
import io.realm.OrderedRealmCollection
import io.realm.RealmRecyclerViewAdapter
import app.listeners.ItemActionListener
import app.listing.ActionClickListener
import java.util.UUID
import utils.ColorUtils
import su.valvitro.memorieskeeper.App
import su.valvitro.memorieskeeper.R
import su.valvitro.memorieskeeper.model.File

/**
 * noteId may be null, and then no note lookup happens during binding. Positions always index into
 * the adapter's data collection.
 */
class FileListAdapter3(realmData: OrderedRealmCollection<File>, val noteId: UUID?) : RealmRecyclerViewAdapter<File, RecyclerView.ViewHolder>(realmData) {
    private val timeUtils: TimeUtils = TimeUtils()
    /**
     * Binding only reads this list, so a change here shows up once the affected row is rebound.
     */
    val selectedIds = ArrayList<UUID>()
    inner class FileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val webView = itemView.findViewById<WebView>(R.id.webView)
        val folderIcon = itemView.findViewById<ImageView>(R.id.folderIcon)
        // Captured once from the inflated layout, so a recycled holder can restore it when the
        // record has no icon (icon == -1).
        val defaultFileIcon = folderIcon.drawable
        val favouriteIcon = itemView.findViewById<ImageView>(R.id.inFavourites)
        val folderColorView = itemView.findViewById<ImageView>(R.id.folderColor)
        init {
            // Built once per holder at construction, with the adapter and this holder passed in
            // rather than any position or record.
            val l = ActionClickListener(3, this@FileListAdapter3, this)
            itemView.setOnClickListener(l)
        }
    }

    inner class FolderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView = itemView.findViewById<TextView>(R.id.tvTitle)
        val folderColorView: ImageView = itemView.findViewById(R.id.folderColor)
        val folderIcon: ImageView = itemView.findViewById(R.id.folderIcon)
        val defaultFolderIcon = folderIcon.drawable
        val folderIconTop: ImageView = itemView.findViewById(R.id.folderIconTop)
        val cardView: CardView = itemView.findViewById(R.id.cardViewFile)
        val coverView: ImageView = itemView.findViewById(R.id.coverViewFull)
        val favouriteIcon = itemView.findViewById<ImageView>(R.id.inFavourites)
        /**
         * Looked up by the same id as folderIconTop, so both fields refer to one view.
         */
        val typeIcon = itemView.findViewById<ImageView>(R.id.folderIconTop)
        val debugTextView: TextView = itemView.findViewById<TextView>(R.id.debug_text_view)
        init {
            val l = ItemActionListener(5, this@FileListAdapter3, this)
            itemView.setOnClickListener(l)
        }
    }

    /**
     * onCreateViewHolder treats any value other than fileViewType as a folder row.
     */
    val fileViewType = 1
    val folderViewType = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        if (viewType == fileViewType) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_file_fullscreen, parent, false)
            holder = FileViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_folder_fullscreen, parent, false)
            holder = FolderViewHolder(view)
        }
        return holder
    }

    /**
     * Attached to each file row's WebView. A sentenceIndex of -1 means no note sentence targets
     * this record.
     */
    class PageEventsClient(
        val editor: Editor,
        val sentenceIndex: Int
    ): WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            if (sentenceIndex != -1) {
                // Focus is requested only after the page has finished loading, and only for the
                // row linked to the note.
                view.requestFocus()
            }
            super.onPageFinished(view, url)
        }
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning true tells the WebView the host handled the URL, so navigation away from
            // the editor page never loads.
            return true
        }
    }

    class PlainChromeClient : WebChromeClient()
    /**
     * Assigned as the editor's initListener. It first evaluates the disable script, then hands the
     * record's text to setHtml.
     */
    class LoadContentAction(val editor:Editor,val text: String): () -> Unit {
        override fun invoke() {
            editor.evaluate("javascript:disable()", null)
            editor.setHtml(text, 0, true)
        }
    }

    /**
     * The lint suppression covers the javaScriptEnabled setting in the file branch below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        // A null entry skips binding entirely, so the holder keeps whatever the previous item left
        // in it.
        val o:File? = data!![position]
        o?.let { data: File ->
            val viewType = getItemViewType(position)
            if (viewType == fileViewType) {
                val holderF = holder as FileViewHolder
                // The flag is stored as a string. Only the exact value "1" shows the star, and any
                // other value, including null, hides it.
                val isFavourite = data.favourite=="1"
                if(isFavourite) {
                    holderF.favouriteIcon.visibility = View.VISIBLE
                } else {
                    holderF.favouriteIcon.visibility = View.GONE
                }
                // open editor
                val noteId = this.noteId
                // This stays -1 unless noteId is set and the note's fileId equals this record's
                // id. Example: a note with fileId equal to this record's id and sentenceIndex 4
                // makes PageEventsClient focus the page after load. findSmartNoteById is asserted
                // non-null, so an unknown noteId throws here.
                var sentenceIndex = -1
                if (noteId != null ) {
                    val fr = FileRepository()
                    val note = fr.findSmartNoteById(noteId)!!
                    if (note.fileId == data.id) {
                        sentenceIndex = note.sentenceIndex
                        val text = note.text!!
                    }
                }
                // Each bind creates a fresh Editor and fresh clients, and reloads the page, so
                // scrolling back to a row rebuilds its content.
                val editor = Editor()
                val pageEventsClient = PageEventsClient(editor, sentenceIndex)
                val chromeClient = PlainChromeClient()
                val webView = holderF.webView

                webView.webViewClient = pageEventsClient
                webView.webChromeClient = chromeClient

                val jsInterfaceName = "KRichEditor"
                val editorFilePath = "file:///android_asset/richEditor.html"

                val settings: WebSettings = webView.settings
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true

                val text = data.text
                editor.webView = webView
                editor.placeHolder = ""
                editor.initListener = LoadContentAction(editor, text)
                // The interface is registered before loadUrl because injected objects only become
                // visible to pages loaded after registration.
                webView.addJavascriptInterface(editor, jsInterfaceName)
                webView.loadUrl(editorFilePath)

                // The record's colour tints the colour swatch directly.
                val color: Int = data.color
                holderF.folderColorView.setColorFilter(color)

                // for getting color-icon comparison
                val isDark = ColorUtils.isDark(data.color)
                var textColorId = R.color.white;
                if (isDark) {
                    textColorId = R.color.black;
                }
                val textColor = ContextCompat.getColor(context, textColorId)
                holderF.favouriteIcon.setColorFilter(textColor, PorterDuff.Mode.SRC_ATOP)
                // icon
                val icon = data.icon
                // -1 means no custom icon. Any other value is an index into the application's icon
                // pack.
                if (icon != -1) {
                    val baseContext: Context = context.applicationContext
                    // This only works while the application context is an App. Both the pack and
                    // the item are asserted non-null, so an icon index missing from the pack
                    // throws.
                    val iconPack = (baseContext as App).iconPack!!
                    val item = iconPack.getItem(icon)!!

                    holderF.folderIcon.setImageBitmap(ColorUtils.toBitmap(item.data))
                    val isDark = ColorUtils.isDark(data.color)
                    var iconColorId = R.color.white;
                    if (isDark) {
                        iconColorId = R.color.black;
                    }
                    val iconColor = ContextCompat.getColor(context, iconColorId)

                    holderF.folderIcon.setColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP)

                } else {
                    // Both the drawable and the tint are reset, so a recycled row does not keep a
                    // previous record's icon or colour.
                    holderF.folderIcon.setImageDrawable(holderF.defaultFileIcon)
                    holderF.folderIcon.clearColorFilter()
                }
            } else if (viewType == folderViewType) {
                val holderF = holder as FolderViewHolder
                // Premium users get a block of record ids and timestamps. Everyone else has the
                // view hidden.
                if (AppConfig.isPremium()) {
                    // DEBUG
                    val debugText = "\nid:"+data.id.toString() + "\nparent:" + data.parentId.toString() + "\nroot:"+data.rootId.toString()+"\nuser:"+data.userId.toString()+
                            "\nupdated: "+TimeUtils.longDateTime.format(data.updatedAt) +
                            "\nuploaded: "+ TimeUtils.longDateTime.format(data.uploadedAt)
                    holderF.debugTextView.setText(debugText)
                } else {
                    holderF.debugTextView.visibility =  View.GONE
                }
                val isFavourite = data.favourite=="1"
                if(isFavourite) {
                    holderF.favouriteIcon.visibility = View.VISIBLE
                } else {
                    holderF.favouriteIcon.visibility = View.GONE
                }
                val title = data.name
                holderF.titleView.setText(title)
                val color: Int = data.color
                holderF.folderColorView.setColorFilter(color)
                holderF.folderIconTop.setImageResource(R.drawable.ic_baseline_folder_24)
                // Because typeIcon is the same view as folderIconTop, this replaces the image set
                // just above. A record with a parentId gets the folder icon, and a root record
                // gets the book icon.
                if (data.parentId != null) {// folder
                    holderF.typeIcon.setImageResource(R.drawable.ic_baseline_folder_24)
                } else {
                    holderF.typeIcon.setImageResource(R.drawable.ic_baseline_book_24)
                }

                // A transparent drawable clears any cover a recycled holder still shows.
                val drawable = ColorDrawable(Color.TRANSPARENT)
                holderF.coverView.setImageDrawable(drawable)
                // selection
                if (selectedIds.contains(data.id)) {
                    // The selected colour applies when the record's id is in selectedIds,
                    // otherwise the normal card background is used.
                    holderF.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.cardViewSelected))
                } else {
                    holderF.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.cardViewBackground))
                }
                // icon color
                holderF.folderIcon.setColorFilter(ContextCompat.getColor(context, R.color.iconGrey))
                // favourite color

                // for getting color-icon comparison
                val isFavDark = ColorUtils.isDark(data.color)
                // The same dark-or-light rule as the file branch: black on a dark record colour,
                // white otherwise.
                var iconFavColorId = R.color.white;
                if (isFavDark) {
                    iconFavColorId = R.color.black;
                }
                val iconFavColor = ContextCompat.getColor(context, iconFavColorId)
                holderF.favouriteIcon.setColorFilter(iconFavColor, PorterDuff.Mode.SRC_ATOP)

                // icon
                val icon = data.icon
                if (icon != -1) {
                    val baseContext: Context = context.applicationContext
                    val iconPack = (baseContext as App).iconPack!!
                    val item = iconPack.getItem(icon)!!

                    holderF.folderIcon.setImageBitmap(ColorUtils.toBitmap(item.data))
                    val isDark = ColorUtils.isDark(data.color)
                    var textColorId = R.color.white;
                    if (isDark) {
                        textColorId = R.color.black;
                    }
                    val textColor = ContextCompat.getColor(context, textColorId)

                    holderF.folderIcon.setColorFilter(textColor, PorterDuff.Mode.SRC_ATOP)
                } else {
                    // The default folder drawable was captured when the holder was constructed.
                    holderF.folderIcon.setImageDrawable(holderF.defaultFolderIcon)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only the exact string "1" makes a folder row. Every other value, including null, falls
        // back to a file row.
        return if (data!![position].folder == "1") {
            folderViewType
        } else fileViewType

    }

    /**
     * Returns 0 while the collection is null, so no position is bound until data exists.
     */
    override fun getItemCount(): Int = if (data == null) 0 else data!!.size

    override fun getItemId(position: Int): Long {
        val o = data!![position]
        // The upper 64 bits of the record's UUID serve as the item id.
        return o.id.mostSignificantBits
    }
}
