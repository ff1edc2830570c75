// Stand-in: R8-merged static field holder under the name com.google.gson.internal.d_2 (not a Gson class);
// a caches the DisplayMetrics fields found by app/screen/ScreenMetricsApplier.
package com.google.gson.internal;

import java.lang.reflect.Field;
import java.util.ArrayList;

public final class d_2 {
    private d_2() {
    }

    public static ArrayList<Field> a;
}
