/*
 * Shared no-op callbacks: one reusable instance each of a Runnable, an a_2 action and a b_2
 * consumer. Their run and accept bodies do nothing, and their toString returns the class name.
 * Callers can pass them wherever a callback is required but no work is wanted.
 */
package app.functions;

import me.a_2;
import me.b_2;

/**
 * Callbacks that do nothing
 */
public final class EmptyCallbacks {

    /**
     * These hold no state, so every caller can share the single instance.
     */
    public static final EmptyRunnable EMPTY_RUNNABLE = new EmptyRunnable();
    public static final EmptyAction EMPTY_ACTION = new EmptyAction();
    public static final EmptyConsumer EMPTY_CONSUMER = new EmptyConsumer();

    /**
     * Runnable that does nothing
     */
    public static final class EmptyRunnable implements Runnable {

        @Override
        public final void run() {
            // Do nothing.
        }

        @Override
        public final String toString() {
            return "EmptyRunnable";
        }
    }

    /**
     * Action that does nothing
     */
    public static final class EmptyAction implements a_2 {

        @Override
        public final void run() {
            // Do nothing.
        }

        @Override
        public final String toString() {
            return "EmptyAction";
        }
    }

    /**
     * Consumer that ignores its value
     */
    public static final class EmptyConsumer implements b_2<Object> {

        @Override
        public final void accept(Object o) {
            // Do nothing.
        }

        @Override
        public final String toString() {
            return "EmptyConsumer";
        }
    }
}
