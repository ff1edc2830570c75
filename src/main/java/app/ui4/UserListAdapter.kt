/*
 * Lists users with their nickname and email. When a row's add button is tapped, it reports that
 * user through the open onUserSelected hook.
 */
package app.ui4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import org.koin.core.component.KoinComponent
import su.valvitro.memorieskeeper.R
import su.valvitro.memorieskeeper.model.pojo.User
import app.config.TimeUtils

open class UserListAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A plain field, so replacing it does not notify the adapter.
     */
    @JvmField var users: List<User> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_user, parent, false)
        return UserViewHolder(
            itemView
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewHolder = holder as UserViewHolder
        val user = users[position]

        // An empty nickname or email hides its view instead of showing blank text. The text is set
        // only when the view is shown, so a hidden view may still hold an earlier user's text.
        viewHolder.nicknameView.visibility = if(user.nickname.isNotEmpty()) {
            viewHolder.nicknameView.apply {
                text = user.nickname
            }
            View.VISIBLE
        } else {
            View.GONE
        }

        viewHolder.emailView.visibility = if(user.email.isNotEmpty()) {
            viewHolder.emailView.apply {
                text = user.email
            }
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun getItemCount(): Int {
        return users.size
    }

    /**
     * Does nothing here. It is open so a subclass can act when the add button is tapped.
     */
    open fun onUserSelected(user: User) {

    }

    inner class UserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        KoinComponent {
        val cardView
                : FrameLayout = itemView.findViewById(R.id.cardViewFile)
        val nicknameView: TextView = itemView.findViewById(R.id.text_text_view)
        val emailView: TextView = itemView.findViewById(R.id.title_text_view)
        val addUserButton: ImageButton = itemView.findViewById(R.id.addUser)

        private val timeFormatter = TimeUtils()
        private val formatter = ApiClient()

        init {
            addUserButton.setOnClickListener {
                // Taps are ignored when bindingAdapterPosition falls outside users. This happens
                // with NO_POSITION (-1) during a rebind, or after the list was swapped for a
                // shorter one.
                val position = bindingAdapterPosition
                if (position in users.indices) {
                    onUserSelected(users[position])
                }
            }
        }
    }
}
