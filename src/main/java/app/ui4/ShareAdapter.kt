/*
 * Lists the signed-in user's social links and shows, for one file (`fileId`), whether it is shared
 * with the user on the other side of each link. Binding first resets the recycled holder. It then
 * picks the counterpart user from the session token, marks whether both sides approved the link,
 * and asks the server through `ApiClient.getShare` for an existing share. When the answer arrives
 * on the main thread, it switches the share and edit icons, unless the holder has been rebound in
 * the meantime. `onShareRemoved` and `onTargetToggled` are empty hooks for subclasses.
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
import io.reactivex.internal.observers.ConsumerSingleObserver as CallbackObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import reminders.SessionParser
import storage.SessionHolder
import java.util.UUID
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import su.valvitro.memorieskeeper.R
import su.valvitro.memorieskeeper.model.Share
import su.valvitro.memorieskeeper.model.pojo.SocialLink
import su.valvitro.memorieskeeper.net.dto.FileShareRequest

open class ShareAdapter : RecyclerView.Adapter<ShareAdapter.ShareViewHolder>(), KoinComponent {
    class ShareViewHolder(view: View, val adapter: ShareAdapter) : RecyclerView.ViewHolder(view)
        , KoinComponent {
        /**
         * Set only after the server confirms that a share exists for this row's user and file;
         * null while the request is pending or when none exists.
         */
        @JvmField var share: Share? = null
        /**
         * The counterpart user's id for the row. When a share result arrives, it is compared with
         * the request to find out whether the holder still shows the same user.
         */
        @JvmField var targetId: UUID? = null
        private val cardView: CardView
        val textView: TextView
        val titleView: TextView
        val shareButton: ImageButton
        val canEditButton: ImageButton
        val linkIcon: ImageView
        init {
            linkIcon = view.findViewById(R.id.connectedLinkIV)
            cardView = view.findViewById(R.id.cardViewFile)
            textView = view.findViewById(R.id.text_text_view)
            titleView = view.findViewById(R.id.title_text_view)
            shareButton = view.findViewById(R.id.shareFile)
            canEditButton = view.findViewById(R.id.shareCanEdit)
            // Stays disabled until a share is known to exist, since edit rights only apply to an
            // existing share.
            canEditButton.isEnabled = false
            // Shares the file with the row's user (read only), or takes an existing share back.
            shareButton.setOnClickListener(app.listeners.ItemClickListener(4, adapter, this))
            // Switches the edit right of an existing share.
            canEditButton.setOnClickListener(app.listing.ActionClickListener(4, adapter, this))
        }
    }
    open fun onShareRemoved(shareId: UUID, position: Int) {

    }

    open fun onTargetToggled(targetId: UUID, enabled: Boolean, position: Int) {

    }

    /**
     * While this is null, binding sends no share request and leaves the name fields unset.
     */
    var fileId: UUID? = null
    private val shareRepository = ApiClient()
    @JvmField val userStore = inject<SessionHolder>()
    /**
     * Supplies both the row count and each row's link, by position.
     */
    var socialLinks = listOf<SocialLink>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareViewHolder {
        val itemViewLayout = R.layout.item_social_link_share
        val itemView = LayoutInflater.from(parent.context)
            .inflate(itemViewLayout, parent, false)
        return ShareViewHolder(itemView, this)
    }

    override fun onBindViewHolder(holder: ShareViewHolder, position: Int) {
        // Holders are recycled, so the state left by a previous row is cleared before the new
        // row's request can finish.
        holder.share = null
        holder.targetId = null
        holder.shareButton.setImageResource(R.drawable.ic_baseline_share_24)
        holder.canEditButton.setImageResource(R.drawable.ic_baseline_eye_24)
        holder.canEditButton.isEnabled = false
        val link = socialLinks[position]
        // A link without a target user keeps the reset state and no request is made.
        val targetUser = link.targetUser ?: return
        val session = holder.adapter.userStore.value.session ?: return
        // Binding needs a non-null token; `!!` throws otherwise.
        val tk = session.token!!
        val sessionData = SessionParser.parse(tk)
        // the share goes to whichever side of the link is not the signed-in user
        val sourceId = link.sourceUser?.id.toString()
        // If the link's source user is the signed-in user, the counterpart is the target user;
        // otherwise it is the source. When `sourceUser` is null, `sourceId` is "null" and never
        // matches, so the result is the null source and the row gets no request.
        val share = if (sourceId == sessionData.userId) link.targetUser else link.sourceUser
        holder.targetId = share?.id
        // Checked when both sides have approved the link.
        if (link.targetApprove && link.sourceApprove) {
            holder.linkIcon.setImageResource(R.drawable.ic_baseline_radio_button_checked_24)
        } else {
            holder.linkIcon.setImageResource(R.drawable.ic_baseline_radio_button_unchecked_24)
        }

        if (share != null && holder.adapter.fileId != null) {
            val request = FileShareRequest()
            request.fileId = holder.adapter.fileId!!
            request.targetUserId = share.id
            // The request runs on the IO scheduler and the callbacks run on the main thread, so
            // they can update the views directly.
            holder.adapter.shareRepository.getShare(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    CallbackObserver(
                        { share ->
                            if (holder.targetId != request.targetUserId || holder.adapter.fileId != request.fileId) {
                                // The row now shows another user or file; this result does not apply.
                            } else if (share.isExist) {
                                holder.share = share
                                holder.shareButton.setImageResource(R.drawable.ic_baseline_task_alt_24)
                                // An existing share shows the edit icon when it grants edit rights
                                // and the eye icon when it is read only.
                                if (share.canEdit)
                                    holder.canEditButton.setImageResource(R.drawable.ic_baseline_edit_24)
                                else
                                    holder.canEditButton.setImageResource(R.drawable.ic_baseline_eye_24)
                                holder.canEditButton.isEnabled = true
                            } else {
                                holder.share = null
                                holder.shareButton.setImageResource(R.drawable.ic_baseline_share_24)
                                holder.canEditButton.setImageResource(R.drawable.ic_baseline_eye_24)
                                holder.canEditButton.isEnabled = false
                            }
                        },
                        { it.printStackTrace() }
                    )
                )
            // With a nickname, the email is the title and the nickname appears below it; without
            // one, only the email shows and the second line is hidden.
            if (share.nickname.isNotEmpty()) {
                holder.titleView.text = share.email
                holder.textView.text = share.nickname
                holder.textView.visibility = View.VISIBLE
            } else {
                holder.titleView.text = share.email
                holder.textView.visibility = View.GONE
            }
        }
    }
    override fun getItemCount(): Int {
        return socialLinks.size
    }
}
