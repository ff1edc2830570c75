package su.valvitro.memorieskeeper.view.activity;

import events.EventBus;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared initializer for the resultBus lazy field. It returns EventBus.getInstance().
 */
public final class ApiHolderProvider extends Lambda implements Function0 {
    public static final ApiHolderProvider INSTANCE = new ApiHolderProvider();

    public ApiHolderProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return EventBus.getInstance();
    }
}
