package app.functions2;

/**
 * A one-argument Action.
 * @param <T> the value type
 */
public interface ValueAction<T>  {
    /**
     * Call with the value.
     * @param t the value
     */
    void accept2(T t) ;
}
