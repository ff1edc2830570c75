package sl;

/**
 * Makes a thread wait for work it posted to another thread: the caller creates the lock busy and
 * waits in await(); the worker, when done, clears busy and notifies the lock while holding it.
 */
public final class SyncLock {
    public boolean busy = true;

    /**
     * Blocks until busy is cleared. An interrupt ends the wait early, with the thread's interrupt
     * flag set again.
     */
    public synchronized void await() {
        while (busy) {
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
