/*
 * Declares a type that extends n and exposes its SavedStateRegistry.
 */
package androidx.savedstate;

import androidx.lifecycle.n;

public interface SavedStateRegistryOwner extends n {
    SavedStateRegistry getSavedStateRegistry();
}
