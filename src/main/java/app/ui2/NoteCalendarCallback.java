/*
 * Handles a smart-note action in the editor in one of two ways, chosen by a boolean. With true, it
 * opens ACalendar and passes the note's file id, the open file's root id and the note id as string
 * extras. With false, it looks the note up by id in the file repository and asks the editor to run
 * command 40 over the note's sentence index and text length. It then makes that note the only
 * selected one in the smart-note adapter and dismisses any open popup.
 */
package app.ui2;

import app.ui4.SmartNoteAdapter2;
import android.content.Intent;
import android.widget.PopupWindow;
import androidx.recyclerview.widget.RecyclerView;
import app.editor.Editor;
import fragments.EditorFragment;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.editor.ui.EditorPresenter;
import su.valvitro.memorieskeeper.model.SmartNote;
import su.valvitro.memorieskeeper.view.activity.ACalendar;
import su.valvitro.memorieskeeper.view.activity.AEditorNew;

public final class NoteCalendarCallback extends Lambda implements Function2 {
    public final AEditorNew activity;
    public NoteCalendarCallback(AEditorNew att) {
        super(2);
        this.activity = att;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        SmartNote smartNote = (SmartNote) o;
        // The flag is unboxed before the note is null-checked, so a null flag throws first.
        boolean openCalendar = ((Boolean) o2).booleanValue();
        Intrinsics.checkNotNullParameter(smartNote, "smartNote");

        AEditorNew att = activity;

        if (openCalendar) {
            Intent intent = new Intent(att, ACalendar.class);
            intent.putExtra("id", String.valueOf(smartNote.getFileId()));
            intent.putExtra("rootId", String.valueOf(att.viewModel.file.getRootId()));
            // On this path the id is converted with toString and is not null-checked; only the
            // other branch tests it for null.
            intent.putExtra("smartNoteId", (smartNote.getId()).toString());
            intent.addFlags(805306368);
            att.startActivity(intent);
        } else {
            UUID id = smartNote.getId();
            int i = AEditorNew.ZERO_VALUE;

            if (id != null) {
                // If the repository has no such note, the call ends with nothing changed.
                SmartNote fullNote = att.getFileRepository().findSmartNoteById(id);

                if (fullNote != null) {
                    int caretIndex = fullNote.getSentenceIndex();
                    // The text length sets the span: sentence index 12 and text "Buy milk" give
                    // the arguments (12, 8).
                    int noteLength = fullNote.getText().length();

                    EditorFragment fragmentEdit3 = att.editorFragment;
                    Editor edit2 = fragmentEdit3 == null ? null : fragmentEdit3.editor;
                    if (edit2 != null) {
                        edit2.runCommand(40, caretIndex, noteLength);
                    }
                    EditorFragment fragmentFind = att.editorFragment;
                    EditorPresenter presenter;
                    RecyclerView.Adapter adapter;
                    // This first lookup only decides whether to update the selection. The adapter
                    // is fetched again below along the same fragment-to-presenter chain.
                    if (fragmentFind != null && (presenter = fragmentFind.getPresenter()) != null) {
                        adapter = presenter.getSmartNoteAdapter();
                    } else {
                        adapter = null;
                    }
                    if (adapter != null) {
                        EditorFragment fragmentAdapter = att.editorFragment;
                        RecyclerView.Adapter smartNoteAdapter = null;
                        if (fragmentAdapter != null) {
                            EditorPresenter presenterAdapter = fragmentAdapter.getPresenter();
                            if (presenterAdapter != null) {
                                smartNoteAdapter = presenterAdapter.getSmartNoteAdapter();
                            }
                        }
                        // checkNotNull throws if the second lookup returns null. The cast requires
                        // the adapter to be a SmartNoteAdapter2.
                        Intrinsics.checkNotNull(smartNoteAdapter);
                        SmartNoteAdapter2 smartNoteAdapterr = (SmartNoteAdapter2) smartNoteAdapter;
                        java.util.List idss = smartNoteAdapterr.selectedIds;
                        // Clearing before adding leaves this note as the only selected id.
                        // notifyDataSetChanged then redraws every row.
                        idss.clear();
                        idss.add(id);
                        smartNoteAdapterr.notifyDataSetChanged();
                    }
                    PopupWindow popup = att.popupWindow;
                    if (popup != null) {
                        popup.dismiss();
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }
}
