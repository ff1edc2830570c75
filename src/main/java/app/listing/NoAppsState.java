/*
 * Apps-screen state for when there are no apps to show; it carries only the sandbox flag and
 * equals any NoAppsState with the same flag.
 */
package app.listing;

public final class NoAppsState implements AppsState {

    public final boolean isSandbox;

    public NoAppsState(boolean isSandbox) {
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

        if (!(other instanceof NoAppsState)) {
            return false;
        }

        NoAppsState otherState = (NoAppsState) other;
        return this.isSandbox == otherState.isSandbox;
    }

    @Override
    public int hashCode() {
        // Same 1 or 0 hash as LoadingState; the class check in equals keeps them unequal.
        return isSandbox ? 1 : 0;
    }

    @Override
    public String toString() {
        return "NoApps(isSandbox=" + isSandbox + ')';
    }
}
