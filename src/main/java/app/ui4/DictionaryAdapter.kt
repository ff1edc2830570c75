/*
 * Shows a fixed list of dictionary descriptions as cards, each with its native language name,
 * English name, version and author. On every bind it reads the stored dictionary from a new
 * FileRepository. It shows the accent-tinted marker only on the card whose languageCode equals the
 * stored one. A tap on any row passes the dictionary at that row to select, which subclasses
 * override to react to the choice.
 */
package app.ui4

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.files.FileRepository
import su.valvitro.memorieskeeper.R
import su.valvitro.memorieskeeper.model.pojo.DictionaryResponse

open class DictionaryAdapter(@JvmField val dictionaries: List<DictionaryResponse>) :
    RecyclerView.Adapter<DictionaryAdapter.DictionaryViewHolder>() {

    override fun getItemCount(): Int {
        return dictionaries.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DictionaryAdapter.DictionaryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_dictionary, parent, false)
        return DictionaryViewHolder(
            view
        )

    }

    override fun onBindViewHolder(holder: DictionaryAdapter.DictionaryViewHolder, position: Int) {

        val dictionary = dictionaries[position]
        holder.cardView.setClipToOutline(true)
        holder.textView.text = dictionary.languageNative
        holder.titleView.text = dictionary.languageEn
        // The version gets a "v" prefix, so version 3 reads "v3".
        holder.versionView.text = "v" + dictionary.version
        holder.authorView.text = dictionary.author

        val storedDictionary = FileRepository().dictionary
        val color = holder.colorView

        // A null stored dictionary means none is chosen, so every marker is hidden; the else
        // branch must also hide it because holders are reused across rows.
        if (storedDictionary != null && storedDictionary.languageCode == dictionary.languageCode) {
            color.setColorFilter(ContextCompat.getColor(holder.itemView.context, R.color.colorAccent), PorterDuff.Mode.MULTIPLY)
            color.visibility = View.VISIBLE
        } else {
            color.visibility = View.GONE
        }

    }

    open fun select(dictionary: DictionaryResponse) {



        throw NullPointerException()
    }

    inner class DictionaryViewHolder(private val rootView: View) :
        RecyclerView.ViewHolder(rootView) {

        val cardView: CardView = itemView.findViewById(R.id.cardViewFile)
        val textView: TextView = itemView.findViewById(R.id.text_text_view)
        val titleView: TextView = itemView.findViewById(R.id.title_text_view)
        val versionView: TextView = itemView.findViewById(R.id.versionTextView)
        val authorView: TextView = itemView.findViewById(R.id.authorTextView)
        val colorView: ImageView = itemView.findViewById(R.id.selectedColor)

        init {

            // The position is read when the tap happens, not at bind time, so the listener set
            // once in init still points at the right row after the holder is reused.
            itemView.setOnClickListener {
                select(dictionaries[adapterPosition])
            }

        }

    }



}
