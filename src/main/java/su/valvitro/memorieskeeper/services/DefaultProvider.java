/*
 * A stateless Function0 singleton that returns events.EventBus.getInstance(). TextAnalyseWorker
 * passes INSTANCE to LazyKt.lazy for fallbackLazy, so the bus is fetched only on the first
 * getValue.
 */
package su.valvitro.memorieskeeper.services;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultProvider extends Lambda implements Function0 {
    public static final DefaultProvider INSTANCE = new DefaultProvider();

    public DefaultProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return events.EventBus.getInstance();
    }
}
