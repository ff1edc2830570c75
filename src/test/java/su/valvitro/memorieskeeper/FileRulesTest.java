/*
 * Tests FileRepository's search, copy and move against a Realm store rebuilt before each test as
 * one fixed tree: folder Travel holding folder Rome, which holds the note Colosseum with the text
 * "Visit at nine", plus an empty top-level folder Work. A folder flag of "1" marks a folder and
 * "0" a note. Each test calls the repository and then reads records straight from the default
 * Realm to check parent, root and id links.
 */
package su.valvitro.memorieskeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import app.files.FileRepository;
import io.realm.Realm;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import su.valvitro.memorieskeeper.model.File;

/** The file-list rules under the main screen: what a search lists, and how copy and move carry a subtree. */
@RunWith(RobolectricTestRunner.class)
public class FileRulesTest {
    private FileRepository files;
    private File travel, rome, colosseum, work;

    @Before
    public void store() {
        RuntimeEnvironment.getApplication();
        // Every stored File is deleted first, so each test sees only the four records made below.
        Realm.getDefaultInstance().executeTransaction(r -> r.where(File.class).findAll().deleteAllFromRealm());
        files = new FileRepository();
        // Parents are made before their children because file() reads the parent's id and rootId.
        travel = file("Travel", "1", null, "");
        rome = file("Rome", "1", travel, "");
        colosseum = file("Colosseum", "0", rome, "Visit at nine");
        work = file("Work", "1", null, "");
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * A top-level file takes its own id as rootId, and a child copies its parent's rootId, so
     * every node of a tree shares the top-level id: Colosseum's rootId is Rome's rootId, which is
     * Travel's id.
     */
    private static File file(String name, String folder, File parent, String text) {
        File f = new File();
        f.setName(name);
        f.setFolder(folder);
        f.setText(text);
        f.setRootId(parent != null ? parent.getRootId() : f.getId());
        if (parent != null) f.setParentId(parent.getId());
        Realm.getDefaultInstance().executeTransaction(r -> r.copyToRealmOrUpdate(f));
        return f;
    }

    private static List<String> names(List<File> list) {
        return list.stream().map(File::getName).collect(Collectors.toList());
    }

    /**
     * Matching on parentId as well as name tells a copy from its original, since after a copy two
     * records named Rome exist.
     */
    private File only(String name, UUID parentId) {
        File f = Realm.getDefaultInstance().where(File.class).equalTo("name", name).equalTo("parentId", parentId).findFirst();
        assertNotNull(name + " in " + parentId, f);
        return f;
    }

    @Test
    public void searchMatchesNameOrTextAnywhereAndSkipsTrash() {
        // Search text matches the note's text two levels below Travel, ignoring case.
        assertEquals(List.of("Colosseum"), names(files.searchFiles(travel.getId(), "NINE", null, false)));
        // Searching from Work still finds Rome, which is not under Work.
        assertEquals(List.of("Rome"), names(files.searchFiles(work.getId(), "rom", null, false)));
        // Without search text only the folder's own children are listed.
        assertEquals(List.of("Rome"), names(files.searchFiles(travel.getId(), "", null, false)));
        // The record is changed inside a transaction because it is a managed Realm object.
        Realm.getDefaultInstance().executeTransaction(r -> only("Colosseum", rome.getId()).setInTrash(true));
        assertEquals(List.of(), names(files.searchFiles(rome.getId(), "", null, false)));
        assertEquals(List.of("Colosseum"), names(files.searchTrashedFiles("")));
    }

    @Test
    public void copyGivesTheSubtreeNewIdsUnderTheTarget() {
        files.copyToFolder(work.getId(), List.of(rome.getId()));
        File romeCopy = only("Rome", work.getId());
        assertNotEquals(rome.getId(), romeCopy.getId());
        assertEquals(work.getId(), romeCopy.getRootId());
        File colosseumCopy = only("Colosseum", romeCopy.getId());
        assertNotEquals(colosseum.getId(), colosseumCopy.getId());
        assertEquals(work.getId(), colosseumCopy.getRootId());
        assertEquals(travel.getId(), only("Rome", travel.getId()).getRootId());
    }

    @Test
    public void moveKeepsIdsAndSkipsUnknownOnes() {
        // The unknown id comes first, and Rome is still moved, so an unknown id is passed over
        // rather than ending the move.
        files.moveToFolder(work.getId(), List.of(UUID.randomUUID(), rome.getId()));
        assertEquals(rome.getId(), only("Rome", work.getId()).getId());
        // Colosseum keeps its parent Rome, whose id is unchanged, but its rootId now follows the
        // new top-level folder.
        assertEquals(work.getId(), only("Colosseum", rome.getId()).getRootId());
        assertEquals(List.of(), names(files.searchFiles(travel.getId(), "", null, false)));
        // Still four records: a move makes no copies and removes nothing.
        assertEquals(4, Realm.getDefaultInstance().where(File.class).findAll().size());
    }
}
