/*
 * Shows the user's signed-in sessions as cards in a RecyclerView, one row per entry of the fixed
 * `sessions` list. For each row, `onBindViewHolder` greys out locked sessions, highlights the
 * session whose id matches the one stored in the injected `SessionHolder`, and fills in the
 * creation time, address, client and scope. Each view holder keeps a reference to its adapter so
 * that its logout button can pass the row's session to `onSessionClicked`.
 */
package app.ui4

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import app.config.TimeUtils
import storage.SessionHolder
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import su.valvitro.memorieskeeper.R
import su.valvitro.memorieskeeper.model.pojo.UserSession

/**
 * The list is held as given and never changed here, so `getItemCount` and every position lookup
 * read the same data.
 */
open class SessionAdapter(@JvmField val sessions: List<UserSession>) :
    RecyclerView.Adapter<SessionAdapter.SessionViewHolder>() {
    /**
     * Implements `KoinComponent` so that it can lazily inject the `SessionHolder` that binding
     * compares each row against.
     */
    class SessionViewHolder(view: View, val adapter: SessionAdapter) :
        RecyclerView.ViewHolder(view)
        , KoinComponent {
        val cardView: CardView
        val textView: TextView
        val titleView: TextView
        val selectedColorView: ImageView
        val additionalTextView: TextView
        val dateHelper: TimeUtils
        /**
         * Lazy, so the store is first resolved when `onBindViewHolder` reads `value`, not when the
         * holder is built.
         */
        val userStore: Lazy<SessionHolder> = inject<SessionHolder>()

        init {
            cardView = view.findViewById(R.id.cardViewFile)
            textView = view.findViewById(R.id.text_text_view)
            titleView = view.findViewById(R.id.title_text_view)
            additionalTextView = view.findViewById(R.id.additional_text_view)
            selectedColorView = view.findViewById(R.id.selectedColor)
            dateHelper = TimeUtils()
            val logoutButton = view.findViewById<Button>(R.id.logoutSession)
            ApiClient()
            logoutButton.setOnClickListener {
                // Reads the holder's position at click time, so the session passed on is the one
                // the row shows now, not the one it was first bound to.
                adapter.onSessionClicked(adapter.sessions[adapterPosition])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionViewHolder {
        val itemViewLayout = R.layout.item_session
        val itemView = LayoutInflater.from(parent.context)
            .inflate(itemViewLayout, parent, false)
        return SessionViewHolder(itemView, this)
    }

    override fun onBindViewHolder(holder: SessionViewHolder, position: Int) {
        val session = sessions[position]
        val view = holder.itemView
        val c = view.context
        val card = holder.cardView
        if (session.locked) {
            card.setCardBackgroundColor(c.resources.getColor(R.color.colorInactive))
        } else {
            card.setCardBackgroundColor(c.resources.getColor(R.color.cardViewTransperent))
        }
        // With no stored session, binding stops here: only the background colour has been set for
        // this row.
        val sessionHolder = holder.userStore.value.session ?: return
        // highlight the session this device is signed in with
        val marked = session.id.toString() == sessionHolder.id.toString()
        if (marked) {
            // Tints the marker with the accent colour only for the current session; every other
            // row hides the marker below.
            holder.selectedColorView.setColorFilter(
                ContextCompat.getColor(
                    c,
                    R.color.colorAccent
                ), PorterDuff.Mode.MULTIPLY
            )
        }
        if (!marked) {
            holder.selectedColorView.visibility = View.GONE
        } else {
            holder.selectedColorView.visibility = View.VISIBLE
        }
        card.clipToOutline = true
        // The session's `createdAt` is turned into a `Calendar` by the holder's `TimeUtils` and
        // then formatted with the shared `mediumDateTime` formatter.
        val date = TimeUtils.mediumDateTime.format(holder.dateHelper.toCalendar(session.createdAt).time)
        holder.textView.text = date
        // Two lines, with the IP address above the client.
        holder.titleView.text = session.ipAddress + "\n" + session.client
        // A null or empty scope hides the extra line, so rows without scope take less height.
        if (session.scope.isNullOrEmpty()) {
            holder.additionalTextView.visibility = View.GONE
        } else {
            holder.additionalTextView.text = session.scope.toString()
            holder.additionalTextView.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return sessions.size
    }

    /**
     * Receives the session whose logout button was pressed; this base version throws
     * `NullPointerException`, so click handling has to come from a subclass override.
     */
    open fun onSessionClicked(session: UserSession) {
        throw NullPointerException()
    }
}
