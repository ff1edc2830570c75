/*
 * Dialog click listener for AContainerMainNew that, on Android API 33 or newer, requests the
 * POST_NOTIFICATIONS permission if it is not granted. It cancels the dialog on every click.
 */
package app.ui2;

import android.content.DialogInterface;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import su.valvitro.memorieskeeper.view.activity.AContainerMainNew;

public final class NotificationPermissionClick implements DialogInterface.OnClickListener {
    public final AContainerMainNew activity;

    public NotificationPermissionClick(AContainerMainNew activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int defaultArg = AContainerMainNew.DEFAULT_ARG;

        AContainerMainNew aContainerMainNew = this.activity;

        Intrinsics.checkNotNullParameter(aContainerMainNew, "this$0");
        // SDK_INT > 32 means API 33 and up; older versions skip straight to cancel.
        if (Build.VERSION.SDK_INT > 32) {
            String[] strArr = {"android.permission.POST_NOTIFICATIONS"};
            int requestCode = aContainerMainNew.notificationRequestCode;
            try {
                int result = 0;
                for (int index = 0; index < 1; index++) {
                    // Granted is 0 and denied is -1, so the sum stays 0 only if the one permission
                    // is granted; a denied result gives -1 and triggers the request.
                    result += ContextCompat.checkSelfPermission(aContainerMainNew, strArr[index]);
                }
                if (result != 0) {
                    ActivityCompat.requestPermissions(aContainerMainNew, strArr, requestCode);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        dialogInterface.cancel();
    }
}
