/*
 * Holds the Android context used for the profile service binding, plus the ThreadPoolRunner
 * singleton stored as a Submitter; a null context is rejected.
 */
package userprofile.service;

import android.content.Context;

import async.util.Submitter;
import async.util.ThreadPoolRunner;

public final class ProfileProviderContext {
    public final Context context;
    public final Submitter sdkConfig;

    public ProfileProviderContext(Context context) {
        ThreadPoolRunner runner = ThreadPoolRunner.INSTANCE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.sdkConfig = runner;
    }
}
