package su.valvitro.memorieskeeper.view.activity;

import app.bus.ResultBus;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared initializer for the resultBus lazy field. It returns ResultBus.getInstance().
 */
public final class ApiHolderProvider extends Lambda implements Function0 {
    public static final ApiHolderProvider INSTANCE = new ApiHolderProvider();

    public ApiHolderProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ResultBus.getInstance();
    }
}
