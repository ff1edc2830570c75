/*
 * A three-argument suspend lambda for a smart note row that opens the ACalendar activity for that
 * note. invoke ignores its first two arguments and uses the third as the continuation of a fresh
 * instance, then runs the body at once. The body puts three string extras on the Intent: the
 * note's file id, the row file's root id and the note's id. It adds a fixed flag value and starts
 * the activity from the row view's context.
 */
package app.ui4;

import android.content.Context;
import android.content.Intent;

import payment.network.request.CoroutineSupport;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import su.valvitro.memorieskeeper.model.SmartNote;
import su.valvitro.memorieskeeper.view.activity.ACalendar;

@DebugMetadata(c = "su.valvitro.memorieskeeper.adapter.TempSmartNotesAdapter$ViewHolder$bindItems$1", f = "TempSmartNotesAdapter.kt", l = {}, m = "invokeSuspend")
public final class OpenCalendarCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Captured at construction and copied into each fresh instance that invoke creates.
    public final SmartNoteAdapter.SmartNoteViewHolder holder;
    public final SmartNote note;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return new OpenCalendarCoroutine(this.holder, this.note, (Continuation) obj3).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSupport.throwOnFailure(obj);
        final SmartNoteAdapter.SmartNoteViewHolder viewHolder = this.holder;
        // Calling getClass on a null holder throws NullPointerException, so a null holder fails
        // here before any Intent is built.
        viewHolder.getClass();
        SmartNote smartNote = this.note;
        Intrinsics.checkNotNullParameter(smartNote, "smartNote");
        Context context = viewHolder.itemView.getContext();
        Intent intent = new Intent(context, ACalendar.class);
        // The Intent carries all three ids as strings under the keys id, rootId and smartNoteId.
        intent.putExtra("id", String.valueOf(smartNote.getFileId()));
        intent.putExtra("rootId", String.valueOf(viewHolder.getFile().getRootId()));
        intent.putExtra("smartNoteId", smartNote.getId().toString());
        // The flags are added as one combined constant before the activity is started.
        intent.addFlags(805306368);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }

    public OpenCalendarCoroutine(SmartNoteAdapter.SmartNoteViewHolder holder, SmartNote note, Continuation<? super OpenCalendarCoroutine> continuation) {
        super(3, (Continuation) continuation);
        this.holder = holder;
        this.note = note;
    }
}
