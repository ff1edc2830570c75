/*
 * Connects to a telemetry service over a binder, giving the base client the interface descriptor
 * and start action it needs to bind. Once bound, q() converts the service binder into a
 * ClientTelemetryProxy, and u() builds the extras bundle that carries the api name from the
 * options passed to the constructor.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import u4.i_2;

import v4.f_2;
import v4.p_2;

/**
 * A client for gms api.
 */
public final class ClientTelemetryGmsClient extends f_2 {

    public final p_2 options;

    public ClientTelemetryGmsClient(
            Context context,
            Looper looper,
            v4.c_2 clientSettings,
            p_2 options,
            u4.c_2 callbacks,
            i_2 failedListener
    ) {
        super(context, looper, 270, clientSettings, callbacks, failedListener);
        this.options = options;
    }

    @Override
    public final int k() {
        return 203400000;
    }

    @Override
    public final s4.c_2[] s() {
        return d5.d_2.b;
    }

    @Override
    public final boolean z() {
        return true;
    }

    // Interface descriptor of the telemetry service
    @Override
    public final String x() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    // Action used to start the telemetry service
    @Override
    public final String y() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    // Passes the configured api name, if any, as an extra argument
    @Override
    public final Bundle u() {
        p_2 options = this.options;
        // getClass() throws if options is null, before any Bundle is created.
        options.getClass();
        Bundle bundle = new Bundle();
        String str = options.b;
        // With no api name set, the bundle is returned empty rather than null.
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    // Wraps the binder in a proxy unless a local implementation exists
    @Override
    public final IInterface q(IBinder binder) {
        ClientTelemetryProxy clientTelemetryProxy;
        // A null binder gives null instead of a proxy.
        if (binder == null) {
            clientTelemetryProxy = null;
        } else {
            // Looks up the same descriptor that x() returns; a local object that is not a
            // ClientTelemetryProxy is ignored and the binder is wrapped instead.
            IInterface queryLocalInterface =
                    binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            clientTelemetryProxy =
                    queryLocalInterface instanceof ClientTelemetryProxy
                            ? ((ClientTelemetryProxy) queryLocalInterface)
                            : new ClientTelemetryProxy(binder);
        }
        return clientTelemetryProxy;
    }
}
