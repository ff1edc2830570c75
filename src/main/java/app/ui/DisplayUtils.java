/*
 * Reads the system display density once, at class initialisation, and keeps it as a constant.
 */
package app.ui;

import android.content.res.Resources;

public final class DisplayUtils {
    public static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;
}
