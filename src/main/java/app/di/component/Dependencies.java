/*
 * Supplies a SessionFactory and LoggingTools, the two values ConfigComponent's adapters read.
 */
package app.di.component;

import app.logging.SessionFactory;
import app.tools.LoggingTools;

public interface Dependencies {
    SessionFactory getItem();

    LoggingTools getLoggingTools();
}
