// Stand-in: R8-renamed io.reactivex.functions.Consumer. Extends the real interface, so classes that
// implement b_2 are real Consumers (ConsumerSingleObserver and Single.subscribe take them).
package me;

public interface b_2<T> extends io.reactivex.functions.Consumer<T> {
}
