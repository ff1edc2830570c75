package app.editor2;

import contract.FileUsersContract;

/** What FileUsersModule builds for FileUsersContract; nothing is called on it. */
public final class FileUsersPresenter implements FileUsersContract {
}
