/*
 * Searches wishes through a new FileRepository on each call and hands the RealmResults to the
 * attached view. detach and destroy do nothing, so the view stays set after attach.
 */
package app.editor2;

import io.realm.RealmResults;

import java.util.UUID;

import contracts.TextSearchContract;
import contracts.TextSearchView;
import app.files.FileRepository;

public final class TextSearchPresenter implements TextSearchContract {
    public TextSearchView view;

    @Override
    public final void detach() {

    }

    @Override
    public final void attach(Object obj) {
        TextSearchView view = (TextSearchView) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public final void destroy() {

    }

    @Override
    public final void searchWishes(String str, UUID uuid) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "searchText");
        RealmResults results = new FileRepository().searchWishes(str, uuid);
        TextSearchView view = this.view;
        // Searching before attach throws UninitializedPropertyAccessException naming view; the
        // throw null after it is never reached.
        if (view != null) {
            view.showWishes(results);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
