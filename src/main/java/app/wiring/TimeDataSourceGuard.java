package app.wiring;

import datasource.TimeDataSource;
import sf.j_2;

public final class TimeDataSourceGuard {
    /**
     * Passes the time source to j_2.f and keeps no reference to it.
     */
    public TimeDataSourceGuard(TimeDataSource dataSource) {
        j_2.f("dataSource", dataSource);
    }
}
