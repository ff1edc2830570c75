/*
 * Runs backup export and import work as an Android foreground service. onStartCommand posts a
 * notification, reads the int "task" extra and hands one Runnable to the shared executor: 0
 * exports all stored File records as JSON zipped into the external files directory, 1 imports such
 * a zip from a path, 6 copies a .zip from a URI into the cache directory, and 7 deletes a file.
 * Tasks report through broadcasts limited to this package on the action named after the service,
 * with status 1001 at start, 2001 on finish and 4001 on failure, and end by stopping the service
 * through ServiceStopper.
 */
package su.valvitro.memorieskeeper.services;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import bg.StringsKt;

import com.google.gson.Gson;

import app.ui.dispatch.RealmTaskCallback;

import app.sync.ZipCopyUtils;

import app.files.FileRepository;
import app.files.RealmManager;

import gi.c_2;

import kotlin.Lazy;
import kotlin.LazyKt;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import ji.b_2;

import logging.MainThreadHolder;

import com.google.gson.reflect.TypeToken;

import reminders.Session;
import reminders.SessionParser;
import reminders.SmartNoteNotifier;

import app.auth.SessionResponse;

import storage.SessionHolder;

import si.a_2;

import kotlin.jvm.internal.Intrinsics;

import su.valvitro.memorieskeeper.App;
import su.valvitro.memorieskeeper.R;
import su.valvitro.memorieskeeper.view.activity.AExport;

import androidx.core.app.NotificationCompat;

/**
 * u0 is what the provider lambdas call on the instance passed to them; worker tasks also build
 * extra ExIService instances only to reach the fields below, so this constructor runs outside the
 * system-created service too.
 */
public final class ExIService extends Service implements a_2 {
    /**
     * Serves as both the NotificationChannel id and the NotificationCompat.Builder channel id, so
     * the two always match.
     */
    public final String serviceName;
    /**
     * Copied from App.executorService in onCreate; it stays null in instances created with new,
     * which is why onStartCommand checks it before calling execute.
     */
    public ExecutorService executor;
    /**
     * Each construction makes a new RealmManager; the import and export tasks open and close a
     * local Realm through it.
     */
    public final RealmManager realmHolder;
    public final Lazy<SessionHolder> repositoryLazy;
    public final Lazy<FileRepository> realmManagerLazy;
    /**
     * Formats hour.minute_day.month.year with two digits each, so export names hold only digits,
     * dots and one underscore, with no slashes or colons.
     */
    @SuppressLint("SimpleDateFormat")
    public final SimpleDateFormat dateFormat;
    public static final int DEFAULT_RESULT = 0;

    /** Reports a task's failure (status 4001, the throwable as its result) and stops the service. */
    static void sendFailure(Context context, int taskId, Throwable thrown) {
        // The action string plus setPackage limits delivery to receivers in this app listening on
        // that action; every task builds its progress intents the same way.
        Intent failIntent = new Intent("su.valvitro.memorieskeeper.services.ExIService");
        failIntent.setPackage(context.getPackageName());
        failIntent.putExtra("task", taskId);
        failIntent.putExtra("status", 4001);
        failIntent.putExtra("result", String.valueOf(thrown));
        context.sendBroadcast(failIntent);
        ServiceStopper.stopService(context);
    }

