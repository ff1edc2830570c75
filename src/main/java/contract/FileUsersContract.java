package contract;

/**
 * Presenter contract that FileUsersModule (loaded by App as WlModule) binds to a new
 * app.editor2.FileUsersPresenter. No code calls a member on it.
 */
public interface FileUsersContract {
}
