/*
 * Shows a list of users in a drawer and marks the one whose id matches the current session. On
 * each bind it asks ApiClient for that user's details on the io scheduler and delivers the result
 * on the main thread to UserInfoBinder, or any error to UserLoadErrorHandler. Each view holder
 * owns its own ApiClient and Disposable, so a request belongs to the row that made it. Tapping a
 * row's card calls the open onDrawerUserSelected hook, then the drawer callback, and then closes
 * the drawer.
 */
package app.ui4

import android.content.Context
import android.graphics.PorterDuff
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import storage.SessionHolder2
import su.valvitro.memorieskeeper.R
import su.valvitro.memorieskeeper.lib.CustomDrawerLayout
import su.valvitro.memorieskeeper.model.pojo.User
import su.valvitro.memorieskeeper.net.dto.UserRequest
import su.valvitro.memorieskeeper.view.fragment.FDrawer
import app.config.TimeUtils

open class DrawerUserAdapter(
    @JvmField val drawerCallback: FDrawer.DrawerListener,
    @JvmField val drawerLayout: CustomDrawerLayout,
    @JvmField val rootView: View
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), KoinComponent {

    /**
     * Read by onBindViewHolder, getItemCount and the click handler. It is a plain field, so
     * replacing it does not notify the adapter by itself.
     */
    @JvmField var users: List<User> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_drawer_user, parent, false)
        return DrawerUserViewHolder(
            itemView
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewHolder = holder as DrawerUserViewHolder
        val user = users[position]



        viewHolder.cardView.clipToOutline = true
        val selectionColor = ContextCompat.getColor(viewHolder.context, R.color.colorAccent)
        viewHolder.selectedView.setColorFilter(selectionColor, PorterDuff.Mode.MULTIPLY)

        // With no session user the mark is hidden. Otherwise the ids are compared as strings, so
        // only rows whose user.id gives the same text as the session id are marked.
        if(sessionProvider.currentUserId() == null) {
            viewHolder.selectedView.visibility = View.GONE
        } else {
            if(sessionProvider.currentUserId() == user.id.toString()) {
                viewHolder.selectedView.visibility = View.VISIBLE
            } else {
                viewHolder.selectedView.visibility = View.GONE
            }
        }

        viewHolder.apply {

            // Disposing the holder's earlier request first stops a late result for the user bound
            // before from reaching this recycled row.
            userDisposable?.dispose()
            userDisposable = formatter.getUser(
                UserRequest().apply {
                  uuid = user.id
                }
            )
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(
                    { UserInfoBinder(this, user).invoke(it) },
                    { UserLoadErrorHandler(this, user).invoke(it) }
                )
        }


    }

    override fun getItemCount(): Int {
        return users.size
    }

    private val sessionProvider: SessionHolder2 by inject()

    open fun onDrawerUserSelected(item: User, position: Int) {

    }

    inner class DrawerUserViewHolder(view: View) : RecyclerView.ViewHolder(view),
        KoinComponent {
        @JvmField val itemRoot: View = itemView
        val context: Context = itemView.context
        val cardView
                : FrameLayout = itemView.findViewById(R.id.cardViewFile)
        @JvmField val nameView: TextView = itemView.findViewById(R.id.text_text_view)
        @JvmField val emailView: TextView = itemView.findViewById(R.id.title_text_view)
        val selectedView: ImageView = itemView.findViewById(R.id.selectedColor)

        private val timeFormatter = TimeUtils()
        val formatter = ApiClient()
        var userDisposable: Disposable? = null

        init {
            cardView.setOnClickListener {
                // The position is checked against users because bindingAdapterPosition is
                // NO_POSITION (-1) while the row is detached or being rebound, and users may have
                // been swapped for a shorter list.
                val position = bindingAdapterPosition
                if (position in users.indices) {
                    onDrawerUserSelected(users[position], position)
                    drawerCallback.onUserClick(itemRoot, users[position])
                    drawerLayout.closeDrawer(rootView)
                }
            }
        }
    }
}
