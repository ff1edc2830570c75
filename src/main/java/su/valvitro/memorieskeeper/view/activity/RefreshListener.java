/*
 * On a swipe refresh, starts a new BackupTask with false and the activity's options, then clears
 * the spinner at once rather than waiting for the task.
 */
package su.valvitro.memorieskeeper.view.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ABackup backup;

    @Override
    public void onRefresh() {
        backup.new BackupTask(false, backup.options).execute();
        backup.refreshLayout.setRefreshing(false);
    }

    public RefreshListener(ABackup backup) {
        this.backup = backup;
    }
}
