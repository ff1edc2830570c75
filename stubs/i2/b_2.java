// Stand-in: R8-merged helper holding material-dialogs 3.3.0 callbacks extension functions; hands each
// member on to com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt.
package i2;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;

import kotlin.jvm.functions.Function1;

public final class b_2 {
    private b_2() {
    }

    /** onDismiss(callback); callback is a Function1 of (MaterialDialog) -> Unit. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static MaterialDialog d(MaterialDialog dialog, Function1 callback) {
        return DialogCallbackExtKt.onDismiss(dialog, callback);
    }
}
