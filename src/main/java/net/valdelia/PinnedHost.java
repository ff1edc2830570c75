/*
 * Exposes a hostname pattern and its pin string as two accessors.
 */
package net.valdelia;

public interface PinnedHost {
    String hostname();
    String pin();
}
