/*
 * Apps-screen state shown while the list is loading; it carries only the sandbox flag and equals
 * any other LoadingState with the same flag.
 */
package app.listing;

public final class LoadingState implements AppsState {

    public final boolean isSandbox;

    public LoadingState(boolean isSandbox) {
        this.isSandbox = isSandbox;
    }

    @Override
    public boolean isSandbox() {
        return this.isSandbox;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof LoadingState)) {
            return false;
        }

        LoadingState otherState = (LoadingState) other;
        return this.isSandbox == otherState.isSandbox;
    }

    @Override
    public int hashCode() {
        // Hashes to 1 or 0, like NoAppsState; equals still tells the two apart by class.
        return isSandbox ? 1 : 0;
    }

    @Override
    public String toString() {
        return "Loading(isSandbox=" + isSandbox + ')';
    }
}
