package presentation;

import java.util.ArrayList;

import io.realm.OrderedRealmCollection;

import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.model.pojo.User;

/** The drawer (FDrawer) as DrawerPresenter sees it. */
public interface DrawerView {

    /** The drawer's "add notebook" action. */
    void onAddFolderClick();

    /** The notebooks to list: a live result, so the list follows later changes itself. */
    void setFolders(OrderedRealmCollection<File> folders);

    /** The users whose files are shared with this account; an empty list hides the section. */
    void showSharedUsers(ArrayList<User> users);
}
