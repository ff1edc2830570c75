/*
 * Shared builder with no state: invoke null-checks its ji.a_2 argument, which it does not
 * otherwise use, and returns a new ApiClient each time.
 */
package app.di2;

import app.api.ApiClient;
import kotlin.jvm.internal.Intrinsics;

public final class ApiClientFactory extends sf.k_2 implements rf.l_2 {
    public static final ApiClientFactory INSTANCE = new ApiClientFactory();
    public ApiClientFactory() {
        super(1);
    }
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ji.a_2) obj, "it");
        return new ApiClient();
    }
}
