package events

/**
 * Receives the values sent on an EventBus channel and event it subscribed to. A plain (not fun)
 * interface: Kotlin lambdas given to EventBus.subscribe take its Function0 or Function1 forms.
 */
interface ResultConsumer {
    fun accept(value: Any?)
}
