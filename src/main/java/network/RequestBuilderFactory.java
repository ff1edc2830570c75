package network;

/**
 * Builds a new request builder instance
 */
public interface RequestBuilderFactory {
    /**
     * Builders hold mutable request state, so each request should get its own builder.
     */
    public abstract RequestBuilder createBuilder();
}
