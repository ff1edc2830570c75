/*
 * Lists backup files as cards, each showing the file's name, last-modified time, size and absolute
 * path, all read directly from the File on every bind. The adapter keeps the caller's files list
 * and reads it by position, so any change to that list must be followed by an adapter notify call.
 * A tap passes the row to ItemActionListener. A long press records the row in selectedIndex and is
 * left unconsumed, so the holder's context menu then opens with share and remove entries.
 */
package app.ui4

import android.annotation.SuppressLint
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import su.valvitro.memorieskeeper.R
import java.io.File
import java.text.SimpleDateFormat

open class BackupListAdapter(@JvmField val files: ArrayList<File>) : RecyclerView.Adapter<BackupListAdapter.BackupViewHolder>() {
    /**
     * Row that was last long-pressed, or -1 before any long press. It is set from
     * bindingAdapterPosition, which is also -1 (NO_POSITION) when the holder is not currently
     * bound.
     */
    var selectedIndex: Int = -1

    /**
     * Every bind shares this one formatter. It gives 24-hour hours and minutes, then a two-digit
     * day, month and year, in the device's default time zone.
     */
    @SuppressLint("SimpleDateFormat")
    val dateFormat = SimpleDateFormat("HH:mm dd.MM.yy")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BackupViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_backup, parent, false)
        return BackupViewHolder(view)
    }

    override fun onBindViewHolder(holder: BackupViewHolder, position: Int) {
        val file = files[position]
        holder.Header.setText(file.getName())


        // File.lastModified returns 0 for a file that no longer exists, so such a row shows the
        // epoch time instead of failing.
        val content = (holder.itemView.context.resources.getString(R.string.last_modified) + " " + dateFormat.format(
            file.lastModified()
        ))
        holder.Content.setText(content)


        // The label text comes from a resource, then a space, then the file length in bytes after
        // it passes through h_2.e.
        val fileSize =
            (holder.itemView.context.resources.getString(R.string.file_size) + " " + kotlinx.coroutines.internal.h_2.e(file.length()))
        holder.fileSize.setText(fileSize)


        holder.fileName.setText(file.getAbsolutePath())
    }

    override fun getItemCount(): Int {
        return files.size
    }

    inner class BackupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnCreateContextMenuListener {
        val Header: TextView
        val Content: TextView

        val fileSize: TextView
        val fileName: TextView

        init {
            Header = itemView.findViewById<TextView>(R.id.textViewHeader)
            Content = itemView.findViewById<TextView>(R.id.textViewContent)
            val cv = itemView.findViewById<CardView>(R.id.cardViewBackupItem)
            fileSize = itemView.findViewById<TextView>(R.id.textViewFileSize)
            fileName = itemView.findViewById<TextView>(R.id.textViewPath)
            val dbIv = itemView.findViewById<ImageView>(R.id.dbIv)

            // onCreateContextMenu runs only for a listener registered on the view, so without this
            // line the long press would open no menu.
            itemView.setOnCreateContextMenuListener(this)

            // A tap offers restoring this backup (ItemActionListener's backup branch).
            itemView.setOnClickListener(app.listeners.ItemActionListener(2, this@BackupListAdapter, this))

            // The row is recorded for the context menu's action. Returning false leaves the long
            // press unconsumed, so the view goes on to show its context menu.
            itemView.setOnLongClickListener { selectedIndex = bindingAdapterPosition; false }
        }


        /**
         * Both entries use group 0 and order 0, so they appear in the order they are added. A
         * selection handler tells them apart only by the two menu ids.
         */
        override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
            menu.add(
                0,
                R.id.menu_backup_export,
                0,
                R.string.share
            )
            menu.add(
                0,
                R.id.menu_backup_remove,
                0,
                R.string.remove
            )
        }
    }
}
