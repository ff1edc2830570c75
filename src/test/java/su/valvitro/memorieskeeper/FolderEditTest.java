/*
 * Drives the real screens under Robolectric: the main screen is opened, each edit screen it starts
 * is built from the intent it queued, its dialog form is filled and saved, and the test then
 * checks the stored File records along with the main screen's list, drawer and toolbar title. The
 * started controllers and the main-screen controller are shared state: follow() pauses the main
 * screen while an edit screen sits above it, and save() or back() resumes it. Each test starts
 * with an empty store and a fresh WorkManager, and every screen it opened is torn down after it.
 */
package su.valvitro.memorieskeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;

import java.util.ArrayList;
import java.util.List;

import app.settings2.FileListFragment;
import io.realm.Realm;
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
import org.robolectric.shadows.ShadowLooper;

import su.valvitro.memorieskeeper.lib.ColorPaletteView;
import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.view.activity.AContainerMainNew;
import su.valvitro.memorieskeeper.view.activity.AFileEditNew;
import su.valvitro.memorieskeeper.view.activity.AFolderEditNew;

/** Notebooks and folders made, renamed and removed through AFolderEditNew from the main screen; a file's properties through AFileEditNew. */
@RunWith(RobolectricTestRunner.class)
public class FolderEditTest {
    private App app;
    /**
     * Every controller built is kept here so the teardown can pause, stop and destroy it.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();
    /**
     * Set by openMain; follow() and back() pause and resume it around each edit screen.
     */
    private ActivityController<AContainerMainNew> mainScreen;

