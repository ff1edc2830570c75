package app.telemetry;

import android.os.IBinder;

/**
 * Binder proxy for the client telemetry service.
 */
public final class ClientTelemetryProxy extends d5.a_2 {

    public ClientTelemetryProxy(IBinder binder) {
        // This descriptor must match the one queried in ClientTelemetryGmsClient.
        super(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
