/*
 * Keeps the process-wide Application. Setting the first one registers AppLifecycleTracker and runs
 * ScreenMetricsApplier on a shared executor. getApplication falls back to ActivityThread
 * reflection when nothing was set, then looks up the process name from /proc, ActivityManager or
 * LoadedApk just to log it. Setting a different Application moves the tracker to it and clears its
 * activity list.
 */
package app.screen;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class AppContextHolder {
    @SuppressLint("StaticFieldLeak")
    public static Application app;

    public static Application getApplication() {
        if (app != null) return app;
        // No application set yet: obtain it from ActivityThread via reflection.
        Application reflectedApp;
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            // AppLifecycleTracker supplies the ActivityThread instance, and getApplication is
            // invoked on it reflectively.
            Object activityThread = AppLifecycleTracker.getActivityThread();
            Object result = activityThreadClass.getMethod("getApplication").invoke(activityThread);
            reflectedApp = result != null ? (Application) result : null;
        } catch (InvocationTargetException | NoSuchMethodException | IllegalAccessException | ClassNotFoundException e) {
            e.printStackTrace();
            reflectedApp = null;
        }
        // Going through setApplication means the tracker registration and the metrics run also
        // happen on this path.
        AppContextHolder.setApplication(reflectedApp);
        // If reflection yielded null, setApplication only logs, so app is still null and this
        // throws.
        if (AppContextHolder.app == null) throw new NullPointerException("reflect failed.");
        // Resolve the current process name for the log message.
        String processName = "";
        BufferedReader cmdlineReader = null;
        try {
            // The cmdline file ends in NUL characters; trim removes them because they fall below
            // the space character.
            cmdlineReader = new BufferedReader(new FileReader("/proc/"+android.os.Process.myPid()+"/cmdline"));
            processName = cmdlineReader.readLine().trim();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cmdlineReader != null) {
                try {
                    cmdlineReader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (TextUtils.isEmpty(processName)) {
            processName = "";
            try {
                // app is already set here, so getApplication returns at once and does not recurse.
                ActivityManager am = (ActivityManager) getApplication().getSystemService(Context.ACTIVITY_SERVICE);
                if (am != null) {
                    List<ActivityManager.RunningAppProcessInfo> running_processes = am.getRunningAppProcesses();
                    if (running_processes != null && running_processes.size() != 0) {
                        int pid = android.os.Process.myPid();
                        for (ActivityManager.RunningAppProcessInfo process : running_processes)
                            if (process.pid == pid && process.processName != null) {
                                processName = (process.processName);
                                break;
                            }
                    }
                }
            } catch (Exception e) {
            }
            if (TextUtils.isEmpty(processName)) {
                try {
                    Field f = null;
                    Object loadedApk = null;
                    Object activityThread = null;
                    // The last fallback reads mLoadedApk, then its mActivityThread, and calls
                    // getProcessName; any failure leaves the name empty.
                    f = getApplication().getClass().getField("mLoadedApk");
                    f.setAccessible(true);
                    loadedApk = f.get(getApplication());
                    f = loadedApk.getClass().getDeclaredField("mActivityThread");
                    f.setAccessible(true);
                    activityThread = f.get(loadedApk);
                    String _processName = (String) activityThread.getClass().getDeclaredMethod("getProcessName").invoke(activityThread);
                    processName = _processName;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        StringBuilder builder = new StringBuilder();
        // The name only decorates the log line; an empty name still logs and returns app.
        Log.i("Utils", builder.append(processName).append(" reflect app success.").toString());
        return AppContextHolder.app;
    }

    /**
     * Ignores null with an error log and ignores a repeat of the current instance; the first
     * non-null value is stored, and a different one replaces it.
     */
    public static void setApplication(Application application) {
        if (application == null) {
            Log.e("Utils", "app is null.");
            return;
        } else if (app == null) {
            app = application;

            AppLifecycleTracker tracker = AppLifecycleTracker.INSTANCE;
            application.registerActivityLifecycleCallbacks(tracker);
            ScreenMetricsApplier applier = new ScreenMetricsApplier();
            // Reuse or create the shared executor for pool type -2, priority 5.
            HashMap pools = WebViewHost.pools;
            Executor executor;
            synchronized (pools) {
                Map priorityPools = (Map) pools.get(-2);
                if (priorityPools == null) {
                    ConcurrentHashMap newPools = new ConcurrentHashMap<>();
                    executor = WebViewHost.PoolFactory.create();
                    newPools.put(5, executor);
                    pools.put(-2, newPools);
                } else {
                    // The inner map can exist without an entry for priority 5, so both levels are
                    // checked.
                    executor = (ExecutorService) priorityPools.get(5);
                    if (executor == null) {
                        executor = WebViewHost.PoolFactory.create();
                        priorityPools.put(5, executor);
                    }
                }
            }
            executor.execute(applier);
            return;
        } else if (app.equals(application)) return;

        Application oldApp = app;

        AppLifecycleTracker tracker = AppLifecycleTracker.INSTANCE;
        // Activities tracked for the old Application are dropped before the tracker moves to the
        // new one.
        tracker.activities.clear();
        oldApp.unregisterActivityLifecycleCallbacks(tracker);

        app = application;
        application.registerActivityLifecycleCallbacks(tracker);
    }

    public static final class Marker {}

    public interface StateListener {
        void onActive();

        void onInactive();
    }
}