    /**
     * Only builds the lazy holders; no provider runs here, because LazyKt.lazy calls invoke only
     * on the first getValue.
     */
    public ExIService() {
        serviceName = "Export/Import Service";
        LazyKt.lazy(new RepositoryLazyProvider(this, b_2.d));
        realmHolder = new RealmManager();
        repositoryLazy = LazyKt.lazy(new BackupRepositoryProvider(this, b_2.d));
        realmManagerLazy = LazyKt.lazy(new RealmManagerProvider(this, b_2.d));
        LazyKt.lazy(new ExtraServiceProvider(this, b_2.d));
        dateFormat = new SimpleDateFormat(
                "HH.mm_dd.MM.yy"
        );
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The pool is created once and shared app-wide, so later starts of the service reuse the
        // same threads.
        if (App.executorService == null) App.executorService = Executors.newCachedThreadPool();
        executor = App.executorService;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Notification channels exist only from API 26; below that NotificationCompat ignores the
        // channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    serviceName,
                    "Export/Import notifications",
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            NotificationManager manager = getSystemService(NotificationManager.class);
            Intrinsics.checkNotNull(manager);
            manager.createNotificationChannel(channel);
        }
        // Tapping the notification opens AExport; FLAG_CANCEL_CURRENT replaces any earlier
        // PendingIntent for this request code, and FLAG_IMMUTABLE keeps its intent unmodifiable.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this,
                0,
                new Intent(this, AExport.class),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT
        );
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, serviceName);
        builder.setContentTitle("Export/Import in Progress...");
        builder.setSmallIcon(R.drawable.ic_backup);
        builder.setContentIntent(pendingIntent);
        Notification notification = builder.build();
        Intrinsics.checkNotNullExpressionValue(notification, "Builder(this, CHANNEL_ID…ent)\n            .build()");
        // startForeground runs before the intent is checked, so the service is in the foreground
        // even on the early-exit path, as Android requires of a service started with
        // startForegroundService.
        startForeground(900026, notification);
        // A null intent, or one without "task", stops the service at once and sends no broadcast.
        if (intent == null || !intent.hasExtra("task")) {
            stopSelf();
            return START_NOT_STICKY;
        }
        int task = intent.getIntExtra("task", 0);
        // Values other than 0, 1, 6 and 7 schedule nothing and do not stop the service; cases 7
        // and 1 also skip scheduling when "path" is missing.
        switch (task) {
            case 7 -> {
                String url = intent.getStringExtra("path");
                if (url != null) {
                    FileDeleteTask fileDeleteTask = new FileDeleteTask(this, task, url);
                    if (executor != null) executor.execute(fileDeleteTask);
                }
            }
            case 6 -> {
                Uri uri = Uri.parse(intent.getStringExtra("uri"));
                if (uri != null) {
                    UriImportTask uriImportTask = new UriImportTask(task, this, uri);
                    if (executor != null) executor.execute(uriImportTask);
                }
            }
            case 1 -> {
                String path = intent.getStringExtra("path");
                if (path != null) {
                    ZipImportTask zipImportTask = new ZipImportTask(this, path, task);
                    if (executor != null) executor.execute(zipImportTask);
                }
            }
            case 0 -> {
                LocalExportTask localExportTask = new LocalExportTask(this, task);
                if (executor != null) executor.execute(localExportTask);
            }
        }
        // START_NOT_STICKY means the system does not recreate the service after its process is
        // killed, so a task lost that way is not retried.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is start-only; results travel by broadcast instead of a binder.
        return null;
    }

    @Override
    public c_2 u0() {
        return a_2.a_3.a();
    }

    /**
     * Unlike the other tasks this is an inner class, so each instance also holds a reference to
     * the enclosing ExIService.
     */
    public final class FileDeleteTask implements Runnable {
        private final Context context;
        private final int taskId;
        private final String filePath;

        public FileDeleteTask(Context context, int taskId, String path) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
            this.taskId = taskId;
            this.filePath = path;
        }

        @Override
        public void run() {
            Intent intent = new Intent(
                    "su.valvitro.memorieskeeper.services.ExIService"
            );
            Context context = App.appContext;
            Intrinsics.checkNotNull(context);
            intent.setPackage(context.getPackageName());
            intent.putExtra("task", taskId);
            intent.putExtra("status", 1001);
            Context ctx = this.context;
            ctx.sendBroadcast(intent);

            File file = new File(filePath);
            // delete returns false when the file is missing or cannot be removed, and that boolean
            // is sent as "result" with status 2001; this task never sends 4001.
            boolean delFiled = file.delete();

            // The same intent object is reused, so the second broadcast keeps "task" and the
            // package and only overwrites "status" and adds "result".
            intent.putExtra("status", 2001);
            intent.putExtra("result", delFiled);
            ctx.sendBroadcast(intent);
            ServiceStopper.stopService(ctx);
        }
    }

    /**
     * Restores a backup zip: finds the first entry whose name contains "userData" in any case,
     * extracts it beside the zip, parses it as a list of File records and writes them to the local
     * Realm.
     */
    public static final class ZipImportTask implements Runnable {
        private final Context context;
        private final int taskId;
        private final String zipPath;

        public ZipImportTask(Context context, String filePath, int taskId) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
            this.taskId = taskId;
            this.zipPath = filePath;
        }

        // Resolves the entry inside the target directory and rejects entries that escape it
        public static Path resolveEntryPath(ZipEntry zipEntry, Path path) throws IOException {
            // Below API 26 this throws RuntimeException, which run turns into a 4001 "Required
            // Android O" broadcast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Path entryResolved = path.resolve(zipEntry.getName());
                Intrinsics.checkNotNullExpressionValue(entryResolved, "{\n                target…Entry.name)\n            }");
                Path entryResolvedNormalize = entryResolved.normalize();
                Intrinsics.checkNotNullExpressionValue(entryResolvedNormalize, "targetDirResolved.normalize()");

                // Example: for target /d and entry ../x.json, resolve gives /d/../x.json and
                // normalize gives /x.json, which does not start with /d, so the entry is rejected;
                // startsWith compares whole path elements, so /dd does not count as inside /d.
                if (!entryResolvedNormalize.startsWith(path)) {
                    throw new IOException("Bad zip entry: " + zipEntry.getName());
                }
                return entryResolvedNormalize;
            } else {
                throw new RuntimeException("Required Android O");
            }
        }

        @Override
        public void run() {
            try {
                Intent intent = new Intent("su.valvitro.memorieskeeper.services.ExIService");
                Context context = App.appContext;
                Intrinsics.checkNotNull(context);
                intent.setPackage(context.getPackageName());
                intent.putExtra("task", taskId);
                intent.putExtra("status", 1001);
                Context ctx = this.context;
                ctx.sendBroadcast(intent);
                File zipFile = new File(zipPath);
                try (ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipFile))) {
                // The stream advances entry by entry; after the loop it sits at the start of the
                // matching entry's data, which copyStream then reads.
                ZipEntry zipEntry = zipInputStream.getNextEntry();
                while (zipEntry != null) {
                    String fileName = zipEntry.getName();
                    Intrinsics.checkNotNullExpressionValue(fileName, "zipEntry.name");
                    // Matching is case-insensitive, so userData_x.json and USERDATA.json both stop
                    // the scan; the first match wins.
                    if (StringsKt.contains(fileName, "userData", true)) break;
                    try {
                        zipEntry = zipInputStream.getNextEntry();
                    } catch (IllegalArgumentException e) {
                        intent.putExtra("status", 4001);
                        intent.putExtra("result", "Bad zip entry");
                        ctx.sendBroadcast(intent);
                        stopService();
                        return;
                    }
                }
                // A null entry here means the scan reached the end without a match, which falls
                // through to "Backup data not found".
                if (zipEntry != null) {
                    String fileName = zipEntry.getName();
                    Intrinsics.checkNotNullExpressionValue(fileName, "zipEntry.name");
                    if (StringsKt.contains(fileName, "userData", true)) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            Path entryPath;
                            try {
                                // The entry is written into the zip's own directory, and
                                // resolveEntryPath rejects names that would land outside it.
                                Path newPath = zipFile.getParentFile().toPath();
                                Intrinsics.checkNotNullExpressionValue(newPath, "zipFile.parentFile.toPath()");
                                entryPath = resolveEntryPath(zipEntry, newPath);
                            } catch (RuntimeException e) {
                                intent.putExtra("status", 4001);
                                intent.putExtra("result", "Required Android O");
                                ctx.sendBroadcast(intent);
                                stopService();
                                return;
                            } catch (IOException e) {
                                intent.putExtra("status", 4001);
                                intent.putExtra("result", "Bad zip entry: " + zipEntry.getName());
                                ctx.sendBroadcast(intent);
                                stopService();
                                return;
                            }
                            ZipCopyUtils.copyStream(
                                    zipInputStream,
                                    entryPath,
                                    new CopyOption[]{StandardCopyOption.REPLACE_EXISTING}
                            );
                            // The JSON is read back from disk after the copy; this path, the zip's
                            // parent plus a separator plus the entry name, is also the success
                            // result.
                            String filePathName = zipFile.getParent() + File.separator + zipEntry.getName();
                            String jsonString = new String(
                                    Files.readAllBytes(new File(filePathName).toPath()),
                                    StandardCharsets.UTF_8
                            );
                            Gson gson = new Gson();
                            // The subclass keeps List<? extends File> past erasure, so Gson builds
                            // model File objects rather than generic maps.
                            TypeToken typeToken = new BackupListTypeToken();
                            Object fromJson = gson.fromJson(jsonString, TypeToken.get(typeToken.getType()));
                            // Gson returns null for empty input, so an empty userData file fails
                            // this check and ends in sendFailure.
                            Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(\n       …{}.type\n                )");
                            List<su.valvitro.memorieskeeper.model.File> backupData =
                                    (List<su.valvitro.memorieskeeper.model.File>) fromJson;
                            // A throwaway ExIService supplies a fresh RealmManager; it is not the
                            // running service.
                            RealmManager realmManager = new ExIService().realmHolder;
                            Realm realmLocalInstance = realmManager.openLocalInstance();
                            // executeTransaction commits the callback's writes as one transaction
                            // and cancels it if the callback throws, so the reminder loop below
                            // runs only after a successful commit.
                            realmLocalInstance.executeTransaction(
                                    new RealmTaskCallback(3, backupData, realmLocalInstance)
                            );
                            // Notifications are scheduled only after the transaction has run, once
                            // per imported file, from the file the store now holds (a newer stored one is kept).
                            for (su.valvitro.memorieskeeper.model.File file : backupData) {
                                new SmartNoteNotifier();
                                SmartNoteNotifier.scheduleFileReminders(new FileRepository().findFileById(file.getId()), ctx);
                            }
                            // The manager is closed only after reminders are scheduled; an
                            // exception before this point skips the close and ends in a 4001
                            // broadcast.
                            realmManager.close();
                            intent.putExtra("status", 2001);
                            intent.putExtra("result", filePathName);
                            ctx.sendBroadcast(intent);
                            stopService();
                            return;
                        }
                        intent.putExtra("status", 4001);
                        intent.putExtra("result", "Required Android O");
                        ctx.sendBroadcast(intent);
                        stopService();
                        return;
                    }
                }
                intent.putExtra("status", 4001);
                intent.putExtra("result", "Backup data not found");
                ctx.sendBroadcast(intent);
                stopService();
                }
            } catch (Throwable thrown) {
                // Any throwable from opening, reading, parsing or writing ends here; in this
                // catch, context is the task's field, because the local of the same name exists
                // only inside the try.
                sendFailure(context, taskId, thrown);
            }
        }

        public final void stopService() {
            ServiceStopper.stopService(context);
        }
    }

    /**
     * Writes all stored File records to userData_<name>.json, zips that as export_<name>.zip in
     * the app's external files directory, and deletes the JSON.
     */
    public static final class LocalExportTask implements Runnable {
        private final Context context;
        private final int taskId;

        public LocalExportTask(Context context, int taskId) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
            this.taskId = taskId;
        }

        @Override
        public void run() {
            try {
                Intent intent = new Intent(
                        "su.valvitro.memorieskeeper.services.ExIService"
                );
                Context context = App.appContext;
                Intrinsics.checkNotNull(context);
                intent.setPackage(context.getPackageName());
                intent.putExtra("task", taskId);
                intent.putExtra("status", 1001);
                Context ctx = this.context;
                ctx.sendBroadcast(intent);
                // A new ExIService is built only to reach its dateFormat, realmHolder and lazy
                // holders; getValue on them runs the providers on this worker thread.
                ExIService iService = new ExIService();
                long currentTimeMillis = System.currentTimeMillis();
                // Without a session the name is "local_" followed by the formatted time.
                String fileName = "local_" + iService.dateFormat.format(currentTimeMillis);
                SessionResponse sessionResponse = iService.repositoryLazy.getValue().getSession();
                // With a session, the token is parsed and the trimmed session name plus "_" and
                // the time becomes the name, so a session name of " notes " gives "notes_"
                // followed by the time.
                if (sessionResponse != null) {
                    String token = sessionResponse.getToken();
                    // A session without a token fails this check, and the catch reports 4001.
                    Intrinsics.checkNotNull(token);
                    Session session = SessionParser.parse(token);
                    String fileSession = session.name;
                    if (fileSession != null) fileName = StringsKt.trim(fileSession).toString();
                    fileName = fileName + '_' + iService.dateFormat.format(currentTimeMillis);
                }
                RealmManager realm = iService.realmHolder;
                Realm realmInstance = realm.openLocalInstance();
                String instanceFolderPath = App.appContext.getExternalFilesDir("") + "/";
                String path = instanceFolderPath + File.separator;
                Gson gson = new Gson();
                FileRepository repository = iService.realmManagerLazy.getValue();
                Realm realmLocalInstance = repository.getRealmManager().openLocalInstance();
                Intrinsics.checkNotNullExpressionValue(realmLocalInstance, "realmManager.openLocalInstance()");
                RealmResults allUserFiles;
                try {
                    allUserFiles = realmLocalInstance
                            .where(su.valvitro.memorieskeeper.model.File.class)
                            .findAll();
                } finally {
                    repository.getRealmManager().close();
                }
                ArrayList<File> fileList = new ArrayList<>();
                File inputFile = new File(path + "/export_" + fileName + ".zip");
                // copyFromRealm with depth Integer.MAX_VALUE detaches the records and everything
                // they reference into plain objects that Gson can walk.
                String json = gson.toJson(realmInstance.copyFromRealm(allUserFiles, Integer.MAX_VALUE));
                // The "userData_" prefix is what ZipImportTask searches for, case-insensitively,
                // when importing this zip.
                File jsonFile = new File(path + "/userData_" + fileName + ".json");
                FileWriter fileWriter = new FileWriter(jsonFile);
                fileWriter.write(json);
                fileWriter.flush();
                fileWriter.close();
                fileList.add(jsonFile);
                FileOutputStream fos = new FileOutputStream(inputFile);
                ZipOutputStream zipOut = new ZipOutputStream(fos);
                // Each listed file becomes one entry named by its bare file name, so the zip has
                // no folders; data is copied in 1 KB chunks.
                for (File file : fileList) {
                    FileInputStream fis = new FileInputStream(file);
                    ZipEntry zipEntry = new ZipEntry(file.getName());
                    zipOut.putNextEntry(zipEntry);
                    byte[] bytes = new byte[1024];
                    while (true) {
                        int length = fis.read(bytes);
                        if (length < 0) break;
                        zipOut.write(bytes, 0, length);
                    }
                    fis.close();
                }
                zipOut.close();
                fos.close();
                // Only the zip stays on disk; the JSON is removed once its bytes are in the
                // archive.
                jsonFile.delete();
                realm.close();
                intent.putExtra("status", 2001);
                // Success carries an empty result; the zip's path is not reported.
                intent.putExtra("result", "");
                ctx.sendBroadcast(intent);
                ServiceStopper.stopService(ctx);
            } catch (Throwable thrown) {
                // Any throwable, including I/O errors and a null token, becomes a 4001 broadcast
                // followed by a stop of the service.
                sendFailure(context, taskId, thrown);
            }
        }
    }

    /**
     * Copies a picked .zip from a URI into the cache directory under a name not yet used there; it
     * does not open or parse the zip.
     */
    public static final class UriImportTask implements Runnable {
        private final Context context;
        private final int taskId;
        private final Uri uri;

        public UriImportTask(int taskId, Context context, Uri uri) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
            this.taskId = taskId;
            this.uri = uri;
        }

        @Override
        public void run() {
            Intent intent = new Intent(
                    "su.valvitro.memorieskeeper.services.ExIService"
            );
            Context context = App.appContext;
            Intrinsics.checkNotNull(context);
            intent.setPackage(context.getPackageName());
            intent.putExtra("task", taskId);
            intent.putExtra("status", 1001);
            Context ctx = this.context;
            ctx.sendBroadcast(intent);
            new ExIService();
            String fileName = null;
            // For content URIs, the resolver's _display_name column gives the name, and new
            // File(name).getName() strips any directory part from it.
            if (uri.getScheme().equals("content")) {
                Cursor cursor = App.appContext.getContentResolver().query(uri, null, null, null, null);
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            fileName = cursor.getString(cursor.getColumnIndex(
                                    "_display_name"
                            ));
                            if (fileName != null) {
                                fileName = new File(fileName).getName();
                            }
                        }
                    } finally {
                        cursor.close();
                    }
                }
            }
            // Without a display name, fall back to the last segment of the path
            if (fileName == null) {
                // Example: a path of /docs/backup.zip gives backup.zip; a path with no slash is
                // used whole.
                fileName = uri.getPath();
                int separatorIndex = fileName.lastIndexOf('/');
                if (separatorIndex != -1) {
                    fileName = fileName.substring(separatorIndex + 1);
                }
            }
            Intrinsics.checkNotNullExpressionValue(fileName, "getFileName(uri)");
            boolean zipExtension = false;
            if (StringsKt.contains(fileName, ".", false)) {
                String extension = fileName.substring(StringsKt.a0(fileName, ".", 0, 6) + 1);
                Intrinsics.checkNotNullExpressionValue(extension, "this as java.lang.String).substring(startIndex)");
                // The comparison is case-sensitive, so only an extension of exactly zip passes; a
                // name with no dot skips both branches, shows no message and ends as "bad_result".
                zipExtension = Intrinsics.areEqual("zip", extension);
                if (zipExtension) {
                    Context ctxCache = App.appContext;
                    Intrinsics.checkNotNull(ctxCache);
                    File cacheFile = ctxCache.getCacheDir();
                    cacheFile.mkdirs();
                    File file = new File(cacheFile + "/" + fileName);
                    if (!cacheFile.exists()) {
                        cacheFile.mkdirs();
                    }
                    // Pick a free name: name(1).zip, name(2).zip, ...
                    if (file.exists()) {
                        String fileNameBase = file.getName();
                        Intrinsics.checkNotNullExpressionValue(fileNameBase, "fileName");
                        // Drops the last four characters, the ".zip" extension; if backup.zip
                        // exists, backup(1).zip is tried, then backup(2).zip and so on, because
                        // index is pre-incremented from 1.
                        fileNameBase = fileNameBase.substring(0, fileNameBase.length() - 3 - 1);
                        Intrinsics.checkNotNullExpressionValue(fileNameBase, "this as java.lang.String…ing(startIndex, endIndex)");
                        file = new File(cacheFile.toString() + "/" + fileNameBase + "(1).zip");
                        int index = 1;
                        while (file.exists()) {
                            file = new File(cacheFile.toString() + "/" + fileNameBase + "(" + ++index + ").zip");
                        }
                    }
                    Context resolverContext = App.appContext;
                    Intrinsics.checkNotNull(resolverContext);
                    // Both streams are closed by try-with-resources. I/O errors are printed and
                    // reported as 4001.
                    try (InputStream inputStream = resolverContext.getContentResolver().openInputStream(uri)) {
                        byte[] buf = new byte[1024];
                        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                            while (true) {
                                Intrinsics.checkNotNull(inputStream);
                                int len = inputStream.read(buf);
                                // read returns -1 at end of stream, which ends the loop.
                                if (len <= 0) break;
                                fileOutputStream.write(buf, 0, len);
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            sendFailure(ctx, taskId, e);
                            return;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        sendFailure(ctx, taskId, e);
                        return;
                    }
                } else {
                    Context bkContext = App.appContext;
                    Intrinsics.checkNotNull(bkContext);
                    // Non-zip files show the wrong_file_type message and still end with status
                    // 2001 and result "bad_result".
                    MainThreadHolder.showMessage(bkContext.getResources().getString(R.string.wrong_file_type));
                }
            }
            // Status 2001 is sent for zip and non-zip files alike; receivers tell them apart by
            // result, "" for a copied zip and "bad_result" otherwise.
            intent.putExtra("status", 2001);
            if (zipExtension) {
                intent.putExtra("result", "");
            } else {
                intent.putExtra("result", "bad_result");
            }

            ctx.sendBroadcast(intent);
            ServiceStopper.stopService(ctx);
        }
    }

    /**
     * Stops ExIService through an explicit intent on whatever Context a task holds, so worker
     * threads can end the service without a reference to the running instance.
     */
    public static final class ServiceStopper {
        public static void stopService(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, ExIService.class);
            context.stopService(intent);
        }
    }
}
