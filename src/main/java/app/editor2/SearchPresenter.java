/*
 * Runs a reminder search through a new FileRepository on each call and shows the RealmResults on
 * the attached view. detach and destroy are empty, so the view stays set once attached.
 */
package app.editor2;

import io.realm.RealmResults;

import java.util.UUID;

import contracts.SearchContract;
import contracts.SearchView;
import app.files.FileRepository;

public final class SearchPresenter implements SearchContract {
    public SearchView view;

    @Override
    public final void detach() {

    }

    @Override
    public final void attach(Object obj) {
        SearchView view = (SearchView) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public final void searchReminders(String str, UUID uuid) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "searchText");
        RealmResults results = new FileRepository().searchReminders(str, uuid);
        SearchView view = this.view;
        // A search before attach throws UninitializedPropertyAccessException naming view.
        if (view != null) {
            view.showReminders(results);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    @Override
    public final void destroy() {

    }
}
