/*
 * Turns a Pair of a name and a value into a query-style name=value string. Only the value is
 * URL-encoded with UTF-8, so the name is used as is. For example, (q, "a b") gives "q=a+b". Any
 * exception is rethrown unchanged through sneakyThrow.
 */
package tracing.b3;

import kotlin.Pair;

import java.net.URLEncoder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UrlEncodePair extends Lambda implements Function1 {
    public static final UrlEncodePair INSTANCE = new UrlEncodePair();

    public UrlEncodePair() {
        super(1);
    }

    public final Object invoke(Object obj) {
        try {
            Pair pair = (Pair) obj;
            // A null argument fails here before either part of the pair is read.
            Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
            String str = (String) pair.getFirst();
            String strEncode = URLEncoder.encode((String) pair.getSecond(), "UTF-8");
            return str + "=" + strEncode;
        } catch (Throwable thrown) {
            // URLEncoder.encode with a charset name declares the checked
            // UnsupportedEncodingException. Rethrowing it unchecked keeps invoke's signature free
            // of checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
