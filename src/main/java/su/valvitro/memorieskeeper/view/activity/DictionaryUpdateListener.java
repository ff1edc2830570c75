/*
 * FileManager callback for ADictionaries. On success, it ignores the id and redraws every row of
 * the activity's adapter, skipping this if the adapter is still null. Errors are ignored.
 */
package su.valvitro.memorieskeeper.view.activity;

import androidx.recyclerview.widget.RecyclerView;

import app.files.FileManager;

import java.util.UUID;

public final class DictionaryUpdateListener implements FileManager.Callback {
    public final ADictionaries dictionaries;

    public DictionaryUpdateListener(ADictionaries dictionaries) {
        this.dictionaries = dictionaries;
    }

    @Override
    public void onSuccess(UUID id) {
        RecyclerView.Adapter adapter = dictionaries.adapter;
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable throwable) {
    }
}
