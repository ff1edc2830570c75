/*
 * Fetches the PackageInfo for a package name with no extra flags, using the call form that the
 * running Android version supports.
 */
package app.network2;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import kotlin.jvm.internal.Intrinsics;

public final class PackageInfoLoader
{
    public static final PackageInfo getPackageInfo(final PackageManager packageManager, final String s) throws PackageManager.NameNotFoundException
    {
        PackageInfo packageInfo;
        String message;
        // From API 33 the flags go in as a PackageInfoFlags object; older versions take a plain
        // int.
        if (Build.VERSION.SDK_INT >= 33)
        {
            packageInfo = packageManager.getPackageInfo(s, PackageManager.PackageInfoFlags.of(0L));
            message = "{\n        getPackageInfo\u2026ageInfoFlags.of(0))\n    }";
        }
        else
        {
            packageInfo = packageManager.getPackageInfo(s, 0);
            message = "getPackageInfo";
        }
        // The message is only the label reported if the result is null.
        Intrinsics.checkNotNullExpressionValue((Object)packageInfo, message);
        return packageInfo;
    }
}
