/*
 * Shows social links between two users as cards with the other user's email and nickname, the
 * current user's approval and whether both sides have approved. The current user comes from
 * parsing the current session token with SessionParser; its userId is compared as a string with
 * the link's source and target ids. socialLinks is a plain list that the caller replaces, and a
 * tap on the approve button passes the tapped link to onItemClick for subclasses.
 */
package app.ui4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import reminders.SessionParser
import storage.SessionHolder
import su.valvitro.memorieskeeper.R
import su.valvitro.memorieskeeper.model.pojo.SocialLink
import su.valvitro.memorieskeeper.model.pojo.User

open class SocialLinkAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>(), si.a_2 {

    private val sessionLazy: Lazy<SessionHolder> = lazy {
        u0().a.b(hi.g_2("", SessionHolder::class, null, ji.b_2.d))
    }
    private val shareRepository = ApiClient()

    /**
     * Assigning a new list does not notify the adapter, so the caller must request a refresh
     * afterwards.
     */
    var socialLinks = emptyList<SocialLink>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_social_link, parent, false)
        return SocialLinkViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as SocialLinkViewHolder) {
            val socialLink = socialLinks[position]
            // These are reset first because holders are recycled: a row that returns early below,
            // with no target user or no session, then shows blank text and unapproved icons
            // instead of an older link.
            titleView.text = ""
            textView.text = ""
            textView.visibility = View.GONE
            approveButton.setImageResource(R.drawable.ic_baseline_check_circle_outline_24)
            linkIcon.setImageResource(R.drawable.ic_baseline_radio_button_unchecked_24)
            if (socialLink.targetUser == null)
                return
            val sessionHolder = sessionLazy.value
            val session = sessionHolder.currentSession()
            if (session == null) return

            // Throws if a session exists without a token.
            val user = SessionParser.parse(session.token()!!)

            val text: User?
            text = if (socialLink.sourceUser?.id.toString() == user.userId) // Current user is the source user
                socialLink.targetUser
            else
                socialLink.sourceUser

            if (text != null) {
                val existNickname = text.nickname.isNotEmpty()

                with(titleView) {
                    if (existNickname) {
                        // The email is the title in both branches; the nickname fills the second
                        // line only when it is non-empty.
                        setText(text.email)

                        with(textView){
                            setText(text.nickname)
                            visibility = View.VISIBLE
                        }
                    } else {
                        setText(text.email)
                        textView.visibility = View.GONE
                    }
                }
            }

            val userApproved: Boolean

            // When the current user is the target, their approval is targetApprove; in any other
            // case, including matching neither side, sourceApprove is read.
            userApproved = if (socialLink.targetUser?.id.toString() == user.userId) {
                socialLink.targetApprove
            } else {
                socialLink.sourceApprove
            }

            if (userApproved) {
                holder.approveButton.setImageResource(R.drawable.ic_baseline_check_circle_24)
            } else {
                holder.approveButton.setImageResource(R.drawable.ic_baseline_check_circle_outline_24)
            }

            // Linked only when both sides have approved.
            val exist = socialLink.targetApprove && socialLink.sourceApprove
            if (exist) {
                holder.linkIcon.setImageResource(R.drawable.ic_baseline_radio_button_checked_24)
            } else {
                holder.linkIcon.setImageResource(R.drawable.ic_baseline_radio_button_unchecked_24)
            }
        }
    }

    override fun getItemCount()= socialLinks.size

    open fun onItemClick(item: SocialLink){}

    inner class SocialLinkViewHolder(view: View): RecyclerView.ViewHolder(view), si.a_2 {
        val cardView: CardView = view.findViewById(R.id.cardViewFile)
        val textView: TextView = view.findViewById(R.id.text_text_view)
        val titleView: TextView = view.findViewById(R.id.title_text_view)
        val approveButton: ImageButton = view.findViewById(R.id.approveSocialLink)
        val linkIcon: ImageView = view.findViewById(R.id.connectedLinkIV)

        init {
            approveButton.setOnClickListener {
                val pos = bindingAdapterPosition
                // Taps on a holder with no current position are ignored; otherwise the link at
                // that position goes to onItemClick.
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                onItemClick(socialLinks[pos])
            }
        }
    }
}
