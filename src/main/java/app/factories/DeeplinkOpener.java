/*
 * Answers whether any installed activity can handle a deeplink by building a VIEW intent for the
 * parsed URI and asking the package lookup for matching activities.
 */
package app.factories;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import deeplinks.DeeplinkChecker;

import java.util.List;

import lookup.PackageLookup;

public final class DeeplinkOpener implements DeeplinkChecker {
    public final Context context;

    public DeeplinkOpener(Context context) {
        super();
        this.context = context;
    }

    @Override
    public boolean canOpenDeeplink(String deeplink) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK);
        List<ResolveInfo> activities =
                PackageLookup.queryIntentActivities(context, intent);
        // An empty result means no activity resolves the intent, so the link is reported as not
        // openable.
        return !activities.isEmpty();
    }
}
