package su.valvitro.memorieskeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkManager;

import com.ebolo.krichtexteditor.ui.widgets.TextEditorWebView;

import java.util.List;
import java.util.UUID;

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
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.model.SmartNote;
import su.valvitro.memorieskeeper.view.activity.AContainerMainNew;
import su.valvitro.memorieskeeper.view.activity.AEditorNew;

/** The rich-text editor's jobs on notes kept in the notes store, opened from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    private App app;
    private File travel;

    @Before
    public void store() {
        app = (App) RuntimeEnvironment.getApplication();
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
        WorkManager.initialize(app, new androidx.work.Configuration.Builder().build());
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            r.where(File.class).findAll().deleteAllFromRealm();
            r.where(SmartNote.class).findAll().deleteAllFromRealm();
        });
        realm.close();
        travel = file("Travel", "1", null, "", 1);
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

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
        return Realm.getDefaultInstance().where(File.class).equalTo("id", id).findFirst();
    }

    private static List<File> sheets(File parent) {
        return Realm.getDefaultInstance().where(File.class).equalTo("parentId", parent.getId()).findAll();
    }

    /** The main screen's intent for the editor: a tap on a file, or the list's add button when file is null. */
    private Intent fromMain(String title) {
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
            RecyclerView recycler = ((FileListFragment) activity.getSupportFragmentManager().findFragmentByTag("FSheetList")).getRecyclerView();
            recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
            recycler.layout(0, 0, 1080, 5000);
            View found = null;
            List<String> titles = new java.util.ArrayList<>();
            for (int i = 0; i < recycler.getChildCount(); i++) {
                TextView name = recycler.getChildAt(i).findViewById(R.id.title_text_view);
                if (name == null) name = recycler.getChildAt(i).findViewById(R.id.tvTitle);
                titles.add(String.valueOf(name.getText()));
                if (title.contentEquals(name.getText())) found = recycler.getChildAt(i);
            }
            assertNotNull(title + " listed in " + titles, found);
            found.performClick();
        }
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(app).getNextStartedActivity();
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
        return value[0].replace("\\u003C", "<");
    }

    private static void button(AEditorNew editor, int type) {
        editor.editorFragment.panel().b.get(type).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void type(AEditorNew editor, String text) {
        page(editor).typeText(text);
        ShadowLooper.idleMainLooper();
    }

    private static void menu(AEditorNew editor, int id) {
        editor.onOptionsItemSelected(new RoboMenuItem(id));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aNoteWithBoldAndAListIsSavedOnLeavingAndComesBack() throws Exception {
        ActivityController<AEditorNew> controller = editor(fromMain(null));
        AEditorNew editor = controller.get();
        assertTrue("a new file opens in edit mode", editor.editMode);
        UUID id = editor.viewModel.file.getId();
        assertNotNull("the new file is stored in the open notebook", stored(id));
        assertEquals(travel.getId(), stored(id).getParentId());

        type(editor, "Plan ");
        button(editor, 6);
        type(editor, "tickets");
        button(editor, 6);
        type(editor, "\nRome");
        button(editor, 24);
        // Leaving at once, before the delayed auto-save: the editor saves on its way out.
        editor.onBackPressed();
        assertFalse(editor.editMode);
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper();

        String text = stored(id).getText();
        assertTrue(text, text.contains("Plan <strong>tickets</strong>"));
        assertTrue(text, text.contains("<ul><li>Rome</li></ul>"));

        AEditorNew reopened = editor(fromMain(stored(id).getFileName())).get();
        assertEquals(id, reopened.viewModel.file.getId());
        String shown = html(reopened);
        assertTrue(shown, shown.contains("Plan <strong>tickets</strong>"));
        assertTrue(shown, shown.contains("<ul><li>Rome</li></ul>"));
    }
}
