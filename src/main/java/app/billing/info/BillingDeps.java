/*
 * Groups the billing repositories, the Android context and the tracker into a single dependency
 * object. It also exposes two derived parameter maps that are built on first access and then
 * reused.
 */
package app.billing.info;

import android.content.Context;

import java.util.Map;

import app.analytics.BillingSkus;

import app.wiring.AnalyticsHolder;
import app.wiring.ConfigHolder;
import app.wiring.PayInfoHolder;
import app.wiring.ServiceBundle;

import hf.Lazy;
import kotlin.LazyKt;

public final class BillingDeps {

    public final AnalyticsHolder billingAnalyticsRepository;

    public final ConfigHolder appVersionNameRepository;

    public final PayInfoHolder payInfoRepository;

    public final ServiceBundle sdkInfoRepository;

    public final BillingSkus tracker;

    public final Context context;

    public final Lazy<Map<String, String>> sdkInfoParams;

    public final Lazy<Map<String, String>> appInfoParams;

    public BillingDeps(AnalyticsHolder billingAnalyticsRepository, ConfigHolder appVersionNameRepository, PayInfoHolder payInfoRepository, ServiceBundle sdkInfoRepository, Context context) {
        this.billingAnalyticsRepository = billingAnalyticsRepository;
        this.appVersionNameRepository = appVersionNameRepository;
        this.payInfoRepository = payInfoRepository;
        this.sdkInfoRepository = sdkInfoRepository;
        // The tracker is always the shared BillingSkus instance and cannot be supplied by callers.
        tracker = BillingSkus.INSTANCE;
        this.context = context;
        // Passing this before the constructor finishes is safe here because the lambdas only read
        // fields when the lazy value is first requested. By then every field is already assigned.
        sdkInfoParams = LazyKt.lazy(new SdkInfoParams(this));
        appInfoParams = LazyKt.lazy(new AppInfoParams(this));
    }
}
