package app.wiring;

import datasource.TimeDataSource;
import kotlin.jvm.internal.Intrinsics;

public final class TimeDataSourceGuard {
    /**
     * Passes the time source to Intrinsics.checkNotNullParameter and keeps no reference to it.
     */
    public TimeDataSourceGuard(TimeDataSource dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
    }
}
