/*
 * Adapts a single value callback to a Subscriber. Each onNext value is passed to the callback,
 * completion is ignored, and an error is rethrown wrapped in OnErrorNotImplementedException.
 */
package rx.subscriber;

import app.functions2.ValueAction;

import errors.OnErrorNotImplementedException;

public final class ObserverSubscriber extends Subscriber<Object> {
    public final ValueAction observer;

    public ObserverSubscriber(ValueAction observer) {
        super();
        this.observer = observer;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(final Object t) {
        observer.accept2(t);
    }

    @Override
    public void onError(final Throwable t) {
        // There is no error callback to call, so the error surfaces as an exception instead of
        // being dropped.
        throw new OnErrorNotImplementedException(t);
    }
}
