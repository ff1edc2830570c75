package storage;

/**
 * The app's preference store, bound in DataModule. No caller in the tree calls a member on it
 * yet.
 */
public interface PreferencesStore {
}
