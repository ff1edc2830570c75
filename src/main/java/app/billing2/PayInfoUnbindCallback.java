/*
 * Wraps a PayInfoForwarder so that each delivered PayInfo is forwarded first and the service
 * connection is unbound afterwards, releasing the binding once a result arrives.
 */
package app.billing2;

import android.content.Context;
import android.content.ServiceConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import payinfo.PayInfo;

import tasks.ServiceHelper;

public final class PayInfoUnbindCallback extends Lambda implements Function1 {
    public final Context $context;
    public final Ref.ObjectRef<ServiceConnection> $serviceConnection;
    public final PayInfoForwarder this$0;

    public PayInfoUnbindCallback(PayInfoForwarder payInfoForwarder, Context context, Ref.ObjectRef objectRef) {
        super(1);
        this.this$0 = payInfoForwarder;
        this.$context = context;
        this.$serviceConnection = objectRef;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PayInfo payInfo = (PayInfo) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(payInfo, "payInfo");
        this.this$0.invoke(payInfo);
        // Read from the shared holder at call time, so whatever connection the holder contains
        // when the result arrives is the one unbound.
        ServiceConnection serviceConnection = this.$serviceConnection.element;
        ServiceHelper.unbindService(this.$context, serviceConnection);
        return Unit.INSTANCE;
    }
}
