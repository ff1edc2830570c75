/*
 * Live search for the reminders list: each text change is stored on the screen and sent to the
 * view model with the current folder id; submitting does nothing extra.
 */
package app.ui2;

import androidx.appcompat.widget.SearchView;

import su.valvitro.memorieskeeper.view.activity.ARemindersList;
import viewmodels.RemindersViewModel;

public final class RemindersSearchListener implements SearchView.OnQueryTextListener {
    public final ARemindersList list;

    public RemindersSearchListener(ARemindersList aRemindersList) {
        this.list = aRemindersList;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newText, "newText");
        ARemindersList aRemindersList = list;
        aRemindersList.getClass();
        // The query is stored first because the search call reads it back from the screen.
        aRemindersList.searchQuery = newText;
        ((RemindersViewModel) aRemindersList.viewModel.getValue()).search(aRemindersList.searchQuery, aRemindersList.folderId);
        // Returning false lets the SearchView also apply its default handling.
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, "query");
        // Submit adds nothing, since the search already ran on each change.
        return false;
    }
}
