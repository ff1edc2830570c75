/*
 * Handles a broadcast whose "action" extra is "mark_as_completed": it reads the note id stored
 * under the SmartNote.ID key, parses it as a UUID and asks a new SmartNoteNotifier to
 * rescheduleById with this context and null. Other action values are ignored, and a missing or
 * malformed id makes UUID.fromString throw out of onReceive.
 */
package su.valvitro.memorieskeeper.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.UUID;

import reminders.SmartNoteNotifier;

import kotlin.jvm.internal.Intrinsics;

import su.valvitro.memorieskeeper.model.SmartNote;

public final class SmartNoteReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getStringExtra("action");
        if (Intrinsics.areEqual(action, "mark_as_completed")) {
            String viewerSmartNote = intent.getStringExtra(SmartNote.ID);
            UUID parseSmartNote = UUID.fromString(viewerSmartNote);
            if (parseSmartNote != null)
                new SmartNoteNotifier().rescheduleById(parseSmartNote, context, null);
        }
    }
}
