/*
 * Searches the files under a folder id, or the trashed files when no id is given, and passes the
 * results to the attached view. With an id, it opens a local Realm through a fresh FileRepository
 * and builds a query ordered by the user's sort settings. It closes the local instance whether the
 * query succeeds or throws. A view must be attached before any search.
 */
package app.editor2;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.UUID;

import contracts.FolderSearchContract;
import contracts.FolderSearchView;
import app.files.FileRepository;
import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.model.SmartNote;

public final class FolderSearchPresenter implements FolderSearchContract {
    public FolderSearchView view;

    @Override
    public final void detach() {

    }

    @Override
    public final void attach(Object obj) {
        FolderSearchView view = (FolderSearchView) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public final void searchInFolder(String str, UUID uuid) {
        RealmResults results;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "searchText");
        if (uuid != null) {
            FileRepository fileRepository = new FileRepository();
            Realm realm = fileRepository.getRealmManager().openLocalInstance();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(realm, "realmManager.openLocalInstance()");
            // Sort fields and their directions, in the order given by the user's settings.
            ArrayList list = new ArrayList();
            // Kept parallel to list: entry i is the direction for field i, so the two must always
            // be appended together.
            ArrayList list2 = new ArrayList();
            // Folder is the first sort key in every ordering; the folders-first setting only
            // switches its direction to descending.
            list.add("folder");
            list2.add(fileRepository.getSettings().isFoldersFirst() ? Sort.DESCENDING : Sort.ASCENDING);
            // The favourite key goes between folder and the chosen field only when favourites come
            // first. Example: folders first, favourites first and ascending by name give folder
            // DESC, favourite DESC, name ASC.
            if (fileRepository.getSettings().isFavouritesFirst()) {
                list.add("favourite");
                list2.add(Sort.DESCENDING);
            }
            list.add(fileRepository.getSettings().getSortField());
            list2.add(fileRepository.getSettings().isSortAscending() ? Sort.ASCENDING : Sort.DESCENDING);
            try {
                RealmQuery query = realm.where(File.class);
                SmartNote.Companion.getClass();
                query.h(SmartNote.ROOT_ID, uuid);
                query.a.b();
                query.e("inTrash", Boolean.TRUE);
                query.a.b();
                query.a();
                query.b("text", str, Case.INSENSITIVE);
                query.o();
                query.b("name", str, Case.INSENSITIVE);
                query.d();
                query.a.b();
                query.sort((String[]) list.toArray(new String[0]), (Sort[]) list2.toArray(new Sort[0]));
                results = query.i();
            } catch (Throwable th) {
                fileRepository.getRealmManager().closeLocalInstance();
                throw th;
            }
            fileRepository.getRealmManager().closeLocalInstance();
        } else {
            // With no folder id, the search covers trashed files instead.
            results = new FileRepository().searchTrashedFiles(str);
        }

        FolderSearchView view = this.view;
        if (view != null) {
            view.showFolderResults(results);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    @Override
    public final void destroy() {

    }
}
