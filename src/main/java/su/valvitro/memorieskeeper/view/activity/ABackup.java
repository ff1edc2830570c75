package su.valvitro.memorieskeeper.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.LayoutMode;
import com.afollestad.materialdialogs.bottomsheets.BottomSheet;
import com.google.android.material.appbar.MaterialToolbar;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import app.sync.SyncBroadcastReceiver;
import app.sync.SyncListener;
import app.ui2.BackupInsetsMargins;
import app.ui2.BackupInsetsPadding;
import app.ui2.BackupWindowInsetsListener;
import app.util.AppUtils;
import base.BaseActivity;
import su.valvitro.memorieskeeper.R;
import su.valvitro.memorieskeeper.services.ExIService;

/**
 * Backup screen, opened from the settings item export_key. Lists the backup zips that ExIService
 * keeps (its exports in the external files folder, and the copies its content-uri import puts in
 * the cache folder), newest first. From here a backup is created (task 0), restored from a file in
 * the list (task 1), imported from a picked document (task 6, then offered for restoring), shared,
 * or removed (task 7). The service's broadcasts reach this screen through SyncBroadcastReceiver.
 */
public final class ABackup extends BaseActivity implements SyncListener {
    /** Read by BackupWindowInsetsListener; like ADictionaries.DEFAULT_VALUE it holds no state. */
    public static final int DEFAULT_VALUE = 0;
    /** Request code of the document picker started by the import button. */
    private static final int REQUEST_PICK_BACKUP = 1;
    /** FileProvider authority that backup_paths.xml serves, for sharing a backup. */
    private static final String BACKUP_AUTHORITY = "su.valvitro.memorieskeeper.backup";

    /** The screen itself, under the names its helpers read it by. */
    public final ABackup host = this;
    public final Context context = this;
    public final ABackup activity = this;

