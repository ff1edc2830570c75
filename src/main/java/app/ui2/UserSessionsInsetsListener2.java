/*
 * Insets handler for the user sessions screen that sets the view's padding from the system window
 * insets. Each side except the top gets its inset plus h_2.g(activity, 10). The top gets the
 * status bar height cast to int, plus the top inset and h_2.g(activity, 20). It returns the same
 * insets object it was given and ignores the third argument.
 */
package app.ui2;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.internal.h_2;
import reminders.LayoutConstants;
import su.valvitro.memorieskeeper.view.activity.AUserSessions;

public final class UserSessionsInsetsListener2 extends Lambda implements Function3 {
    public final AUserSessions userSessions;

    public UserSessionsInsetsListener2(AUserSessions obj) {
        super(3);
        this.userSessions = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        View view = (View) obj;
        WindowInsetsCompat windowInsets2 = (WindowInsetsCompat) obj2;
        view.setPadding(h_2.g(this.userSessions, 10) + windowInsets2.getSystemWindowInsetLeft(), (int) LayoutConstants.statusBarHeight(this.userSessions) + windowInsets2.getSystemWindowInsetTop() + h_2.g(this.userSessions, 20), h_2.g(this.userSessions, 10) + windowInsets2.getSystemWindowInsetRight(), h_2.g(this.userSessions, 10) + windowInsets2.getSystemWindowInsetBottom());
        return windowInsets2;
    }
}
