package su.valvitro.memorieskeeper.services;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless, so one INSTANCE is shared. SyncService2 casts its result to events.EventBus.
 */
public final class WorkManagerProvider extends Lambda implements Function0 {

    public static final WorkManagerProvider INSTANCE = new WorkManagerProvider();

    public WorkManagerProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return events.EventBus.getInstance();
    }
}
