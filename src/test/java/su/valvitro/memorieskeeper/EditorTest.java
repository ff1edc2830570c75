/*
 * Tests the rich-text editor screens under Robolectric against a real Realm store. Setup empties
 * the store and adds the Travel notebook, fromMain opens the main screen and returns the intent it
 * sends to AEditorNew, and editor builds AEditorNew from an intent and waits until its fragment is
 * attached. Text is typed and read through the editor's WebView, so most steps idle the main
 * looper to let page callbacks and posted work run before the next check. Tests cover saving, undo
 * and redo, link and found-note popups, the format bar, find, moving between sheets, the trash,
 * properties, image picking and both pager screens.
 */
package su.valvitro.memorieskeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.WorkManager;

import com.ebolo.krichtexteditor.ui.widgets.TextEditorWebView;

import java.time.Duration;
import java.util.List;
import java.util.UUID;

import app.editor.ui.EditorPresenter;
import app.settings2.FileListFragment;
import app.ui4.SlidePagerAdapter;
import fragments.EditorFragment;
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
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.model.SmartNote;
import su.valvitro.memorieskeeper.view.activity.ACalendar;
import su.valvitro.memorieskeeper.view.activity.AContainerMainNew;
import su.valvitro.memorieskeeper.view.activity.AEditorNew;
import su.valvitro.memorieskeeper.view.activity.AEditorView;
import su.valvitro.memorieskeeper.view.activity.AFileEditNew;
import su.valvitro.memorieskeeper.view.activity.AFilePager;

