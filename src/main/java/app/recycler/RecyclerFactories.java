package app.recycler;

/** Shared creator that builds a recycler view for a given context. */
public final class RecyclerFactories {
  /**
   * The single shared instance, so callers need not allocate a new creator.
   */
  public static final ContextRecyclerCreator creator = ContextRecyclerCreator.INSTANCE;
}
