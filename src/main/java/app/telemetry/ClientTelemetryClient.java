package app.telemetry;

import android.content.Context;

import c3.w;

import u4.k_2;

import v4.o_2;
import v4.p_2;

/** Client for the ClientTelemetry API. */
public final class ClientTelemetryClient extends t4.c_2<p_2> {

    /** The ClientTelemetry API definition. */
    public static final t4.a_2<p_2> clientTelemetryApi;

    static {
        t4.a_2.f_2 clientKey = new t4.a_2.f_2<>();
        x4.b_2 clientBuilder = new x4.b_2();
        // Built once when the class loads, and shared by every ClientTelemetryClient instance.
        clientTelemetryApi = new t4.a_2<>("ClientTelemetry.API", clientBuilder, clientKey);
    }

    /**
     * Creates a {@link ClientTelemetryClient}.
     *
     * @param context The context.
     */
    public ClientTelemetryClient(Context context) {
        super(context, clientTelemetryApi, p_2.c, t4.c_2.a_2.b);
    }

    /**
     * Sends the given telemetry data.
     *
     * @param telemetryData the data to send
     */
    public final i5.p_2 sendTelemetry(o_2 telemetryData) {
        // A new builder is made on each call, so one send never reuses another's request.
        k_2.a_2 builder = new k_2.a_2<>();
        builder.c = new s4.c_2[]{d5.d_2.a};
        builder.b = false;
        // telemetryData is passed on unchanged as the request's payload.
        builder.a = new w(1, telemetryData);
        return b(2, builder.a());
    }
}
