/*
 * Process-wide holders for the Application and a Handler on the main looper. Each nested holder is
 * initialized by the JVM on first access. Only then does the reflective lookup of
 * ActivityThread.currentApplication, or the Handler creation, happen.
 */
package app.globals;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

public final class AppGlobals {
    public static Application application;

    public static final class CurrentApplicationHolder {
        public static final Application currentApplication;

        static {
            try {
                Class klass = Class.forName("android.app.ActivityThread");
                Class[] parameterTypes = new Class[0];
                int level = ReflectionSupport.level;
                Object application;
                Method method;
                // Look for the method in the class and then in its superclasses
                while (true) {
                    application = null;
                    // If no class in the chain declares the method, it stays null; the call below
                    // then throws, the error is swallowed, and currentApplication ends up null.
                    if (klass == null) {
                        method = null;
                        break;
                    }
                    try {
                        method = klass.getDeclaredMethod("currentApplication", parameterTypes);
                    } catch (NoSuchMethodException e) {
                        klass = klass.getSuperclass();
                        continue;
                    }
                    break;
                }
                Object[] args = new Object[0];
                try {
                    method.setAccessible(true);
                    application = method.invoke(null, args);
                } catch (Throwable e) {}
                currentApplication = (Application) application;
            } catch (Throwable cause) {
                // Any other failure becomes an AssertionError, which makes initialization of this
                // holder class fail.
                throw new AssertionError(cause);
            }
        }
    }

    public static final class MainHandlerHolder {
        /**
         * Created on first use of MainHandlerHolder, so that first use may happen on any thread.
         */
        public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    }
}
