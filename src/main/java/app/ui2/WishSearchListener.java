/*
 * Search listener for AWishesList that stores every changed query in searchQuery and asks
 * WishesViewModel to search for it within the list's folderId.
 */
package app.ui2;

import androidx.appcompat.widget.SearchView;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import app.wishes.WishesViewModel;

import su.valvitro.memorieskeeper.view.activity.AWishesList;

    public final class WishSearchListener implements SearchView.OnQueryTextListener {
    public final AWishesList wishesList;

    public WishSearchListener(AWishesList aWishesList) {
        this.wishesList = aWishesList;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        Intrinsics.checkNotNullParameter(newText, "newText");
        AWishesList aWishesList = this.wishesList;
        aWishesList.getClass();
        // Stored before the search so the field and the running search use the same text.
        aWishesList.searchQuery = newText;
        WishesViewModel viewModel = (WishesViewModel) aWishesList.viewModel.getValue();
        UUID uuid = aWishesList.folderId;
        viewModel.search(aWishesList.searchQuery, uuid);
        // false keeps SearchView's default handling.
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // Submit only checks that the query is non-null.
        return false;
    }
}
