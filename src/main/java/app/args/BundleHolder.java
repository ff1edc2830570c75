/*
 * Keeps one Bundle in a public final field, stored as given, null included.
 */
package app.args;

import android.os.Bundle;

public final class BundleHolder {
    public final Bundle bundle;

    public BundleHolder(Bundle bundle) {
        this.bundle = bundle;
    }
}
