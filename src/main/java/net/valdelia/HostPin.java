/*
 * Pairs a hostname pattern with a pin string and returns both through the PinnedHost accessors.
 */
package net.valdelia;

import kotlin.jvm.internal.Intrinsics;

public final class HostPin implements PinnedHost {

    public final String hostnamePattern;

    public final String pin;

    public HostPin(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "hostnamePattern");
        this.hostnamePattern = str;
        // Stores the digest with a sha256/ prefix. A null digest makes String.concat throw
        // NullPointerException.
        this.pin = "sha256/".concat(str2);
    }

    @Override
    public final String hostname() {
        return this.hostnamePattern;
    }

    @Override
    public final String pin() {
        return this.pin;
    }
}
