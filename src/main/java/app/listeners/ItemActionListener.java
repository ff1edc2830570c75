/*
 * One click handler for many rows and dialogs. The value of t picks which concrete types target
 * and holder are cast to, so a caller must pass a matching pair or the cast throws. Most branches
 * read the clicked row's adapter position at click time, look up that item and forward it to the
 * adapter or its owner. A t of 1 has no case of its own and falls to default, where target is cast
 * to InventoryAdapter.
 */
package app.listeners;

import android.view.View;

import com.afollestad.materialdialogs.bottomsheets.BottomSheet;
import app.ui2.ExportBackupAction;
import app.ui4.BackupListAdapter;
import app.ui4.DrawerUserAdapter;
import app.ui4.FileListAdapter;
import app.ui4.FileListAdapter2;
import app.ui4.FileListAdapter3;
import app.ui4.SocialLinkAdapter;
import app.util.AppUtils;


import inventory.InventoryAdapter;

import io.realm.z0_2;

import billing.db.AugmentedSku;

import java.io.File;
import java.util.List;

import com.afollestad.materialdialogs.LayoutMode;

import com.github.drjacky.imagepicker.listener.ResultListener;

import rf.l_2;

import kotlin.jvm.internal.Intrinsics;

import com.github.drjacky.imagepicker.constant.ImageProvider;

import su.valvitro.memorieskeeper.R;
import su.valvitro.memorieskeeper.model.pojo.User;
import su.valvitro.memorieskeeper.view.activity.ABackup;
import su.valvitro.memorieskeeper.view.activity.FileSelectionAdapter;

import viewstate.CardData;

public final class ItemActionListener implements View.OnClickListener {

    /**
     * t selects the branch; target is the adapter or result listener, and holder is the row's view
     * holder or the dialog.
     */
    public final int t;
    public final Object target,holder;

    public ItemActionListener(int t, Object target, Object holder) {
        this.t = t;
        this.target = target;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.t) {
            case 0: {
                ResultListener imageSourceCallback = (ResultListener) this.target;
                androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) this.holder;
                // The camera choice is reported before the dialog is dismissed.
                imageSourceCallback.onResult(ImageProvider.CAMERA);
                dialog.dismiss();
                break;
            }
            // case 1: R8 merged the payment SDK's saved-card click handler (cards.CardsAdapter) here; not built.
            case 2: {
                BackupListAdapter backupListAdapter = (BackupListAdapter) this.target;
                BackupListAdapter.BackupViewHolder backupViewHolder = (BackupListAdapter.BackupViewHolder) this.holder;
                // The position is read at click time, not bind time, so it reflects any moves
                // since the row was bound.
                int e = backupViewHolder.getBindingAdapterPosition();
                File file = backupListAdapter.files.get(e);
                // A null backup entry makes the click do nothing.
                if (file != null) {
                    // The adapter is cast to FileSelectionAdapter to reach its owner activity,
                    // which supplies the strings, the host and the confirm action.
                    ABackup aBackup = ((FileSelectionAdapter) backupListAdapter).owner.activity;
                    try {
                        // The yes/no sheet shows the backup file's name, and ExportBackupAction
                        // runs for this activity and file if the user confirms.
                        AppUtils.showYesNoDialog(new BottomSheet(LayoutMode.WRAP_CONTENT), aBackup.getString(R.string.restore_from_this_backup), file.getName(), aBackup.host, new ExportBackupAction(aBackup, file));
                    } catch (ArrayIndexOutOfBoundsException e2) {
                        e2.printStackTrace();
                    }
                }
                break;
            }
            case 3: {
                DrawerUserAdapter drawerUserAdapter = (DrawerUserAdapter) this.target;
                DrawerUserAdapter.DrawerUserViewHolder drawerUserViewHolder = (DrawerUserAdapter.DrawerUserViewHolder) this.holder;
                int e3 = drawerUserViewHolder.getBindingAdapterPosition();
                User user = drawerUserAdapter.users.get(e3);
                // The selection is updated first, then the drawer callback gets the row's root
                // view and user, and the drawer is closed last.
                drawerUserAdapter.onDrawerUserSelected(user, drawerUserViewHolder.getBindingAdapterPosition());
                drawerUserAdapter.drawerCallback.onUserClick(drawerUserViewHolder.itemRoot, user);
                drawerUserAdapter.drawerLayout.closeDrawer(drawerUserAdapter.rootView);
                break;
            }
            case 4: {
                FileListAdapter2 fileListAdapter2 = (FileListAdapter2) this.target;
                FileListAdapter2.FolderHolder folderHolder = (FileListAdapter2.FolderHolder) this.holder;
                su.valvitro.memorieskeeper.model.File item = fileListAdapter2.getItem(folderHolder.getBindingAdapterPosition());
                // getItem may return null, and a null item is ignored.
                if (item != null) {
                    fileListAdapter2.onItemClick(folderHolder.getBindingAdapterPosition(), item);
                }
                break;
            }
            case 5: {
                z0_2 fileListAdapter3 = (FileListAdapter3) this.target;
                FileListAdapter3.FolderViewHolder folderViewHolder = (FileListAdapter3.FolderViewHolder) this.holder;
                int position = folderViewHolder.getBindingAdapterPosition();
                List list = fileListAdapter3.g;
                // Kotlin's checkNotNull throws if the adapter's list g is null; get then needs the
                // position to be in range.
                Intrinsics.checkNotNull(list);
                su.valvitro.memorieskeeper.model.File folderFile = (su.valvitro.memorieskeeper.model.File) list.get(position);
                break;
            }
            case 6: {
                SocialLinkAdapter socialLinkAdapter = (SocialLinkAdapter) this.target;
                SocialLinkAdapter.SocialLinkViewHolder socialLinkViewHolder = (SocialLinkAdapter.SocialLinkViewHolder) this.holder;
                // The social link at the clicked position is passed straight to the adapter
                // without a null check.
                socialLinkAdapter.onItemClick(socialLinkAdapter.getSocialLinks().get(socialLinkViewHolder.getBindingAdapterPosition()));
                break;
            }
            case 7: {
                z0_2 fileListAdapter = (FileListAdapter) this.target;
                FileListAdapter.FileViewHolder fileViewHolder = (FileListAdapter.FileViewHolder) this.holder;
                int position = fileViewHolder.getBindingAdapterPosition();
                List list2 = fileListAdapter.g;
                // As in case 5, the list must be non-null and the position must index into it.
                Intrinsics.checkNotNull(list2);
                su.valvitro.memorieskeeper.model.File listedFile = (su.valvitro.memorieskeeper.model.File) list2.get(position);
                break;
            }
            default: {
                InventoryAdapter inventoryAdapter = (InventoryAdapter) this.target;
                InventoryAdapter.ViewHolder viewHolder = (InventoryAdapter.ViewHolder) this.holder;
                int e4 = viewHolder.getBindingAdapterPosition();
                AugmentedSku inventoryItem;
                // An empty inventory gives a null item, so nothing is selected; a non-empty list
                // still needs the position to be in range.
                if (inventoryAdapter.getItems().isEmpty()) {
                    inventoryItem = null;
                } else {
                    inventoryItem = inventoryAdapter.getItems().get(e4);
                }
                if (inventoryItem != null) {
                    inventoryAdapter.select(inventoryItem);
                }
                break;
            }
        }
    }
}
