package su.valvitro.memorieskeeper;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Android's runtime always installs a default uncaught-exception handler before the application starts, and
 * ACRA (App.onCreate) wraps it; a plain JVM has none. Surefire registers this listener so the test JVM has one.
 */
public class AndroidRuntimeListener extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, error) -> error.printStackTrace());
        }
    }
}
