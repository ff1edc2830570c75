/*
 * Robolectric tests drive the main activity against a Realm store that is emptied before each
 * test, with WorkManager started by hand, and then check what the list, toolbar, drawer and
 * started intents show. Each test seeds a small tree with notebooks() and opens the screen with
 * open(), which refuses the first-start prompt and drains pending intents. It reads rows back
 * through listed(), which forces a layout so the recycler has children. The helpers menu,
 * selectionAction and sort trigger toolbar items, action-mode items and the sort sheet, then idle
 * the main looper so posted work has run before the assertions. The @After hook closes Realm and
 * stops Koin so no global state carries into the next test.
 */
package su.valvitro.memorieskeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.settings2.FileListFragment;
import io.realm.Realm;
import io.realm.RealmResults;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import su.valvitro.memorieskeeper.lib.GridAutoFitStaggeredLayoutManager;
import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.model.SmartNote;
import su.valvitro.memorieskeeper.view.activity.AContainerMainNew;
import su.valvitro.memorieskeeper.view.activity.AFolderEditNew;
import su.valvitro.memorieskeeper.view.activity.APreferences;
import su.valvitro.memorieskeeper.view.activity.ATrash;

/** The launcher's jobs on notes kept in the notes store: browse, search, view, sort, copy/move, favourites, drawer. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private App app;
    /**
     * Set by notebooks(): Travel holds the folder Rome and the note Tickets, Rome holds Colosseum,
     * and Work is a second, empty notebook.
     */
    private File travel, rome, tickets, colosseum, work;

    @Before
    public void store() {
        app = (App) RuntimeEnvironment.getApplication();
        // On a device androidx.startup's provider initialises WorkManager; Robolectric starts no providers.
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
        WorkManager.initialize(app, new androidx.work.Configuration.Builder().build());
        Realm realm = Realm.getDefaultInstance();
        // One transaction empties both tables, so every test starts from an empty store; the
        // empty-store test depends on this.
        realm.executeTransaction(r -> {
            r.where(File.class).findAll().deleteAllFromRealm();
            r.where(SmartNote.class).findAll().deleteAllFromRealm();
        });
        // Realm instances are counted per thread, so each getDefaultInstance here is balanced by a
        // close.
        realm.close();
    }

    @After
    public void stopKoin() {
        // The Realm stand-in is static: close this thread's instance fully, which drops the listeners the
        // screens of this test left on their results, as the end of the process would.
        Realm realm = Realm.getDefaultInstance();
        while (!realm.isClosed()) realm.close();
        // Koin's global context would otherwise survive into the next test's application.
        GlobalContext.INSTANCE.stopKoin();
    }

    private void notebooks() {
        // Folder "1" marks folders and "0" notes, as the listings below show. The createdAt values
        // 1 to 5 fix the default creation order.
        travel = file("Travel", "1", null, "", 1);
        rome = file("Rome", "1", travel, "", 2);
        tickets = file("Tickets", "0", travel, "train tickets", 3);
        colosseum = file("Colosseum", "0", rome, "visit at nine", 4);
        work = file("Work", "1", null, "", 5);
    }

    /**
     * Saves one File in its own transaction and returns the unmanaged object. Its id is read
     * before saving, so it must already be set when the object is built. For example, Colosseum
     * gets rome.getRootId(), which is Travel's id.
     */
    private static File file(String name, String folder, File parent, String text, long createdAt) {
        File f = new File();
        f.setName(name);
        f.setFolder(folder);
        f.setText(text);
        f.setCreatedAt(createdAt);
        // A notebook is its own root; what lies inside it keeps the notebook's id as root.
        f.setRootId(parent != null ? parent.getRootId() : f.getId());
        // Notebooks leave parentId unset.
        if (parent != null) f.setParentId(parent.getId());
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(f));
        realm.close();
        return f;
    }

    private static File stored(UUID id) {
        return Realm.getDefaultInstance().where(File.class).equalTo("id", id).findFirst();
    }

    /**
     * Kept so tests can pause, restart or destroy the same activity.
     */
    private ActivityController<AContainerMainNew> controller;

    private AContainerMainNew open() {
        // setup() runs create, start and resume; idling then runs what those steps posted.
        controller = Robolectric.buildActivity(AContainerMainNew.class).setup();
        ShadowLooper.idleMainLooper();
        // The first start asks for the battery-optimisation setting; these tests answer no.
        Dialog prompt = ShadowDialog.getLatestDialog();
        if (prompt instanceof AlertDialog && prompt.isShowing()) {
            ((AlertDialog) prompt).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        }
        while (shadowOf(app).getNextStartedActivity() != null) ;
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    private static FileListFragment list(AContainerMainNew activity) {
        return (FileListFragment) activity.getSupportFragmentManager().findFragmentByTag("FSheetList");
    }

    /** Titles shown by the file list, in order. */
    private static List<String> listed(AContainerMainNew activity) {
        // Robolectric performs no layout by itself, so the recycler is measured and laid out at a
        // fixed 1080 by 5000. This is tall enough to bind every row of these small lists, and the
        // children then come out in display order.
        ShadowLooper.idleMainLooper();
        RecyclerView recycler = list(activity).getRecyclerView();
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 5000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View title = recycler.getChildAt(i).findViewById(R.id.title_text_view);
            // Rows come in two layouts; when the first title id is absent, the other row layout's
            // id is tried.
            if (title == null) title = recycler.getChildAt(i).findViewById(R.id.tvTitle);
            titles.add(String.valueOf(((TextView) title).getText()));
        }
        return titles;
    }

    private static View item(AContainerMainNew activity, String title) {
        // The list index equals the child index only because listed() lays out from the top with
        // nothing scrolled away.
        int i = listed(activity).indexOf(title);
        assertTrue(title + " listed", i >= 0);
        return list(activity).getRecyclerView().getChildAt(i);
    }

    /**
     * Depth-first walk that appends the text of every TextView under view, in child order.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) out.add(String.valueOf(((TextView) view).getText()));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static void menu(AContainerMainNew activity, int id) {
        Toolbar toolbar = activity.findViewById(R.id.mainToolbar);
        // Calls the activity's handler directly with the toolbar's menu item, rather than clicking
        // a view.
        activity.onOptionsItemSelected(toolbar.getMenu().findItem(id));
        ShadowLooper.idleMainLooper();
    }

    private static void selectionAction(AContainerMainNew activity, String title, int action) {
        // The long click starts the fragment's action mode with that row selected. The action is
        // then sent through the mode's own menu, so it applies to that selection.
        item(activity, title).performLongClick();
        FileListFragment fragment = list(activity);
        fragment.onActionItemClicked(fragment.getActionMode(), fragment.getActionMode().getMenu().findItem(action));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void anEmptyStoreOffersToCreateANotebook() {
        AContainerMainNew activity = open();
        // With no notebooks, the create button shows and the master pane is hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.createBook).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.master).getVisibility());
        activity.findViewById(R.id.createBook).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AFolderEditNew.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void opensTheFirstNotebookThenAFolderAndGoesBackUp() {
        notebooks();
        AContainerMainNew activity = open();
        assertEquals("Travel", activity.getSupportActionBar().getTitle());
        assertEquals(List.of("Rome", "Tickets"), listed(activity));
        List<String> drawer = new ArrayList<>();
        texts(activity.findViewById(R.id.drawerBookList), drawer);
        assertTrue("drawer: " + drawer, drawer.contains("Travel") && drawer.contains("Work"));

        // Opening Rome shows its contents, and the subtitle gives the path of its parents, here
        // "/Travel".
        item(activity, "Rome").performClick();
        assertEquals(List.of("Colosseum"), listed(activity));
        assertEquals("Rome", activity.getSupportActionBar().getTitle());
        assertEquals("/Travel", activity.getSupportActionBar().getSubtitle());

        activity.onBackPressed();
        assertEquals(List.of("Rome", "Tickets"), listed(activity));
        assertEquals("Travel", activity.getSupportActionBar().getTitle());

        // A notebook tapped in the drawer opens in the list.
        RecyclerView books = activity.findViewById(R.id.drawerBookList);
        // Clicks the card of the drawer row whose title is Work; other rows are left alone.
        for (int i = 0; i < books.getChildCount(); i++) {
            View card = books.getChildAt(i).findViewById(R.id.cardViewFile);
            if ("Work".contentEquals(((TextView) books.getChildAt(i).findViewById(R.id.tvTitle)).getText())) card.performClick();
        }
        assertEquals("Work", activity.getSupportActionBar().getTitle());
        // Work has nothing inside it, so the list is empty.
        assertEquals(List.of(), listed(activity));
    }

    @Test
    public void theDrawersAddButtonOpensTheNotebookEditor() {
        notebooks();
        AContainerMainNew activity = open();
        activity.findViewById(R.id.addBook).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AFolderEditNew.class.getName(), next.getComponent().getClassName());
        // Notebooks are top level, so no parentId extra is passed to the editor.
        assertFalse("a notebook has no parent", next.hasExtra("parentId"));
    }

    @Test
    public void theOpenFolderStaysOnReturnAndAfterTheViewSwitch() {
        notebooks();
        AContainerMainNew activity = open();
        item(activity, "Rome").performClick();
        // A note added with the add button opens the editor; back on the main screen Rome is still open.
        activity.findViewById(R.id.addFileButton).performClick();
        assertNotNull(shadowOf(app).getNextStartedActivity());
        // Simulates coming back from the editor; the folder open before leaving must still be
        // open.
        controller.pause().stop().restart().start().resume();
        assertEquals("Rome", activity.getSupportActionBar().getTitle());
        assertEquals(List.of("Colosseum"), listed(activity));
        menu(activity, R.id.viewButton);
        assertEquals(List.of("Colosseum"), listed(activity));
        assertEquals("Rome", activity.getSupportActionBar().getTitle());

        // Once the screen is closed, its list and drawer no longer get the bus's list messages.
        FileListFragment closed = list(activity);
        controller.pause().stop().destroy();
        // Marker text set after destroy. It must survive the bus message, which shows the
        // destroyed fragment did not react to it.
        closed.setSearchText("kept");
        // Cleared so the loop below sees only failures logged for this send.
        ShadowLog.clear();
        events.EventBus.getInstance().send("list_channel", "list_changed", new events.FolderEvent(travel.getId(), null, false));
        ShadowLooper.idleMainLooper();
        assertEquals("kept", closed.getSearchText());
        // Failures raised while delivering a message are read from the log under the EventBus tag.
        // A trace through FDrawer.getBinding would mean the destroyed drawer still handled the
        // message.
        for (ShadowLog.LogItem failure : ShadowLog.getLogsForTag("EventBus")) {
            String trace = android.util.Log.getStackTraceString(failure.throwable);
            assertFalse(trace, trace.contains("FDrawer.getBinding"));
        }
    }

    @Test
    public void aFileDeletedFromTheListIsCountedInTheTrashOnTheDrawersNextRefresh() {
        notebooks();
        AContainerMainNew activity = open();
        selectionAction(activity, "Tickets", R.id.action_delete);
        // Deleting only sets inTrash on the stored row; the row then leaves the list.
        assertTrue(stored(tickets.getId()).getInTrash());
        assertEquals(List.of("Rome"), listed(activity));
        // The trash counter is read again on the next pause and resume, not at the moment of
        // deletion.
        controller.pause().resume();
        assertEquals("1", ((TextView) activity.findViewById(R.id.textViewCountTrash)).getText().toString());
    }

    @Test
    public void searchFindsTextInEveryFolder() {
        notebooks();
        AContainerMainNew activity = open();
        Toolbar toolbar = activity.findViewById(R.id.mainToolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        // "NINE" matches Colosseum's text "visit at nine" regardless of case, even though
        // Colosseum sits inside Rome while Travel is open. An empty query brings back the open
        // folder's own contents.
        search.setQuery("NINE", false);
        assertEquals(List.of("Colosseum"), listed(activity));
        search.setQuery("", false);
        assertEquals(List.of("Rome", "Tickets"), listed(activity));
    }

    @Test
    public void tappingTheTitleBarScrollsTheListToTheTop() {
        notebooks();
        AContainerMainNew activity = open();
        // Array so the anonymous subclass can write the position it was asked to scroll to.
        int[] scrolledTo = {-1};
        // Swaps in a recycler that records the scroll target instead of scrolling.
        list(activity).setRecyclerView(new RecyclerView(activity) {
            @Override
            public void smoothScrollToPosition(int position) {
                scrolledTo[0] = position;
            }
        });
        activity.findViewById(R.id.mainToolbar).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, scrolledTo[0]);
    }

    @Test
    public void theViewButtonSwitchesBetweenListAndGrid() {
        notebooks();
        AContainerMainNew activity = open();
        // Each press of the view button switches the layout manager between linear and staggered
        // grid.
        assertTrue(list(activity).getRecyclerView().getLayoutManager() instanceof LinearLayoutManager);
        menu(activity, R.id.viewButton);
        assertTrue(list(activity).getRecyclerView().getLayoutManager() instanceof GridAutoFitStaggeredLayoutManager);
        menu(activity, R.id.viewButton);
        assertTrue(list(activity).getRecyclerView().getLayoutManager() instanceof LinearLayoutManager);
    }

    /**
     * Opens the sort sheet, clicks each given control, then confirms. With no taps it re-applies
     * the current settings, which is how a data change is picked up.
     */
    private static void sort(AContainerMainNew activity, int... taps) {
        menu(activity, R.id.sortButton);
        MaterialDialog sheet = (MaterialDialog) ShadowDialog.getLatestDialog();
        View v = DialogCustomViewExtKt.getCustomView(sheet);
        for (int id : taps) v.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        DialogActionExtKt.getActionButton(sheet, WhichButton.POSITIVE).performClick();
    }

    @Test
    public void theSortSheetOrdersTheList() {
        notebooks();
        // createdAt 0 makes Athens the oldest entry.
        File athens = file("Athens", "0", travel, "", 0);
        AContainerMainNew activity = open();
        // Defaults: folders first, favourites on top, by creation date ascending.
        assertEquals(List.of("Rome", "Athens", "Tickets"), listed(activity));
        // After these taps the notes run by name with Tickets before Athens, and folders stay
        // first.
        sort(activity, R.id.nameRadio, R.id.sortFilesAsc);
        assertEquals(List.of("Rome", "Tickets", "Athens"), listed(activity));
        // This tap moves folders below the notes.
        sort(activity, R.id.sortFoldersAsc);
        assertEquals(List.of("Tickets", "Athens", "Rome"), listed(activity));
        // Once Athens is a favourite, the no-tap sort lifts it above Tickets. Tapping
        // favoritesOnTop afterwards drops that rule, and the name order comes back.
        Realm.getDefaultInstance().executeTransaction(r -> stored(athens.getId()).setFavourite("1"));
        sort(activity);
        assertEquals(List.of("Athens", "Tickets", "Rome"), listed(activity));
        sort(activity, R.id.favoritesOnTop);
        assertEquals(List.of("Tickets", "Athens", "Rome"), listed(activity));
    }

    @Test
    public void selectedFilesAreCopiedOrMovedIntoTheOpenFolder() throws Exception {
        notebooks();
        AContainerMainNew activity = open();
        // Signed in, so each copy or move asks for a one-time sync that names it.
        ((storage.SessionHolder2) org.koin.java.KoinJavaComponent.get(storage.SessionHolder2.class)).setLoggedOut(false);
        selectionAction(activity, "Tickets", R.id.action_copy);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.insertLayout).getVisibility());
        // The insert bar counts the selected files, here one.
        assertEquals("1", ((TextView) activity.findViewById(R.id.countTV)).getText().toString());
        item(activity, "Rome").performClick();
        activity.findViewById(R.id.buttonInsert).performClick();
        ShadowLooper.idleMainLooper();
        // Sorted because the position of the copy next to Colosseum depends on the sort settings.
        assertEquals(List.of("Colosseum", "Tickets"), listed(activity).stream().sorted().collect(java.util.stream.Collectors.toList()));
        // The copy in Rome gets a new id, while the original Tickets stays in Travel.
        assertNotEquals(tickets.getId(), Realm.getDefaultInstance().where(File.class).equalTo("parentId", rome.getId()).equalTo("name", "Tickets").findFirst().getId());
        assertEquals(travel.getId(), stored(tickets.getId()).getParentId());
        assertEquals("copyFiles", syncAskedBy());

        selectionAction(activity, "Colosseum", R.id.action_move);
        // Back leaves Rome for Travel, so the insert there moves Colosseum up one level.
        activity.onBackPressed();
        activity.findViewById(R.id.buttonInsert).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(travel.getId(), stored(colosseum.getId()).getParentId());
        // The insert bar hides once the paste is done.
        assertEquals(View.GONE, activity.findViewById(R.id.insertLayout).getVisibility());
        assertEquals("moveFiles", syncAskedBy());
    }

    /** who_calls of the one-time sync enqueued last (WorkManager's store is read off the main thread). */
    private String syncAskedBy() throws Exception {
        // The future's get() blocks until WorkManager returns the infos for that unique name.
        List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork("mkeeper-sync-work-ones").get();
        // The WorkSpec rows are queried on a separate thread, and get() waits for the result.
        return java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> {
            androidx.work.impl.model.WorkSpec last = null;
            for (WorkInfo info : infos) {
                androidx.work.impl.model.WorkSpec spec = androidx.work.impl.WorkManagerImpl.getInstance(app).getWorkDatabase()
                        .workSpecDao().getWorkSpec(info.getId().toString());
                // Keeps the spec with the latest enqueue time; with >=, the later entry in the
                // list wins a tie.
                if (last == null || spec.lastEnqueueTime >= last.lastEnqueueTime) last = spec;
            }
            return last == null ? null : last.input.getString("who_calls");
        }).get();
    }

    @Test
    public void aSelectedFileIsMarkedFavourite() {
        notebooks();
        AContainerMainNew activity = open();
        selectionAction(activity, "Tickets", R.id.action_add_fav);
        assertEquals("1", stored(tickets.getId()).getFavourite());
        // The action mode ends once the action is applied.
        assertNull(list(activity).getActionMode());
    }

    @Test
    public void theDrawerCountsOpenRemindersAndTrashAndOpensItsScreens() {
        notebooks();
        // One reminder on Tickets and a trashed Colosseum, so both drawer counters read 1. No
        // wishes exist, so that counter stays hidden.
        Realm.getDefaultInstance().executeTransaction(r -> {
            SmartNote reminder = new SmartNote();
            reminder.setReminder(true);
            reminder.setFileId(tickets.getId());
            r.copyToRealmOrUpdate(reminder);
            stored(colosseum.getId()).setInTrash(true);
        });
        AContainerMainNew activity = open();
        assertEquals("1", ((TextView) activity.findViewById(R.id.textViewCountReminders)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.textViewCountWishes).getVisibility());
        assertEquals("1", ((TextView) activity.findViewById(R.id.textViewCountTrash)).getText().toString());

        activity.findViewById(R.id.trashButton).performClick();
        assertEquals(ATrash.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.settingsCardView).performClick();
        assertEquals(APreferences.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        androidx.drawerlayout.widget.DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        // Opening and closing the drawer without animation must start no activity.
        drawer.openDrawer(androidx.core.view.GravityCompat.START, false);
        drawer.closeDrawer(androidx.core.view.GravityCompat.START, false);
        ShadowLooper.idleMainLooper();
        assertNull("closing the drawer opens nothing", shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theScreenRegistersThePeriodicSyncAndWorksAfterThePromptIsRefused() throws Exception {
        notebooks();
        AContainerMainNew activity = open();
        // Refusing the prompt in open() records that the request is no longer needed.
        assertTrue(activity.getSettingsRepository().isAutostartRequestNeeded() == false);
        List<WorkInfo> periodic = WorkManager.getInstance(app).getWorkInfosForUniqueWork("mkeeper-sync-work").get();
        // The periodic sync is registered once under its unique name and is still pending or
        // running.
        assertEquals(1, periodic.size());
        assertFalse(periodic.get(0).getState().isFinished());
        assertEquals(List.of("Rome", "Tickets"), listed(activity));
    }
}
