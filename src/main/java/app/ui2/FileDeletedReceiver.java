/*
 * Broadcast receiver that refreshes the file pager of an AFilePager when a deletion is announced.
 * It reads the intent's "file_actions" extra and, only for the value "file_deleted", calls
 * notifyDataSetChanged on the pager's adapter.
 */
package app.ui2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import su.valvitro.memorieskeeper.view.activity.AFilePager;

public final class FileDeletedReceiver extends BroadcastReceiver {
    public final AFilePager pager;

    public FileDeletedReceiver(AFilePager pager) {
        this.pager = pager;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null || !intent.hasExtra("file_actions")) {
            return;
        }
        String stringExtra = intent.getStringExtra("file_actions");
        // A null extra or any other value, such as "file_renamed", leaves the pager untouched; the
        // hash test and equals must both pass.
        if (stringExtra != null && stringExtra.hashCode() == -1718972330 && stringExtra.equals("file_deleted")) {
            RecyclerView.Adapter adapter = pager.getPager().getAdapter();
            Intrinsics.checkNotNull(adapter);
            adapter.notifyDataSetChanged();
        }
    }
}
