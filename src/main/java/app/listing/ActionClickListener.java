/*
 * Handles clicks for several unrelated views in one class: action picks a branch, and target and
 * extra are cast to the types that branch expects. Branches 1 to 5 read a row's current binding
 * position from its view holder and look up that row's item; all of them except 3 then act on it
 * through the adapter or a file store. Branch 6 shortens two animations, and every other action
 * value toggles a folder's favourite flag. Fields are set once in the constructor, so a mismatched
 * action and target pairing fails with ClassCastException only when the view is clicked.
 */
package app.listing;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import payment.network.request.ScopeLauncher;

import app.files.ExpandFileTransaction;
import app.files.FileManager;
import app.files.RealmErrorCallback;
import app.files.RealmTransactionCallback;

import io.realm.Realm;

import java.util.List;
import java.util.UUID;

import reminders.Session;
import reminders.SessionParser;

import app.auth.SessionResponse;

import storage.SessionHolder;

import kotlin.jvm.internal.Intrinsics;

import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.model.Share;
import su.valvitro.memorieskeeper.model.pojo.DictionaryResponse;
import su.valvitro.memorieskeeper.model.pojo.SocialLink;
import su.valvitro.memorieskeeper.model.pojo.User;
import su.valvitro.memorieskeeper.view.activity.AFolderEditNew;


