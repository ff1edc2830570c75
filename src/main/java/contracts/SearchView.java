/*
 * Receives the reminders that a search found, so it can show them.
 */
package contracts;

import io.realm.RealmResults;

import su.valvitro.memorieskeeper.model.SmartNote;

/** View of a SearchContract. */
public interface SearchView {

    void showReminders(RealmResults<SmartNote> reminders);
}
