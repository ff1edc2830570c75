package su.valvitro.memorieskeeper;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.view.activity.AContainerMainNew;

/** The launcher lists the notebooks kept in the notes store. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aNotebookInTheStoreIsListedInTheDrawer() {
        App app = (App) RuntimeEnvironment.getApplication();
        // On a device androidx.startup's provider initialises WorkManager; Robolectric starts no providers.
        androidx.work.WorkManager.initialize(app, new androidx.work.Configuration.Builder().build());
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            File notebook = new File();
            notebook.setName("Travel notes");
            notebook.setFolder("1");
            r.copyToRealmOrUpdate(notebook);
        });
        realm.close();

        AContainerMainNew activity = Robolectric.buildActivity(AContainerMainNew.class).setup().get();
        ShadowLooper.idleMainLooper();
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        assertTrue("screen texts: " + texts, texts.contains("Travel notes"));
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) texts.add(String.valueOf(((TextView) view).getText()));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }
}
