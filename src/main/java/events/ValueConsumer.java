package events;

import io.reactivex.functions.Consumer;

/**
 * A callback that takes a request's result: an RxJava consumer of any value, so it can be handed
 * to a single's observer.
 */
public interface ValueConsumer extends Consumer<Object> {
}
