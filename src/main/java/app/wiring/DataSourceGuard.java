package app.wiring;

import datasource.DataSource;
import sf.j_2;

public final class DataSourceGuard {
    /**
     * Only hands the argument to j_2.f and keeps nothing, so instances hold no state.
     */
    public DataSourceGuard(DataSource dataSource) {
        j_2.f("dataSource", dataSource);
    }
}
