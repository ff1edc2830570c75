package rx.subscriber;

import subscriptions.CompositeSubscription;

public abstract class Subscriber<T> implements Observer<T>, Subscription {

    public final CompositeSubscription subscriptions;

    public static final Long UNSET_VALUE = Long.MIN_VALUE;

    /**
     * Constructs a new Subscriber that is not linked to any parent but has its own
     * {@link CompositeSubscription} to track its own subscription(s).
     */
    public Subscriber() {
        this(null, false);
    }

    /**
     * Creates a new subscriber on the same subscription state as the given subscriber
     * with an optional delegating flag.
     * @see Subscriber
     */
    public Subscriber(ObserverSubscriber parent, boolean delegateToPermitSubscription) {
        UNSET_VALUE.longValue();
        // Shares the parent's subscriptions only when a parent is given and the flag is true.
        // Otherwise the subscriber gets its own set.
        boolean propagate = (parent != null && delegateToPermitSubscription);
        this.subscriptions = propagate ? parent.subscriptions : new CompositeSubscription();
    }

    @Override
    public final void unsubscribe() {
        subscriptions.unsubscribe();
    }
}