    @Before
    public void store() {
        app = (App) RuntimeEnvironment.getApplication();
        // Clears the WorkManager instance an earlier test left, so initialize can set up a new one
        // with the default configuration.
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
        WorkManager.initialize(app, new androidx.work.Configuration.Builder().build());
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.where(File.class).findAll().deleteAllFromRealm());
        // Closes the instance opened for the wipe, as Realm counts the instances opened on a
        // thread.
        realm.close();
    }

    @After
    public void stopKoin() {
        // Screens are torn down in the order they were started.
        for (ActivityController<?> c : started) c.pause().stop().destroy();
        // The Realm stand-in is static: close this thread's instance fully, which drops the listeners the
        // screens of this test left on their results, as the end of the process would.
        Realm realm = Realm.getDefaultInstance();
        while (!realm.isClosed()) realm.close();
        GlobalContext.INSTANCE.stopKoin();
    }

    private AContainerMainNew openMain() {
        ActivityController<AContainerMainNew> controller = Robolectric.buildActivity(AContainerMainNew.class).setup();
        started.add(controller);
        mainScreen = controller;
        ShadowLooper.idleMainLooper();
        // A start-up AlertDialog, if one is showing, is dismissed with its negative button.
        Dialog prompt = ShadowDialog.getLatestDialog();
        if (prompt instanceof AlertDialog && prompt.isShowing()) {
            ((AlertDialog) prompt).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        }
        while (shadowOf(app).getNextStartedActivity() != null) ;
        // Any activity starts queued during start-up have been drained above, so follow() later
        // sees only those that the test's own taps cause.
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /** Starts the activity the main screen asked for, with the intent it built; the main screen pauses under it. */
    private <T extends Activity> T follow(Class<T> type) {
        Intent next = shadowOf(app).getNextStartedActivity();
        if (mainScreen != null) mainScreen.pause();
        // Fails when the main screen asked for a different activity than the test expects.
        assertEquals(type.getName(), next.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, next).setup();
        started.add(controller);
        T activity = controller.get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static MaterialDialog dialog() {
        // Both edit screens show their form in a MaterialDialog, which is the latest dialog once
        // they are set up.
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    private static View form(MaterialDialog dialog) {
        // The dialog's custom view holds the name field, palette, icon button and favourite
        // button.
        return DialogCustomViewExtKt.getCustomView(dialog);
    }

    private void save(MaterialDialog dialog) {
        // Saving finishes the edit screen, so back() then resumes the main screen.
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        back();
    }

    /** The edit screen has finished: the main screen resumes. */
    private void back() {
        if (mainScreen != null) mainScreen.resume();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the palette's swatch at index i (one row of swatches at 36 dp with 8 dp gaps). */
    private static void tapColour(View form, int i) {
        ColorPaletteView palette = form.findViewById(R.id.bookColorPicker);
        // A 4000 px width keeps all the swatches in one row, so the index alone fixes the
        // position.
        palette.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        palette.layout(0, 0, 4000, palette.getMeasuredHeight());
        float d = palette.getResources().getDisplayMetrics().density;
        // The swatch centre is i times 44 dp (36 dp swatch plus 8 dp gap) plus half a swatch; at
        // density 1, i = 2 gives x = 88 + 18 = 106 and y = 18.
        float x = i * 44 * d + 18 * d, y = 18 * d;
        long t = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same time and point make a tap.
        palette.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        palette.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Opens the icon dialog, taps its icon at index i and confirms. Returns the chosen icon's id. */
    private static int pickIcon(Activity activity, View form, int i) {
        form.findViewById(R.id.chooseIconButton).performClick();
        ShadowLooper.idleMainLooper();
        // The icon dialog fragment is found by its tag icon-dialog.
        s6.a_2 icons = (s6.a_2) ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("icon-dialog");
        AlertDialog picker = (AlertDialog) icons.getDialog();
        RecyclerView grid = findGrid(picker.getWindow().getDecorView());
        // The grid is measured and laid out so that it creates child views; until then
        // getChildAt(i) has nothing to return.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 2000);
        grid.getChildAt(i).performClick();
        // The file's own icon opens checked; a tap on it unchecks it, so tap again.
        if (icons.getT0().isEmpty()) grid.getChildAt(i).performClick();
        // The first entry of getT0() after the taps is the id returned to the caller.
        int id = icons.getT0().get(0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        return id;
    }

    /**
     * Depth-first search of the view tree returning the first RecyclerView found, or null when
     * there is none.
     */
    private static RecyclerView findGrid(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findGrid(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** A note stored in the notebook. */
    private static void note(String name, File notebook) {
        File note = new File();
        note.setName(name);
        note.setFolder("0");
        note.setParentId(notebook.getId());
        // Root and parent are both the notebook, which holds only for a top-level notebook, whose
        // rootId is its own id.
        note.setRootId(notebook.getId());
        Realm.getDefaultInstance().executeTransaction(r -> r.copyToRealmOrUpdate(note));
    }

    private static File stored(String name) {
        // Takes the first record with the name, whatever its parent or trash flag, so names must
        // be unique within a test.
        return Realm.getDefaultInstance().where(File.class).equalTo("name", name).findFirst();
    }

    private static List<String> listed(AContainerMainNew activity) {
        ShadowLooper.idleMainLooper();
        // The main list is the RecyclerView of the fragment tagged FSheetList.
        RecyclerView recycler = ((FileListFragment) activity.getSupportFragmentManager().findFragmentByTag("FSheetList")).getRecyclerView();
        return titles(recycler);
    }

    private static List<String> titles(RecyclerView recycler) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        // A 5000 px tall layout lets every row be created, since only laid-out children are
        // counted.
        recycler.layout(0, 0, 1080, 5000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View title = recycler.getChildAt(i).findViewById(R.id.title_text_view);
            // Rows keep their title under one of two ids, so the second is tried when the first is
            // absent.
            if (title == null) title = recycler.getChildAt(i).findViewById(R.id.tvTitle);
            titles.add(String.valueOf(((TextView) title).getText()));
        }
        return titles;
    }

    /** Makes a notebook named name from the main screen's "create book" button, with colour 2 and icon 1, marked favourite. */
    private File newNotebook(AContainerMainNew main, String name) {
        main.findViewById(R.id.createBook).performClick();
        ShadowLooper.idleMainLooper();
        AFolderEditNew edit = follow(AFolderEditNew.class);
        MaterialDialog dialog = dialog();
        View form = form(dialog);
        ((EditText) form.findViewById(R.id.editText)).setText(name);
        tapColour(form, 2);
        int icon = pickIcon(edit, form, 1);
        form.findViewById(R.id.favouritesButton).performClick();
        save(dialog);
        File book = stored(name);
        assertNotNull(name + " stored", book);
        // The stored colour is the parsed palette entry at index 2, the swatch that was tapped.
        assertEquals(Color.parseColor(ColorPaletteView.colors.get(2)), book.getColor());
        assertEquals(icon, book.getIcon());
        assertEquals("1", book.getFavourite());
        // A notebook is top level: no parent, and its own id as root.
        assertNull(book.getParentId());
        assertEquals(book.getId(), book.getRootId());
        assertTrue(edit.isFinishing());
        return book;
    }

    @Test
    public void aNewNotebookAppearsInTheListAndTheDrawer() {
        AContainerMainNew main = openMain();
        newNotebook(main, "Travel");
        ShadowLooper.idleMainLooper();
        assertEquals("Travel", main.getSupportActionBar().getTitle());
        // The new notebook becomes the open one; it has no children yet, so the list is empty
        // while the drawer shows it.
        assertEquals(List.of(), listed(main));
        assertEquals(List.of("Travel"), titles(main.findViewById(R.id.drawerBookList)));
    }

    @Test
    public void aFolderIsMadeInsideTheOpenNotebookAndRenamed() {
        AContainerMainNew main = openMain();
        File book = newNotebook(main, "Travel");
        // The toolbar's menu item is passed straight to onOptionsItemSelected instead of being
        // tapped.
        main.onOptionsItemSelected(((androidx.appcompat.widget.Toolbar) main.findViewById(R.id.mainToolbar)).getMenu().findItem(R.id.createFolder));
        follow(AFolderEditNew.class);
        MaterialDialog dialog = dialog();
        ((EditText) form(dialog).findViewById(R.id.editText)).setText("Rome");
        save(dialog);
        File rome = stored("Rome");
        // The folder is made under the notebook that is open, and shares its root.
        assertEquals(book.getId(), rome.getParentId());
        assertEquals(book.getId(), rome.getRootId());
        assertEquals(List.of("Rome"), listed(main));

        // Rename: the main screen's edit item opens the folder it shows.
        main.onOptionsItemSelected(((androidx.appcompat.widget.Toolbar) main.findViewById(R.id.mainToolbar)).getMenu().findItem(R.id.edit));
        follow(AFolderEditNew.class);
        dialog = dialog();
        EditText name = form(dialog).findViewById(R.id.editText);
        // The form opens on Travel, the notebook the screen still shows, not on Rome.
        assertEquals("Travel", name.getText().toString());
        name.setText("Journeys");
        save(dialog);
        assertNull(stored("Travel"));
        // Renaming keeps the same record and id.
        assertEquals(book.getId(), stored("Journeys").getId());
        assertEquals(List.of("Journeys"), titles(main.findViewById(R.id.drawerBookList)));

        // A notebook without an icon (-1) opens for editing too.
        Realm.getDefaultInstance().executeTransaction(r -> stored("Journeys").setIcon(-1));
        main.onOptionsItemSelected(((androidx.appcompat.widget.Toolbar) main.findViewById(R.id.mainToolbar)).getMenu().findItem(R.id.edit));
        follow(AFolderEditNew.class);
        assertEquals("Journeys", ((EditText) form(dialog()).findViewById(R.id.editText)).getText().toString());
    }

    @Test
    public void aRemovedFolderIsTrashedAndTheMainScreenShowsItsParent() {
        AContainerMainNew main = openMain();
        File travel = newNotebook(main, "Travel");
        note("Tickets", travel);
        androidx.appcompat.widget.Toolbar toolbar = main.findViewById(R.id.mainToolbar);
        main.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.createFolder));
        follow(AFolderEditNew.class);
        MaterialDialog dialog = dialog();
        ((EditText) form(dialog).findViewById(R.id.editText)).setText("Rome");
        save(dialog);
        ((RecyclerView) ((FileListFragment) main.getSupportFragmentManager().findFragmentByTag("FSheetList")).getRecyclerView())
                .getChildAt(listed(main).indexOf("Rome")).performClick();
        // Tapping the Rome row opens that folder on the main screen.
        assertEquals("Rome", main.getSupportActionBar().getTitle());
        main.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.edit));
        AFolderEditNew edit = follow(AFolderEditNew.class);
        // Folders use the same remove button as notebooks.
        form(dialog()).findViewById(R.id.removeNotebook).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(edit.isFinishing());
        back();
        // Removal keeps the record and sets its trash flag, and the screen returns to Travel with
        // only its note listed.
        assertTrue(stored("Rome").getInTrash());
        assertEquals("Travel", main.getSupportActionBar().getTitle());
        assertEquals(List.of("Tickets"), listed(main));
    }

    @Test
    public void aRemovedNotebookIsTrashedAndTheMainScreenLeavesIt() {
        AContainerMainNew main = openMain();
        File travel = newNotebook(main, "Travel");
        File work = newNotebook(main, "Work");
        note("Plan", work);
        // Only the first notebook is made the selected one, so the screen stays on it.
        assertEquals("Travel", main.getSupportActionBar().getTitle());
        main.onOptionsItemSelected(((androidx.appcompat.widget.Toolbar) main.findViewById(R.id.mainToolbar)).getMenu().findItem(R.id.edit));
        AFolderEditNew edit = follow(AFolderEditNew.class);
        View remove = form(dialog()).findViewById(R.id.removeNotebook);
        assertEquals(View.VISIBLE, remove.getVisibility());
        remove.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(edit.isFinishing());
        // FolderDeletedReceiver moves the main screen to the neighbouring notebook.
        assertEquals(work.getId(), main.currentFolderId);
        back();
        assertTrue(stored("Travel").getInTrash());
        assertEquals("Work", main.getSupportActionBar().getTitle());
        assertFalse(travel.getId().equals(main.currentFolderId));
        // The trashed notebook is gone from the drawer, and the list shows Work's note.
        assertEquals(List.of("Work"), titles(main.findViewById(R.id.drawerBookList)));
        assertEquals(List.of("Plan"), listed(main));
    }

    @Test
    public void anEmptyNameIsStoredAsAnEmptyName() {
        AContainerMainNew main = openMain();
        main.findViewById(R.id.createBook).performClick();
        ShadowLooper.idleMainLooper();
        follow(AFolderEditNew.class);
        // Saving straight away, without typing a name, still stores a notebook.
        save(dialog());
        // An unfiltered findFirst is enough, as the store was emptied before the test and holds
        // only this record.
        File book = Realm.getDefaultInstance().where(File.class).findFirst();
        assertNotNull(book);
        assertEquals("", book.getName());
    }

    @Test
    public void aFilesIconColourAndFavouriteGoBackToItsCaller() {
        File note = new File();
        note.setName("Tickets");
        note.setFolder("0");
        // A top-level note, so its rootId is its own id.
        note.setRootId(note.getId());
        Realm.getDefaultInstance().executeTransaction(r -> r.copyToRealmOrUpdate(note));
        // The screen is opened by intent with the id as a string and a list position of 3, which
        // has to come back in the result.
        Intent intent = new Intent(app, AFileEditNew.class).putExtra("id", note.getId().toString()).putExtra("file_pos", 3);
        AFileEditNew edit = Robolectric.buildActivity(AFileEditNew.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        MaterialDialog dialog = dialog();
        View form = form(dialog);
        assertEquals("Tickets", ((EditText) form.findViewById(R.id.editText)).getText().toString());
        tapColour(form, 5);
        int icon = pickIcon(edit, form, 2);
        form.findViewById(R.id.favouritesButton).performClick();
        save(dialog);
        // The result carries file_edited as the action, the id, colour, icon and favourite, and
        // echoes file_pos.
        Intent result = shadowOf(edit).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("file_edited", result.getStringExtra("file_actions"));
        assertEquals(note.getId().toString(), result.getStringExtra("id"));
        assertEquals(Color.parseColor(ColorPaletteView.colors.get(5)), result.getIntExtra("color", 0));
        assertEquals(icon, result.getIntExtra("icon", -1));
        assertEquals("1", result.getStringExtra("favourite"));
        assertEquals(3, result.getIntExtra("file_pos", -1));
        assertTrue(edit.isFinishing());
        // The chosen icon and favourite flag are also written to the stored record.
        File stored = stored("Tickets");
        assertEquals(icon, stored.getIcon());
        assertEquals("1", stored.getFavourite());
    }
}
