/*
 * Pairs an ISaver with a PurchaseJsonConverter, both fixed at construction, and offers a single
 * process-wide static LOCK object.
 */
package app.network2;

import c3.ISaver;
import i2.PurchaseJsonConverter;

public final class AppStateHolder
{
    public static final Object LOCK;

    public final ISaver storage;

    public final PurchaseJsonConverter tracker;

    public AppStateHolder(final ISaver storage, final PurchaseJsonConverter tracker)
    {
        this.storage = storage;
        this.tracker = tracker;
    }

    static
    {
        LOCK = new Object();
    }
}
