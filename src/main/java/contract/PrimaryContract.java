package contract;

/**
 * Presenter contract that ActivityModule binds to a new app.editor2.PlaceholderContractA.
 * No code calls a member on it.
 */
public interface PrimaryContract {
}
