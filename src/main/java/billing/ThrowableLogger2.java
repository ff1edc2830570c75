package billing;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Logs a failed subscription check (PurchasesListener's error path); the entitlement stays as it is. */
public final class ThrowableLogger2 implements Function1<Throwable, Unit> {
    public static final ThrowableLogger2 INSTANCE = new ThrowableLogger2();

    @Override
    public Unit invoke(Throwable error) {
        Log.w("RuStoreBillingRepository", "verifySubscription failed", error);
        return Unit.INSTANCE;
    }
}
