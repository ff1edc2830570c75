/*
 * Click handler that dispatches on t in the same way as ItemActionListener: target and holder are
 * cast to the types the branch expects, and the clicked row's adapter position selects the item.
 * The branches cover choosing the gallery in the image-source dialog, opening a drawer file,
 * opening a sheet item, selecting a session, toggling or removing a share, and a note click routed
 * to the adapter's long-click handler. Each branch skips the action when its item, or the current
 * session, is null.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import app.auth.SessionResponse;

import storage.SessionHolder;

import java.util.List;
import java.util.UUID;

import com.github.drjacky.imagepicker.listener.ResultListener;

import reminders.Session;
import reminders.SessionParser;

import kotlin.jvm.internal.Intrinsics;

import com.github.drjacky.imagepicker.constant.ImageProvider;

import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.model.SmartNote;
import su.valvitro.memorieskeeper.model.pojo.SocialLink;
import su.valvitro.memorieskeeper.model.pojo.User;
import su.valvitro.memorieskeeper.model.pojo.UserSession;

import app.ui4.DrawerFileAdapter;
import app.ui4.FileListAdapter2;
import app.ui4.SessionAdapter;
import app.ui4.ShareAdapter;
import app.ui4.SmartNoteAdapter;
import app.ui4.SmartNoteAdapter3;

public final class ItemClickListener implements View.OnClickListener {

    public final int t;
    /**
     * target is the adapter or result listener, and holder is the matching view holder or dialog.
     */
    public final Object target, holder;

    public ItemClickListener(int t, Object target, Object holder) {
        this.t = t;
        this.target = target;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.t) {
            case 0:
                ResultListener imageSourceCallback = (ResultListener) this.target;
                androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) this.holder;
                // The gallery choice is reported before the dialog is dismissed.
                imageSourceCallback.onResult(ImageProvider.GALLERY);
                dialog.dismiss();
                break;
            case 1:
                DrawerFileAdapter drawerFileAdapter = (DrawerFileAdapter) this.target;
                DrawerFileAdapter.DrawerFileViewHolder drawerFileViewHolder = (DrawerFileAdapter.DrawerFileViewHolder) this.holder;
                int position = drawerFileViewHolder.getBindingAdapterPosition();
                List list = drawerFileAdapter.getData();
                // The drawer's data list must be non-null, or checkNotNull throws.
                Intrinsics.checkNotNull(list);
                File file = (File) list.get(position);
                if (file != null) {
                    // The selected row is updated, the listener gets the row's root view and file,
                    // and the drawer closes last.
                    drawerFileAdapter.onItemChanged(drawerFileViewHolder.getBindingAdapterPosition(), file);
                    drawerFileAdapter.drawerListener.onFileClick(drawerFileViewHolder.rootView, file);
                    drawerFileAdapter.drawerLayout.closeDrawer(drawerFileAdapter.containerView);
                }
                break;
            case 2:
                FileListAdapter2 fileListAdapter2 = (FileListAdapter2) this.target;
                FileListAdapter2.SheetHolder fileHolder = (FileListAdapter2.SheetHolder) this.holder;
                File item = fileListAdapter2.getItem(fileHolder.getBindingAdapterPosition());
                if (item != null) {
                    fileListAdapter2.onItemClick(fileHolder.getBindingAdapterPosition(), item);
                    break;
                }
                break;
            case 3:
                SessionAdapter sessionAdapter = (SessionAdapter) this.target;
                SessionAdapter.SessionViewHolder sessionViewHolder = (SessionAdapter.SessionViewHolder) this.holder;
                UserSession userSession = sessionAdapter.sessions.get(sessionViewHolder.getBindingAdapterPosition());
                if (userSession != null) {
                    sessionAdapter.onSessionClicked(userSession);
                    break;
                }
                break;
            case 4:
                ShareAdapter shareAdapter = (ShareAdapter) this.target;
                ShareAdapter.ShareViewHolder shareViewHolder = (ShareAdapter.ShareViewHolder) this.holder;
                SocialLink socialLink = shareAdapter.getSocialLinks().get(shareViewHolder.getBindingAdapterPosition());
                // The user store's current value is cast to SessionHolder; with no session the
                // click does nothing.
                SessionResponse response = ((SessionHolder) shareAdapter.userStore.getValue()).getSession();
                if (response != null) {
                    User user;
                    String token = response.getToken();
                    // The token must be non-null, since it is parsed into a Session to get the
                    // signed-in user's id.
                    Intrinsics.checkNotNull(token);
                    Session session = SessionParser.parse(token);
                    User sourceUser = socialLink.getSourceUser();
                    UUID userId;
                    // The other party of the link is chosen by comparing ids as strings. If the
                    // source user's id equals the session's userId, the target user is the other
                    // party; otherwise the source user is. A null source user yields the string
                    // "null" for this comparison.
                    if (Intrinsics.areEqual(String.valueOf(sourceUser != null ? sourceUser.getId() : null), session.userId)) {
                        user = socialLink.getTargetUser();
                        Intrinsics.checkNotNull(user);
                        userId = user.getId();
                    } else {
                        user = socialLink.getSourceUser();
                        Intrinsics.checkNotNull(user);
                        userId = user.getId();
                    }
                    Log.d("shareLocal", String.valueOf(shareViewHolder.share));
                    // If the row already holds a share, the click removes it by id; otherwise the
                    // other user's id is toggled with false at this position.
                    if (shareViewHolder.share != null) {
                        Log.d("shareLocal", "onSocialLinkDeleteShareClicked: "+shareViewHolder.share.getId());
                        shareAdapter.onShareRemoved(shareViewHolder.share.getId(), shareViewHolder.getBindingAdapterPosition());
                        break;
                    }
                    Log.d("shareLocal", "onSocialLinkShareClicked");
                    shareAdapter.onTargetToggled(userId, false, shareViewHolder.getBindingAdapterPosition());
                    break;
                }
                break;
            case 5:
                SmartNoteAdapter3 smartNoteAdapter3 = (SmartNoteAdapter3) this.target;
                SmartNoteAdapter3.ViewHolder viewHolder = (SmartNoteAdapter3.ViewHolder) this.holder;
                List list2 = smartNoteAdapter3.g;
                Intrinsics.checkNotNull(list2);
                SmartNote note = (SmartNote) list2.get(viewHolder.getBindingAdapterPosition());
                if (note != null) {
                    // A plain click on this adapter's row is forwarded to its onItemLongClick
                    // handler.
                    smartNoteAdapter3.onItemLongClick(note);
                    break;
                }
                break;
            default:
                SmartNoteAdapter smartNoteAdapter = (SmartNoteAdapter) this.target;
                SmartNoteAdapter.SmartNoteViewHolder smartNoteViewHolder = (SmartNoteAdapter.SmartNoteViewHolder) this.holder;
                // The note is looked up and discarded, so this branch only needs the position to
                // be in range.
                smartNoteAdapter.getNotes().get(smartNoteViewHolder.getBindingAdapterPosition());
                break;
        }
    }
}