    /** The last intent handed to ExIService. */
    public Intent serviceIntent;
    /** The listed backups, newest first. */
    public ArrayList<File> files = new ArrayList<>();
    /** Folders the list is read from: ExIService's export folder and its import cache folder. */
    public File[] options;

    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public TextView emptyText;
    public ProgressBar progressBar;
    public FileSelectionAdapter adapter;
    private SyncBroadcastReceiver serviceReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backup);
        MaterialToolbar toolbar = findViewById(R.id.backupToolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.backup_title));
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        refreshLayout = findViewById(R.id.backupRefreshLayout);
        recyclerView = findViewById(R.id.backupRecyclerView);
        emptyText = findViewById(R.id.backupNoItemsTV);
        progressBar = findViewById(R.id.backupProgressBar);
        View buttons = findViewById(R.id.backupButtons);

        // The toolbar and the buttons keep clear of the system bars by margins; the list pads
        // itself below the toolbar and above the buttons.
        findViewById(R.id.blurBackupToolbarParent).setOnApplyWindowInsetsListener(new BackupInsetsMargins(this));
        recyclerView.setOnApplyWindowInsetsListener(new BackupInsetsPadding(this));
        buttons.setOnApplyWindowInsetsListener(new BackupWindowInsetsListener(this));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The rows themselves (BackupListAdapter) offer restoring on a tap and open their context
        // menu (share / remove) on a long press.
        refreshLayout.setOnRefreshListener(new RefreshListener(this));

        findViewById(R.id.buttonBackupCreate).setOnClickListener(v -> startTask(new Intent(this, ExIService.class).putExtra("task", 0)));
        findViewById(R.id.buttonBackupImport).setOnClickListener(v -> {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            // Any document: ExIService itself rejects a name that does not end in .zip.
            pick.setType("*/*");
            startActivityForResult(Intent.createChooser(pick, getString(R.string.backup_pick_file)), REQUEST_PICK_BACKUP);
        });

        serviceReceiver = new SyncBroadcastReceiver(this);
        IntentFilter filter = new IntentFilter("su.valvitro.memorieskeeper.services.ExIService");
        // ExIService limits its broadcasts to this package, so the receiver is not exported.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(serviceReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(serviceReceiver, filter);
        }

        options = new File[]{getExternalFilesDir(""), getCacheDir()};
        new BackupTask(false, options).execute();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(serviceReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK_BACKUP || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // ExIService copies the document into the cache folder; when that is done
        // (onWarning) the list is read again and the copy offered for restoring.
        startTask(new Intent(this, ExIService.class).putExtra("task", 6).putExtra("uri", data.getData().toString()));
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        File file = adapter == null ? null : fileAt(adapter.getSelectedIndex());
        if (file == null) {
            return super.onContextItemSelected(item);
        }
        if (item.getItemId() == R.id.menu_backup_export) {
            Uri uri = FileProvider.getUriForFile(this, BACKUP_AUTHORITY, file);
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("application/zip");
            send.putExtra(Intent.EXTRA_STREAM, uri);
            send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(send, getString(R.string.share)));
            return true;
        }
        if (item.getItemId() == R.id.menu_backup_remove) {
            startTask(new Intent(this, ExIService.class).putExtra("task", 7).putExtra("path", file.getPath()));
            return true;
        }
        return super.onContextItemSelected(item);
    }

    /** The listed backup at position, or null when there is none there. */
    private File fileAt(int position) {
        return position >= 0 && position < files.size() ? files.get(position) : null;
    }

    private void startTask(Intent intent) {
        serviceIntent = intent;
        startService(intent);
    }

    private void showProgress(boolean shown) {
        progressBar.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    private void showMessage(String message) {
        if (message != null && !message.isEmpty()) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

    private void reload() {
        new BackupTask(false, options).execute();
    }

    // ExIService task 0 (create a backup): started, done, failed.
    @Override
    public void onStarted() {
        showProgress(true);
    }

    @Override
    public void onDone() {
        showProgress(false);
        showMessage(getString(R.string.backup_created));
        reload();
    }

    @Override
    public void onResult(String str) {
        showProgress(false);
        showMessage(str);
    }

    // Task 1 (restore from a listed file): started, done (the result is the extracted data file),
    // failed.
    @Override
    public void onProgress() {
        showProgress(true);
    }

    @Override
    public void onTaskMessage(String str) {
        showProgress(false);
        showMessage(getString(R.string.backup_restored));
    }

    @Override
    public void onUpdate(String str) {
        showProgress(false);
        showMessage(str);
    }

    // Task 6 (import a picked document): started, done ("" when a zip was copied, "bad_result"
    // otherwise, which ExIService has already reported), failed.
    @Override
    public void onAborted() {
        showProgress(true);
    }

    @Override
    public void onWarning(String str) {
        showProgress(false);
        new BackupTask("".equals(str), options).execute();
    }

    @Override
    public void onFailure(String str) {
        showProgress(false);
        showMessage(str);
    }

    // Task 7 (remove a backup): started, done with File.delete's answer.
    @Override
    public void onCancelled() {
        showProgress(true);
    }

    @Override
    public void onSuccess(Boolean bool) {
        showProgress(false);
        showMessage(getString(Boolean.TRUE.equals(bool) ? R.string.backup_removed : R.string.backup_not_removed));
        reload();
    }

    // Tasks 2 and 5 are not ExIService's.
    @Override
    public void onCompleted() {
    }

    @Override
    public void onStopped() {
    }

    @Override
    public void onPartial(String str) {
    }

    /**
     * Reads the backup zips of the given folders off the main thread and shows them, newest
     * first. With restoreNewest (after an import) the newest one, the copy just made, is offered
     * for restoring through BackupConfirmListener.
     */
    public final class BackupTask extends AsyncTask<Void, Void, ArrayList<File>> {
        public final ABackup outer = ABackup.this;
        public final ABackup activity = ABackup.this;
        public final boolean restoreNewest;
        public final File[] folders;

        public BackupTask(boolean restoreNewest, File[] folders) {
            this.restoreNewest = restoreNewest;
            this.folders = folders;
        }

        @Override
        protected ArrayList<File> doInBackground(Void... params) {
            ArrayList<File> found = new ArrayList<>();
            for (File folder : folders) {
                File[] zips = folder == null ? null : folder.listFiles((dir, name) -> name.endsWith(".zip"));
                if (zips != null) {
                    Collections.addAll(found, zips);
                }
            }
            Collections.sort(found, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            return found;
        }

        @Override
        protected void onPostExecute(ArrayList<File> found) {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            files = found;
            adapter = new FileSelectionAdapter(this, found);
            recyclerView.setAdapter(adapter);
            emptyText.setVisibility(found.isEmpty() ? View.VISIBLE : View.GONE);
            if (restoreNewest && !found.isEmpty()) {
                AppUtils.showYesNoDialog(new BottomSheet(LayoutMode.WRAP_CONTENT), getString(R.string.restore_from_this_backup),
                        found.get(0).getName(), host, new BackupConfirmListener(this));
            }
        }
    }
}
