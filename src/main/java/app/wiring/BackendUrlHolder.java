package app.wiring;

import datasource.DefaultBackendUrlDataSource;
import sf.j_2;

public final class BackendUrlHolder {
    public final DefaultBackendUrlDataSource defaultBackendUrlDataSource;
    public BackendUrlHolder(DefaultBackendUrlDataSource defaultBackendUrlDataSource) {
        // The argument goes to j_2.f, labelled with its parameter name, before it is stored.
        j_2.f("defaultBackendUrlDataSource", defaultBackendUrlDataSource);
        this.defaultBackendUrlDataSource = defaultBackendUrlDataSource;
    }
}
