/*
 * Binds files to widget book cards. Each card shows the file's name, colour tint, icon, a folder
 * or book badge, a favourite star, a sync icon and a selection mark. The icon and sync glyphs
 * switch between black and white depending on how bright the file's colour is, so they stay
 * readable. The selected file comes from SelectionState, which is built from the injected
 * SharedPreferences and the folder id when a view holder is created. It is left null when folderId
 * is -1.
 */
package app.ui4

import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.WidgetSettings as SelectionState
import su.valvitro.memorieskeeper.App
import su.valvitro.memorieskeeper.R
import su.valvitro.memorieskeeper.model.File
import utils.ColorUtils

class FileListAdapter(
    files: io.realm.a1_2<File>?,
    folderId: Int
) :
    io.realm.z0_2<File?, RecyclerView.ViewHolder>(files), KoinComponent {

    /**
     * Null until onCreateViewHolder runs with a folderId other than -1. Each later holder creation
     * replaces it with a new instance for the same folder.
     */
    var selectionState: SelectionState? = null
    private val folderId: Int

    private val tag = FileListAdapter::class.simpleName

    private val prefs: SharedPreferences by inject()


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_widget_book,
                parent,
                false
            )

        // A folderId of -1 is treated as no folder, so no SelectionState is built.
        if (folderId != -1) {
            selectionState = SelectionState(prefs, folderId)
        }

        return FileViewHolder(v)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {


        val viewHolder = holder as FileViewHolder

        val context = viewHolder.itemView.context
        // The entry may be null. In that case the whole binding below is skipped, and the holder
        // keeps whatever it showed for its previous file.
        val file = g!![position]

        file?.let {

            val uploadedAt = it.uploadedAt

            val updatedAt = it.updatedAt


            // The sync icon shows when the upload time is at or after the last update. For
            // example, uploadedAt 500 with updatedAt 500 shows it, and updatedAt 501 hides it.
            if (
                uploadedAt >= updatedAt
            ) {
                viewHolder.syncView.visibility = View.VISIBLE
            } else {
                viewHolder.syncView.visibility = View.GONE
            }

            val title: String = it.name.toString()



            viewHolder.titleView.apply {
                text = title
                setTextColor(context.resources.getColor(R.color.colorTitle))
            }


            val color = it.color
            viewHolder.colorView.setColorFilter(color)
            viewHolder.cardView.clipToOutline = true


            val selectionColor = ContextCompat.getColor(context, R.color.colorAccent)
            viewHolder.selectedView.setColorFilter(selectionColor, PorterDuff.Mode.MULTIPLY)

            // favourite is a string flag, and only the exact value "1" counts; "true" or "01"
            // leave the star hidden.
            val isFavorite = it.favourite == "1"

            viewHolder.favouriteView.visibility =
                if (isFavorite) {
                    View.VISIBLE
                } else {
                    View.GONE
                }


            if (it.parentId != null) {
                viewHolder.folderIconTopView.setImageResource(R.drawable.ic_baseline_folder_24)
            } else {
                viewHolder.folderIconTopView.setImageResource(R.drawable.ic_baseline_book_24)
            }

            // The cover is cleared to transparent on every bind, so a recycled card never keeps
            // another file's cover.
            viewHolder.coverView.setImageDrawable(ColorDrawable(Color.TRANSPARENT))
            val iconId = it.icon

            // -1 means no icon and falls back to the book drawable. Any other value is looked up
            // in the app's icon pack, and both the pack and the icon must exist or the non-null
            // assertions throw.
            if (iconId != -1) {
                val ps =
                    (context.applicationContext as App).iconPack!!.getIcon(it.icon)!!
                viewHolder.iconView.setImageBitmap(ColorUtils.toBitmap(ps.drawable))
            } else {
                viewHolder.iconView.setImageResource(R.drawable.ic_baseline_book_24)
            }

            // Bright cards get black glyphs and dark cards get white ones. The favourite star is
            // golden either way.
            val isBrightColor = ColorUtils.isBright(it.color)

            if (isBrightColor) {
                viewHolder.favouriteView.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.golden
                    ), PorterDuff.Mode.SRC_ATOP
                )
                viewHolder.iconView.setColorFilter(
                    ContextCompat.getColor(context, R.color.black),
                    PorterDuff.Mode.SRC_ATOP
                )
                viewHolder.syncView.setColorFilter(
                    ContextCompat.getColor(context, R.color.black),
                    PorterDuff.Mode.SRC_ATOP
                )
            } else {
                viewHolder.favouriteView.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.golden
                    ), PorterDuff.Mode.SRC_ATOP
                )
                viewHolder.iconView.setColorFilter(
                    ContextCompat.getColor(context, R.color.white),
                    PorterDuff.Mode.SRC_ATOP
                )
                viewHolder.syncView.setColorFilter(
                    ContextCompat.getColor(context, R.color.white),
                    PorterDuff.Mode.SRC_ATOP
                )
            }

            // When selectionState is null, the right side of this comparison is null.
            if (it.id == selectionState?.selectedId()) {
                viewHolder.selectedView.visibility = View.VISIBLE
            } else {
                viewHolder.selectedView.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        return if (g == null) 0 else g!!.size
    }

    inner class FileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cardView: CardView = itemView.findViewById(R.id.cardViewFile)
        val selectedView: ImageView = itemView.findViewById(R.id.selectedColor)
        val titleView: TextView = itemView.findViewById(R.id.tvTitle)
        val colorView: ImageView = itemView.findViewById(R.id.folderColor)
        val iconView: ImageView = itemView.findViewById(R.id.folderIcon)
        val coverView: ImageView = itemView.findViewById(R.id.coverViewFull)
        val syncView: ImageView = itemView.findViewById(R.id.syncIcon)
        val folderIconTopView: ImageView = itemView.findViewById(R.id.folderIconTop)
        val favouriteView: ImageView = itemView.findViewById(R.id.inFavourites)

        init {
            itemView.setOnClickListener {
            }
        }
    }

    /**
     * Stores the constructor's folderId, which onCreateViewHolder reads to decide whether to build
     * selection state.
     */
    init {
        this.folderId = folderId
    }
}
