/*
 * Common state type for the apps screen; every state reports its sandbox flag.
 */
package app.listing;

public interface AppsState {

    boolean isSandbox();
}
