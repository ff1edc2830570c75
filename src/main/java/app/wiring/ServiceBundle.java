/*
 * Groups a c0_2 context, a HostDataSource and a c3.c_2 logger in final fields, each stored as
 * given with no null check.
 */
package app.wiring;

import datasource.HostDataSource;
import dg.c0_2;

public final class ServiceBundle {
    public final c0_2 context;
    public final HostDataSource hostDataSource;
    public final c3.c_2 logger;
    public ServiceBundle(c0_2 context, HostDataSource hostDataSource,
                         c3.c_2 logger) {
        this.context = context;
        this.hostDataSource = hostDataSource;
        this.logger = logger;
    }
}
