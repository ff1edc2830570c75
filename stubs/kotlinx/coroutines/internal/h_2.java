// Stand-in: R8-merged helper under the name kotlinx.coroutines.internal.h_2 (not a coroutines class).
// g = Anko's dip(context or view, value) (Anko isn't served: computed as Anko does), p = kotlinx
// serialization's throwMissingFieldException, b and c = StringBuilder toString outlines, e = a readable file
// size, a = kotlinx.serialization's Json { ... } builder function, n = an error report hook whose target is unknown (does nothing).
package kotlinx.coroutines.internal;

import android.content.Context;
import android.view.View;
import java.text.DecimalFormat;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class h_2 {
    private h_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static kotlinx.serialization.json.Json a(kotlin.jvm.functions.Function1 builderAction) {
        return kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, builderAction);
    }

    public static int g(Context context, int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    public static int g(View view, int value) {
        return g(view.getContext(), value);
    }

    public static void p(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static String b(StringBuilder sb, Object value) {
        sb.append(value);
        sb.append(')');
        return sb.toString();
    }

    public static String c(StringBuilder sb, boolean value) {
        sb.append(value);
        sb.append(')');
        return sb.toString();
    }

    /** Size in bytes as text, e.g. 1536 gives "1.5 KB". */
    public static String e(long size) {
        if (size <= 0) {
            return "0";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int group = (int) (Math.log10((double) size) / Math.log10(1024.0));
        if (group >= units.length) {
            group = units.length - 1;
        }
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024.0, group)) + " " + units[group];
    }

    public static void n(Throwable error) {
    }
}
