package presentation;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.UUID;

import org.koin.java.KoinJavaComponent;

import app.files.FileRepository;
import app.files.RealmManager;
import io.realm.Realm;
import io.realm.RealmResults;
import storage.SessionHolder2;
import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.model.pojo.User;

/**
 * The drawer's presenter (FDrawer, resolved from Koin's ActivityModule): hands the attached view
 * the notebooks and the users whose files are shared with this account.
 */
public final class DrawerPresenter {
    private DrawerView view;

    public void attachView(DrawerView view) {
        this.view = view;
    }

    /** The top-level notebooks, sorted as the settings say (FileRepository.getRootFolders). */
    public void loadFolders() {
        if (view != null) {
            view.setFolders(new FileRepository().getRootFolders());
        }
    }

    /**
     * The folders are a live result that the drawer's adapter follows, and the shared users are
     * reloaded on every resume of the drawer, so there is nothing more to listen to.
     */
    public void subscribeToUpdates() {
    }

    /**
     * The owners of the stored files that belong to another account than the signed-in one, in
     * the order their files are stored, each once. Signed out, every owner counts.
     */
    public void loadSharedUsers() {
        if (view == null) return;
        SessionHolder2 session = KoinJavaComponent.get(SessionHolder2.class);
        String me = session.currentUserId();
        RealmManager realmManager = KoinJavaComponent.get(RealmManager.class);
        Realm realm = realmManager.openLocalInstance();
        LinkedHashSet<UUID> owners = new LinkedHashSet<>();
        try {
            RealmResults<File> files = realm.where(File.class).findAll();
            for (File file : files) {
                UUID owner = file.getUserId();
                if (owner != null && !owner.toString().equals(me)) {
                    owners.add(owner);
                }
            }
        } finally {
            realmManager.closeLocalInstance();
        }
        ArrayList<User> users = new ArrayList<>();
        for (UUID owner : owners) {
            users.add(new User(owner, "", "", false));
        }
        view.showSharedUsers(users);
    }
}
