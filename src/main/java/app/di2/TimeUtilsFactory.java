/*
 * Stateless builder for ExtraModule's TimeUtils entry; invoke null-checks its ji.a_2 and returns a
 * new TimeUtils.
 */
package app.di2;

import app.config.TimeUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TimeUtilsFactory extends sf.k_2 implements rf.l_2 {
    public static final TimeUtilsFactory INSTANCE = new TimeUtilsFactory();
    public TimeUtilsFactory() {
        super(1);
    }
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ji.a_2) obj, "it");
        return new TimeUtils();
    }
}
