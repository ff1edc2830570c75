package app.wiring;

import datasource.DefaultBackendUrlDataSource;
import kotlin.jvm.internal.Intrinsics;

public final class BackendUrlHolder {
    public final DefaultBackendUrlDataSource defaultBackendUrlDataSource;
    public BackendUrlHolder(DefaultBackendUrlDataSource defaultBackendUrlDataSource) {
        // The argument goes to Intrinsics.checkNotNullParameter, labelled with its parameter name, before it is stored.
        Intrinsics.checkNotNullParameter(defaultBackendUrlDataSource, "defaultBackendUrlDataSource");
        this.defaultBackendUrlDataSource = defaultBackendUrlDataSource;
    }
}
