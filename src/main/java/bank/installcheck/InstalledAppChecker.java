/*
 * Reports whether either of two package names is installed, by asking PackageLookup for package
 * info and treating NameNotFoundException as "absent".
 */
package bank.installcheck;

import android.content.Context;
import android.content.pm.PackageManager;

import appcheck.AppInstallCheck;

import packages.PackageLookup;

import runtime.Intrinsics;

public final class InstalledAppChecker implements AppInstallCheck {
    public final Context context;

    public InstalledAppChecker(final Context context) {
        Intrinsics.checkNotNullParameter("appContext", context);
        this.context = context;
    }

    @Override
    public final boolean isTargetAppInstalled() {
        boolean packageExists = false;
        Context appContext = context;
        // The two names differ only by the "_alpha" suffix and are rebuilt on every call.
        String releasePackage = "ru." + new String(new char[]{'s', 'b', 'e', 'r'}) + "bankmobile";
        String alphaPackage = "ru." + new String(new char[]{'s', 'b', 'e', 'r'}) + "bankmobile_alpha";

        // The release build is checked first, the alpha build only when it is missing
        try {
            // Only NameNotFoundException is caught; any other exception from the lookup propagates
            // to the caller.
            PackageLookup.getPackageInfo(appContext, releasePackage);
            packageExists = true;
        } catch (PackageManager.NameNotFoundException e) {
            // not installed
        }

        // Reached with false only when the release lookup threw, so at most two lookups run and
        // the result is true if either succeeds.
        if (!packageExists) {
            try {
                PackageLookup.getPackageInfo(appContext, alphaPackage);
                packageExists = true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }

        return packageExists;
    }
}
