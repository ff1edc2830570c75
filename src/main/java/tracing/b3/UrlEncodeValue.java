/*
 * URL-encodes a single string with UTF-8, e.g. "a&b c" becomes "a%26b+c", and rethrows any failure
 * unchanged.
 */
package tracing.b3;

import java.net.URLEncoder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UrlEncodeValue extends Lambda implements Function1 {
    public static final UrlEncodeValue INSTANCE = new UrlEncodeValue();

    public UrlEncodeValue() {
        super(1);
    }

    public final Object invoke(Object value) {
        try {
            String str = (String) value;
            // A null value fails here, before any encoding.
            Intrinsics.checkNotNullParameter(str, "value");
            String strEncode = URLEncoder.encode(str, "UTF-8");
            // Asserts that the encoder returned a non-null string before that string is returned.
            Intrinsics.checkNotNullExpressionValue(strEncode, "encode(value, \"UTF-8\")");
            return strEncode;
        } catch (Throwable thrown) {
            // Lets the checked UnsupportedEncodingException escape without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
