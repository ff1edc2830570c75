/*
 * Opens a deep link URL in a chosen app by starting an ACTION_VIEW activity aimed at that app's
 * package, and reports whether the start worked. Any throwable raised while building or starting
 * the intent is wrapped as a failure result, logged as a warning and turned into false.
 */
package app.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import kotlinbase.Result;

import kotlinresult.ResultKt;

import payments.DeepLinkHandler;

import runtime.Intrinsics;

public final class SberPayDeepLinkOpener implements DeepLinkHandler {

    public final String appId;
    public final Context context;

    public SberPayDeepLinkOpener(Context context, String appId) {
        this.appId = appId;
        this.context = context;
    }

    @Override
    public final String getAppId() {
        return appId;
    }

    @Override
    public final boolean openDeepLink(String url, String applicationId) {
        Intrinsics.checkNotNullParameter("deeplink", url);
        Object result = null;
        try {
            Context ctx = context;
            String appId = url;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The new-task flag lets the activity start from a context that is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The target package comes from the applicationId argument, not the stored appId
            // field; the local named appId holds the URL.
            intent.setPackage(applicationId);
            intent.setData(Uri.parse(appId));
            ctx.startActivity(intent);

            result = true;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }

        Throwable th = Result.exceptionOrNull(result);
        if (th != null) {
            String localizedMessage = th.getLocalizedMessage();
            Log.w("openSberPayDeepLink exception! \"" + localizedMessage + "\"", th);
            result = false;
        }
        return ((Boolean) result).booleanValue();
    }
}
