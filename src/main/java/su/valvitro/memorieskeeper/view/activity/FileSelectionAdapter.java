/*
 * BackupListAdapter built from the given list that also keeps a reference to its owning backup
 * task.
 */
package su.valvitro.memorieskeeper.view.activity;

import app.ui4.BackupListAdapter;

import java.util.ArrayList;

public final class FileSelectionAdapter extends BackupListAdapter {
    public final ABackup.BackupTask owner;

    public FileSelectionAdapter(ABackup.BackupTask owner, ArrayList arrayListOf) {
        super(arrayListOf);
        this.owner = owner;
    }
}
