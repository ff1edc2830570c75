/*
 * Supplies a fresh current-time Date on every call; execute does nothing.
 */
package app.dates;

import java.util.Date;

public final class TimedSource implements TimedSource2 {
    @Override
    public void execute() {
    }

    @Override
    public Date getTimestamp() {
        return new Date();
    }
}
