/*
 * Gets the app's own version name from the package manager, but only when versionName is first
 * read, and keeps that result. The supplier runs the lookup inside a try block, so any failure
 * becomes a null result rather than an exception. A failure can be an unknown package or a missing
 * version name. Callers get either a VersionName or null from the Lazy.
 */
package app.network2;

import android.content.Context;
import android.content.pm.PackageManager;

import kotlin.LazyKt;
import kotlin.Lazy;
import rf.a_2;
import kotlin.jvm.internal.Intrinsics;
import sf.k_2;

public final class AppVersionProvider
{
    public final Context context;

    /**
     * Holds a VersionName or null; Kotlin's lazy runs the supplier once, on the first getValue,
     * and is synchronized by default.
     */
    public final Lazy versionName;

    public AppVersionProvider(final Context context)
    {
        this.context = context;

        // Reads the app's version name; yields null when it cannot be read.
        class VersionNameSupplier extends k_2 implements a_2
        {
            @Override
            public final Object invoke()
            {
                final AppVersionProvider appVersionProvider = AppVersionProvider.this;
                Object o;
                try
                {
                    final PackageManager packageManager = appVersionProvider.context.getPackageManager();
                    Intrinsics.checkNotNullExpressionValue((Object) packageManager, "context.packageManager");
                    final String packageName = appVersionProvider.context.getPackageName();
                    Intrinsics.checkNotNullExpressionValue((Object) packageName, "context.packageName");
                    final String versionName = PackageInfoLoader.getPackageInfo(packageManager, packageName).versionName;
                    // A null version name throws here and is caught below, so it ends as a null
                    // result.
                    Intrinsics.checkNotNullExpressionValue((Object) versionName, "context.packageManager.g\u2026.packageName).versionName");
                    o = new VersionName(versionName);
                } catch (final Throwable error) {
                    // Any Throwable, such as NameNotFoundException, is stored as a Kotlin Result
                    // failure marker instead of escaping.
                    o = kotlin.ResultKt.createFailure(error);
                }
                final boolean isFailure = o instanceof kotlin.Result.Failure;
                // Failure markers become null before the cast, since casting the marker to
                // VersionName would throw ClassCastException.
                VersionName versionName2 = (VersionName)(isFailure ? null : o);
                String value;
                if (versionName2 != null)
                {
                    value = versionName2.value;
                }
                else
                {
                    value = null;
                }
                VersionName versionName3;
                if (value != null)
                {
                    // Rewraps the same string, so the result equals the VersionName built in the
                    // try block.
                    versionName3 = new VersionName(value);
                }
                else
                {
                    versionName3 = null;
                }
                return versionName3;
            }

            public VersionNameSupplier()
            {
                super(0);
            }
        }

        // Nothing is read from the package manager until versionName's value is first requested.
        this.versionName = LazyKt.lazy(new VersionNameSupplier());
    }
}
