/*
 * Supplies a Glide RequestManager bound to the stored context; each invoke call asks Glide again
 * and nothing is cached in this object.
 */
package app.cardpay.widget;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class GlideRequestManagerProvider extends sf.k_2 implements rf.a_2 {
    public final Context context;

    public GlideRequestManagerProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        RequestManager requestManager = Glide.with(this.context);
        // Throws at once if Glide returns null, so callers always get a non-null manager.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requestManager, "with(context)");
        return requestManager;
    }
}
