/*
 * Provides one shared EmptyAction whose call and accept2 do nothing, usable wherever a VoidAction
 * or a ValueAction is expected.
 */
package app.functions2;

/**
 * Holds a shared action that does nothing.
 */
public final class Actions {
    /**
     * The raw type lets this single instance be assigned to a ValueAction of any element type.
     */
    @SuppressWarnings("rawtypes")
    public static final EmptyAction empty = new EmptyAction<>();

    public static final class EmptyAction<T0, T1, T2, T3, T4, T5, T6, T7, T8>
            implements VoidAction, ValueAction<T0>
    {
        @Override
        public final void call() {
        }

        @Override
        public final void accept2(T0 t) {
        }
    }
}
