/*
 * Shows purchasable SKUs as cards in a RecyclerView. onBindViewHolder fills each card's title,
 * description, price, image and enabled state from the AugmentedSku at that position. A card click
 * passes the item at the holder's current position to select, which subclasses must override
 * because the base version throws.
 */
package inventory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import billing.db.AugmentedSku

import java.util.Comparator

import reminders.LayoutConstants

import su.valvitro.memorieskeeper.R

open class InventoryAdapter : RecyclerView.Adapter<InventoryAdapter.ViewHolder>() {
    /**
     * Bind and click both index straight into this list, so replacing it needs a matching adapter
     * notification from the caller.
     */
    var items: List<AugmentedSku> = emptyList()

    /**
     * Orders items by their LayoutConstants.normalize price. If either item is null the two
     * compare equal, and a null price on a non-null item throws at the !!.
     */
    class ItemComparator : Comparator<AugmentedSku?> {
        override fun compare(o1: AugmentedSku?, o2: AugmentedSku?): Int {
            if (o1 != null && o2 != null) {
                return LayoutConstants.normalize(o1.price!!).compareTo(LayoutConstants.normalize(o2.price!!))
            }
            return 0
        }

    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView : TextView = view.findViewById(R.id.sku_title)
        val descriptionView : TextView = view.findViewById(R.id.sku_description)
        val priceView : TextView = view.findViewById(R.id.sku_price)
        val cardView : CardView = view.findViewById(R.id.inventoryCardView)
        val blockerView: FrameLayout = view.findViewById(R.id.blocker)
        val editButton: ImageButton = view.findViewById(R.id.editSubButton)
        val imageView: ImageView = view.findViewById(R.id.imageView)
        init {
            cardView.setOnClickListener {
                // A click while the holder is unbound or being removed reports NO_POSITION and is
                // ignored.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    select(items[adapterPosition])
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.inventory_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.editButton.visibility = View.GONE
        var title = item.title
        // The title is cut before its first "(", so "Premium (App)" becomes "Premium " with its
        // trailing space kept.
        if (title != null && title.indexOf("(") != -1) {
            title = title?.substring(0, title.indexOf("(")).toString()
        }
        holder.titleView.text = title
        val descriptionView = holder.descriptionView
        val skuDescription = item.description
        val itemView = holder.itemView
        var price = item.price
        if (skuDescription != null) {
            var isWalker: String = skuDescription
            // Three known descriptions are replaced with localised text, and the price gets a
            // period suffix. For example, "Subscription 2" at price "$9" shows "$9/" followed by
            // the in_year string. Any other description is shown as is, with the price unchanged.
            when (isWalker) {
                "Purchase 1" -> {
                    descriptionView.text = itemView.resources.getString(R.string.product_lifetime)
                    price = "$price/" + itemView.resources.getString(R.string.forever)
                }
                "Subscription 1" -> {
                    descriptionView.text = itemView.resources.getString(R.string.subscriptions_monthly)
                    price = "$price/" + itemView.resources.getString(R.string.per_month)
                }
                "Subscription 2" -> {
                    descriptionView.text = itemView.resources.getString(R.string.subscriptions_yearly)
                    price = "$price/" + itemView.resources.getString(R.string.in_year)
                }
                else -> {
                    descriptionView.text = skuDescription
                }
            }
        } else {
            descriptionView.text = skuDescription
        }

        holder.priceView.text = price

        // The three premium SKU ids map, ignoring case, to coffee drawables. Any other SKU id is
        // itself used as the drawable name for getIdentifier.
        var drawableName = item.sku
        if (drawableName.equals("sku_id_premium", ignoreCase = true)) {
            drawableName = "coffee_3"
        } else if (drawableName.equals("sku_id_premium_monthly", ignoreCase = true)) {
            drawableName = "coffee_1"
        } else if (drawableName.equals("sku_id_premium_yearly", ignoreCase = true)) {
            drawableName = "coffee_2"
        }

        val drawableId =
            itemView.resources.getIdentifier(
                drawableName,
                "drawable",
                itemView.context.packageName
            )
        holder.imageView.setImageResource(drawableId)
        // When canPurchase is false, the card stops taking clicks and the blocker layer is shown
        // over it.
        holder.cardView.isEnabled = item.canPurchase
        holder.blockerView.visibility = if (item.canPurchase) View.GONE else View.VISIBLE
    }

    override fun getItemCount() = items.size

    /**
     * The base implementation throws NullPointerException, so every card click needs a subclass
     * override to handle the chosen item.
     */
    open fun select(indexOfFirst: AugmentedSku) {
        throw NullPointerException()
    }


}
