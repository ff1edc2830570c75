// Stand-in: AndroidUtilCode's UtilsActivityLifecycleImpl (com.blankj:utilcode, not served), under the
// name the tree gives it. Only the called members: INSTANCE, the tracked activities and
// getActivityThread() (ActivityThread.currentActivityThread() by reflection, as the library does).
package app.screen;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

public final class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public static final AppLifecycleTracker INSTANCE = new AppLifecycleTracker();

    /** Activities created and not yet destroyed, most recent first. */
    public final LinkedList<Activity> activities = new LinkedList<>();

    private AppLifecycleTracker() {
    }

    public static Object getActivityThread() {
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            return activityThreadClass.getMethod("currentActivityThread").invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.remove(activity);
        activities.addFirst(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        activities.remove(activity);
        activities.addFirst(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
