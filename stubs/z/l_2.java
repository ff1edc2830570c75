// Stand-in: obfuscated androidx.core.app.AppOpsManagerCompat.Api29Impl (newer core; the served core
// 1.6.0 has no such class): hands each member on to the framework call that class wraps.
package z;

import android.app.AppOpsManager;
import android.content.Context;

public final class l_2 {
    private l_2() {
    }

    /** getSystemService(context): the AppOpsManager. */
    public static AppOpsManager c(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    /** checkOpNoThrow(appOpsManager, op, uid, packageName); MODE_IGNORED without a manager. */
    public static int a(AppOpsManager appOpsManager, String op, int uid, String packageName) {
        if (appOpsManager == null) {
            return AppOpsManager.MODE_IGNORED;
        }
        return appOpsManager.checkOpNoThrow(op, uid, packageName);
    }

    /** getOpPackageName(context). */
    public static String b(Context context) {
        return context.getOpPackageName();
    }
}