import app.ui4.DictionaryAdapter;
import app.ui4.DrawerFileAdapter;
import app.ui4.FileListAdapter3;
import app.ui4.ShareAdapter;
import app.ui4.UserListAdapter;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 1 to 6 have their own cases, and any other value, 0 included,
     * runs the favourite toggle.
     */
    public final int action;
    /**
     * Object the branch acts on: an adapter in 1 to 5, the first animation in 6, the folder editor
     * otherwise.
     */
    public final Object target;
    /**
     * The clicked row's view holder in 1 to 5, the second animation in 6, the favourite button
     * otherwise.
     */
    public final Object extra;

    @Override
    public void onClick(View view) {
        switch (this.action) {
            // case 0: R8 merged the payment SDK's bank-list click handler here; not built (0 now takes the default branch).
            case 1:
                DictionaryAdapter dictionaryAdapter = (DictionaryAdapter) this.target;
                RecyclerView.ViewHolder dictionaryViewHolderRef = (DictionaryAdapter.DictionaryViewHolder) this.extra;
                Intrinsics.checkNotNullParameter(dictionaryAdapter, "this$0");
                Intrinsics.checkNotNullParameter(dictionaryViewHolderRef, "this$1");

                // The position is read at click time, not captured at bind time, so it follows any
                // moves made since the holder was bound.
                int pos = dictionaryViewHolderRef.getBindingAdapterPosition();
                DictionaryResponse response = dictionaryAdapter.dictionaries.get(pos);
                // Null entries in the dictionary list are skipped, so clicking such a row does
                // nothing.
                if (response != null) {
                    dictionaryAdapter.select(response);
                }
                return;
            case 2:
                DrawerFileAdapter draweFileAdapter = (DrawerFileAdapter) this.target;
                DrawerFileAdapter.DrawerFileViewHolder drawerViewHolderRef = (DrawerFileAdapter.DrawerFileViewHolder) this.extra;
                Intrinsics.checkNotNullParameter(draweFileAdapter, "this$0");
                Intrinsics.checkNotNullParameter(drawerViewHolderRef, "this$1");

                int fIdx = drawerViewHolderRef.getBindingAdapterPosition();
                List<File> files = draweFileAdapter.getData();
                Intrinsics.checkNotNull(files);
                File file = files.get(fIdx);
                if (file != null) {
                    UUID id = file.getId();
                    // 8 is View.GONE, so the flag is true exactly when the row's sub-list is not
                    // shown; it goes with the file id into the transaction.
                    boolean subListHidden = drawerViewHolderRef.subListLayout.getVisibility() == 8;

                    FileManager fileManager = draweFileAdapter.fileSource;
                    Intrinsics.checkNotNullParameter(id, "bookId");

                    // A local Realm instance is opened per click and the update runs
                    // asynchronously, with success and error callbacks bound to the same file
                    // manager, so the click returns before the write finishes.
                    Realm realm = fileManager.getRealmManager().openLocalInstance();
                    Intrinsics.checkNotNullExpressionValue(realm, "realmManager.openLocalInstance()");
                    realm.executeTransactionAsync(new ExpandFileTransaction(fileManager, id, subListHidden),
                            new RealmTransactionCallback(fileManager, null, 7),
                            new RealmErrorCallback(fileManager, null, 6));
                }
                return;
            case 3:
                FileListAdapter3 fileListAdapter = (FileListAdapter3) this.target;
                RecyclerView.ViewHolder fileViewHolderRef = (FileListAdapter3.FileViewHolder) this.extra;
                Intrinsics.checkNotNullParameter(fileListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(fileViewHolderRef, "this$1");

                int fIdx5 = fileViewHolderRef.getBindingAdapterPosition();
                List files8 = fileListAdapter.g;
                Intrinsics.checkNotNull(files8);
                File file7 = (File) files8.get(fIdx5);
                return;
            case 4:
                ShareAdapter shareAdapter = (ShareAdapter) this.target;
                ShareAdapter.ShareViewHolder shareViewHolderRef = (ShareAdapter.ShareViewHolder) this.extra;
                Intrinsics.checkNotNullParameter(shareAdapter, "this$0");
                Intrinsics.checkNotNullParameter(shareViewHolderRef, "this$1");

                int sPos = shareViewHolderRef.getBindingAdapterPosition();
                SocialLink socialLink = shareAdapter.getSocialLinks().get(sPos);
                // Without a stored session the whole branch is skipped and the permission stays
                // unchanged.
                SessionResponse sessionResponse = ((SessionHolder) shareAdapter.userStore.getValue()).getSession();

                if (sessionResponse != null) {
                    String jwt = sessionResponse.getToken();
                    Intrinsics.checkNotNull(jwt);
                    // The session token is parsed to get the current user's id, which decides
                    // which side of the link is the other participant.
                    Session session6 = SessionParser.parse(jwt);

                    // Determine the target UserId (the other participant in the SocialLink)
                    User sourceUser = socialLink.getSourceUser();

                    UUID id4;

                    // Ids are compared as strings: if the source user's id equals the session user
                    // id, the target user is chosen, otherwise the source user; a link with no
                    // source user yields "null" here, takes the else branch, and then fails
                    // checkNotNull.
                    if (Intrinsics.areEqual(String.valueOf(sourceUser != null ? sourceUser.getId() : null), session6.userId)) {
                        // If current user is the source, target is the destination user
                        User targetUser = socialLink.getTargetUser();
                        Intrinsics.checkNotNull(targetUser);
                        id4 = targetUser.getId();
                    } else {
                        // Otherwise, target is the source user
                        User sourceU2 = socialLink.getSourceUser();
                        Intrinsics.checkNotNull(sourceU2);
                        id4 = sourceU2.getId();
                    }

                    // Toggle permission: if the Share exists, flip CanEdit (true -> false, false -> true)
                    Share share = shareViewHolderRef.share;
                    if (share != null) {
                        // The position is read from the holder again, and a row with no bound
                        // Share does not toggle.
                        shareAdapter.onTargetToggled(id4, !share.getCanEdit(), shareViewHolderRef.getBindingAdapterPosition());
                    }
                }
                return;
            case 5:
                UserListAdapter userListAdapter = (UserListAdapter) this.target;
                RecyclerView.ViewHolder userViewHolderRef = (UserListAdapter.UserViewHolder) this.extra;
                Intrinsics.checkNotNullParameter(userListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(userViewHolderRef, "this$1");

                int uPos = userViewHolderRef.getBindingAdapterPosition();
                User user = userListAdapter.users.get(uPos);
                // Same lookup as the dictionary branch; a null user at that position is skipped.
                if (user != null) {
                    userListAdapter.onUserSelected(user);
                }
                return;
            case 6:
                Animation animation1 = (Animation) this.target;
                Animation animation2 = (Animation) this.extra;
                Intrinsics.checkNotNullParameter(animation1, "$animation1");
                Intrinsics.checkNotNullParameter(animation2, "$animation2");

                // animation1's new duration is taken from animation2 before animation2 is
                // shortened: with 300 and 200 ms, animation1 becomes 150 and animation2 then 100.
                // A duration of 100 or less is left as is.
                if (animation1.getDuration() > 100) {
                    animation1.setDuration(animation2.getDuration() - 50);
                }
                if (animation2.getDuration() > 100) {
                    animation2.setDuration(animation2.getDuration() - 100);
                }
                return;
            default:
                // Default branch: target is the folder editor and extra is its favourite button.
                AFolderEditNew editFolder = (AFolderEditNew) this.target;
                ImageButton favouriteButton = (ImageButton) this.extra;
                int noFlags = AFolderEditNew.NO_FLAGS;
                Intrinsics.checkNotNullParameter(editFolder, "this$0");

                // 1. Toggle the state in the model
                String newFavouriteState = Intrinsics.areEqual(editFolder.getFile().getFavourite(), "1") ? "0" : "1";
                // Only the exact string "1" counts as favourite; "0", null or any other value is
                // stored as "1".
                editFolder.getFile().setFavourite(newFavouriteState);

                // 2. Update the button appearance
                Intrinsics.checkNotNullExpressionValue(favouriteButton, "favouritesButton");
                editFolder.updateFavouriteButton(favouriteButton);
                return;
        }
    }

    /**
     * Stores the three values without checks; type mismatches surface only in onClick.
     */
    public ActionClickListener(int action, Object target, Object extra) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }
}
