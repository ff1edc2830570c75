/*
 * Live search for the trash screen: each text change is stored on the screen and passed with the
 * folder id to the trash view model; submitting adds nothing.
 */
package app.ui2;

import androidx.appcompat.widget.SearchView;

import su.valvitro.memorieskeeper.view.activity.ATrash;
import viewmodels.TrashViewModel;

public final class TrashSearchListener implements SearchView.OnQueryTextListener {
    public final ATrash trash;

    public TrashSearchListener(ATrash aTrash) {
        this.trash = aTrash;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newText, "newText");
        ATrash aTrash = trash;
        aTrash.getClass();
        // Stored first because the search call reads the query back from the screen.
        aTrash.searchQuery = newText;
        ((TrashViewModel) aTrash.viewModel.getValue()).search(aTrash.searchQuery, aTrash.folderId);
        // False lets the SearchView also run its default handling.
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, "query");
        return false;
    }
}
