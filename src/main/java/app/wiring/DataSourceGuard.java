package app.wiring;

import datasource.DataSource;
import kotlin.jvm.internal.Intrinsics;

public final class DataSourceGuard {
    /**
     * Only hands the argument to Intrinsics.checkNotNullParameter and keeps nothing, so instances hold no state.
     */
    public DataSourceGuard(DataSource dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
    }
}
