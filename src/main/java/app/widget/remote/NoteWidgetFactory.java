/*
 * Supplies the rows of a note-list home-screen widget identified by appWidgetId. Each host query
 * (count, item id, row view and refresh) is posted as a runnable to a private WorkerThread, and
 * the calling thread waits on a SyncLock until that runnable has filled a one-element array or
 * finished. The data work therefore runs on the worker rather than on the host's binder thread.
 * onCreate must run before anything reads config, and onDestroy ends the worker.
 */
package app.widget.remote;

import android.content.SharedPreferences;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import sl.SyncLock;
import app.concurrent.WorkerThread;
import app.config.TimeUtils;
import app.editor.ui.UiTaskRunnable;
import app.files.RealmManager;
import settings.WidgetSettings;
import app.tasks.CountRunnable;
import io.realm.a1_2;

import java.text.DateFormat;
import java.util.Locale;

import su.valvitro.memorieskeeper.R;
import su.valvitro.memorieskeeper.model.SmartNote;

public final class NoteWidgetFactory implements RemoteViewsService.RemoteViewsFactory, si.a_2
{
    public final int appWidgetId;
    public final WorkerThread worker;
    public a1_2<SmartNote> notes;
    public final RealmManager cache;
    public final DateFormat timeFormat;
    public final DateFormat dateFormat;
    public final TimeUtils clock;
    public final kotlin.Lazy prefs;
    /**
     * Unset until onCreate, which builds it from the shared preferences and this widget's id.
     */
    public WidgetSettings config;
    
    public NoteWidgetFactory(final int appWidgetId) {
        this.appWidgetId = appWidgetId;
        this.worker = new WorkerThread();
        this.cache = new RealmManager();
        // Style 3 is DateFormat.SHORT in the default locale; the non-null check makes construction
        // fail rather than keep a null formatter.
        final DateFormat timeInstance = DateFormat.getTimeInstance(3, Locale.getDefault());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(timeInstance, "getTimeInstance(DateForm\u2026ORT, Locale.getDefault())");
        this.timeFormat = timeInstance;
        final DateFormat dateInstance = DateFormat.getDateInstance(3, Locale.getDefault());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dateInstance, "getDateInstance(DateForm\u2026ORT, Locale.getDefault())");
        this.dateFormat = dateInstance;
        this.clock = new TimeUtils();
        // Resolves the SharedPreferences instance lazily through the component's container
        this.prefs = kotlin.LazyKt.lazy(new rf.a_2() {
            @Override
            public final Object invoke() {
                return NoteWidgetFactory.this.u0().a.b(new hi.g_2("", sf.x_2.a(SharedPreferences.class), null, ji.b_2.d));
            }
        });
    }
    
    @Override
    public final int getCount() {
        // The one-slot array lets the posted runnable hand back its result; it starts at 0, and 0
        // is returned if posting or waiting throws.
        final int[] array = { 0 };
        final SyncLock completionLatch = new SyncLock();
        try {
            // The work runs on the worker thread; the latch blocks until it has finished
            this.worker.handler.post((Runnable)new CountRunnable(array, this, completionLatch, 3));
            completionLatch.await();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return array[0];
    }
    
    @Override
    public final long getItemId(final int n) {
        // This uses the same handoff as getCount, so an exception here yields an id of 0.
        final Long[] array = { 0L };
        final SyncLock completionLatch = new SyncLock();
        try {
            this.worker.handler.post((Runnable)new RemoteItemNullRunnable(n, this, array, completionLatch));
            completionLatch.await();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return array[0];
    }
    
    @Override
    public final RemoteViews getViewAt(final int i) {
        // The slot starts as null, so if no view is stored or an exception is swallowed, the check
        // below throws instead of returning null to the host.
        final RemoteViews[] array = { null };
        final SyncLock completionLatch = new SyncLock();
        try {
            this.worker.handler.post((Runnable)new SmartNoteRowRunnable(array, this, i, completionLatch));
            completionLatch.await();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        final RemoteViews remoteViews = array[0];
        kotlin.jvm.internal.Intrinsics.checkNotNull(remoteViews);
        return remoteViews;
    }
    
    @Override
    public final void onCreate() {
        // This first read of prefs triggers the lazy lookup through the component container.
        this.config = new WidgetSettings((SharedPreferences)this.prefs.getValue(), this.appWidgetId);
    }
    
    @Override
    public final void onDataSetChanged() {
        // Unlike the getters, there is no try block here, so a failure while posting or waiting
        // reaches the caller.
        final SyncLock completionLatch = new SyncLock();
        this.worker.handler.post((Runnable)new UiTaskRunnable(11, this, completionLatch));
        completionLatch.await();
    }
    
    @Override
    public final RemoteViews getLoadingView() {
        // The host shows this light row layout while getViewAt is still blocked on the worker.
        return new RemoteViews("su.valvitro.memorieskeeper", R.layout.widget_smart_note_row_light);
    }
    
    @Override
    public final int getViewTypeCount() {
        // The host is promised a single view type and stable ids, so getItemId must keep giving
        // the same id to the same row across refreshes.
        return 1;
    }
    
    @Override
    public final boolean hasStableIds() {
        return true;
    }
    
    @Override
    public final void onDestroy() {
        // Quits the worker created in the constructor, which every data method posts to.
        this.worker.quit();
    }

    @Override
    public final gi.c_2 u0() {
        return si.a_2.a_3.a();
    }
}
