/*
 * Unquotes HTML returned from a WebView script evaluation and passes it to callback. It passes
 * null instead when the result is the literal null or a quoted empty paragraph.
 */
package app.editor;

import android.webkit.ValueCallback;

import bg.StringsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class HtmlCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object value) {
        String json = (String) value;
        Intrinsics.checkNotNullExpressionValue(json, "html");
        // The escaped "<" sequence and the escaped quote are each given to StringsKt.N together
        // with their plain forms.
        String str = StringsKt.N(StringsKt.N(json, "\\u003C", "<"), "\\\"", "\"");
        if (!Intrinsics.areEqual(str, "null") && !Intrinsics.areEqual(str, "\"<p><br></p>\"")) {
            Function1 function1 = this.callback;
            if (function1 != null) {
                // Drops the first and last characters, the surrounding JSON quotes: "\"<p>x</p>\""
                // yields <p>x</p>.
                String stringQuoted = str.substring(1, str.length() - 1);
                Intrinsics.checkNotNullExpressionValue(stringQuoted, "this as java.lang.String…ing(startIndex, endIndex)");
                function1.invoke(stringQuoted);
            }
        } else {
            Function1 function2 = this.callback;
            if (function2 != null) {
                function2.invoke(null);
            }
        }
    }

    public final Function1 callback;

    public HtmlCallback(final Function1 callback) {
        this.callback = callback;
    }
}
