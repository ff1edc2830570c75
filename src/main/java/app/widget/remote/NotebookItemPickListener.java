/*
 * Item click listener for the notebook list shown in a dialog. A tap looks up the file at the
 * tapped position and stores its id as the widget's notebook. It then refreshes the list, finishes
 * the activity with its result and closes the dialog; long clicks do nothing.
 */
package app.widget.remote;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import io.realm.a1_2;

import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.widget.AWidgetReminderNotebooks;

import app.ui4.FileListAdapter;

import com.afollestad.materialdialogs.MaterialDialog;

import tl.ItemClickListener;

import settings.WidgetSettings;

public final class NotebookItemPickListener implements ItemClickListener {
    public final FileListAdapter adapter;
    public final MaterialDialog dialog;
    public final a1_2<File> files;
    public final AWidgetReminderNotebooks notebooks;
    public final ImageView view;

    @Override
    public final void onLongClick(View view) {
    }

    public NotebookItemPickListener(ImageView imageView, a1_2<File> realmResults, AWidgetReminderNotebooks notebooks, FileListAdapter fileListAdapter,
            MaterialDialog actionDialog) {
        this.view = imageView;
        this.files = realmResults;
        this.notebooks = notebooks;
        this.adapter = fileListAdapter;
        this.dialog = actionDialog;
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public final void onItemClick(View view, int i) {
        // The view is hidden before the selection is stored.
        this.view.setVisibility(View.GONE);
        // The position indexes straight into the query results, so it must match the adapter's
        // order; a null entry stores a null id, the same as clearing the choice.
        File file = (File) this.files.get(i);
        AWidgetReminderNotebooks notebooks = this.notebooks;
        WidgetSettings notebookListener = notebooks.settings;
        if (notebookListener != null) {
            notebookListener.selectNotebook(file != null ? file.getId() : null);
        }
        // A full refresh redraws the list with the new selection before the activity finishes and
        // the dialog is dismissed.
        this.adapter.notifyDataSetChanged();
        AWidgetReminderNotebooks.finishWithResult(notebooks);
        this.dialog.dismiss();
    }
}
