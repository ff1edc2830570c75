/*
 * Links a saved-state registry to its owner and moves the registry's data in and out of a Bundle
 * under one fixed key. performRestore must run once, while the owner's lifecycle is still
 * INITIALIZED. It adds a Recreator observer, loads the nested bundle and marks the registry
 * restored. performSave merges restored entries with each provider's fresh output.
 */
package androidx.savedstate;

import android.os.Bundle;

import androidx.lifecycle.h_2;
import androidx.lifecycle.o_2;

import java.util.Map;

public final class SavedStateRegistryController {
    public final SavedStateRegistry registry;

    public final SavedStateRegistryOwner owner;

    public SavedStateRegistryController(SavedStateRegistryOwner owner) {
        this.owner = owner;
        this.registry = new SavedStateRegistry();
    }

    public final void performRestore(Bundle savedState) {
        SavedStateRegistryOwner owner = this.owner;
        o_2 lifecycle = owner.A0();
        // Checked before anything is added to the lifecycle, so a late call fails without leaving
        // a Recreator attached.
        if (!(lifecycle.c == h_2.c_2.INITIALIZED)) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        lifecycle.a(new Recreator(owner));
        SavedStateRegistry registry = this.registry;
        // The flag is set only at the end of a successful restore, so a second call throws here.
        if (registry.c) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }

        if (savedState != null) {
            registry.b = savedState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
        }
        lifecycle.a(new SavedStateRegistry$1(registry));
        registry.c = true;
    }

    public final void performSave(Bundle outBundle) {
        SavedStateRegistry registry = this.registry;
        registry.getClass();
        Bundle state = new Bundle();
        // Restored entries go in first so data for providers not registered yet survives; a
        // provider with the same key then overwrites its entry.
        Bundle restoredState = registry.b;
        if (restoredState != null) {
            state.putAll(restoredState);
        }

        m.b_2 components = registry.a;
        m.b_2.d_2 iterator = components.new d_2();
        components.c.put(iterator, Boolean.valueOf(false));

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            state.putBundle((String) entry.getKey(), ((SavedStateRegistry.SavedStateProvider) entry.getValue()).saveState());
        }

        outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", state);
    }
}
