/*
 * Runs a file search through a new FileRepository on each call and hands the RealmResults straight
 * to the attached view. attach must come first. detach and destroy do nothing, so once a view is
 * attached it stays set.
 */
package app.editor2;

import io.realm.RealmResults;

import java.util.UUID;

import contracts.FilesSearchView;
import contracts.SheetManager;
import app.files.FileRepository;
import su.valvitro.memorieskeeper.model.File;

public final class FilesSearchPresenter implements SheetManager {
    public FilesSearchView view;

    @Override
    public final void detach() {

    }

    @Override
    public final void searchFiles(UUID uuid, String str, UUID uuid2, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "searchText");
        RealmResults<File> results = new FileRepository().searchFiles(uuid, str, uuid2, z);
        // A search before attach reaches the throw and raises UninitializedPropertyAccessException
        // naming view; the throw null after it is never reached.
        FilesSearchView view = this.view;
        if (view != null) {
            view.showFiles(results);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    @Override
    public final void attach(Object obj) {
        FilesSearchView view = (FilesSearchView) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public final void destroy() {

    }
}
