// Stand-in: R8-merged helper holding material-dialogs 3.3.0 customview extension functions; hands each
// member on to com.afollestad.materialdialogs.customview.DialogCustomViewExtKt; j and k are kotson's type
// helpers, handed on to com.github.salomonbrys.kotson.
package a5;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;

public final class b_2 {
    private b_2() {
    }

    /** customView(viewRes) with the library's defaults (no view, not scrollable, no padding changes, wrap content). */
    public static MaterialDialog d(MaterialDialog dialog, Integer viewRes) {
        return DialogCustomViewExtKt.customView(dialog, viewRes, null, false, false, false, true);
    }

    /** getCustomView(). */
    public static View f(MaterialDialog dialog) {
        return DialogCustomViewExtKt.getCustomView(dialog);
    }

    /** j = kotson's ParameterizedType.isWildcard() (from typeToken<T>()). */
    public static boolean j(java.lang.reflect.ParameterizedType type) {
        return com.github.salomonbrys.kotson.GsonBuilderKt.isWildcard(type);
    }

    /** k = kotson's Type.removeTypeWildcards() (from typeToken<T>()). */
    public static java.lang.reflect.Type k(java.lang.reflect.Type type) {
        return com.github.salomonbrys.kotson.GsonBuilderKt.removeTypeWildcards(type);
    }
}
