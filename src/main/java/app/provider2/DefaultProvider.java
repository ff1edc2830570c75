/*
 * Fallback WelritecProvider whose getStringProvider returns the same EmptyStringProvider instance,
 * created with this object, on every call.
 */
package app.provider2;

import qc.WelritecProvider;

import app.session2.StringProvider;

public final class DefaultProvider implements WelritecProvider {
    public final EmptyStringProvider emptyTraits = new EmptyStringProvider();

    @Override // qc.WelritecProvider
    public final StringProvider getStringProvider() {
        return this.emptyTraits;
    }
}