/** The rich-text editor's jobs on notes kept in the notes store, opened from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    private App app;
    /**
     * The notebook created before each test. The files that the tests make hang under it, and
     * fromMain's add button creates new files in it.
     */
    private File travel;

    @Before
    public void store() {
        app = (App) RuntimeEnvironment.getApplication();
        // WorkManager is reset and initialised again for this test's App, as in the backup tests.
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
        WorkManager.initialize(app, new androidx.work.Configuration.Builder().build());
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            r.where(File.class).findAll().deleteAllFromRealm();
            r.where(SmartNote.class).findAll().deleteAllFromRealm();
        });
        realm.close();
        // The tests give notebooks folder "1" and the files inside them "0". Without a parent,
        // Travel becomes its own root, with empty text and createdAt 1.
        travel = file("Travel", "1", null, "", 1);
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Without a parent the file is its own root. With a parent it inherits the parent's root id
     * and points to the parent. The returned object is the unmanaged original, so changes to it
     * are not stored, which is why the tests read values back through stored.
     */
    private static File file(String name, String folder, File parent, String text, long createdAt) {
        File f = new File();
        f.setName(name);
        f.setFolder(folder);
        f.setText(text);
        f.setCreatedAt(createdAt);
        f.setRootId(parent != null ? parent.getRootId() : f.getId());
        if (parent != null) f.setParentId(parent.getId());
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(f));
        realm.close();
        return f;
    }

    private static File stored(UUID id) {
        // The Realm instance is left open, so the returned managed object stays readable and can
        // be changed inside a later transaction.
        return Realm.getDefaultInstance().where(File.class).equalTo("id", id).findFirst();
    }

    private static List<File> sheets(File parent) {
        // All files whose parent is the given folder. The tests use this to count sheets after
        // adding or removing one.
        return Realm.getDefaultInstance().where(File.class).equalTo("parentId", parent.getId()).findAll();
    }

    /** The main screen's intent for the editor: a tap on a file, or the list's add button when file is null. */
    private Intent fromMain(String title) {
        // If the main screen opened an AlertDialog, its negative button closes it. The loop after
        // that empties every activity start recorded so far, so the next recorded start is the one
        // the tap below causes.
        ActivityController<AContainerMainNew> main = Robolectric.buildActivity(AContainerMainNew.class).setup();
        ShadowLooper.idleMainLooper();
        Dialog prompt = ShadowDialog.getLatestDialog();
        if (prompt instanceof AlertDialog && prompt.isShowing()) {
            ((AlertDialog) prompt).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        }
        while (shadowOf(app).getNextStartedActivity() != null) ;
        ShadowLooper.idleMainLooper();
        AContainerMainNew activity = main.get();
        if (title == null) {
            activity.findViewById(R.id.addFileButton).performClick();
        } else {
            // The list lives in the fragment tagged FSheetList. It is measured 5000 pixels tall so
            // that every row the tests create is laid out and can be searched.
            RecyclerView recycler = ((FileListFragment) activity.getSupportFragmentManager().findFragmentByTag("FSheetList")).getRecyclerView();
            recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
            recycler.layout(0, 0, 1080, 5000);
            View found = null;
            List<String> titles = new java.util.ArrayList<>();
            for (int i = 0; i < recycler.getChildCount(); i++) {
                TextView name = recycler.getChildAt(i).findViewById(R.id.title_text_view);
                // Rows use one of two layouts, so the title is looked up under either id. All
                // titles are collected for the failure message.
                if (name == null) name = recycler.getChildAt(i).findViewById(R.id.tvTitle);
                titles.add(String.valueOf(name.getText()));
                if (title.contentEquals(name.getText())) found = recycler.getChildAt(i);
            }
            assertNotNull(title + " listed in " + titles, found);
            found.performClick();
        }
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The tap must lead to AEditorNew. The main screen is then taken through pause, stop and
        // destroy before the editor is built.
        assertEquals(AEditorNew.class.getName(), intent.getComponent().getClassName());
        main.pause().stop().destroy();
        return intent;
    }

    private static ActivityController<AEditorNew> editor(Intent intent) throws InterruptedException {
        ActivityController<AEditorNew> controller = Robolectric.buildActivity(AEditorNew.class, intent).setup();
        // The fragment is attached from a background task that posts back to the main thread.
        for (int i = 0; i < 200 && controller.get().editorFragment == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
        assertNotNull(controller.get().editorFragment);
        return controller;
    }

    private static TextEditorWebView page(AEditorNew editor) {
        return (TextEditorWebView) editor.editorFragment.editor.getWebView();
    }

    private static String html(AEditorNew editor) {
        String[] value = new String[1];
        page(editor).evaluateJavascript("javascript:getHtml()", v -> value[0] = v);
        ShadowLooper.idleMainLooper();
        return value[0].replace("\\u003C", "<").replace("\\\"", "\"");
    }

    private static void button(AEditorNew editor, int type) {
        // Clicks the panel's button at the given position. Idling lets the page apply the change
        // before the next step.
        editor.editorFragment.panel().b.get(type).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void type(AEditorNew editor, String text) {
        page(editor).typeText(text);
        ShadowLooper.idleMainLooper();
    }

    private static MenuItem item(AEditorNew editor, int id) {
        // Items come from the editor's own toolbar menu, so their visibility is what the screen
        // set.
        return editor.getBinding().editorToolbar.getMenu().findItem(id);
    }

    private static void menu(AEditorNew editor, int id) {
        // Calls the activity's handler directly with the toolbar's real item, as a tap on that
        // item would.
        editor.onOptionsItemSelected(item(editor, id));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aNoteWithBoldAndAListIsSavedOnLeavingAndComesBack() throws Exception {
        // A null title makes fromMain tap the add button, so this editor opens on a new file.
        ActivityController<AEditorNew> controller = editor(fromMain(null));
        AEditorNew editor = controller.get();
        assertTrue("a new file opens in edit mode", editor.editMode);
        // The new file is stored before any text is typed, inside Travel, the notebook open on the
        // main screen.
        UUID id = editor.viewModel.file.getId();
        assertNotNull("the new file is stored in the open notebook", stored(id));
        assertEquals(travel.getId(), stored(id).getParentId());

        type(editor, "Plan ");
        // Button 6 is pressed before and after tickets, so only that word ends up in strong.
        // Button 24 then turns the Rome line into the one-item list checked below.
        button(editor, 6);
        type(editor, "tickets");
        button(editor, 6);
        type(editor, "\nRome");
        button(editor, 24);
        // Leaving at once, before the delayed auto-save: the editor saves on its way out.
        editor.onBackPressed();
        // Back only leaves edit mode here. The activity is then destroyed through its lifecycle,
        // and the text is read from the store.
        assertFalse(editor.editMode);
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper();

        String text = stored(id).getText();
        assertTrue(text, text.contains("Plan <strong>tickets</strong>"));
        assertTrue(text, text.contains("<ul><li>Rome</li></ul>"));

        // Reopened from the main list by the stored file name, the editor must show the same file
        // and the saved html.
        AEditorNew reopened = editor(fromMain(stored(id).getFileName())).get();
        assertEquals(id, reopened.viewModel.file.getId());
        String shown = html(reopened);
        assertTrue(shown, shown.contains("Plan <strong>tickets</strong>"));
        assertTrue(shown, shown.contains("<ul><li>Rome</li></ul>"));
    }

    private static void editMode(AEditorNew editor) {
        editor.getBinding().editModeButton.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(editor.editMode);
    }

    @Test
    public void undoTakesBackTheLastEditAndRedoPutsItBack() throws Exception {
        file("Tickets", "0", travel, "<p>train tickets</p>", 2);
        AEditorNew editor = editor(fromMain("Tickets")).get();
        // Opened from the list, a stored file starts in reading mode, with undo and redo hidden.
        assertFalse("a stored file opens for reading", editor.editMode);
        assertFalse(item(editor, R.id.undo).isVisible());
        assertFalse(item(editor, R.id.redo).isVisible());
        // A tap on the page starts editing.
        page(editor).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 400, 900, 0));
        page(editor).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 400, 900, 0));
        ShadowLooper.idleMainLooper();
        assertTrue(editor.editMode);
        assertTrue(item(editor, R.id.undo).isVisible());
        assertTrue(item(editor, R.id.redo).isVisible());
        // Places the caret at index 13, the end of train tickets, with nothing selected.
        page(editor).select(13, 0);
        type(editor, " for Rome");
        assertTrue(html(editor), html(editor).contains("train tickets for Rome"));
        menu(editor, R.id.undo);
        // Undo gives back exactly the first html; the quotes are the JSON ones that html() leaves
        // in place.
        assertEquals("\"<p>train tickets</p>\"", html(editor));
        menu(editor, R.id.redo);
        assertTrue(html(editor), html(editor).contains("train tickets for Rome"));
        // Half a second after the last change the text is saved while the editor stays open.
        assertEquals("<p>train tickets</p>", stored(editor.viewModel.file.getId()).getText());
        // Idling the looper for a second lets the delayed save run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("<p>train tickets for Rome</p>", stored(editor.viewModel.file.getId()).getText());
    }

    @Test
    public void aLinkUnderTheCaretShowsItsPopupWhichOpensTheLink() throws Exception {
        file("Tickets", "0", travel, "<p>see <a href=\"https://example.org/rome\">rome</a></p>", 2);
        AEditorNew editor = editor(fromMain("Tickets")).get();
        page(editor).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 400, 900, 0));
        // Caret index 6 lies inside rome, the link text that follows see.
        page(editor).select(6, 0);
        ShadowLooper.idleMainLooper();
        assertNotNull(editor.urlPopup);
        assertTrue(editor.urlPopup.isShowing());
        View card = editor.urlPopup.getContentView().findViewById(R.id.urlCardView);
        assertEquals("https://example.org/rome", ((TextView) card.findViewById(R.id.urlTV)).getText().toString());
        // A tap on the popup's card starts a VIEW intent for the link's address.
        card.performClick();
        ShadowLooper.idleMainLooper();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://example.org/rome", open.getDataString());
    }

    @Test
    public void theFormatBarAndMenuFormatTheSelectionAndLightTheActiveButtons() throws Exception {
        file("Tickets", "0", travel, "<p>Rome</p>", 2);
        AEditorNew editor = editor(fromMain("Tickets")).get();
        editMode(editor);
        EditorPresenter panel = editor.editorFragment.panel();
        // Index 0 with length 4 selects the whole word Rome, so the following formats apply to all
        // of it.
        page(editor).select(0, 4);
        button(editor, 6);
        // The expected tint is built from the panel's colour resource with SRC_ATOP and compared
        // with the button's filter.
        int active = ContextCompat.getColor(editor, panel.O);
        assertEquals(new PorterDuffColorFilter(active, PorterDuff.Mode.SRC_ATOP), panel.b.get(6).getColorFilter());
        // Position 14 of d_4, then button 20, then the swatch tagged with a red value. The html
        // checks below show a centred h2, bold and that colour all applied.
        panel.d_4.get(14).performClick();
        ShadowLooper.idleMainLooper();
        button(editor, 20);
        panel.getTextPalette().findViewWithTag("#D32F2F").performClick();
        ShadowLooper.idleMainLooper();
        String html = html(editor);
        assertTrue(html, html.contains("<h2 class=\"ql-align-center\">"));
        assertTrue(html, html.contains("<strong>"));
        assertTrue(html, html.contains("color: #D32F2F"));
        // After its click, the item at position 14 of d_4 must carry the same active filter as
        // button 6.
        assertEquals(new PorterDuffColorFilter(active, PorterDuff.Mode.SRC_ATOP), panel.d_4.get(14).getColorFilter());
    }

    @Test
    public void findCountsAndStepsThroughTheMatches() throws Exception {
        file("Tickets", "0", travel, "<p>tickets to Rome, tickets back</p>", 2);
        AEditorNew editor = editor(fromMain("Tickets")).get();
        menu(editor, R.id.search);
        assertEquals(View.VISIBLE, editor.getBinding().searchLayout.getVisibility());
        // Matching ignores case, since TICKETS finds both lowercase words. The info shows the
        // current match over the count.
        editor.getBinding().searchText.setText("TICKETS");
        ShadowLooper.idleMainLooper();
        assertEquals("1/2", editor.getBinding().searchInfo.getText().toString());
        editor.getBinding().searchNext.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("2/2", editor.getBinding().searchInfo.getText().toString());
        // With no match the info is cleared rather than reading 0/2.
        editor.getBinding().searchText.setText("Paris");
        ShadowLooper.idleMainLooper();
        assertEquals("", editor.getBinding().searchInfo.getText().toString());
        // Back closes the search bar before it leaves the screen.
        editor.onBackPressed();
        // The first back only hides the search bar, and the activity keeps running.
        assertEquals(View.GONE, editor.getBinding().searchLayout.getVisibility());
        assertFalse(editor.isFinishing());
    }

    @Test
    public void nextAndBackMoveThroughTheFolderSavingTheEdits() throws Exception {
        File first = file("First", "0", travel, "<p>one</p>", 2);
        File second = file("Second", "0", travel, "<p>two</p>", 3);
        AEditorNew editor = editor(fromMain("First")).get();
        editMode(editor);
        // Caret after one, at index 3.
        page(editor).select(3, 0);
        type(editor, " more");
        // Next saves First's edit before showing Second: the store holds one more while the page
        // shows two.
        editor.getBinding().nextButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(second.getId(), editor.viewModel.file.getId());
        assertEquals("Second", editor.getSupportActionBar().getTitle());
        assertEquals("\"<p>two</p>\"", html(editor));
        assertTrue(stored(first.getId()).getText(), stored(first.getId()).getText().contains("one more"));
        // Edits of the file moved to are tracked under its own id, so the delayed save stores them.
        page(editor).select(3, 0);
        type(editor, " too");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("<p>two too</p>", stored(second.getId()).getText());
        // Back returns to First, whose page shows the saved edit.
        editor.getBinding().backButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(first.getId(), editor.viewModel.file.getId());
        assertTrue(html(editor), html(editor).contains("one more"));
    }

    @Test
    public void withASearchTextNextStepsThroughTheMatchesOfAllFolders() throws Exception {
        // Hotel lives in another notebook, Work. With a search text, next skips Paris, which lacks
        // rome, and crosses folders to Hotel.
        File rome = file("Rome", "0", travel, "<p>Rome tickets</p>", 2);
        file("Paris", "0", travel, "<p>Paris tickets</p>", 3);
        File work = file("Work", "1", null, "", 4);
        File hotel = file("Hotel", "0", work, "<p>Rome hotel</p>", 5);
        // Built by hand with the extras the editor reads: folder, file, search text and the shared
        // flag.
        Intent intent = new Intent(app, AEditorNew.class).putExtra("parentId", travel.getId().toString())
                .putExtra("id", rome.getId().toString()).putExtra("searchText", "rome").putExtra("shared", false);
        AEditorNew editor = editor(intent).get();
        editor.getBinding().nextButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(hotel.getId(), editor.viewModel.file.getId());
        assertEquals("Hotel", editor.getSupportActionBar().getTitle());
    }

    @Test
    public void deleteMovesTheFileToTheTrashAndShowsTheNextOne() throws Exception {
        File first = file("First", "0", travel, "<p>one</p>", 2);
        File second = file("Second", "0", travel, "<p>two</p>", 3);
        AEditorNew editor = editor(fromMain("First")).get();
        // Deleting marks First as in the trash instead of removing it, moves to Second and leaves
        // edit mode.
        menu(editor, R.id.deleteFile);
        assertTrue(stored(first.getId()).getInTrash());
        assertEquals(second.getId(), editor.viewModel.file.getId());
        assertFalse(editor.editMode);
    }

    @Test
    public void aNewSheetIsAddedToTheFolderInEditMode() throws Exception {
        File first = file("First", "0", travel, "<p>one</p>", 2);
        AEditorNew editor = editor(fromMain("First")).get();
        // The new sheet goes into the same notebook. Travel then holds First and the new sheet,
        // and the editor opens the new one for editing.
        menu(editor, R.id.addSheet);
        UUID added = editor.viewModel.file.getId();
        assertNotEquals(first.getId(), added);
        assertEquals(2, sheets(travel).size());
        assertEquals(travel.getId(), stored(added).getParentId());
        assertTrue(editor.editMode);
    }

    @Test
    public void moreOpensTheFilePropertiesAndTakesTheirResult() throws Exception {
        File first = file("First", "0", travel, "<p>one</p>", 2);
        AEditorNew editor = editor(fromMain("First")).get();
        // More starts AFileEditNew with the file's id. The test then does that screen's work
        // itself: it renames the file in the store and sends the result back.
        menu(editor, R.id.more);
        Intent properties = shadowOf(app).getNextStartedActivity();
        assertEquals(AFileEditNew.class.getName(), properties.getComponent().getClassName());
        assertEquals(first.getId().toString(), properties.getStringExtra("id"));
        // The properties screen stores the new name and hands the file back.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> stored(first.getId()).setName("Renamed"));
        Intent result = new Intent().putExtra("id", first.getId().toString()).putExtra("file_actions", "file_edited")
                .putExtra("name", "Renamed");
        // receiveResult delivers the result to the editor for the properties intent, and the
        // toolbar title must follow the new name.
        shadowOf(editor).receiveResult(properties, Activity.RESULT_OK, result);
        ShadowLooper.idleMainLooper();
        assertEquals("Renamed", editor.getSupportActionBar().getTitle());
    }

    @Test
    public void anEmptyNoteIsStoredAsAnEmptyParagraphOnlyWhenSavedByHand() throws Exception {
        File first = file("First", "0", travel, "<p>one</p>", 2);
        ActivityController<AEditorNew> controller = editor(fromMain("First"));
        AEditorNew editor = controller.get();
        editMode(editor);
        // Selecting all three letters and typing nothing clears the page.
        page(editor).select(0, 3);
        type(editor, "");
        // An empty page reads back as no text: the change is not tracked, so leaving edit mode keeps the stored text.
        editor.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals("<p>one</p>", stored(first.getId()).getText());
        // Saving by hand stores the empty page as an empty paragraph.
        menu(editor, R.id.updateSheet);
        assertEquals("<p></p>", stored(first.getId()).getText());
    }

    /**
     * Lets pending adapter updates run, then lays the list out at 1080 by 1920 so the row at the
     * given position exists.
     */
    private static View laidOutRow(RecyclerView list, int position) {
        ShadowLooper.idleMainLooper();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    @Test
    public void aFoundNoteTappedInTheEditorsListIsSelectedAndATapMoreOpensItsDayInTheCalendar() throws Exception {
        // This test stores editorSmartNoteView as 1 and reads the panel's list of found notes. The
        // next test stores 0 and uses the popup over the text.
        app.getSharedPreferences(app.getString(R.string.app_name), android.content.Context.MODE_PRIVATE).edit()
                .putString("editorSmartNoteView", "1").commit();
        File first = file("Tickets", "0", travel, "<p>Call the bank tomorrow</p>", 2);
        // A found note for the file, due a day from now, built by RemindersTest's helper.
        SmartNote call = RemindersTest.note(first, "Call the bank tomorrow", System.currentTimeMillis() + 86_400_000L, 1, null);
        Realm.getDefaultInstance().executeTransaction(r -> stored(first.getId()).getSmartNotes().add(call));
        AEditorNew editor = editor(fromMain("Tickets")).get();
        RecyclerView list = editor.editorFragment.panel().getSmartNotesList();
        // The first tap on the card only selects it and starts nothing.
        laidOutRow(list, 0).findViewById(R.id.cardView).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(call.getId()), ((app.ui4.SmartNoteAdapter2) list.getAdapter()).selectedIds);
        assertNull(shadowOf(app).getNextStartedActivity());

        // A second tap on the already selected card opens the calendar.
        laidOutRow(list, 0).findViewById(R.id.cardView).performClick();
        ShadowLooper.idleMainLooper();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(ACalendar.class.getName(), open.getComponent().getClassName());
        // The calendar opened with that intent must list the note's text in its first row.
        ACalendar calendar = Robolectric.buildActivity(ACalendar.class, open).setup().get();
        View row = laidOutRow(calendar.findViewById(R.id.calendarNotes), 0);
        assertEquals("Call the bank tomorrow", ((TextView) row.findViewById(R.id.description)).getText().toString());
    }

    @Test
    public void aFoundNotesLinkShowsItsPopupWhoseCardOpensTheCalendar() throws Exception {
        app.getSharedPreferences(app.getString(R.string.app_name), android.content.Context.MODE_PRIVATE).edit()
                .putString("editorSmartNoteView", "0").commit();
        File first = file("Tickets", "0", travel, "", 2);
        SmartNote call = RemindersTest.note(first, "Call the bank tomorrow", System.currentTimeMillis() + 86_400_000L, 1, null);
        Realm.getDefaultInstance().executeTransaction(r -> {
            // The word tomorrow is wrapped in a local link that carries the file's id. Caret index
            // 16 falls inside that word, since Call the bank plus a space is 14 characters.
            stored(first.getId()).setText("<p>Call the bank <a href=\"local://smartNoteTemp/" + first.getId() + "/1/0/0\">tomorrow</a></p>");
            stored(first.getId()).getSmartNotes().add(call);
        });
        AEditorNew editor = editor(fromMain("Tickets")).get();
        page(editor).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 400, 900, 0));
        page(editor).select(16, 0);
        ShadowLooper.idleMainLooper();
        assertTrue(editor.popupWindow != null && editor.popupWindow.isShowing());
        RecyclerView cards = editor.popupWindow.getContentView().findViewById(R.id.popupRecycleView);
        laidOutRow(cards, 0).findViewById(R.id.cardView).performClick();
        ShadowLooper.idleMainLooper();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(ACalendar.class.getName(), open.getComponent().getClassName());
        // The calendar intent carries the tapped note's id.
        assertEquals(call.getId().toString(), open.getStringExtra("smartNoteId"));
    }

    @Test
    public void theImageButtonPicksAnImageThatIsEmbeddedInTheNote() throws Exception {
        file("Tickets", "0", travel, "<p>Rome</p>", 2);
        AEditorNew editor = editor(fromMain("Tickets")).get();
        editMode(editor);
        page(editor).select(4, 0);
        // With the caret after Rome, button 28 starts a GET_CONTENT pick limited to images.
        button(editor, 28);
        Intent pick = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // The picked image, as a file (the system's type table knows .png on a device).
        java.io.File png = new java.io.File(app.getCacheDir(), "colosseum.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The mapping lets the picked file's png extension resolve to image/png here.
        shadowOf(android.webkit.MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(png)));
        // The image is embedded by background work, so this polls the html for up to about two
        // seconds, until an img tag appears.
        for (int i = 0; i < 200 && !html(editor).contains("<img"); i++) Thread.sleep(10);
        assertTrue(html(editor), html(editor).contains("<img src=\"data:image/png;base64, "));
    }

    @Test
    public void theFilePagerShowsTheFolderAndOpensTheFileInTheEditor() throws Exception {
        File first = file("First", "0", travel, "<p>one</p>", 2);
        file("Second", "0", travel, "<p>two</p>", 3);
        Intent intent = new Intent(app, AFilePager.class).putExtra("parentId", travel.getId().toString())
                .putExtra("id", first.getId().toString());
        // AFilePager shows the folder's two sheets as pages, titled with the file the intent
        // names.
        AFilePager pager = Robolectric.buildActivity(AFilePager.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        ViewPager2 pages = pager.findViewById(R.id.viewPager);
        assertEquals(2, pages.getAdapter().getItemCount());
        assertEquals("First", pager.getSupportActionBar().getTitle());
        // The search item shows the search bar under the toolbar; its text goes to the editor with the file.
        assertEquals(View.GONE, pager.findViewById(R.id.searchLine).getVisibility());
        pager.onOptionsItemSelected(new RoboMenuItem(R.id.search));
        assertTrue(pager.findViewById(R.id.searchLine).isShown());
        ((android.widget.EditText) pager.findViewById(R.id.searchText)).setText("one");
        // editFile opens the editor with the file and the typed search text, and that editor loads
        // First.
        pager.findViewById(R.id.editFile).performClick();
        ShadowLooper.idleMainLooper();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(AEditorNew.class.getName(), open.getComponent().getClassName());
        assertEquals("one", open.getStringExtra("searchText"));
        assertEquals(first.getId(), editor(open).get().viewModel.file.getId());

        // addSheet adds a third sheet to Travel and the pager shows it. remove then takes one page
        // away again.
        pager.onOptionsItemSelected(new RoboMenuItem(R.id.addSheet));
        ShadowLooper.idleMainLooper();
        assertEquals(3, sheets(travel).size());
        assertEquals(3, pages.getAdapter().getItemCount());
        pager.onOptionsItemSelected(new RoboMenuItem(R.id.remove));
        ShadowLooper.idleMainLooper();
        assertEquals(2, pages.getAdapter().getItemCount());
    }

    @Test
    public void theReadingPagerShowsTheFilesOfTheFolder() throws Exception {
        File first = file("First", "0", travel, "<p>one</p>", 2);
        file("Second", "0", travel, "<p>two</p>", 3);
        Intent intent = new Intent(app, AEditorView.class).putExtra("parentId", travel.getId().toString())
                .putExtra("id", first.getId().toString());
        ActivityController<AEditorView> reading = Robolectric.buildActivity(AEditorView.class, intent).setup();
        AEditorView view = reading.get();
        ShadowLooper.idleMainLooper();
        ViewPager2 pages = view.findViewById(R.id.viewPager);
        assertEquals(2, pages.getAdapter().getItemCount());
        assertEquals("First", view.getSupportActionBar().getTitle());
        pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pages.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
        // The adapter keeps its fragments keyed by file id. First's page is found there, and its
        // html is read from its editor.
        EditorFragment page = (EditorFragment) ((SlidePagerAdapter) pages.getAdapter()).fragments.get(first.getId());
        String[] html = new String[1];
        page.editor.evaluate("javascript:getHtml()", v -> html[0] = v);
        ShadowLooper.idleMainLooper();
        // Only the escaped < is undone here, since the html has no inner quotes.
        assertEquals("\"<p>one</p>\"", html[0].replace("\\u003C", "<"));

        // Opened without a file, the pager starts a new one in the folder.
        Intent blank = new Intent(app, AEditorView.class).putExtra("parentId", travel.getId().toString());
        ActivityController<AEditorView> started = Robolectric.buildActivity(AEditorView.class, blank).setup();
        ShadowLooper.idleMainLooper();
        // Three sheets: the two made here and the one the blank pager created.
        assertEquals(3, sheets(travel).size());
        // Closed, so their receivers hear no later test's broadcasts.
        reading.pause().stop().destroy();
        started.pause().stop().destroy();
    }
}
