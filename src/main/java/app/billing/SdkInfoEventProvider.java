/*
 * Task that, when invoked, builds an "sdkInfo" metrics event from the reporter held by the service
 * locator and hands its upload to the metrics uploader.
 */
package app.billing;

import app.analytics.AnalyticsTracker;
import app.billing.info.SdkInfoReporter;
import app.di3.ServiceLocator;
import app.network.MetricsRunnable;
import app.network.MetricsUploader;
import async.util.AsyncTasks;
import metrics.MetricsClient;
import metrics.MetricsEvent;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import sf.k_2;

public final class SdkInfoEventProvider extends k_2 implements rf.a_2 {

    public final ServiceLocator owner;

    public SdkInfoEventProvider(ServiceLocator owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The reporter and its event data are fetched at invoke time, so the locator must be set
        // up before the task runs.
        SdkInfoReporter reporter = (SdkInfoReporter) owner.sdkInfoReporter.getValue();
        Map eventData = (Map) reporter.eventData.getValue();
        // A null event map from the reporter throws here, before any event is built.
        Intrinsics.checkNotNullParameter(eventData, "eventData");
        AnalyticsTracker tracker = reporter.tracker;
        MetricsEvent event = new MetricsEvent("sdkInfo", eventData);
        MetricsClient client = tracker.client;
        MetricsUploader uploader = client.uploader;
        MetricsRunnable task = new MetricsRunnable(uploader, event);
        // The upload is launched on the uploader's own scope, not the one that ran this task; the
        // result of that launch is returned.
        return AsyncTasks.launch(uploader.scope, null, task);
    }

}
