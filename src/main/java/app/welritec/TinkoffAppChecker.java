/*
 * Reports whether an app is installed, using a package name read from a string resource. It looks
 * the package up through PackageLookup and treats a name-not-found failure as meaning the app is
 * absent.
 */
package app.welritec;

import android.content.Context;
import android.content.pm.PackageManager;

import availability.AppAvailabilityChecker;

import packages.PackageLookup;

import kotlin.jvm.internal.Intrinsics;

import su.valvitro.memorieskeeper.R;

public final class TinkoffAppChecker implements AppAvailabilityChecker {

    public final Context context;

    public TinkoffAppChecker(final Context context) {
        this.context = context;
    }

    @Override
    public final boolean isAvailable() {
        final Context context = this.context;
        final String string = context.getString(R.string.welritec_domain_tinkoff_application_package_name);
        Intrinsics.checkNotNullExpressionValue(string, "appContext.getString(R.s\u2026application_package_name)");
        try {
            // Only NameNotFoundException is caught, so any other exception from the lookup reaches
            // the caller.
            PackageLookup.lookUp(context, string);
            return true;
        } catch (final PackageManager.NameNotFoundException ignored) {
            return false;
        }
    }
}
