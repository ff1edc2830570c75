/*
 * StringProvider that returns the empty string on every call.
 */
package app.provider2;

import app.session2.StringProvider;

public final class EmptyStringProvider implements StringProvider {
    @Override // app.session2.StringProvider
    public final String getStringValue() {
        return "";
    }
}
