/*
 * Supplies a LoggerFactory through a single getter; implementations decide where it comes from.
 */
package app.provider;

import app.logging.LoggerFactory;

public interface ItemProvider {
    LoggerFactory getItem();
}
