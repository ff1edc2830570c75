package su.valvitro.memorieskeeper.services;

import java.util.ArrayList;

import su.valvitro.memorieskeeper.model.SmartNote;

/**
 * Subclassing records ArrayList<SmartNote> as the generic superclass, which survives erasure.
 */
public final class SmartNoteListType extends com.google.gson.reflect.TypeToken<ArrayList<SmartNote>> {

    public SmartNoteListType() {
    }

}
