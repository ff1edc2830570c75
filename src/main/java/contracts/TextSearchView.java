/*
 * Receives the wishes that a search found, so it can show them.
 */
package contracts;

import io.realm.RealmResults;

import su.valvitro.memorieskeeper.model.SmartNote;

/** View of a TextSearchContract. */
public interface TextSearchView {

    void showWishes(RealmResults<SmartNote> wishes);
}
