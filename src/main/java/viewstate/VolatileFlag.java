package viewstate;

/**
 * A boolean flag that is safe to read and write from several threads.
 */
public final class VolatileFlag {
    /**
     * volatile makes writes visible to other threads, but a read-then-write sequence is still not
     * atomic.
     */
    public volatile boolean value;
}
