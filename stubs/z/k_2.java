// Stand-in: obfuscated androidx.core.app.AppOpsManagerCompat.Api23Impl (newer core; the served core
// 1.6.0 has no such class): hands each member on to the framework call that class wraps.
package z;

import android.app.AppOpsManager;
import android.content.Context;

public final class k_2 {
    private k_2() {
    }

    /** permissionToOp(permission). */
    public static String d(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }

    /** getSystemService(context, serviceClass). */
    public static <T> T a(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }

    /** noteProxyOpNoThrow(appOpsManager, op, proxiedPackageName). */
    public static int c(AppOpsManager appOpsManager, String op, String proxiedPackageName) {
        return appOpsManager.noteProxyOpNoThrow(op, proxiedPackageName);
    }
}
