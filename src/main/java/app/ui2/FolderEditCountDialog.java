/*
 * Dialog callback on the folder-edit screen that gathers two counts and then starts an
 * asynchronous copy of the edited file. It takes the size of the repository's selected files and,
 * only when the file has a parent, the number of File results from a Realm query on that parent
 * built with the user's sort settings. Both counts and the activity are handed to a
 * FolderEditChangeListener passed along with the copy request.
 */
package app.ui2;

import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import com.afollestad.materialdialogs.MaterialDialog;
import app.files.FileManager;
import app.files.FileRepository;
import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.view.activity.AFolderEditNew;

public final class FolderEditCountDialog extends Lambda implements Function1 {
    public final AFolderEditNew folderEdit;

    public FolderEditCountDialog(AFolderEditNew activity) {
        super(1);
        this.folderEdit = activity;
    }

    @Override
    public final Object invoke(Object p1$final) {
        MaterialDialog dialog = (MaterialDialog) p1$final;
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        AFolderEditNew folderEdit = this.folderEdit;
        // Read once into an int, so later changes to the selection do not reach the listener.
        int selectedFoldersCount = folderEdit.getFileRepository().getSelectedFiles().size();
        // Held in an IntRef rather than an int so the same mutable cell is handed to the listener;
        // it stays 0 when the file has no parent.
        Ref.IntRef dataCount = new Ref.IntRef();
        if (folderEdit.getFile().getParentId() != null) {
            FileRepository fileRepository = folderEdit.getFileRepository();
            UUID parentId = folderEdit.getFile().getParentId();
            Intrinsics.checkNotNull(parentId);
            fileRepository.getClass();
            Realm realm = fileRepository.getRealmManager().openLocalInstance();
            Intrinsics.checkNotNullExpressionValue(realm, "realmManager.openLocalInstance()");
            // Sort keys and orders are two parallel lists matched index for index. With
            // favourites-first on and an ascending sort they end as [favourite, the configured
            // field] and [DESCENDING, ASCENDING].
            ArrayList sortFields = new ArrayList();
            ArrayList sortOrders = new ArrayList();
            if (fileRepository.getSettings().isFavouritesFirst()) {
                sortFields.add("favourite");
                sortOrders.add(Sort.DESCENDING);
            }
            sortFields.add(fileRepository.getSettings().getSortField());
            sortOrders.add(fileRepository.getSettings().isSortAscending() ? Sort.ASCENDING : Sort.DESCENDING);
            // The instance is released once the query is built, before its results are read
            RealmQuery query;
            // A failure while starting the query closes the Realm manager before rethrowing, so
            // close() is reached on this path as well.
            try {
                query = realm.h0(File.class);
                query.n("inTrash", Boolean.TRUE);
            } catch (Throwable e) {
                fileRepository.getRealmManager().close();
                throw e;
            }
            BaseRealm baseRealm = query.a;
            // The second stage adds the wipedOut flag, the parent id and the sort arrays. It has
            // its own catch, so a failure here also closes the manager before the exception
            // propagates.
            try {
                baseRealm.b();
                query.n("wipedOut", Boolean.TRUE);
                baseRealm.b();
                query.h("parentId", parentId);
                query.q((String[]) sortFields.toArray(new String[0]), (Sort[]) sortOrders.toArray(new Sort[0]));
            } catch (Throwable e) {
                fileRepository.getRealmManager().close();
                throw e;
            }
            fileRepository.getRealmManager().close();
            dataCount.element = query.i().size();
        }
        System.out.println((Object) ("selectedFoldersCount " + selectedFoldersCount));
        System.out.println((Object) ("dataCount " + dataCount.element));
        System.out.println((Object) ("file.id " + folderEdit.getFile().getId()));
        System.out.println((Object) ("file.parentId " + folderEdit.getFile().getParentId()));
        System.out.println((Object) ("file.userId " + folderEdit.getFile().getUserId()));
        ((FileManager) folderEdit.parentFileService.getValue()).copyFileAsync(folderEdit.getFile(), true, new FolderEditChangeListener(selectedFoldersCount, folderEdit, dataCount));
        return Unit.INSTANCE;
    }
}
