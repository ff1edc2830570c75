/*
 * Copies the system display's xdpi into the application's display metrics and into every
 * DisplayMetrics the system Resources object holds. The first run walks the Resources class and
 * its superclasses for DisplayMetrics fields and stores them in d_2.a. Later runs reuse that list
 * and skip the scan.
 */
package app.screen;

import android.app.Application;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.ArrayList;

public final class ScreenMetricsApplier implements Runnable {
    @Override
    public final void run() {
        Resources systemRes = Resources.getSystem();
        float xdpi = Resources.getSystem().getDisplayMetrics().xdpi;
        systemRes.getDisplayMetrics().xdpi = xdpi;
        Application app = AppContextHolder.getApplication();
        app.getResources().getDisplayMetrics().xdpi = xdpi;
        ArrayList<Field> displayMetricsFields = com.google.gson.internal.d_2.a;
        if (displayMetricsFields == null) {
            // First run: collect the DisplayMetrics fields of the Resources class hierarchy.
            displayMetricsFields = new ArrayList<>();
            // The list is stored before it is filled, so fields are added to the shared list as
            // they are found.
            com.google.gson.internal.d_2.a = displayMetricsFields;
            Class<?> resourcesClass = systemRes.getClass();
            for (Field[] fields = resourcesClass.getDeclaredFields();
                 fields != null && fields.length > 0;
                 fields = resourcesClass.getDeclaredFields()) {
                for (Field field : fields) {
                    Class<?> type = field.getType();
                    // isAssignableFrom also matches fields declared as a supertype such as Object;
                    // a value that is not DisplayMetrics fails the cast inside the try and counts
                    // as null.
                    if (type.isAssignableFrom(DisplayMetrics.class)) {
                        field.setAccessible(true);
                        DisplayMetrics displayMetrics;
                        try {
                            displayMetrics = (DisplayMetrics) field.get(systemRes);
                        } catch (Exception e) {
                            displayMetrics = null;
                        }
                        if (displayMetrics != null) {
                            displayMetricsFields.add(field);
                            displayMetrics.xdpi = xdpi;
                        }
                    }
                }
                // Moves up to the superclass; the scan ends when the null superclass above Object
                // is reached.
                resourcesClass = resourcesClass.getSuperclass();
                if (resourcesClass == null) return;
            }
            return;
        }
        for (Field field : displayMetricsFields) {
            try {
                // A field whose read fails is logged and skipped, and the remaining fields are
                // still updated.
                DisplayMetrics displayMetrics = (DisplayMetrics) field.get(systemRes);
                if (displayMetrics != null) displayMetrics.xdpi = xdpi;
            } catch (Exception e) {
                Log.e("AdaptScreenUtils", "applyMetricsFields: " + e);
            }
        }
    }
}
