/*
 * Contract pairing an action to run with a Date-returning timestamp accessor.
 */
package app.dates;

import java.util.Date;

public interface TimedSource2 {
    void execute();

    Date getTimestamp();
}
