package app.reactive;

import app.core.Sized;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base class for a queue that does not support offer.
 */
public abstract class NonOfferableQueue<T> extends AtomicInteger implements Sized<T> {

    /**
     * Final, so subclasses cannot re-enable offer; any call always throws.
     */
    @Override
    public final boolean offer(T e) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
